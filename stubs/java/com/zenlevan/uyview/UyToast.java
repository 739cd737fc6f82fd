// Stand-in for com.zenlevan.uyview (the app maker's Uyghur widgets), not served by any registry:
// a short Android toast.
package com.zenlevan.uyview;

import android.content.Context;
import android.widget.Toast;

public class UyToast {

    public static void showToast(Context context, String message) {
        makeText(context, message).show();
    }

    public static Toast makeText(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
