package zenlevan.music.down.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A trace log for diagnosing user reports: each entry goes to logcat and is appended to
 * files/test_log.txt.
 */
public class TestLogger {

    public static void Save(Context context, String message, String level) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                + " [" + level + "] " + message;
        Log.d("TestLogger", line);
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "test_log.txt"), true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            Log.e("TestLogger", "cannot write log", e);
        }
    }
}
