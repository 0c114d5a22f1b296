package com.branelia.kingdoms.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.branelia.kingdoms.host.MainHost;

/**
 * The one holder of the host (the activity), the screen metrics, the server clock and the
 * settings of this installation.
 */
public final class GameConfig {
	/** Width in pixels that the game's art is drawn for; scale is the screen width over it. */
	private static final float DESIGN_WIDTH = 320f;

	private static MainHost host;
	private static Context context;

	public static float density = 1f;
	public static float scale = 1f;
	public static int screenWidth;
	public static int screenHeight;

	/** When the last dialog was shown or closed (local milliseconds). */
	public static long lastDialogTime;

	/** The server the player chose on the login screen, and its address. */
	public static int selectedServerId;
	public static String serverHost;
	public static int serverPort;
	/** The account this installation logs in with. */
	public static String accountName = "guest";
	/** The distribution channel of this build. */
	public static int channel;
	/** The application id given to the payment service. */
	public static String payAppId = "0";
	/** Side of a map tile group, in fine tiles. */
	public static int tileGroupSize = 8;
	/** Whether the web entry lists show the entries that open an outside page. */
	public static boolean extraEntryEnabled = false;

	/** Server time minus local time, in milliseconds. */
	private static long timeOffset;

	private GameConfig() {
	}

	public static void setHost(MainHost mainHost) {
		host = mainHost;
	}

	public static MainHost getController() {
		return host;
	}

	/** The context whose assets hold the game data: the one set, else the host's activity. */
	public static Context getContext() {
		return context != null ? context : host.getActivity();
	}

	public static void setContext(Context appContext) {
		context = appContext;
	}

	/** Fills the screen metrics from the display. */
	public static void init(DisplayMetrics metrics) {
		density = metrics.density;
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		scale = screenWidth / DESIGN_WIDTH;
	}

	public static boolean isBigScreen() {
		return screenWidth / density >= 600;
	}

	public static boolean isExtraEntryEnabled() {
		return extraEntryEnabled;
	}

	/** The settings handed to outside web pages: the channel. */
	public static String[] getValues() {
		return new String[] { String.valueOf(channel) };
	}

	/** The type name of the active network ("WIFI", "MOBILE"), or "" when offline. */
	public static String getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) host.getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null || !info.isConnected() ? "" : info.getTypeName();
	}

	/** Sets the server clock from a server timestamp in milliseconds. */
	public static void setServerTimeMillis(long serverMillis) {
		timeOffset = serverMillis - System.currentTimeMillis();
	}

	public static long getServerTimeMillis() {
		return System.currentTimeMillis() + timeOffset;
	}

	/** Server time in seconds. */
	public static int getServerTime() {
		return (int) (getServerTimeMillis() / 1000L);
	}
}
