// The host's part of the start (Robolectric plays Android here): it launches the app from the
// manifest's MAIN/LAUNCHER intent, follows each activity the app starts, writes a PNG of each screen
// reached (with a dialog on top, if one shows) to target/screens/ and prints the activity's name.
// Taps named in -Dstart.taps (view id names) are the user's input, given in order to what shows.
// The app's shared preferences are kept in target/start-data between runs (the same app data).
package zenlevan.music.down.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.app.MyApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.App.class)
public class StartApp {
    static final File DATA = new File("target/start-data");
    private int screen;

    /** The app's own Application, with its saved preferences put back before it starts. */
    public static class App extends MyApplication {
        @Override
        public void onCreate() {
            copy(DATA, new File(getDataDir(), "shared_prefs"));
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        new File("target/screens").mkdirs();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = follow(launch);
        String taps = System.getProperty("start.taps", "");
        for (String tap : taps.split("[, ]+")) {
            if (tap.isEmpty()) continue;
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            View view = root.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
            System.out.println("tap " + tap + (view == null ? " (not shown)" : ""));
            if (view == null) continue;
            view.performClick();
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = follow(next);
            } else {
                shot(activity);
            }
        }
        Thread.sleep(500);
        copy(new File(app.getDataDir(), "shared_prefs"), DATA);
    }

    private Activity follow(Intent intent) throws Exception {
        while (true) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            shot(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) return activity;
            intent = next;
        }
    }

    /** Lets the app's network callbacks arrive and the main looper run them. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shot(Activity activity) throws Exception {
        String name = activity.getClass().getName();
        System.out.println("screen " + (++screen) + ": " + name);
        draw(activity.getWindow().getDecorView(), screen + "-" + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), screen + "-" + activity.getClass().getSimpleName() + "-dialog");
        }
    }

    private static void draw(View root, String file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + file + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void copy(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File f : files) {
            try {
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
