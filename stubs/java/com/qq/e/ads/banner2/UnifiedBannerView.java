// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: a banner ad that always loads
// and shows nothing; loadAD() reports it received and exposed on the main looper. Only the user
// closes a banner, and there is nothing here to close, so onADClosed never comes.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    /** The stand-in's banner never changes, so there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    /** Drops the callbacks still to come. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
