package zenlevan.music.down.helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link helpers for shared text: apps share a link inside a sentence ("look at this https://...").
 * A link is made of the characters a URL may hold, so text written right after it is left out.
 */
public class Helper {
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&()*+,;=%]+",
            Pattern.CASE_INSENSITIVE);

    /** The first http(s) link in the text, or "" when there is none. */
    public static String filterUrl(String text) {
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    public static boolean isHttpUrl(String url) {
        return URL.matcher(url).matches();
    }
}
