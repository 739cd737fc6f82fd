package zenlevan.music.down.lang;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the app language to a context. Codes as saved by the language buttons: "ug-rCN"
 * (Uyghur), "zh", "kk", "ky".
 */
public class LanguageUtil {

    public static Context attachBaseContext(Context context, String language) {
        Locale locale = toLocale(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    private static Locale toLocale(String language) {
        if (language.equals("ug-rCN")) {
            return new Locale("ug", "CN");
        }
        if (language.equals("kk") || language.equals("ky")) {
            // As written in China: Arabic script, right to left (values-kk-rCN, values-ky-rCN)
            return new Locale(language, "CN");
        }
        return new Locale(language);
    }
}
