// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the layer over the player
// that holds the control widgets and passes them the player's state, orientation and scene. A tap
// on the player shows or hides the controls; while playing they hide by themselves.
package com.android.iplayer.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoController extends FrameLayout {

    public static final int SCENE_NORMAL = 0;
    public static final int SCENE_WINDOW = 1;
    private static final long HIDE_DELAY_MS = 5000;

    private final List<BaseControlWidget> widgets = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideControls = () -> showControls(false);
    private VideoPlayer player;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int scene = SCENE_NORMAL;
    private boolean controlsShown = true;

    public VideoController(Context context) {
        super(context);
        setOnClickListener(v -> showControls(!controlsShown));
    }

    /** Called by VideoPlayer.setController. */
    public void attachPlayer(VideoPlayer player) {
        this.player = player;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    /** Lays the widgets over the player, in the order given. */
    public void addControllerWidget(BaseControlWidget... controlWidgets) {
        for (BaseControlWidget widget : controlWidgets) {
            widgets.add(widget);
            widget.attachController(this);
            addView(widget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setTitle(String title) {
        for (BaseControlWidget widget : widgets) {
            widget.setTitle(title);
        }
    }

    public boolean isOrientationPortrait() {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isNormalScene() {
        return scene == SCENE_NORMAL;
    }

    public void onPlayerState(PlayerState state, String message) {
        for (BaseControlWidget widget : widgets) {
            widget.onPlayerState(state, message);
        }
        if (state == PlayerState.STATE_START) {
            restartHideTimer();
        } else {
            handler.removeCallbacks(hideControls);
        }
    }

    public void onOrientation(int orientation) {
        this.orientation = orientation;
        for (BaseControlWidget widget : widgets) {
            widget.onOrientation(orientation);
        }
    }

    public void onPlayerScene(int scene) {
        this.scene = scene;
        for (BaseControlWidget widget : widgets) {
            widget.onPlayerScene(scene);
        }
    }

    public void onReset() {
        for (BaseControlWidget widget : widgets) {
            widget.onReset();
        }
    }

    public void restartHideTimer() {
        handler.removeCallbacks(hideControls);
        handler.postDelayed(hideControls, HIDE_DELAY_MS);
    }

    private void showControls(boolean show) {
        controlsShown = show;
        for (BaseControlWidget widget : widgets) {
            if (show) {
                widget.showControl(false);
            } else {
                widget.hideControl(true);
            }
        }
        if (show && player.isPlaying()) {
            restartHideTimer();
        }
    }
}
