/*
 * Declares everything the game's screens and tasks ask of their host in one interface: Android
 * basics (context, resources, handler, view lookup), a stack of BaseWindow windows with its
 * back-button and back-key state, images loaded by resource id or by file name, in plain, cached
 * or scaled forms, dialogs, toasts and the loading tip, the parts of the main screen, and one
 * opener for each game window. The interface has no fields and no default methods, so how each
 * call behaves and any state it keeps, such as the window stack, come from the implementing class.
 */
package com.branelia.kingdoms.host;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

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
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.QuestData;
import com.branelia.kingdoms.battle.Requirement;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.model.BitmapCache;
import com.branelia.kingdoms.model.ServerFileCache;
import com.branelia.kingdoms.service.HeartBeat;
import com.branelia.kingdoms.storage.FileAccess;
import com.branelia.kingdoms.ui.FiefScreen;
import com.branelia.kingdoms.ui.HomePage;
import com.branelia.kingdoms.ui.NoticeIconView;
import com.branelia.kingdoms.ui.NotifyMessage;
import com.branelia.kingdoms.ui.PhotoTaker;
import com.branelia.kingdoms.ui.ScrollText;
import com.branelia.kingdoms.ui.WorldMessageBar;
import com.branelia.kingdoms.ui.battle.BaseWindow;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.kingdoms.ui.map.FiefMap;
import com.branelia.pay.VkPayManager;

import java.util.List;

/**
 * The host of the game's screens and dialogs, implemented by the activity: it inflates views,
 * loads images, shows messages and the loading tip, and opens windows.
 */
public interface MainHost {
	Activity getActivity();

	/** Inflates a layout without a parent. */
	View inflateViewNull(int resource);

	/** Inflates a layout with the parent's layout params, not attached to it. */
	View inflateViewDetached(int resource, ViewGroup root);

	int getColor(int colorRes);

	String getString(int resId);

	/**
	 * Images here are named by file, unlike getDrawableById and getDrawableBitmap, which take
	 * Android resource ids.
	 */
	Drawable loadDrawable(String filename);

	void showMessageSimple(String msg);

	/**
	 * The short form of the six-argument showDialog, without a gravity or an extra message.
	 */
	void showDialog(String title, String msg, Action operation, boolean cancelable);

	/**
	 * Like showDialog, but with an extra message beside the main one.
	 */
	void showTitledDialog(String title, String msg, String extendMessage, Action operation, boolean cancelable);

	/**
	 * Pairs with hideLoadingTip; nothing in the interface counts or nests the calls.
	 */
	void showLoadingTip(String msg);

	void hideLoadingTip();

	/**
	 * openPlayerWindow also takes a Unit; the two openers are separate methods.
	 */
	void openUnitWindow(Unit unit);

	// Android services of the activity

	Context getContext();

	Resources getResources();

	Object getSystemService(String name);

	<T extends View> T findViewById(int id);

	Handler getHandler();

	/**
	 * The task goes to the Handler that getHandler returns.
	 */
	void postToHandler(Runnable task);

	void showToast(String msg);

	// window stack

	void pushWindow(BaseWindow win);

	/**
	 * Returns the window last added with pushWindow or openWindow, as the window stack has it.
	 */
	BaseWindow getTopWindow();

	void refreshTopWindow();

	/**
	 * Steps back through the same stack that pushWindow fills.
	 */
	void goBack();

	void closeWindows();

	/**
	 * The button's visibility, which isBackButtonVisible reads back.
	 */
	void setBackBtVisible(boolean visible);

	boolean isBackButtonVisible();

	/**
	 * enableBackKey is the only call here that changes what this reports.
	 */
	boolean isBackKeyValid();

	void enableBackKey();

	void openExitDialog();

	void restartApp();

	void exitProcess();

	// views and resources

	View inflateView(int resource, ViewGroup root);

	void addContentView(View v);

	void addContentViewAlias(View v);

	void removeContentView(View v);

	void removeContentViewAlias(View v);

	void hideSystemViews();

	void showSystemViews();

	Bitmap getDrawableBitmap(int resId);

	Drawable getDrawableById(int resId);

	Bitmap loadBitmapCached(String filename);

	Bitmap loadBitmap(String filename);

	/**
	 * The sizes are floats here but ints in loadScaledDrawable.
	 */
	Bitmap loadScaledBitmap(String filename, float sizeX, float sizeY);

	Drawable reloadDrawable(String filename);

	Drawable loadScaledDrawable(String filename, int sizeX, int sizeY);

	BitmapCache getBitmapCache();

	int getResourceId(String rName, String rType);

