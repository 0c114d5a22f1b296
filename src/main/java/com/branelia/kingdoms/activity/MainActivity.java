/*
 * Hosts the whole game in one Android activity and implements MainHost, the interface through
 * which windows, tasks and other game code reach the screen, resources and services. onCreate
 * shows the logo layout, registers the activity with GameConfig and posts LaunchTask; initMainView
 * later swaps in the main layout, builds the home page, file access, server cache and pay manager,
 * and posts HomeReadyTask. Open windows sit on a stack: pushWindow pauses the old top, goBack
 * closes the top and reshows the next showable one, and closeWindows unwinds down to the
 * CastleWindow, with the back button shown or hidden to match. Bitmaps come through one shared
 * BitmapCache, backed by drawable resources, local files and stored fitted or scaled copies.
 * enterGame picks between founding a first fief, a reminder, or starting the heartbeat, the castle
 * and the refresh timer.
 */
package com.branelia.kingdoms.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.branelia.pay.VkPayManager;
import com.branelia.kingdoms.storage.FileAccess;
import com.branelia.kingdoms.storage.LocalAccount;
import com.branelia.kingdoms.model.BitmapCache;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.model.ServerFileCache;
import com.branelia.kingdoms.model.ViewCache;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.kingdoms.invoker.ConfigLoadTask;
import com.branelia.kingdoms.invoker.ConnectionStateTask;
import com.branelia.kingdoms.invoker.LoginTask;
import com.branelia.kingdoms.invoker.ServerStatusTask;
import com.branelia.kingdoms.invoker.VersionCheckTask;
import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.EventData;
import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.battle.HeartBeatData;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.LeagueData;
import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.QuestData;
import com.branelia.kingdoms.battle.Requirement;
import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.sound.SoundLoader;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.service.HeartBeat;
import com.branelia.kingdoms.service.RefreshTask;
import com.branelia.kingdoms.service.Warmup;
import com.branelia.kingdoms.rewards.BitmapLoader;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.GeoTileUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.AnnounceHost;
import com.branelia.kingdoms.ui.FiefScreen;
import com.branelia.kingdoms.ui.ItemActionHelper;
import com.branelia.kingdoms.ui.HomePage;
import com.branelia.kingdoms.ui.NoticeIconView;
import com.branelia.kingdoms.ui.NotifyMessage;
import com.branelia.kingdoms.ui.PhotoPicker;
import com.branelia.kingdoms.ui.PhotoTaker;
import com.branelia.kingdoms.ui.ReminderWindow;
import com.branelia.kingdoms.ui.ScrollText;
import com.branelia.kingdoms.ui.WorldMessageBar;
import com.branelia.kingdoms.ui.alert.ConfirmDialog;
import com.branelia.kingdoms.ui.alert.ExitDialog;
import com.branelia.kingdoms.ui.alert.LoadingDialog;
import com.branelia.kingdoms.ui.alert.MenuDialog;
import com.branelia.kingdoms.ui.alert.MessageDialog;
import com.branelia.kingdoms.ui.alert.NoticeDialog;
import com.branelia.kingdoms.ui.battle.ActivityWindow;
import com.branelia.kingdoms.ui.battle.BagWindow;
import com.branelia.kingdoms.ui.battle.BaseWindow;
import com.branelia.kingdoms.ui.battle.BattleRecordWindow;
import com.branelia.kingdoms.ui.battle.FirstFiefFlow;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.kingdoms.ui.battle.ChapterWindow;
import com.branelia.kingdoms.ui.battle.ChatUserListWindow;
import com.branelia.kingdoms.ui.battle.ChatWindow;
import com.branelia.kingdoms.ui.battle.CityInfoWindow;
import com.branelia.kingdoms.ui.battle.EventWindow;
import com.branelia.kingdoms.ui.battle.FriendWindow;
import com.branelia.kingdoms.ui.battle.GuildDetailWindow;
import com.branelia.kingdoms.ui.battle.GuildWindow;
import com.branelia.kingdoms.ui.battle.HelpWindow;
import com.branelia.kingdoms.ui.battle.HeroDetailWindow;
import com.branelia.kingdoms.ui.battle.HeroInfoWindow;
import com.branelia.kingdoms.ui.battle.HeroRequirementWindow;
import com.branelia.kingdoms.ui.battle.ItemBinder;
import com.branelia.kingdoms.ui.battle.LeagueWindow;
import com.branelia.kingdoms.ui.battle.MailWindow;
import com.branelia.kingdoms.ui.battle.ManorWindow;
import com.branelia.kingdoms.ui.battle.MarchDetailWindow;
import com.branelia.kingdoms.ui.battle.MarchListWindow;
import com.branelia.kingdoms.ui.battle.MarchReportWindow;
import com.branelia.kingdoms.ui.battle.MarchWindow;
import com.branelia.kingdoms.ui.battle.NewsWindow;
import com.branelia.kingdoms.ui.NoticeListWindow;
import com.branelia.kingdoms.ui.battle.NotifyWindow;
import com.branelia.kingdoms.ui.battle.PlayerWindow;
import com.branelia.kingdoms.ui.battle.QuestWindow;
import com.branelia.kingdoms.ui.battle.RankWindow;
import com.branelia.kingdoms.ui.battle.SettingWindow;
import com.branelia.kingdoms.ui.battle.ShopWindow;
import com.branelia.kingdoms.ui.battle.StageBattleWindow;
import com.branelia.kingdoms.ui.battle.StageWindow;
import com.branelia.kingdoms.ui.battle.StoreWindow;
import com.branelia.kingdoms.ui.battle.TaskWindow;
import com.branelia.kingdoms.ui.battle.TeamInfoWindow;
import com.branelia.kingdoms.ui.battle.TradeWindow;
import com.branelia.kingdoms.ui.battle.UnitWindow;
import com.branelia.kingdoms.ui.map.FiefMap;
import com.branelia.wuxia.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Stack;

