// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {

    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    /** The user closed the banner. */
    default void onADClosed() {
    }

    void onADClicked();

    void onADLeftApplication();
}
