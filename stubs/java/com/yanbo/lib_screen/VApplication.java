// Stand-in for lib_screen (com.yanbo.lib_screen, DLNA casting over Cling), not served by any
// registry: the application class that gives the library the app's context. The app's own
// Application extends it.
package com.yanbo.lib_screen;

import android.app.Application;
import android.content.Context;

public class VApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