public class MainActivity extends Activity implements MainHost {

    /**
     * Null until initNotifyViews runs; openGuildWindow and openNotify check for that before
     * touching it.
     */
    private NoticeIconView notify;

    private NotifyMessage notifyMsg;

    private WorldMessageBar notifyWorldChatMsg;

    private FiefScreen fiefMap;

    private ChatUserListWindow chatUserListWindow;

    private ItemActionHelper accountBar;

    private LoadingDialog loadingTip;

    /**
     * One cache for every bitmap path here: loadBitmapCached keys by the raw filename, loadBitmap
     * by BitmapLoader.keyOf, and loadScaledBitmap by BitmapLoader.scaledKey. The same image can
     * therefore sit in it under several keys.
     */
    private BitmapCache bitmapCache = new BitmapCache();

    private ViewCache viewCache = new ViewCache();

    /**
     * Built and opened by initMainView; initFiefMap sets it back to null, so getHome,
     * openLoginWindow and the online checks see null after that.
     */
    protected HomePage home;

    /**
     * Created and loaded in initMainView; getServerFile looks up GameConfig.selectedServerId here.
     */
    ServerFileCache serverFileCache;

    // 重要窗口
    private CastleWindow castleWindow;

    /**
     * While this view is visible, goBack opens the exit dialog instead of popping a window.
     */
    View guideWindow;

    AnnounceHost announce;

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it;
     * postToHandler and enterGame's delayed RefreshTask both go through it.
     */
    private Handler handler = new Handler();

    PhotoTaker photoTaker;

    /**
     * Set by onRestoreInstanceState when the system recreates the activity from saved state.
     */
    boolean restart = false;

    VkPayManager vkPayMgr;

    /**
     * goBack does nothing while this is false; in this class only enableBackKey writes it.
     */
    private boolean backKeyValid = true;

    private View backBt;

    /**
     * Raw Stack holding BaseWindow objects; the top is the window on screen. closeWindows stops at
     * the first CastleWindow it meets.
     */
    private Stack windowStack = new Stack();

    /**
     * Created once by initHeartBeat; enterGame and onResume start it, onPause stops it.
     */
    HeartBeat heartBeat;

    FileAccess fileAccess;

    // 自动登录
    boolean autoEnter = true;

    @Override
    public final void pushWindow(BaseWindow win) {
        if (windowStack.empty() || windowStack.peek() != win) {
            if (!windowStack.empty()) {
                BaseWindow top = (BaseWindow) windowStack.peek();
                top.pause();
            }
            windowStack.push(win);
            TextFieldHelper.show(backBt);
        }
    }

    @Override
    public final void openActivityWindow() {
        new ActivityWindow().launch();
    }

    @Override
    public final void openRankWindow() {
        new RankWindow().load();
    }

    @Override
    public final void openMailWindow() {
        new MailWindow().open();
    }

    @Override
    public final void openStoreWindow() {
        new StoreWindow().popup();
    }

    @Override
    public final void openStoreWindow(short index) {
        new StoreWindow().open(index);
    }

    @Override
    public final void openBattleRecordWindow(BattleRecord data) {
        new BattleRecordWindow().open(data);
    }

    @Override
    public final void openFriendWindow() {
        new FriendWindow().load();
    }

    @Override
    public final void openFriendWindow(int tab) {
        new FriendWindow().open(tab);
    }

    @Override
    public final void openTaskWindow() {
        new TaskWindow().open(0);
    }

    @Override
    public final void openItemBinder() {
        new ItemBinder().open();
    }

    @Override
    public final void openSettingWindow() {
        new SettingWindow().open();
    }

    @Override
    public final void openRetrievePasswordPage() {
        // The password page of the game's site.
        openUrl(GameData.textCache.getText(1001, 2));
    }

    @Override
    public final void openMarchListWindow(March data) {
        new MarchListWindow().open(data);
    }

    @Override
    public final void openUnitWindow(Unit unit) {
        new UnitWindow().open(unit);
    }

    @Override
    public final void openShopWindow() {
        new ShopWindow().open();
    }

    @Override
    public final void openShopWindowWithFlag() {
        new ShopWindow((byte) 0).open();
    }

    @Override
    public final void openStageBattleWindow(CampaignStage stage, CampaignMode mode) {
        new StageBattleWindow().open(stage, mode);
    }

    @Override
    public final void openHeroInfoWindow(Hero data) {
        new HeroInfoWindow().open(data);
    }

    @Override
    public final void openGuildWindow(GuildInfo data) {
        if (notify != null) {
            if (notify.getPendingWorldMsg() != null) {
                notify.clearNotice();
            }
        }
        // A player without a guild (id 0), or a guild that does not match Game.guild's id, gets a
        // message instead of the window. Any pending world notice has already been cleared above.
        if (Game.guild.getId() == 0) {
            showMessage("你还没有加入武盟", null);
        } else if (Game.guild.getId() != data.getId()) {
            showMessage("你已经不在该武盟中,不能执行该操作", null);
        } else {
            new GuildWindow().open(data);
        }
    }

