// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: commands to the
// casting device, this machine. It keeps the media cast to it and its position; every command
// succeeds, answered on the main looper, and once initScreenCastCallback() has been called each
// change of the device's transport is posted on EventBus as a ControlEvent.
package com.yanbo.lib_screen.manager;

import android.os.Handler;
import android.os.Looper;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.AVTransportInfo;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.ControlEvent;
import com.yanbo.lib_screen.utils.VMDate;

import org.greenrobot.eventbus.EventBus;

public class ControlManager {

    public enum CastState {
        TRANSITIONING, PLAYING, PAUSED, STOPED
    }

    private static final ControlManager INSTANCE = new ControlManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CastState state = CastState.STOPED;
    /** The media on the device, or null. */
    private RemoteItem casting;
    /** Seconds. */
    private long position;
    private boolean reporting;

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    /** Posts the transport's changes from now on, starting with its present state. */
    public void initScreenCastCallback() {
        if (!reporting) {
            reporting = true;
            report();
        }
    }

    public void newPlayCast(RemoteItem item, ControlCallback callback) {
        handler.post(() -> {
            casting = item;
            position = 0;
            state = CastState.PLAYING;
            report();
            callback.onSuccess();
        });
    }

    /** target: "HH:MM:SS". */
    public void seekCast(String target, ControlCallback callback) {
        handler.post(() -> {
            position = VMDate.fromTimeString(target);
            report();
            callback.onSuccess();
        });
    }

    public void stopCast(ControlCallback callback) {
        handler.post(() -> {
            casting = null;
            state = CastState.STOPED;
            report();
            callback.onSuccess();
        });
    }

    private void report() {
        if (reporting) {
            EventBus.getDefault().post(new ControlEvent(new AVTransportInfo(transportState(), VMDate.toTimeString(position))));
        }
    }

    private String transportState() {
        switch (state) {
            case TRANSITIONING:
                return "TRANSITIONING";
            case PLAYING:
                return "PLAYING";
            case PAUSED:
                return "PAUSED_PLAYBACK";
            default:
                return "STOPPED";
        }
    }
}
