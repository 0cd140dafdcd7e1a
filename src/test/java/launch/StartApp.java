/*
 * Launches the app from SplashSpeedoMeter and reports the screen it settles on. System properties
 * decide the device first: no active network, a last GPS fix parsed from "lat,lng", or a saved
 * language choice. The loop follows each activity the current screen starts, up to five hops,
 * running two seconds of looper time per hop. The final screen's visible texts, and those of a
 * dialog still showing over it, are printed by a depth-first walk, and its decor view is drawn
 * into a PNG.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;

import directions.server.DirectionsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way its host does: the launcher activity, then each screen the start goes on
 * to. It prints the screen it reaches (activity and visible texts) and writes a PNG of it. The
 * device is set with -Dapp.offline=true, -Dapp.location=lat,lng and -Dapp.returning=true (a
 * language was chosen before); -Dapp.screenshot names the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the property is the text "true".
        if (Boolean.getBoolean("app.offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        String where = System.getProperty("app.location");
        if (where != null) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Split on the comma: "48.8584,2.2945" gives latitude 48.8584 and longitude 2.2945.
            fix.setLatitude(Double.parseDouble(where.split(",")[0]));
            fix.setLongitude(Double.parseDouble(where.split(",")[1]));
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        if (Boolean.getBoolean("app.returning")) {
            // commit writes synchronously, so the flag is stored before the launcher activity
            // below is built.
            app.getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE).edit().putBoolean("language_selected", true).commit();
        }

        Activity screen = Robolectric.buildActivity(SplashSpeedoMeter.class).setup().get();
        for (int step = 0; step < 5; step++) {
            // Two seconds of looper time lets delayed starts, such as a splash timer, run before
            // the test looks for the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The walk stops when nothing was started or when the screen started something but
            // stays open, so that screen is the one reported.
            if (next == null || !screen.isFinishing()) {
                break;
            }
            // The next screen is built from the started intent's class name and gets that intent,
            // so it sees the same extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts:" + texts);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog over it:" + dialogTexts);
        }

        // createBitmap rejects a zero width or height, which a view that was never laid out has,
        // so each side is at least 1.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Without app.screenshot the PNG goes to target/screen.png.
        File file = new File(System.getProperty("app.screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each non-empty text goes on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
