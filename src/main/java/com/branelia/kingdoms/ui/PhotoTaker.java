package com.branelia.kingdoms.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.branelia.kingdoms.config.GameConfig;

import java.io.File;

/**
 * Takes the player's picture with the camera into tmp_icon.png; PhotoPicker takes it from the
 * gallery instead. The activity hands results with request codes 1000 and 1001 back here.
 */
public class PhotoTaker {
    int maxWidth = 480;
    int cropSize = 300;
    int previewQuality = 80;
    int quality = 90;
    int cameraRequestCode = 1000;
    int galleryRequestCode = 1001;
    File tempFile;
    /** The view whose queue runs the result handling on the UI thread. */
    View hostView;
    /** Runs once a picture has been stored in tempFile. */
    Runnable resultAction;

    /** True when the camera has written a picture into tempFile. */
    public boolean hasResult() {
        return tempFile != null && tempFile.length() > 0;
    }

    /** Lets the player take or choose a picture; once it is stored in tempFile, action runs on host's thread. */
    public final void pick(View host, Runnable action) {
        hostView = host;
        resultAction = action;
        pickFromGallery();
    }

    public void pickFromGallery() {
        tempFile = GameConfig.getController().getFileAccess().getFile("tmp_icon.png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        GameConfig.getController().getActivity().startActivityForResult(intent, cameraRequestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK && hasResult()
                && resultAction != null && hostView != null) {
            hostView.post(resultAction);
        }
    }
}