    @Override
    public final void openGuildWindowById(int id) {
        new GuildWindow().open(id);
    }

    @Override
    public final void openGuildDetailWindow(GuildInfo data) {
        new GuildDetailWindow().open(data);
    }

    @Override
    public final void openMarchDetailWindow(March data) {
        new MarchDetailWindow().open(data);
    }

    @Override
    public final void openMarchReportWindow(March data) {
        new MarchReportWindow().open(data);
    }

    @Override
    public final void openMarchWindow(March data) {
        // A MarchWindow already on top is closed through goBack first, so march windows replace
        // each other. goBack honours backKeyValid and the guide window, so when either blocks it
        // the old window stays below the new one.
        if (getTopWindow() != null && getTopWindow() instanceof MarchWindow) {
            goBack();
        }
        new MarchWindow().open(data);
    }

    @Override
    public final void openMarchWindow(March data, ManorData manor) {
        if (getTopWindow() != null && getTopWindow() instanceof MarchWindow) {
            goBack();
        }
        new MarchWindow().open(data, manor);
    }

    @Override
    public final void openHelpWindow() {
        new HelpWindow().open();
    }

    @Override
    public final void openBagWindow() {
        new BagWindow().load();
    }

    @Override
    public final void openLeagueWindow(LeagueData data) {
        new LeagueWindow().open(data);
    }

    @Override
    public final void openPlayerWindow(Unit data) {
        // Asking for the player's own unit returns to the castle instead of opening a player
        // window; getUnitId must not be null, since intValue is called on it.
        if (Game.lord.getCurrentId() == data.getUnitId().intValue()) {
            closeWindows();
        } else {
            new PlayerWindow().open(data.getUnitId().intValue());
        }
    }

    @Override
    public final void openPlayerWindowById(int id) {
        if (Game.lord.getCurrentId() == id) {
            closeWindows();
        } else {
            new PlayerWindow().open(id);
        }
    }

    @Override
    public final void openNewsWindow() {
        new NewsWindow().popup();
    }

    @Override
    public final void openQuestWindow(QuestData data) {
        new QuestWindow().open(data);
    }

    @Override
    public final void showMessageSimple(String msg) {
        // Same as showMessage with no action.
        showMessage(msg, null);
    }

    @Override
    public final void showMessageNoTitle(String msg, Action operation) {
        // Goes to a ConfirmDialog with a null title, not to the MessageDialog chain used by
        // showMessage.
        showConfirmDialog(null, msg, operation);
    }

    @Override
    public final void openNotify(Unit unit) {
        // Only a pending notice from the same unit is cleared; a notice from another unit stays
        // while this unit's window opens.
        if (notify != null) {
            if (!(notify.getPendingNotice() == null)) {
                if (notify.getPendingNotice().getUnitId().intValue() == unit.getUnitId().intValue()) {
                    notify.clearNotice();
                }
            }
        }
        new NotifyWindow().open(unit);
    }

    @Override
    public final void showMessage(String msg, Action op) {
        // The dialog calls funnel down: showMessage gives an empty title, showDialog adds an empty
        // extra message, showTitledDialog adds Gravity.CENTER, and the six-argument showDialog
        // hands everything to a new MessageDialog.
        showDialog("", msg, op, true);
    }

    @Override
    public final void showDialog(String title, String msg, final Action operation,
            boolean cancelable) {
        showTitledDialog(title, msg, "", operation, cancelable);
    }

    @Override
    public final void showTitledDialog(String title, String msg, String extendMessage,
            Action operation, boolean cancelable) {
        showDialog(title, msg, Gravity.CENTER, extendMessage, operation, cancelable);
    }

    @Override
    public final void showDialog(String title, String msg, int gravity,
            String extendMessage, final Action operation, boolean cancelable) {
        new MessageDialog().show(title, msg, gravity, extendMessage, operation,
                cancelable);
    }

    @Override
    public final void showConfirmDialog(String title, String msg, Action confirm) {
        new ConfirmDialog().show(title, msg, confirm);
    }

    @Override
    public final void refreshTopWindow() {
        // Reshows the top window in place; nothing happens when the stack is empty.
        BaseWindow top = getTopWindow();
        if (top != null) {
            top.show();
        }
    }

    @Override
    public final void goBack() {
        // While backKeyValid is false the key is ignored entirely. After the top closes, windows
        // below whose canShow is false are popped without close until a showable one is shown; if
        // none remains the back button is hidden. Example: [castle, A (cannot show), B]: back
        // closes B, drops A and shows castle. With the guide visible or an empty stack the exit
        // dialog opens instead.
        if (backKeyValid) {
            if (!TextFieldHelper.isVisible(guideWindow) && !windowStack.empty()) {
                // the top window may consume the back key itself
                if (!((BaseWindow) windowStack.peek()).handleBack()) {
                    ((BaseWindow) windowStack.pop()).close();
                    while (!windowStack.empty()) {
                        BaseWindow top = (BaseWindow) windowStack.peek();
                        if (top.canShow()) {
                            top.show();
                            return;
                        }
                        windowStack.pop();
                    }
                    TextFieldHelper.hide(backBt);
                }
            } else {
                openExitDialog();
            }
        }
    }

