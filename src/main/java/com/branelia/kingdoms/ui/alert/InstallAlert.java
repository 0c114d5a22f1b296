package com.branelia.kingdoms.ui.alert;

import android.content.Intent;
import android.net.Uri;

import com.branelia.kingdoms.invoker.VersionCheckTask;
import com.branelia.kingdoms.ui.DownloadProgressView;

/**
 * Offers to install the new client that the finished download (DownloadProgressView) holds;
 * confirming hands the file to the system's installer.
 */
public final class InstallAlert extends ConfirmDialog {
    private final DownloadProgressView download;

    public InstallAlert(DownloadProgressView download) {
        this.download = download;
    }

    public void show() {
        show("新版本", "新版本已下载完成，是否现在安装？", "安装", null, () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(gameData.getFileAccess().getFile(VersionCheckTask.APK)),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            gameData.getActivity().startActivity(intent);
        });
    }
}
