package zenlevan.music.down.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Small app helpers.
 */
public class Utils {

    /**
     * Saves the chosen language where BaseActivity reads it ("language" preferences), as the code
     * the language buttons use: Uyghur is "ug-rCN", the others their language code.
     */
    public static void saveLanguageSetting(Context context, Locale locale) {
        String code = "ug".equals(locale.getLanguage()) ? "ug-rCN" : locale.getLanguage();
        context.getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putString("language", code).apply();
    }
}
