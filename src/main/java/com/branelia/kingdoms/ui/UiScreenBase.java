package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;

/**
 * UI screen base class.
 */
public abstract class UiScreenBase {
    public MainHost gameData = GameConfig.getController();
    
    public UiScreenBase() {
        // Runs inside the base constructor, before subclass field initializers, so overrides must
        // not rely on subclass fields.
        initialize();
    }
    
    /**
     * Override to get initialization done, it is called from constructor
     */
    protected void initialize() {
        
    }
    
    public static View findViewAndBindClick(View parent, int id, final View.OnClickListener listener) {
        View v = parent.findViewById(id);
        v.setOnClickListener(listener);
        return v;
    }
}
