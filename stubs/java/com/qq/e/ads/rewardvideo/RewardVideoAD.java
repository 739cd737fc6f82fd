// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: a reward video that always
// loads and, once shown, plays to the end, rewards and closes. It shows nothing; the listener hears
// onADLoad and onVideoCached after loadAD(), then onADShow, onADExpose, onReward, onVideoComplete
// and onADClose after showAD(), on the main looper.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        loaded = false;
        shown = false;
        handler.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Loaded and not shown yet. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD() {
        if (!isValid()) {
            return;
        }
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(rewardInfo());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    /** A transaction id for this reward, with the user and custom data it was verified for. */
    private Map<String, Object> rewardInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("transId", UUID.randomUUID().toString());
        if (verificationOptions != null) {
            info.put("userId", verificationOptions.userId);
            info.put("customData", verificationOptions.customData);
        }
        return info;
    }
}
