package com.branelia.kingdoms.ui.alert;

import com.branelia.wuxia.R;

/**
 * Tells that the chosen server needs a newer client; the button opens the download page.
 */
public final class VersionUpdateDialog extends ConfirmDialog {
    private final String url;
    private final String buttonText;

    public VersionUpdateDialog(String url, String buttonText) {
        this.url = url;
        this.buttonText = buttonText;
    }

    public void showDialog() {
        show(gameData.getString(R.string.version_title), gameData.getString(R.string.version_msg), buttonText, null,
                () -> gameData.openUrl(url));
    }
}
