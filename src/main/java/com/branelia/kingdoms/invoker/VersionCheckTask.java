package com.branelia.kingdoms.invoker;

import android.view.ViewGroup;

import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ServerStatusMessage;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.DownloadProgressView;
import com.branelia.kingdoms.ui.HomePage;
import com.branelia.wuxia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The version check of the login screen: asks the chosen server which client version it
 * announces. This version or an older one goes on to the config load; a newer one is downloaded
 * (DownloadProgressView and the loading bar follow it) into APK under the host's files, and the
 * finished download offers to install it.
 */
public final class VersionCheckTask extends BaseTask {
    /** The downloaded client, under the host's files (FileAccess.getFile). */
    public static final String APK = "update.apk";

    private final HomePage home;
    private ServerStatusMessage status;

    public VersionCheckTask(HomePage home) {
        this.home = home;
    }

    @Override
    protected void run() throws GameException {
        status = GameClient.getInstance().fetchServerStatus(GameConfig.selectedServerId);
    }

    @Override
    protected void onSuccess() {
        int versionCode = 0;
        try {
            versionCode = ctx.getActivity().getPackageManager()
                    .getPackageInfo(ctx.getActivity().getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // an unknown package counts as the oldest version
        }
        if (status.getVersion().intValue() <= versionCode) {
            home.startConfigLoad();
            return;
        }
        final DownloadProgressView view = new DownloadProgressView((ViewGroup) ctx.findViewById(R.id.main));
        final String url = status.getUrl();
        final File file = ctx.getFileAccess().getFile(APK);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, file, view);
            }
        }).start();
    }

    @Override
    protected void onFailure(GameException exception) {
        super.onFailure(exception);
        home.showServerPanel();
    }

    /** Copies the address into the file, reporting each new percentage on the main thread. */
    private void download(String url, File file, final DownloadProgressView view) {
        try {
            URLConnection connection = new URL(url).openConnection();
            long total = Math.max(1, connection.getContentLength());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int reported = -1;
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (int) Math.min(99, done * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        report(view, percent);
                    }
                }
            }
            report(view, 100);
        } catch (IOException e) {
            ctx.postToHandler(new Runnable() {
                @Override
                public void run() {
                    ctx.showMessageSimple("新版本下载失败，请稍后重试");
                    home.showServerPanel();
                }
            });
        }
    }

    private void report(final DownloadProgressView view, final int percent) {
        ctx.postToHandler(new Runnable() {
            @Override
            public void run() {
                view.onProgress(percent);
                home.onProgress(percent);
                if (percent == 100) {
                    view.onDone();
                }
            }
        });
    }
}
