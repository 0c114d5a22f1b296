package com.branelia.kingdoms.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The start (README): runs the game server stand-in on its loopback port, launches MainActivity
 * as Android's launcher would on a device on Wi-Fi, lets the main looper run until the login screen
 * shows, prints the texts on screen and saves a picture of it to target/screen.png. With the
 * setting kingdoms.start.enter=true it goes on as a player would: chooses the first server, presses
 * enter and, once the castle shows, saves it with its menu to target/castle.png, then taps the first building and
 * saves its popup to target/popup.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        GameServerStub server = new GameServerStub(GameServerStub.configuredPort(), GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(wifi());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View screen = activity.getWindow().getDecorView();
            save(screen, "target/screen.png");
            if (Boolean.getBoolean("kingdoms.start.enter")) {
                activity.findViewById(R.id.serverChooseLayout).performClick();
                idleUntil(() -> ((ListView) activity.findViewById(R.id.listView)).getChildCount() > 0);
                ((ListView) activity.findViewById(R.id.listView)).getChildAt(0).performClick();
                idleUntil(() -> activity.findViewById(R.id.enter).isShown());
                activity.findViewById(R.id.enter).performClick();
                idleUntil(() -> activity.getTopWindow() instanceof CastleWindow);
                save(screen, "target/castle.png");
                ViewGroup bg = activity.findViewById(R.id.bg);
                View building = bg.getChildAt(0);
                float x = bg.getLeft() + building.getLeft() + building.getWidth() / 2f;
                float y = bg.getTop() + building.getTop() + building.getHeight() / 2f;
                View castle = activity.findViewById(R.id.castle);
                castle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                castle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/popup.png");
            }
        } finally {
            server.close();
        }
    }

    /** A connected Wi-Fi network, named as a device names it. */
    static NetworkInfo wifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        return wifi;
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not come");
        }
    }

    /** Prints the texts the view shows and saves a picture of it. */
    private static void save(View screen, String path) throws IOException {
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
