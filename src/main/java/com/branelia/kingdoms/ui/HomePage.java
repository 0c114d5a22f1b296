/*
 * Home screen shown before the game: onCreateContent builds the layout, starts looping background
 * animations and attaches it to the parent's main view, and the player picks a server and taps
 * enter. Entering runs a staged loading display: startVersionCheck, startServerCheck,
 * startConfigLoad and startLogin each set a label and a progress value (10, 5, 70, 90) and ask
 * MainActivity to open the next window. loadTip then steps through five tips from 92 to 100
 * percent and finally enters the game. A shared Handler runs the progressTask tip loop, which
 * resetLoadingViews restarts and showServerPanel, loadTip's last step and onRelease cancel.
 */
package com.branelia.kingdoms.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.battle.ServerStatus;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.config.MemoryUtil;
import com.branelia.kingdoms.stats.StatisticsTask;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.widget.Resettable;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ServerListAdapter;
import com.branelia.kingdoms.ui.alert.DebugDialog;
import com.branelia.kingdoms.ui.alert.PhoneDialog;
import com.branelia.kingdoms.ui.alert.VersionUpdateDialog;
import com.branelia.kingdoms.ui.battle.ProgressWindow;
import com.branelia.wuxia.R;

public final class HomePage extends ProgressWindow implements View.OnClickListener, Resettable {
    /**
     * Runs progressTask; removeCallbacks on this same handler is how every method stops the tip
     * loop.
     */
    Handler handler = new Handler();
    WorkerTipUpdater progressTask = new WorkerTipUpdater(this);

    /**
     * True only between startServerCheck and the next resetLoading; while set, resetLoadingViews
     * hides the tip text.
     */
    private boolean checkingServer = false;
    TextView tipText;
    ProgressBar progressBar;
    private View enterButton;
    private View quitButton;
    private View settingButton;
    private View phoneButton;
    private View helpButton;
    private View siteButton;
    private View retrievePasswordButton;
    private View loadingText;
    private View enterGameText;
    private View logoView;
    private View buttonsLayout;
    private ViewGroup serverChooseLayout;
    private ViewGroup listViewLayout;

    MainActivity mainActivity;
    private ListView listView;
    private ServerListAdapter serverAdapter;
    /**
     * Indexed by loadTip together with progressValues; the first three entries are the same
     * string, so tips 0 to 2 look alike and only the bar moves.
     */
    private String[] tipTexts = new String[]{
            GameConfig.getController().getString(R.string.Home_tip_2),
            GameConfig.getController().getString(R.string.Home_tip_2),
            GameConfig.getController().getString(R.string.Home_tip_2),
            GameConfig.getController().getString(R.string.Home_tip_3),
            GameConfig.getController().getString(R.string.Home_tip_4)};
    /**
     * Must keep the same length as tipTexts, because loadTip checks only the tipTexts bound before
     * reading here. Example: index 3 shows Home_tip_3 at 98 percent.
     */
    private int[] progressValues = new int[]{92, 94, 96, 98, 100};
    private ImageView fireImage0;
    private ImageView fireImage1;
    private ImageView fireImage2;
    private ImageView fireImage3;
    private View fireAnim1;
    private View fireAnim2;
    private View cloudAnim01;
    private View cloudAnim02;
    private View cloudAnim03;
    private View cloudAnim04;
    private View cloudAnim05;
    private View cloudAnim06;
    private View soldierAnim01;
    private View soldierAnim02;
    private View soldierAnim03;
    private View soldierAnim04;
    private View knife;
    private ViewGroup bottomTab;
    private ViewGroup contentView;
    private ViewGroup parentGroup;

