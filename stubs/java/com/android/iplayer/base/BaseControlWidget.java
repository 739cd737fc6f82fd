// Stand-in for iPlayer (com.android.iplayer), not served by any registry: a control layer laid over
// the player. The controller passes it the player's state, orientation and scene.
package com.android.iplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.model.PlayerState;

public abstract class BaseControlWidget extends FrameLayout {

    protected VideoController controller;

    /** Inflates getLayoutId() into this widget (0: none), then calls initViews(). */
    public BaseControlWidget(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /** Called by VideoController.addControllerWidget. */
    public void attachController(VideoController controller) {
        this.controller = controller;
    }

    public void setTitle(String title) {
    }

    public void showControl(boolean delay) {
    }

    public void hideControl(boolean delay) {
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    /** orientation: an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public void onOrientation(int orientation) {
    }

    /** scene: VideoController.SCENE_NORMAL or SCENE_WINDOW. */
    public void onPlayerScene(int scene) {
    }

    public void onReset() {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isPlaying() {
        return controller.getPlayer().isPlaying();
    }

    /** Whether the player is on its page rather than in the floating window. */
    public boolean isNoimalScene() {
        return controller.isNormalScene();
    }

    /** Hides the controls again some seconds from now. */
    public void reStartDelayedRunnable() {
        controller.restartHideTimer();
    }
}
