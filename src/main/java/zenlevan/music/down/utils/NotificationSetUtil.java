/*
 * Checks whether the app may notify and opens the screen to change it: the per-app notification
 * page on Android 8.0 and later, the app details page before.
 */
package zenlevan.music.down.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Checks whether the app may post notifications and opens its notification settings.
 */
public class NotificationSetUtil {

    public interface OnNextLitener {
        void onNext();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page for this app's notifications, then calls back. */
    public static void OpenNotificationSetting(Context context, OnNextLitener callback) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the activity start even when context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The callback runs right after the settings screen is launched, not after the user
        // returns from it.
        callback.onNext();
    }
}
