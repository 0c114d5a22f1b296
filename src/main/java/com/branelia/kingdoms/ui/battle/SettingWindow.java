package com.branelia.kingdoms.ui.battle;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branelia.kingdoms.battle.Player;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.io.IOException;
import java.nio.file.Files;

/**
 * The player's settings: whether notifications come and in which hours (NotifyUtil's keys, which
 * NotifyMessage reads), and the profile sent to the game server (PlayerUpdateRequest); 头像 sends a
 * picture the player picks (the photo taker's tmp_icon.png). The sign last sent is kept on the device
 * and shown again. Before a login (the login screen's setting button) only the notification settings
 * are kept, and 头像 is hidden.
 */
public final class SettingWindow extends CommonFrame implements View.OnClickListener {
    private SharedPreferences preferences;

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.home_setting));
        setContentLayout(R.layout.setting);
        preferences = gameData.getContext().getSharedPreferences("com.branelia.kingdoms.sharedPreferences", 0);
        ((CheckBox) rootLayout.findViewById(R.id.notifySwitch))
                .setChecked("OPEN".equals(preferences.getString("NOTIFYSETTING", "OPEN")));
        TextFieldHelper.setText(rootLayout, R.id.beginTime, preferences.getString("BEGINTIME", "8:00"));
        TextFieldHelper.setText(rootLayout, R.id.endTime, preferences.getString("ENDTIME", "20:00"));
        TextFieldHelper.setText(rootLayout, R.id.nick, Game.account.getName());
        TextFieldHelper.setText(rootLayout, R.id.sign, preferences.getString(signKey(), ""));
        findViewAndBindClick(rootLayout, R.id.photo, this);
        if (Game.session == null) {
            TextFieldHelper.hide(rootLayout, R.id.photo);
        }
        findViewAndBindClick(rootLayout, R.id.save, this);
    }

    /** The key under which the sign the player last sent is kept. */
    private static String signKey() {
        return "SIGN" + Game.account.getUserId();
    }

    private String text(int id) {
        return ((TextView) rootLayout.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photo) {
            gameData.getPhotoTaker().pick(rootLayout, new Runnable() {
                @Override
                public void run() {
                    try {
                        send(Base64.encodeToString(Files.readAllBytes(gameData.getFileAccess().getFile("tmp_icon.png")
                                .toPath()), Base64.NO_WRAP));
                    } catch (IOException e) {
                        gameData.showToast(gameData.getString(R.string.MotoPhotoTaker_onReturn));
                    }
                }
            });
            return;
        }
        preferences.edit().putString("NOTIFYSETTING",
                ((CheckBox) rootLayout.findViewById(R.id.notifySwitch)).isChecked() ? "OPEN" : "CLOSE")
                .putString("BEGINTIME", text(R.id.beginTime)).putString("ENDTIME", text(R.id.endTime)).apply();
        if (Game.session != null) {
            send(null);
        } else {
            gameData.showToast(gameData.getString(R.string.setting_saved));
        }
    }

    /** Sends the profile the window shows, with the picture given (null keeps the one the server has). */
    private void send(String image) {
        final Player profile = new Player(image, null, text(R.id.nick), null, null, text(R.id.sign));
        new BaseTask() {
            @Override
            protected void run() throws GameException {
                GameClient.getInstance().updatePlayer(profile);
            }

            @Override
            protected void onSuccess() {
                Game.account.setName(profile.getNick());
                // The player's own unit as lists and chat lines name it, cached and from the login.
                for (Unit unit : new Unit[] {GameData.units.find(Game.account.getUserId()),
                        Game.account.getNeutralUnit()}) {
                    if (unit != null) {
                        unit.setName(profile.getNick());
                    }
                }
                preferences.edit().putString(signKey(), profile.getSign()).apply();
                ctx.showToast(ctx.getString(R.string.setting_saved));
            }

            @Override
            protected String getErrorMessage() {
                return ctx.getString(R.string.home_setting);
            }
        }.execute();
    }
}
