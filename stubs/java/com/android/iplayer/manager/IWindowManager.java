// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the floating window the
// player can move into, over other apps.
package com.android.iplayer.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class IWindowManager {

    private static final IWindowManager INSTANCE = new IWindowManager();

    private WindowManager.LayoutParams customParams;
    private View windowView;

    public static IWindowManager getInstance() {
        return INSTANCE;
    }

    /** Layout of the next floating window; null gives the default one. */
    public void setCoustomParams(WindowManager.LayoutParams params) {
        customParams = params;
    }

    /** Shows the view in the floating window. The caller checks the overlay permission. */
    public void addGlobalWindow(View view) {
        removeGlobalWindow();
        WindowManager.LayoutParams params = customParams != null ? customParams : defaultParams(view.getContext());
        windowManager(view.getContext()).addView(view, params);
        windowView = view;
    }

    public void removeGlobalWindow() {
        if (windowView != null) {
            windowManager(windowView.getContext()).removeView(windowView);
            windowView = null;
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /** A 16:9 window, 60% of the screen wide, at the bottom end. */
    private static WindowManager.LayoutParams defaultParams(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels * 3 / 5;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        return params;
    }
}
