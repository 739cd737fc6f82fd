/*
 * Wraps one private SharedPreferences file behind a lazily built singleton with typed save, load
 * and delete calls. getInstance is synchronized so two threads cannot build two wrappers. The
 * application context is kept, so passing an Activity does not hold on to it. Each save uses
 * apply(), which updates memory at once and writes to disk in the background, so a load right
 * after it sees the new value.
 */
package zenlevan.music.down.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file, "zenlevan"): login token and user,
 * flags, counters and small saved states.
 */
public class PreferencesUtil {
    private static final String FILE = "zenlevan";
    private static PreferencesUtil instance;
    private final SharedPreferences preferences;

    private PreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtil(context);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Returns "" when the key was never saved. */
    public String loadString(String key) {
        return preferences.getString(key, "");
    }

    public String loadString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean loadBoolean(String key) {
        // A missing key reads as false, the same as a saved false, so the two cannot be told
        // apart.
        return preferences.getBoolean(key, false);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int loadInt(String key) {
        // A missing key reads as 0, the same as a saved 0.
        return preferences.getInt(key, 0);
    }

    /**
     * After removal, each load returns its default again ("", false or 0).
     */
    public void delete(String key) {
        preferences.edit().remove(key).apply();
    }
}
