// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the bar at the bottom of
// the player with play/pause, sound mute and full screen.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

public class ControlFunctionBarView extends BaseControlWidget {

    private LinearLayout bar;
    private Button playPause;
    private Button mute;
    private Button fullScreen;
    private boolean muted;

    public ControlFunctionBarView(Context context) {
        super(context);
    }

    /**
     * Returns 0 because this stub builds its views in initViews instead of inflating a layout
     * resource, unlike iPlayer, whose control widgets return a layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        Context context = getContext();
        bar = new LinearLayout(context);
        playPause = new Button(context);
        playPause.setText("play");
        playPause.setOnClickListener(v -> {
            VideoPlayer player = controller.getPlayer();
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
        mute = new Button(context);
        mute.setVisibility(GONE);
        mute.setOnClickListener(v -> {
            setMuted(!muted);
            controller.getPlayer().setSoundMute(muted);
        });
        fullScreen = new Button(context);
        fullScreen.setText("full screen");
        fullScreen.setOnClickListener(v -> {
            if (controller.isOrientationPortrait()) {
                controller.getPlayer().startFullScreen();
            } else {
                controller.getPlayer().quitFullScreen();
            }
        });
        bar.addView(playPause);
        bar.addView(mute);
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows the mute button, in the muted or the sounding state. */
    public void showSoundMute(boolean show, boolean soundMute) {
        mute.setVisibility(show ? VISIBLE : GONE);
        setMuted(soundMute);
    }

    private void setMuted(boolean soundMute) {
        muted = soundMute;
        mute.setText(soundMute ? "sound" : "mute");
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        playPause.setText(state == PlayerState.STATE_START ? "pause" : "play");
    }

    @Override
    public void showControl(boolean delay) {
        bar.setVisibility(VISIBLE);
    }

    @Override
    public void hideControl(boolean delay) {
        bar.setVisibility(GONE);
    }

    @Override
    public void onPlayerScene(int scene) {
        if (isNoimalScene()) {
            show();
        } else {
            hide();
        }
    }
}
