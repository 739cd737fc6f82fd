// Stand-in for iPlayer (com.android.iplayer), not served by any registry: a player view that
// decodes and draws nothing. It holds the data source and its controller's widgets, keeps a play
// clock (position from seekTo, advanced by elapsed time times the speed while playing) and reports
// state changes and progress to its listener and widgets on the main looper. It knows no duration,
// so it reports duration 0 and never completes.
package com.android.iplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.manager.IWindowManager;
import com.android.iplayer.model.PlayerState;

public class VideoPlayer extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable start = this::start;
    private final Runnable progress = this::reportProgress;
    private VideoController controller;
    private OnPlayerEventListener listener;
    private AbstractMediaPlayer mediaPlayer;
    private String dataSource;
    private PlayerState state = PlayerState.STATE_RESET;
    /** Position (ms) at startedAt, or where the clock stopped. */
    private long position;
    /** Uptime (ms) the clock last started from, -1 while it is stopped. */
    private long startedAt = -1;
    private float speed = 1f;
    private int progressInterval = 1000;
    private boolean autoChangeOrientation;
    private boolean pausedByLifecycle;
    private boolean inWindow;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(VideoController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.attachPlayer(this);
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    /** Nothing is decoded, so there is no end to loop from. */
    public void setLoop(boolean loop) {
    }

    /** Nothing is drawn, so there is nothing to scale. */
    public void setZoomModel(int zoomModel) {
    }

    /** Nothing is drawn, so there is nothing to mirror. */
    public void setMirror(boolean mirror) {
    }

    public void setProgressCallBackSpaceMilliss(int intervalMillis) {
        progressInterval = intervalMillis;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    public void setSoundMute(boolean soundMute) {
        if (listener != null) {
            listener.onMute(soundMute);
        }
    }

    /** Turning the device to landscape enters full screen, and back to portrait leaves it. */
    public void setAutoChangeOrientation(boolean autoChangeOrientation) {
        this.autoChangeOrientation = autoChangeOrientation;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /** The decoder, made by the listener's createMediaPlayer on first use. */
    public AbstractMediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = listener.createMediaPlayer();
        }
        return mediaPlayer;
    }

    /** Reports STATE_PREPARE now and STATE_START from the main looper. */
    public void prepareAsync() {
        stopClock();
        setState(PlayerState.STATE_PREPARE);
        handler.post(start);
    }

    /** Resumes after pause, or starts the source again after a stop. */
    public void play() {
        if (state == PlayerState.STATE_PAUSE) {
            start();
        } else if (state == PlayerState.STATE_STOP && dataSource != null) {
            setState(PlayerState.STATE_PREPARE);
            handler.post(start);
        }
    }

    public void pause() {
        if (state == PlayerState.STATE_START || state == PlayerState.STATE_PREPARE) {
            stopClock();
            setState(PlayerState.STATE_PAUSE);
        }
    }

    public void seekTo(long positionMillis) {
        position = positionMillis;
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.STATE_START;
    }

    /** Drops the source and the decoder and goes back to the start. */
    public void onReset() {
        stopClock();
        position = 0;
        dataSource = null;
        mediaPlayer = null;
        setState(PlayerState.STATE_RESET);
        if (controller != null) {
            controller.onReset();
        }
    }

    /** Stops playing and goes back to the start; play() starts the same source again. */
    public void onStop() {
        stopClock();
        position = 0;
        setState(PlayerState.STATE_STOP);
    }

    /** The page is leaving the screen: pause, to resume in onResume. Not in the floating window. */
    public void onPause() {
        if (!inWindow && (state == PlayerState.STATE_START || state == PlayerState.STATE_PREPARE)) {
            pause();
            pausedByLifecycle = true;
        }
    }

    public void onResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            play();
        }
    }

    public void onDestroy() {
        onReset();
        if (inWindow) {
            inWindow = false;
            IWindowManager.getInstance().removeGlobalWindow();
        }
    }

    /** Back leaves full screen first; returns true when the page may handle back itself. */
    public boolean isBackPressed() {
        if (controller != null && !controller.isOrientationPortrait()) {
            quitFullScreen();
            return false;
        }
        return true;
    }

    public void startFullScreen() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void quitFullScreen() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Moves the player into a floating window with rounded corners and the background colour, so it
     * can outlive its page. Returns false, and stays, without the permission to draw over apps.
     */
    public boolean startGlobalWindow(int radius, int backgroundColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            return false;
        }
        quitFullScreen();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(backgroundColor);
        setBackground(background);
        setClipToOutline(true);
        IWindowManager.getInstance().addGlobalWindow(this);
        inWindow = true;
        if (controller != null) {
            controller.onPlayerScene(VideoController.SCENE_WINDOW);
        }
        return true;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (autoChangeOrientation && controller != null && !inWindow) {
            boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (landscape == controller.isOrientationPortrait()) {
                controller.onOrientation(landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    private void setOrientation(int orientation) {
        if (controller == null || (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) == controller.isOrientationPortrait()) {
            return;
        }
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        controller.onOrientation(orientation);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void start() {
        startedAt = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_START);
        handler.postDelayed(progress, progressInterval);
    }

    private void reportProgress() {
        if (listener != null) {
            listener.onProgress(getCurrentPosition(), 0);
        }
        // The listener may have stopped or paused the player: a stopped clock reports no more.
        if (startedAt >= 0) {
            handler.postDelayed(progress, progressInterval);
        }
    }

    private long getCurrentPosition() {
        if (startedAt < 0) {
            return position;
        }
        return position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
    }

    /** Cancels a pending start and the progress reports, keeping the position reached. */
    private void stopClock() {
        handler.removeCallbacks(start);
        handler.removeCallbacks(progress);
        position = getCurrentPosition();
        startedAt = -1;
    }

    private void setState(PlayerState newState) {
        state = newState;
        if (listener != null) {
            listener.onPlayerState(newState, "");
        }
        if (controller != null) {
            controller.onPlayerState(newState, "");
        }
    }
}