	boolean hasResource(String rName);

	String getStringById(int resId);

	String getStringResource(int id);

	// messages

	void showMessage(String msg, Action op);

	void showMessageNoTitle(String msg, Action operation);

	/**
	 * The full form of showDialog; the four-argument overload and showTitledDialog drop gravity,
	 * or both gravity and the extra message.
	 */
	void showDialog(String title, String msg, int gravity, String extendMessage, Action operation, boolean cancelable);

	void showConfirmDialog(String title, String msg, Action confirm);

	void showAccountBar(ItemBundle item);

	/**
	 * The same as showAccountBar with the two display flags chosen by the caller.
	 */
	void showAccountBarWithOptions(ItemBundle item, boolean showPost, boolean showAction);

	// parts of the main screen

	HomePage getHome();

	CastleWindow getCastleWindow();

	FileAccess getFileAccess();

	ServerFileCache getServerFileCache();

	NotifyMessage getNotifyMsg();

	NoticeIconView getNotify();

	WorldMessageBar getNotifyWorldChatMsg();

	ScrollText getAnnounce();

	PhotoTaker getPhotoTaker();

	HeartBeat getHeartBeat();

	/**
	 * LoginTask calls this on MainActivity once the login answers, with HeartBeatData built from
	 * the login's heartbeat number.
	 */
	void initHeartBeat(HeartBeatData data);

	VkPayManager getVkPayMgr();

	void submitPayOrder(int goodsId, int num, int orderId, String displayName);

	void openUrl(String url);

	// game

	void enterGame();

	void checkDailyRefresh();

	void showAtMap(long location);

	FiefMap getFiefMapView();

	FiefScreen getFiefMap();

	void refreshFiefMap();

	void updateLocation(Location location);

	Location getFiefLocation();

	void updateChatUserList(List users);

	void openChatUserList();

	/**
	 * WorldChat keeps the ChatEntry of the latest private sender, which is null until a private
	 * line arrives.
	 */
	void openChat(ChatEntry entry);

	/**
	 * Opens the chat with a unit directly, without a ChatEntry.
	 */
	void openChat(Unit unit);

	void openChatTab(int tab);

	void openNoticeList();

	void openNotify(Unit unit);

	// windows

	void openWindow(BaseWindow window);

	void showTab(int tab);

	void openWebPage(int page, int userId, String channel, String extra);

	void openActivityWindow();

	void openRankWindow();

	void openMailWindow();

	void openStoreWindow();

	/**
	 * The no-argument openStoreWindow takes no index.
	 */
	void openStoreWindow(short index);

	void openBattleRecordWindow(BattleRecord data);

	void openFriendWindow();

	void openFriendWindow(int tab);

	void openTaskWindow();

	void openItemBinder();

	void openSettingWindow();

	void openRetrievePasswordPage();

	void openMarchListWindow(March data);

	void openShopWindow();

	void openShopWindowWithFlag();

	/**
	 * Takes the same stage and mode as openStageWindow.
	 */
	void openStageBattleWindow(CampaignStage stage, CampaignMode mode);

	void openHeroInfoWindow(Hero data);

	void openGuildWindow(GuildInfo data);

	/**
	 * Takes a guild id instead of a loaded GuildInfo, as openPlayerWindowById does for units.
	 */
	void openGuildWindowById(int id);

	void openGuildDetailWindow(GuildInfo data);

	void openMarchDetailWindow(March data);

	void openMarchReportWindow(March data);

	void openMarchWindow(March data);

	void openMarchWindow(March data, ManorData manor);

	void openHelpWindow();

	void openBagWindow();

	void openLeagueWindow(LeagueData data);

	void openPlayerWindow(Unit data);

	void openPlayerWindowById(int id);

	void openNewsWindow();

	void openQuestWindow(QuestData data);

	void openEventWindow(EventData data);

	void openHeroDetailWindow(Hero data);

	void openHeroRequirementWindow(Hero data, Requirement requirement);

	void openTeamInfoWindow(ArmyInfo data);

	/**
	 * The same window as the ArmyInfo form, but for a Team.
	 */
	void openTeamInfoWindow(Team data);

	void openCityInfoWindow(CityInfo data);

	void openChapterWindow(CampaignChapter data);

	void openStageWindow(CampaignStage stage, CampaignMode mode);

	/**
	 * The option number is passed through as it is; the interface gives its values no meaning.
	 */
	void openTradeWindow(int option, Hero giver, Requirement notice);

	void openManorWindow(ManorData manor);

	/**
	 * Takes no ManorData, unlike the other openManorWindow.
	 */
	void openManorWindow();
}