    /**
     * Only stores the parent; the content is built in onCreateContent and added to the parent's
     * main child there.
     */
    public HomePage(ViewGroup viewGroup) {
        this.parentGroup = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.play(R.raw.sfx_button_default);
        if (view == this.enterButton) {
            // A selected id of zero or less means no server was picked. For a crowded server,
            // entry is allowed only while its status reports more than zero places: a missing
            // status or 0 remaining shows the full message and stops. A server that needs an
            // update opens the update dialog; otherwise resetLoading starts loading. If the server
            // is not in the cache, both checks are skipped and loading starts.
            if (GameConfig.selectedServerId <= 0) {
                gameData.showMessageSimple("请先选择选择分区");
            } else {
                ServerInfo server = gameData.getServerFileCache().getServer(GameConfig.selectedServerId);
                if (server != null && server.isCrowded()) {
                    ServerStatus status = gameData.getFileAccess().getStatus(GameConfig.selectedServerId);
                    if (status == null || status.getRemaining() <= 0) {
                        gameData.showMessageSimple("抱歉，您所选择的服务器已经爆满！<br>请选择其他推荐的服务器进行游戏！");
                        return;
                    }
                }
                if (server != null && server.needsUpdate()) {
                    new VersionUpdateDialog(GameData.textCache.getText(1001, 6), gameData.getString(R.string.CheckVersion_onOK)).showDialog();
                    return;
                } else {
                    resetLoading();
                    return;
                }
            }
        } else if (view == this.settingButton) {
            gameData.openSettingWindow();
        } else if (view == this.helpButton) {
            // Only channel 3 reacts to help; onCreateContent hides the button on every other
            // channel.
            if (GameConfig.channel == 3) {
                new DebugDialog().show();
            }
        } else if (view == this.siteButton) {
            gameData.openUrl(GameData.textCache.getText(1001, 1));
        } else if (view == this.retrievePasswordButton) {
            gameData.openRetrievePasswordPage();
        } else if (view == this.quitButton) {
            gameData.showMessageNoTitle(GameConfig.getController().getString(R.string.Home_onClick_1), new QuitConfirmListener(this));
        } else if (view == this.phoneButton) {
            PhoneDialog phoneDialog = new PhoneDialog();
            ((TextView) phoneDialog.getContentView()).setText(GameConfig.getController().getString(R.string.Home_onClick_2));
            phoneDialog.showWithButton(GameConfig.getController().getString(R.string.Home_onClick_3), "", new ContactListener(this));
        } else if (view == this.serverChooseLayout) {
            // Tapping the selected-server box swaps it for the server list, refreshing the adapter
            // first.
            this.serverAdapter.notifyDataSetChanged();
            TextFieldHelper.hide(this.serverChooseLayout);
            TextFieldHelper.show(this.listViewLayout);
        }
    }

