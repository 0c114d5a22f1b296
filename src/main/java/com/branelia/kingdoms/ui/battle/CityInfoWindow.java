package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.message.CityInfo;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class CityInfoWindow extends BaseWindow {
    public void open(CityInfo data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
