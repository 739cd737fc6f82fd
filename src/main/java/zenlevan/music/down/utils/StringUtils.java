package zenlevan.music.down.utils;

/**
 * String checks and clean-ups.
 */
public class StringUtils {

    /** True for null, empty or blank text. */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Removes the characters a file name may not contain, so the text can be used as one. */
    public static String StringFilter(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\\\/:*?\"<>|\\r\\n\\t]", "").trim();
    }
}
