// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: a
// device stand-in. Connecting to a device always succeeds, and media cast to it is kept and
// answered with loading, start and its start position. Every answer comes on the main looper.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkSourceSDK {

    /** onDisconnect "what": the connection ended. */
    private static final int DISCONNECTED = 212000;
    /** onConnect protocol: Lelink. */
    private static final int PROTOCOL_LELINK = 1;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IBindSdkListener bindListener;
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    /** The media being cast, or null. */
    private CastBean casting;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindListener = listener;
        return this;
    }

    /** The app's Lelink id and secret; the stand-in accepts any. */
    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
        handler.post(() -> bindListener.onBindCallback(true));
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public void connect(LelinkServiceInfo info) {
        handler.post(() -> connectListener.onConnect(info, PROTOCOL_LELINK));
    }

    /** Ends the connection, and with it any cast media. */
    public void disconnect(LelinkServiceInfo info) {
        handler.post(() -> {
            if (casting != null) {
                playerListener.onStop(casting);
            }
            casting = null;
            connectListener.onDisconnect(info, DISCONNECTED, 0);
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        handler.post(() -> {
            casting = new CastBean(info.url);
            playerListener.onLoading(casting);
            playerListener.onStart(casting);
            playerListener.onPositionUpdate(casting, 0, info.startPosition);
        });
    }
}
