/*
 * Shows the download frame inside a parent view, updates its percent text from progress callbacks,
 * and opens an install prompt when tapped after progress reaches 100.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.ProgressListener;
import com.branelia.kingdoms.ui.alert.InstallAlert;
import com.branelia.wuxia.R;

public final class DownloadProgressView implements View.OnClickListener, ProgressListener {
    /**
     * Last reported percent; starts at 0 and decides whether a tap opens the install alert.
     */
    private int progress;
    private View percentView;
    
    public DownloadProgressView(ViewGroup parent){
        View downloadView = parent.findViewById(R.id.downloadFrame);
        TextFieldHelper.show(downloadView);
        this.percentView = downloadView.findViewById(R.id.percent);
        downloadView.setOnClickListener(this);
    }
    
    @Override
    public final void onProgress(int percent) {
        // Only exactly 100 shows the install prompt text; any other value shows as a percentage,
        // e.g. 42 shows "42%".
        if(percent == 100){
            TextFieldHelper.setText(this.percentView, "请安装");
        }else{
            TextFieldHelper.setText(this.percentView, percent +"%");
        }
        this.progress = percent;
    }

    @Override
    public final void onDone() {

    }

    @Override
    public final void onClick(View v) {
        // Taps before progress reaches 100 are ignored.
        if(this.progress == 100){
            new InstallAlert(this).show();
        }
    }

}