    @Override
    public final void closeWindows() {
        // Every window above the first CastleWindow is popped and released, not closed; the castle
        // stays on the stack and is shown. With no castle on the stack it ends empty. The back
        // button is hidden in both cases.
        while (!windowStack.empty()) {
            BaseWindow top = (BaseWindow) windowStack.peek();
            if (top instanceof CastleWindow) {
                // 回到主营地
                top.show();
                break;
            } else {
                BaseWindow win = (BaseWindow) windowStack.pop();
                win.release();
            }
        }
        TextFieldHelper.hide(backBt);
    }

    @Override
    public final BaseWindow getTopWindow() {
        if (!windowStack.isEmpty()) {
            return (BaseWindow) windowStack.peek();
        } else {
            return null;
        }
    }

    @Override
    public final void setBackBtVisible(boolean visible) {
        if (visible) {
            TextFieldHelper.show(backBt);
        } else {
            TextFieldHelper.hide(backBt);
        }
    }

    @Override
    public final boolean isBackButtonVisible() {
        // False before initNotifyViews assigns backBt.
        return backBt != null ? TextFieldHelper.isVisible(backBt) : false;
    }

    @Override
    public final void restartApp() {
        // The new instance starts in a new task with autoEnter false, and the intent must be sent
        // before exitProcess, since this process is killed right after.
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        intent.putExtra("autoEnter", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        exitProcess();
    }

    @Override
    public final Bitmap getDrawableBitmap(int resId) {
        // Returns null for any drawable that is not a BitmapDrawable, such as shape or vector
        // drawables.
        Drawable drawable = getResources().getDrawable(resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    @Override
    public final void exitProcess() {
        // Kills this process by its own pid; System.exit follows as a second way to end the VM.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public final Bitmap loadBitmapCached(String filename) {
        // Looks up the cache under the raw filename, then a drawable resource of that name, then
        // BitmapLoader.loadLocal. Empty names give null, and failed loads are not cached, so they
        // are tried again on the next call.
        Bitmap result = null;
        if (StringUtil.isEmpty(filename)) {
            return null;
        }
        Bitmap bitmap = bitmapCache.get(filename);
        if (bitmap != null) {
            result = bitmap;
        } else {
            int drawableId = getDrawableId(filename);
            if (drawableId > 0) {
                // The resource is decoded from its raw stream with BitmapLoader.decodeOptions
                // rather than through Resources' own drawable decoding; a failure to close the
                // stream is ignored.
                InputStream stream = getResources().openRawResource(drawableId);
                bitmap = BitmapFactory.decodeStream(stream, null,
                        BitmapLoader.decodeOptions(filename, false));
                try {
                    stream.close();
                } catch (IOException iOException) {
                }
            } else {
                bitmap = BitmapLoader.loadLocal(filename);
            }
            if (bitmap != null) {
                bitmapCache.put(filename, bitmap);
                result = bitmap;
            }
        }
        return result;
    }

    @Override
    public final Bitmap loadBitmap(String filename) {
        // Three tiers under the key BitmapLoader.keyOf(filename): memory, then a stored copy via
        // loadFromDisk, then the original from loadBitmapCached passed through BitmapLoader.fit.
        // The original stays cached under its plain filename as well, so both versions occupy the
        // cache.
        String key = BitmapLoader.keyOf(filename);
        Bitmap result = null;
        Bitmap bitmap = bitmapCache.get(key);
        if (bitmap != null) {
            result = bitmap;
        } else {
            bitmap = BitmapLoader.loadFromDisk(key);
            if (bitmap != null) {
                bitmapCache.put(key, bitmap);
                result = bitmap;
            } else {
                bitmap = loadBitmapCached(filename);
                bitmap = BitmapLoader.fit(bitmap, filename);
                if (bitmap != null) {
                    bitmapCache.put(key, bitmap);
                    result = bitmap;
                }
            }
        }
        return result;
    }

    @Override
    public final Bitmap loadScaledBitmap(String filename, float sizeX, float sizeY) {
        Bitmap result = null;
        // The sizes are truncated to int before the test, so (100.7f, 100.2f) also counts as 100
        // by 100 and returns the unscaled bitmap. Any other pair, e.g. (50f, 80f), uses
        // scaledKey(filename, 50, 80).
        boolean originalSize = ((int) sizeX == 100 && (int) sizeY == 100);
        if (originalSize) {
            return loadBitmapCached(filename);
        }
        String key = BitmapLoader.scaledKey(filename, (int) sizeX, (int) sizeY);
        Bitmap bitmap = bitmapCache.get(key);
        if (bitmap != null) {
            result = bitmap;
        } else {
            bitmap = BitmapLoader.loadFromDisk(key);
            if (bitmap != null) {
                bitmapCache.put(key, bitmap);
                result = bitmap;
            } else {
                bitmap = loadBitmapCached(filename);
                // Scaling starts from the unscaled original, which loadBitmapCached keeps cached
                // under its own filename.
                bitmap = BitmapLoader.scale(bitmap, filename, sizeX, sizeY);
                if (bitmap != null) {
                    bitmapCache.put(key, bitmap);
                    result = bitmap;
                }
            }
        }

        return result;
    }

    @Override
    public final Drawable loadDrawable(String filename) {
        Drawable result = null;
        Bitmap bitmap = loadBitmapCached(filename);
        if (bitmap != null) {
            // Each call wraps the cached bitmap in a new BitmapDrawable, so all drawables for one
            // file share one bitmap.
            result = new BitmapDrawable(getResources(), bitmap);
        }
        return result;
    }

    @Override
    public final Drawable reloadDrawable(String filename) {
        // Drops only the raw-filename entry; entries stored by loadBitmap and loadScaledBitmap
        // under their derived keys stay cached.
        bitmapCache.remove(filename);
        return loadDrawable(filename);
    }

    @Override
    public final Drawable loadScaledDrawable(String filename, int sizeX, int sizeY) {
        Drawable result = null;
        Bitmap bitmap = loadScaledBitmap(filename, sizeX, sizeY);
        if (bitmap != null) {
            result = new BitmapDrawable(getResources(), bitmap);
        }
        return result;
    }

    @Override
    public final int getResourceId(String rName, String rType) {
        // The name is cut at its first dot: "bg.png" becomes "bg" and "a.b.png" becomes "a". A
        // blank name gives 0 without a lookup, and getIdentifier also gives 0 when no resource
        // matches; a null name throws at indexOf.
        int resId = 0;
        Resources res = getResources();
        int index = rName.indexOf(".");
        if (index != -1) {
            rName = rName.substring(0, index);
        }
        if (!StringUtil.isBlank(rName)) {
            resId = res.getIdentifier(rName, rType, getPackageName());
        }
        return resId;
    }

    private int getDrawableId(String rName) {
        return getResourceId(rName, "drawable");
    }

    @Override
    public final boolean hasResource(String rName) {
        // Drawable resources are checked first; other names fall to a file from fileAccess, which
        // initMainView must have created.
        if (getDrawableId(rName) > 0) {
            return true;
        } else {
            File file = fileAccess.getFile(rName);
            return file.exists();
        }
    }

    @Override
    public final String getStringById(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public final String getStringResource(int id) {
        // The first three characters are replaced by "#": text "abcdef" gives "#def". Text shorter
        // than three characters is returned unchanged, and a null text gives "".
        String s = "";
        CharSequence cs = getResources().getText(id);
        if (cs != null) {
            s = cs.toString();
            if (s.length() >= 3) {
                s = "#" + s.substring(3, s.length());
            }
        }
        return s;
    }

    @Override
    public final void enterGame() {
        // A lord id of 0 or less starts FirstFiefFlow. A non-newbie lord at stage 0 with at most 3
        // turns gets the ReminderWindow instead of entering. Otherwise the heartbeat starts before
        // EnterRunnable runs on its own thread, and castleWindow, created in initPhotoTaker, must
        // exist by then.
        if (Game.lord.getCurrentId() <= 0) {// 没有建立封地
            new FirstFiefFlow().start();
        } else {
            if (!Game.session.newbie
                    && Game.lord.getStage() == 0
                    && Game.lord.getTurns() <= 3) {
                new ReminderWindow().open();
            } else {
                heartBeat.start();
                new Thread(new EnterRunnable(this)).start();
                // 显示主城
                castleWindow.open();
                TextFieldHelper.show(findViewById(R.id.noticIconLayout));
                // The daily work runs only when StringUtil.isDue reports the lord's last refresh
                // is due for argument 1; before the tutorial is done a NoticeDialog appears
                // instead of the daily check.
                if (StringUtil.isDue(Game.lord.getLastRefresh(), 1)) {
                    if (!Game.isTutorialDone()) {
                        new NoticeDialog().show();
                    } else {
                        checkDailyRefresh();
                    }
                }
                // Posted once, 60,000 ms after entering; any repeat is up to RefreshTask.
                handler.postDelayed(new RefreshTask(), 60 * 1000L);
                // play game music
                SoundManager.getInstance().play(R.raw.game_default);
            }
        }
    }

    @Override
    public final void checkDailyRefresh() {
        // Compares the stored check time with now through Clock.isSameDay; on a different day the
        // castle is reset and the stored time updated, so the reset runs at most once per such
        // day.
        Date lastRefresh = new Date(fileAccess.getCheckTime());
        if (!Clock.isSameDay(lastRefresh, new Date())) {
            castleWindow.reset();
            fileAccess.updateCheckTime();
        }
    }

    @Override
    public final void showAtMap(long location) {
        // Windows close first so the map is not covered, then the fief screen's onHide runs before
        // the map view focuses on the location.
        closeWindows();
        fiefMap.onHide();
        getFiefMapView().focusOn(location, true, true);
    }

    @Override
    public final FiefMap getFiefMapView() {
        return fiefMap == null ? null : fiefMap.getMap();
    }

    @Override
    public final FiefScreen getFiefMap() {
        return fiefMap;
    }

    @Override
    public final void refreshFiefMap() {
        if (fiefMap != null) {
            fiefMap.getMap().refresh();
        }
    }

    @Override
    public final void updateLocation(Location location) {
        // The location is snapped to the centre of its tile, and the passed object itself is
        // changed. Tile centres come in millionths of a degree: a centre latitude of 39904200
        // becomes 39.9042. fiefMap must already exist, which initFiefMap ensures before it
        // requests updates.
        if (location != null) {
            long tileKey = GeoTileUtil.keyOfLocation(location);
            location.setLatitude(GeoTileUtil.tileCenterLat(tileKey) / 1000000d);
            location.setLongitude(GeoTileUtil.tileCenterLon(tileKey) / 1000000d);
            fiefMap.getMap().setLocation(location);
        }
    }

    /** Hands each location that the system's location service gives to updateLocation. */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateLocation(location);
        }

        // Systems before API 30 call these too, and have no default for them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Asks the location service for the player's location, or first the player for the permission. */
    private void requestLocationUpdates() {
        // Without coarse location permission, API 23 and up asks for it with request code 1 and
        // returns; onRequestPermissionsResult calls back in here on a grant. Below API 23 it just
        // returns.
        if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
            }
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // An empty Criteria with enabledOnly true picks any enabled provider; with none enabled no
        // updates are requested.
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider != null) {
            // At most one update per 60,000 ms, with no minimum distance.
            manager.requestLocationUpdates(provider, 60000L, 0f, locationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only the first result is checked and the request code is not, which matches the single
        // permission this class asks for.
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    @Override
    public final void updateChatUserList(List users) {
        // chatUserListWindow comes from initChatUserListWindow and must exist before users arrive.
        chatUserListWindow.setUsers(users);
    }

    @Override
    public final void openChatUserList() {
        // Opening the list clears the pending notice icon first.
        notify.clearNotice();
        chatUserListWindow.popup();
    }

    @Override
    public final void openChat(ChatEntry entry) {
        new ChatWindow().open(entry);
    }

    @Override
    public final void openChat(Unit unit) {
        new ChatWindow().open(unit);
    }

    @Override
    public final void openChatTab(int tab) {
        new ChatWindow().open(tab);
    }

    @Override
    public final void openNoticeList() {
        new NoticeListWindow().open();
    }

    @Override
    public final void openWindow(BaseWindow window) {
        // A null window is ignored.
        if (window != null) {
            window.open();
        }
    }

    @Override
    public final void showTab(int tab) {
        // The tabs belong to the castle, so the windows above it close first.
        closeWindows();
        castleWindow.showTab(tab);
    }

    @Override
    public final void openWebPage(int page, int userId, String channel, String extra) {
        // Text (page, 1) is the page's address with {0} user id, {1} channel and {2} extra.
        openUrl(StringUtil.format(GameData.textCache.getText(page, 1), userId, channel, extra));
    }

    @Override
    public final void showToast(String msg) {
        // The same markup as the dialogs' texts.
        TextView text = new TextView(this);
        TextFieldHelper.setRichText(text, msg);
        Toast.makeText(this, text.getText(), Toast.LENGTH_SHORT).show();
    }

    public final void openLoginWindow() {
        // Passes home as it stands, which is null once initFiefMap has run.
        new LoginTask(home).execute();
    }

    @Override
    public final void openEventWindow(EventData data) {
        new EventWindow(data).popup();
    }

    @Override
    public final void openHeroDetailWindow(Hero data) {
        new HeroDetailWindow().open(data);
    }

    @Override
    public final void openHeroRequirementWindow(Hero data, Requirement requirement) {
        new HeroRequirementWindow().open(data, requirement);
    }

    @Override
    public final void openTeamInfoWindow(ArmyInfo data) {
        new TeamInfoWindow().open(data);
    }

    @Override
    public final void openTeamInfoWindow(Team data) {
        new TeamInfoWindow().open(data);
    }

    @Override
    public final void openCityInfoWindow(CityInfo data) {
        new CityInfoWindow().open(data);
    }

    @Override
    public final void openChapterWindow(CampaignChapter data) {
        new ChapterWindow().open(data);
    }

    @Override
    public final void openStageWindow(CampaignStage stage, CampaignMode mode) {
        new StageWindow().open(stage, mode);
    }

    @Override
    public final void openTradeWindow(int option, Hero giver, Requirement notice) {
        new TradeWindow().open(option, giver, notice);
    }

    @Override
    public final void openManorWindow(ManorData manor) {
        new ManorWindow().open(manor);
    }

    @Override
    public final void openManorWindow() {
        new ManorWindow().load();
    }

    public final void initPhotoTaker() {
        PhotoTaker taker = null;
        // Screens at least 480 pixels wide use PhotoPicker when Build.MANUFACTURER matches,
        // ignoring case, any entry of the '|'-separated list in text (99999, 1), and PhotoTaker
        // otherwise; narrower screens always use PhotoPicker. Example: list "a|b" and maker "B"
        // give PhotoPicker.
        if (GameConfig.screenWidth >= 480) {
            String s = GameData.textCache.getText(99999, 1);
            String[] modelPic = s.split("\\|");
            for (String model : modelPic) {
                if (Build.MANUFACTURER.equalsIgnoreCase(model)) {
                    taker = new PhotoPicker();
                    break;
                }
            }
            if (taker == null) {
                taker = new PhotoTaker();
            }
        } else {
            taker = new PhotoPicker();
        }
        photoTaker = taker;

        Warmup.run();
        // castleWindow is created here, so this must run before enterGame, showTab or
        // checkDailyRefresh use it.
        castleWindow = new CastleWindow();
    }

    @Override
    public final PhotoTaker getPhotoTaker() {
        return photoTaker;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final BitmapCache getBitmapCache() {
        return bitmapCache;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results are handled off the UI thread
        if (requestCode == 1000 || requestCode == 1001) {
            Thread thread = new Thread(new ActivityResultTask(this,
                    requestCode, resultCode, data));
            thread.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // GameConfig gets the display metrics before anything else runs; requestWindowFeature must
        // come before setContentView. The logo layout stays until initMainView replaces it, and
        // LaunchTask runs 200 ms later on the handler.
        GameConfig.init(getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.logo);
        GameConfig.setHost(this);
        handler.postDelayed(new LaunchTask(this), 200L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is always reported as handled, even when goBack ignored it, so the system never
        // finishes the activity on back. The menu key opens the game menu. The volume keys drive the
        // music stream that the game music uses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            new MenuDialog().showDialog();
            handled = true;
        } else {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                handled = true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                handled = true;
            } else {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // The heartbeat stops and ConnectionStateTask(false) reports the connection state before
        // the activity pauses; the music is paused after.
        stopHeartBeat();
        new ConnectionStateTask(false).execute();
        super.onPause();
        SoundManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (heartBeat != null) {
            // The heartbeat restarts only if initHeartBeat already created it; the music is not
            // resumed here.
            heartBeat.start();
        }
        GameConfig.init(getResources().getDisplayMetrics());
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        LayoutInflater layoutInflater = super.getLayoutInflater();
        // Metrics are re-read on every inflater request, so GameConfig holds current values
        // whenever views are inflated through this activity.
        GameConfig.init(getResources().getDisplayMetrics());
        return layoutInflater;
    }

    @Override
    public final HeartBeat getHeartBeat() {
        return heartBeat;
    }

    @Override
    public final void showAccountBar(final ItemBundle item) {
        showAccountBarWithOptions(item, true, true);
    }

    @Override
    public final void showAccountBarWithOptions(final ItemBundle item,
            boolean showPost, boolean showAction) {
        // accountBar is created in initFiefMap.
        accountBar.handleItem(item, showPost, showAction);
    }

    @Override
    public final NotifyMessage getNotifyMsg() {
        return notifyMsg;
    }

    @Override
    public final WorldMessageBar getNotifyWorldChatMsg() {
        return notifyWorldChatMsg;
    }

    @Override
    public final ScrollText getAnnounce() {
        // announce is created in initNotifyViews.
        return announce.getScrollText();
    }

    @Override
    public final Location getFiefLocation() {
        // fiefMap must exist; unlike getFiefMapView, this does not check for null.
        return fiefMap.getMap().getLocation();
    }

    @Override
    public final CastleWindow getCastleWindow() {
        return castleWindow;
    }

    @Override
    public final void showLoadingTip(String msg) {
        // loadingTip stays null until initLoadingTip; calls before that are skipped without
        // notice.
        if (loadingTip != null) {
            loadingTip.showLoading(msg);
        }
    }

    @Override
    public final void hideLoadingTip() {
        if (loadingTip != null) {
            loadingTip.hide();
        }
    }

    @Override
    public final void addContentViewAlias(View v) {
        this.addContentView(v);
    }

    @Override
    public final void addContentView(View v) {
        // contentWindow is looked up in the current content view on each call.
        ViewGroup container = (ViewGroup) findViewById(R.id.contentWindow);
        // A view already in the container is not added again, so repeated calls are harmless.
        int index = container.indexOfChild(v);
        if (index == -1) {
            container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public final void removeContentViewAlias(View v) {
        removeContentView(v);
    }

    @Override
    public final void removeContentView(View v) {
        if (v != null) {
            ViewGroup container = (ViewGroup) findViewById(R.id.contentWindow);
            container.removeView(v);
        }
    }

    @Override
    public final void hideSystemViews() {
        // These four views belong to the main layout; showSystemViews restores them.
        TextFieldHelper.hide(findViewById(R.id.systemAnnonce));
        TextFieldHelper.hide(findViewById(R.id.systemGoback));
        TextFieldHelper.hide(findViewById(R.id.noticIconLayout));
        TextFieldHelper.hide(findViewById(R.id.notifyNotice));
    }

    @Override
    public final void showSystemViews() {
        TextFieldHelper.show(findViewById(R.id.systemAnnonce));
        TextFieldHelper.show(findViewById(R.id.systemGoback));
        TextFieldHelper.show(findViewById(R.id.notifyNotice));
        // The notice icon layout comes back only while no notice blinks in its place.
        if (!TextFieldHelper.isVisible(findViewById(R.id.noticIconBtn))) {
            TextFieldHelper.show(findViewById(R.id.noticIconLayout));
        }
    }

    @Override
    public final View inflateView(int resource, ViewGroup root) {
        // Attaches the inflated layout to root and returns root.
        return getLayoutInflater().inflate(resource, root, true);
    }

    @Override
    public final View inflateViewNull(int resource) {
        // Inflates with no parent, so the root layout parameters of the XML are not applied.
        return getLayoutInflater().inflate(resource, null);
    }

    @Override
    public final View inflateViewDetached(int resource, ViewGroup root) {
        // Uses root only for layout parameters and returns the unattached view.
        return getLayoutInflater().inflate(resource, root, false);
    }

    @Override
    public final void initHeartBeat(HeartBeatData data) {
        // Only the first call's data is used; later calls leave the existing heartbeat alone.
        if (heartBeat == null) {
            heartBeat = new HeartBeat(data);
        }
    }

    public final void initNotifyViews() {
        notifyMsg = new NotifyMessage();
        notifyWorldChatMsg = new WorldMessageBar();
        notify = new NoticeIconView();
        announce = new AnnounceHost();

        // Requires the main layout to be the content view; the back button stays hidden until
        // pushWindow shows it.
        backBt = findViewById(R.id.backBt);
        TextFieldHelper.hide(backBt);
        backBt.setOnClickListener(new BackClickListener(this));
    }

    public final void initFiefMap() {
        fiefMap = new FiefScreen();
        // fiefMap is created first because the location listener writes into its map.
        requestLocationUpdates();
        // The map is initialised here only while no server time is known, i.e. below 1.
        if (GameConfig.getServerTime() < 1L) {
            fiefMap.getMap().init();
        }
        accountBar = new ItemActionHelper();
        home = null;
    }

    public final void initLoadingTip() {
        loadingTip = new LoadingDialog();
    }

    public final void initChatUserListWindow() {
        chatUserListWindow = new ChatUserListWindow();
    }

    @Override
    public final NoticeIconView getNotify() {
        return notify;
    }

    @Override
    public final HomePage getHome() {
        return home;
    }

    public final void stopHeartBeat() {
        if (heartBeat != null) {
            heartBeat.stop();
        }
    }

    @Override
    public final VkPayManager getVkPayMgr() {
        return vkPayMgr;
    }

    @Override
    public final void submitPayOrder(int goodsId, int num, int orderId,
            String displayName) {
        // Without a pay manager nothing happens and no message is shown. Otherwise the loading tip
        // goes up before the order is sent, and PayResultCallback receives the result.
        if (vkPayMgr != null) {
            showLoadingTip("订单提交中...");
            vkPayMgr.submit(goodsId, num, orderId, displayName,
                    new PayResultCallback(this));
        }
    }

    @Override
    public final boolean isBackKeyValid() {
        return backKeyValid;
    }

    @Override
    public final void enableBackKey() {
        backKeyValid = true;
    }

    @Override
    public final Handler getHandler() {
        return handler;
    }

    @Override
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no installed app handles the
        // address.
        startActivity(it);
    }

    public static void openAccountWindow() {
        new ConfigLoadTask().execute();
    }

    public final void openWindowWhenOnline() {
        // An empty network type shows the no-network message and the server panel; otherwise
        // ServerStatusTask runs against home.
        if (StringUtil.isEmpty(GameConfig.getNetworkType())) {
            showMessage("无可用的网络连接，请确认开启网络重试", null);
            home.showServerPanel();
        } else {
            new ServerStatusTask(home).execute();
        }
    }

    public final void openVipWindowWhenOnline() {
        // Same network check as openWindowWhenOnline, followed by VersionCheckTask.
        if (StringUtil.isEmpty(GameConfig.getNetworkType())) {
            showMessage("无可用的网络连接，请确认开启网络重试", null);
            home.showServerPanel();
        } else {
            new VersionCheckTask(home).execute();
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void postToHandler(Runnable task) {
        handler.post(task);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restart = true;
    }

    @Override
    public final void openExitDialog() {
        new ExitDialog(new ExitCallback(this)).show();
    }

    public final ServerInfo getServerFile() {
        // Falls back to the cache's default server when the selected id is unknown.
        ServerInfo file = serverFileCache.getServer(GameConfig.selectedServerId);
        if (file == null) {
            file = serverFileCache.getDefault();
        }
        return file;
    }

    @Override
    public final FileAccess getFileAccess() {
        return fileAccess;
    }

    @Override
    public final ServerFileCache getServerFileCache() {
        return serverFileCache;
    }

    //创建快捷方式
    public final void createShortcut(){
        // Broadcasts the launcher INSTALL_SHORTCUT action; initMainView calls this on each start,
        // and duplicate=false asks the launcher not to add the shortcut twice.
        Intent shortIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        //不允许重复创建  
        shortIntent.putExtra("duplicate", false); 

        //快捷方式的名称  
        shortIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, this.getResources().getString(R.string.app_name));  
        //快捷方式的图标
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(MainActivity.this, R.drawable.icon); 
        shortIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes); 
        
        // The shortcut relaunches this activity as a launcher entry, resetting its task if needed.
        Intent runIntent = new Intent(Intent.ACTION_MAIN);
        runIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        runIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        runIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        runIntent.setClass(this,MainActivity.class);
        shortIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,runIntent);
        sendBroadcast(shortIntent);
    }

	@Override
	public final Drawable getDrawableById(int resId) {
		return getResources().getDrawable(resId);
	}

    // true when a server is chosen but no usable local lord is stored
    static boolean isLordMissing() {
        // With server id 0 this returns false without reading LocalAccount; with a server chosen,
        // a missing stored lord or one with id 0 gives true.
        if (GameConfig.selectedServerId != 0) {
            Lord lord = LocalAccount.load();
            if (lord == null || lord.getCurrentId() == 0) {
                return true;
            }
        }
        return false;
    }

    static boolean hasHeartBeat(MainActivity activity) {
        // Static so that helpers in this package can test for a heartbeat without the MainHost
        // interface.
        return activity.heartBeat != null;
    }

    static void initMainView(MainActivity activity) {
        // autoEnter defaults to true when the intent lacks the extra. GameConfig.payAppId must
        // parse as an int, or the pay manager is not built and a NumberFormatException propagates.
        // The content view switches from logo to main only after home.open, and HomeReadyTask runs
        // later on the handler, after this method returns.
        Intent intent = activity.getIntent();
        if (intent != null) {
            activity.autoEnter = intent.getBooleanExtra("autoEnter", true);
        }
        SoundLoader.init();
        activity.fileAccess = new FileAccess(activity);
        ViewGroup group = (ViewGroup) activity.inflateViewNull(R.layout.main);
        activity.guideWindow = group.findViewById(R.id.guideWindow);
        activity.serverFileCache = new ServerFileCache();
        activity.serverFileCache.load();
        activity.vkPayMgr = new VkPayManager(activity, Integer.parseInt(GameConfig.payAppId));
        activity.home = new HomePage(group);
        activity.home.open();
        activity.setContentView(group);
        activity.createShortcut();
        activity.postToHandler(new HomeReadyTask(activity));
    }
}
