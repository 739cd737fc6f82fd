/*
 * Looks up the installed version name from the package manager, falling back to an empty string if
 * the package cannot be found.
 */
package zenlevan.music.down.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version.
 */
public class VersionUtils {

    /** The installed version name, e.g. "1.0". */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