    @Override
    protected View getContentView() {
        return this.contentView;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public void onProgress(int percent) {
        // A callback while the bar is hidden first shows the loading layout; each one sets the
        // download label and the value.
        if (!TextFieldHelper.isVisible(this.progressBar)) {
            resetLoadingViews();
        }
        setLoadingText("下载新版本...");
        setProgress(percent);
    }

    public void postToHandler(Runnable runnable) {
        // Posts to the content view rather than to handler, so the runnable runs on the UI thread
        // once the view processes its queue.
        this.contentView.post(runnable);
    }

    public void setLoadingText(String text) {
        TextFieldHelper.setText(this.loadingText, text);
    }

    public void setProgress(int progress) {
        this.progressBar.set(progress);
    }

    /**
     * For callers off the UI thread: the new value is posted to the bar and set when the UI thread
     * runs SetProgressTask.
     */
    public void setProgressAsync(int progress) {
        this.progressBar.post(new SetProgressTask(this, progress));
    }

    public void resetLoading() {
        // Clearing the flag before resetLoadingViews makes the tip text visible again; the version
        // check then starts at 10 percent.
        this.checkingServer = false;
        resetLoadingViews();
        startVersionCheck();
    }

    public void loadTip(int index) {
        // Each index within range shows its tip and progress value and posts a LoadTipTask
        // carrying that index. Once the index reaches the end (5 or more), music and the tip loop
        // stop, windows close, and the game is entered.
        if (index < this.tipTexts.length) {
            TextFieldHelper.setText(this.loadingText, this.tipTexts[index] + "...");
            setProgress(this.progressValues[index]);
            this.contentView.post(new LoadTipTask(this, index));
            return;
        }
        SoundManager.getInstance().stop();
        this.handler.removeCallbacks(this.progressTask);
        gameData.closeWindows();
        // With an SD card present, a warning shows only if it is not writable; without one, a
        // warning shows only if memory is short. enterGame runs right after in every case, whether
        // or not a warning was shown.
        if (gameData.getFileAccess().hasSdCard()) {
            if (!gameData.getFileAccess().isSdCardWritable()) {
                showMemoryWarning(GameConfig.getController().getString(R.string.sdCard));
            }
        } else if (!MemoryUtil.isMemoryEnough()) {
            showMemoryWarning(GameConfig.getController().getString(R.string.memory));
        }
        gameData.enterGame();
    }

    public void startServerCheck() {
        // The flag is set before resetLoadingViews so the tip text stays hidden during the server
        // check, which starts at 5 percent.
        this.checkingServer = true;
        resetLoadingViews();
        TextFieldHelper.setText(this.loadingText, GameConfig.getController().getString(R.string.Home_checkServer));
        setProgress(5);
        this.mainActivity.openWindowWhenOnline();
    }

    public void showServer(int serverId) {
        // An unknown id falls back to the cache's default server; if that is also null,
        // applyServerInfo leaves the views as they are.
        ServerInfo serverInfo = this.mainActivity.getServerFileCache().getServer(serverId);
        if (serverInfo == null) {
            serverInfo = this.mainActivity.getServerFileCache().getDefault();
        }
        applyServerInfo(serverInfo);
    }

    public void showServerPanel() {
        // Returns to the idle state: bar at 0 and hidden, empty label, tip hidden, enter button
        // and button row shown, tip loop stopped. onReset and onCreateContent both end up here.
        applyServerInfo(this.mainActivity.getServerFile());
        setProgress(0);
        TextFieldHelper.setText(this.loadingText, "");
        TextFieldHelper.hide(this.progressBar);
        TextFieldHelper.hide(this.tipText);
        TextFieldHelper.show(this.enterButton);
        TextFieldHelper.show(this.buttonsLayout);
        this.handler.removeCallbacks(this.progressTask);
    }

    public void startVersionCheck() {
        TextFieldHelper.setText(this.loadingText, GameConfig.getController().getString(R.string.Home_checkVer));
        setProgress(10);
        this.mainActivity.openVipWindowWhenOnline();
    }

    @Override
    public void onReset() {
        showServerPanel();
    }

    public void startLogin() {
        TextFieldHelper.setText(this.loadingText, GameConfig.getController().getString(R.string.Home_login));
        // 90 percent is the last fixed step before loadTip's first value of 92.
        setProgress(90);
        this.mainActivity.openLoginWindow();
    }

    private void resetLoadingViews() {
        // One tip loop at a time: the loop reposts itself, so a second post would run two.
        this.handler.removeCallbacks(this.progressTask);
        this.handler.post(this.progressTask);
        TextFieldHelper.hide(this.buttonsLayout);
        TextFieldHelper.hide(this.enterButton);
        if (!this.checkingServer) {
            TextFieldHelper.show(this.tipText);
        } else {
            TextFieldHelper.hide(this.tipText);
        }
        TextFieldHelper.hide(this.serverChooseLayout);
        TextFieldHelper.hide(this.listViewLayout);
        TextFieldHelper.show(this.progressBar);
    }

    private void startScroll(int time, View view) {
        // Slides the view in from 480 density-scaled pixels to the left of its place, at constant
        // speed, restarting each cycle; time is one pass in milliseconds (16000 for the first fire
        // layer, 60000 for the second). It is posted so it starts after the view has been laid
        // out.
        TranslateAnimation translateAnimation = new TranslateAnimation(-480.0f * GameConfig.density, GameConfig.density * 0.0f, GameConfig.density * 0.0f, GameConfig.density * 0.0f);
        translateAnimation.setDuration(time);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // Repeats forever, each cycle restarting from the beginning.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.RESTART);
        this.contentView.post(new StartScrollTask(this, view, translateAnimation));
    }

    private void startDelayedScroll(int startTime, View view, float startX, float startY, int duration, float endX, float endY) {
        // Moves the view by the difference between end and start, relative to where
        // StartScrollTask-like DelayedScrollTask places it at startX and startY. The pass lasts
        // duration minus startTime, and the first start waits startTime. Example: cloud 2 starts
        // after 3000 ms and runs 12000 - 3000 = 9000 ms per pass.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, endX - startX, 0.0f, endY - startY);
        translateAnimation.setDuration(duration - startTime);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        this.contentView.postDelayed(new DelayedScrollTask(this, view, startX, startY, translateAnimation), startTime);
    }

    private void applyServerInfo(ServerInfo serverInfo) {
        // A null server changes nothing. Otherwise the list is hidden, the selected-server box
        // shown, and its state, id with the 区 suffix, and name are filled in, the last two
        // formatted with the server's area.
        if (serverInfo != null) {
            TextFieldHelper.hide(this.listViewLayout);
            TextFieldHelper.show(this.serverChooseLayout);
            String area = serverInfo.getArea();
            TextFieldHelper.setText(this.serverChooseLayout, R.id.state, Integer.valueOf(serverInfo.getState()));
            TextFieldHelper.setText(this.serverChooseLayout, R.id.serverId, StringUtil.format(serverInfo.getId() + "区", area));
            TextFieldHelper.setText(this.serverChooseLayout, R.id.serverName, StringUtil.format(serverInfo.getName(), area));
        }
    }

    private void showMemoryWarning(String storage) {
        gameData.showConfirmDialog(GameConfig.getController().getString(R.string.Home_showMemTip_2), StringUtil.format(GameConfig.getController().getString(R.string.Home_showMemTip_1), new String[]{storage}), new MemoryTipListener(this));
    }

    private static int getVersionCode() {
        // Falls back to 0 when the package lookup fails, so the version label still shows a number
        // in brackets.
        try {
            return GameConfig.getController().getActivity().getPackageManager().getPackageInfo(GameConfig.getController().getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    protected void onCreateContent() {
        new StatisticsTask("打开游戏").execute();
        SoundManager.getInstance().play(R.raw.game_start);
        this.contentView = (ViewGroup) gameData.inflateViewNull(R.layout.home);
        TextFieldHelper.setImage(this.contentView.findViewById(R.id.bglayerTop), "logobg.png");
        ViewShimmer.shimmer(this.contentView.findViewById(R.id.bglayerTop));
        this.enterButton = this.contentView.findViewById(R.id.enter);
        this.enterButton.setOnClickListener(this);
        this.enterGameText = this.contentView.findViewById(R.id.enterGameText);
        this.logoView = this.contentView.findViewById(R.id.k7logo);
        TextFieldHelper.setImage(this.enterButton, "enter_game");
        TextFieldHelper.setImage(this.enterGameText, "enter_game_text");
        TextFieldHelper.setImage(this.logoView, "home_logo_bg");
        this.buttonsLayout = this.contentView.findViewById(R.id.buttons);
        this.settingButton = this.contentView.findViewById(R.id.setting);
        this.settingButton.setOnClickListener(this);
        this.phoneButton = this.contentView.findViewById(R.id.phone);
        this.phoneButton.setOnClickListener(this);
        this.helpButton = this.contentView.findViewById(R.id.help);
        this.helpButton.setOnClickListener(this);
        this.siteButton = this.contentView.findViewById(R.id.site);
        this.siteButton.setOnClickListener(this);
        this.retrievePasswordButton = this.contentView.findViewById(R.id.retrievepassword);
        this.retrievePasswordButton.setOnClickListener(this);
        this.quitButton = this.contentView.findViewById(R.id.quit);
        this.quitButton.setOnClickListener(this);
        this.tipText = (TextView) this.contentView.findViewById(R.id.tipText);
        // The version label's prefix depends on the channel: channels 2 and 3 use their own string
        // resources, every other channel the literal 版本.
        String vp = GameConfig.channel == 2 ? GameConfig.getController().getString(R.string.Home_init_2) : GameConfig.channel == 3 ? GameConfig.getController().getString(R.string.Home_init_3) : "版本";
        this.mainActivity = (MainActivity) gameData.getActivity();
        this.serverAdapter = new ServerListAdapter(new ServerItemSelector(this));
        this.serverAdapter.setData(this.mainActivity.getServerFileCache().getServerList());
        this.listViewLayout = (ViewGroup) this.contentView.findViewById(R.id.listViewLayout);
        this.listView = (ListView) this.contentView.findViewById(R.id.listView);
        this.listView.setAdapter(this.serverAdapter);
        this.serverChooseLayout = (ViewGroup) this.contentView.findViewById(R.id.serverChooseLayout);
        this.serverChooseLayout.setOnClickListener(this);
        // The label reads as prefix, version name, then the version code in brackets.
        TextFieldHelper.setText(this.contentView.findViewById(R.id.version), vp + gameData.getResources().getString(R.string.app_versionName) + "(" + getVersionCode() + ")");
        TextFieldHelper.setText(this.contentView.findViewById(R.id.website), gameData.getResources().getString(R.string.website));
        this.progressBar = (ProgressBar) this.contentView.findViewById(R.id.loadingBar);
        this.loadingText = this.contentView.findViewById(R.id.loadingText);
        // Must come after progressBar, loadingText, tipText, enterButton and buttonsLayout are
        // looked up, since showServerPanel uses all of them.
        showServerPanel();
        // Clears the game's pending notifications: NOTIFY_ID and the two fixed ids 10002 and
        // 10001.
        NotificationManager notificationManager = (NotificationManager) gameData.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NotifyMessage.NOTIFY_ID);
        notificationManager.cancel(10002);
        notificationManager.cancel(10001);
        this.fireAnim1 = this.contentView.findViewById(R.id.fire_anim_1);
        this.fireAnim2 = this.contentView.findViewById(R.id.fire_anim_2);
        this.cloudAnim01 = this.contentView.findViewById(R.id.cloud_anim_01);
        this.cloudAnim02 = this.contentView.findViewById(R.id.cloud_anim_02);
        this.cloudAnim03 = this.contentView.findViewById(R.id.cloud_anim_03);
        this.cloudAnim04 = this.contentView.findViewById(R.id.cloud_anim_04);
        this.cloudAnim05 = this.contentView.findViewById(R.id.cloud_anim_05);
        this.cloudAnim06 = this.contentView.findViewById(R.id.cloud_anim_06);
        this.soldierAnim01 = this.contentView.findViewById(R.id.soldier_anim_01);
        this.soldierAnim02 = this.contentView.findViewById(R.id.soldier_anim_02);
        this.soldierAnim03 = this.contentView.findViewById(R.id.soldier_anim_03);
        this.soldierAnim04 = this.contentView.findViewById(R.id.soldier_anim_04);
        this.bottomTab = (ViewGroup) this.contentView.findViewById(R.id.bottom_tab);
        this.fireImage0 = (ImageView) this.contentView.findViewById(R.id.fire_image0);
        this.fireImage1 = (ImageView) this.contentView.findViewById(R.id.fire_image1);
        this.fireImage2 = (ImageView) this.contentView.findViewById(R.id.fire_image2);
        this.fireImage3 = (ImageView) this.contentView.findViewById(R.id.fire_image3);
        TextFieldHelper.setImage(this.soldierAnim01, "soldier1.png");
        TextFieldHelper.setImage(this.soldierAnim02, "soldier2.png");
        TextFieldHelper.setImage(this.soldierAnim03, "soldier3.png");
        TextFieldHelper.setImage(this.soldierAnim04, "soldier4.png");
        TextFieldHelper.setImage(this.bottomTab, "logo_bottom.png");
        TextFieldHelper.setImage(this.fireImage0, "fire_anim.jpg");
        TextFieldHelper.setImage(this.fireImage1, "fire_anim.jpg");
        TextFieldHelper.setImage(this.fireImage2, "fire_anim.jpg");
        TextFieldHelper.setImage(this.fireImage3, "fire_anim.jpg");
        ViewShimmer.shimmer(this.bottomTab);
        ViewShimmer.shimmer(this.fireImage0);
        this.knife = this.contentView.findViewById(R.id.knife);
        // The enter text shrinks to 97 percent about its bottom centre and back, 500 ms each way.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.97f, 1.0f, 0.97f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        this.enterGameText.startAnimation(scaleAnimation);
        startScroll(16000, this.fireAnim1);
        startScroll(60000, this.fireAnim2);
        // left clouds drift up and to the left, right clouds drift up and to the right edge
        float rightX = GameConfig.screenWidth - 251.0f * GameConfig.density;
        float startY = GameConfig.screenHeight - 251.0f * GameConfig.density;
        startDelayedScroll(0, this.cloudAnim01, GameConfig.density * 50.0f, startY, 9000, GameConfig.density * -201.0f, startY - 240.0f * GameConfig.density);
        startDelayedScroll(3000, this.cloudAnim02, GameConfig.density * 50.0f, startY, 12000, GameConfig.density * -201.0f, startY - 240.0f * GameConfig.density);
        startDelayedScroll(6000, this.cloudAnim03, GameConfig.density * 50.0f, startY, 15000, GameConfig.density * -201.0f, startY - 240.0f * GameConfig.density);
        startDelayedScroll(500, this.cloudAnim04, rightX, startY, 9500, GameConfig.screenWidth, startY - 240.0f * GameConfig.density);
        startDelayedScroll(3500, this.cloudAnim05, rightX, startY, 12500, GameConfig.screenWidth, startY - 240.0f * GameConfig.density);
        startDelayedScroll(6500, this.cloudAnim06, rightX, startY, 15500, GameConfig.screenWidth, startY - 240.0f * GameConfig.density);
        this.contentView.postDelayed(new StartupDelayTask(this), 5000);
        // The second soldier bobs 3 density-scaled pixels up and back every 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -3.0f * GameConfig.density, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        this.soldierAnim02.startAnimation(translateAnimation);
        // The knife rocks between -10 and -15 degrees about a point near its bottom-right corner,
        // 700 ms each way.
        RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, -15.0f, Animation.RELATIVE_TO_SELF, 0.95f, Animation.RELATIVE_TO_SELF, 0.95f);
        rotateAnimation.setDuration(700);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.knife.startAnimation(rotateAnimation);
        if (GameConfig.channel != 3) {
            TextFieldHelper.hide(this.helpButton);
        }
        ((ViewGroup) this.parentGroup.findViewById(R.id.main)).addView(this.contentView);
    }

    @Override
    protected void onRelease() {
        // The tip loop is stopped first, and the parent is used to remove the view before the
        // reference is dropped.
        this.handler.removeCallbacks(this.progressTask);
        ((ViewGroup) this.parentGroup.findViewById(R.id.main)).removeView(this.contentView);
        this.parentGroup = null;
    }

    public void startConfigLoad() {
        TextFieldHelper.setText(this.loadingText, GameConfig.getController().getString(R.string.Home_loadConfig));
        setProgress(70);
        MainActivity.openAccountWindow();
    }

    /**
     * Returns false while hidden so the caller handles the back press; when shown it opens the
     * exit dialog and consumes the press.
     */
    @Override
    public boolean onBackPressed() {
        if (!isShowing()) {
            return false;
        }
        gameData.openExitDialog();
        return true;
    }

    @Override
    protected void onResumeContent() {
    }

    public void refreshServerList() {
        // Replaces the adapter's contents with the cache's current server list and redraws it.
        if (this.serverAdapter != null) {
            this.serverAdapter.clear();
        }
        this.serverAdapter.setData(this.mainActivity.getServerFileCache().getServerList());
        this.serverAdapter.notifyDataSetChanged();
    }
}
