// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: an interstitial ad that
// always loads and, once shown, opens and closes again. It shows nothing; the listener hears
// onADReceive and onRenderSuccess after loadAD(), then onADOpened, onADExposure and onADClosed
// after show(), on the main looper.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnifiedInterstitialAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean showing;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        loaded = false;
        shown = false;
        handler.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    /** Loaded and not shown yet. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void show() {
        if (!isValid()) {
            return;
        }
        shown = true;
        showing = true;
        handler.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            close();
        });
    }

    /** Closes the ad if it is open. */
    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }

    /** Drops the callbacks still to come. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        showing = false;
    }
}
