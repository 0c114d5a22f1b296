package com.branelia.kingdoms.task;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;

/**
 * Puts the named image, fitted to the screen's art scale like the castle background, as a view's
 * background, so the view takes the image's size. Creating it does the load; an unknown name
 * leaves the view as it is.
 */
public class ViewImageLoader {
    public ViewImageLoader(String image, View view) {
        MainHost host = GameConfig.getController();
        Bitmap bitmap = image == null ? null : host.loadBitmap(image);
        if (bitmap != null && view != null) {
            view.setBackground(new BitmapDrawable(host.getResources(), bitmap));
        }
    }
}
