package com.branelia.kingdoms.task;

import android.view.View;

import com.branelia.kingdoms.rewards.TextFieldHelper;

/**
 * A ViewImageLoader whose view stays hidden until it is shown, as the castle's pictures are while
 * the castle is in a compact mode.
 */
public final class HiddenViewImageLoader extends ViewImageLoader {
    public HiddenViewImageLoader(String image, View view) {
        super(image, view);
        TextFieldHelper.hide(view);
    }
}
