/*
 * The player's bottom bar: initViews looks up the bar's views, hides the mute button, and wires
 * play/pause and mute to the player reached through the inherited controller. mSoundMute is shared
 * by setSoundMute and the mute click handler: a click flips it, redraws the button and sends the
 * new value to the player. showSoundMute and enableFullScreen use views found in initViews, so
 * they only work after it has run. Player callbacks swap the start icon, and they show or hide
 * either the inner controller container or the whole widget.
 */
package zenlevan.music.down.view.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

import zenlevan.music.down.R;

/**
 * The short-drama player's bottom bar (player_control_functionbar): play/pause and sound mute.
 * The player shows the mute button through showSoundMute and takes the full-screen button away
 * with enableFullScreen(false).
 */
public class ControlFunctionBarView extends BaseControlWidget {

    private View mController;
    private ImageView mStart;
    private ImageView mMute;
    private View mFullScreen;
    /**
     * The mute state the button shows; the click handler sends its negation, so showSoundMute must
     * start it at the player's real state or the first tap sends the same value again.
     */
    private boolean mSoundMute;

    public ControlFunctionBarView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_functionbar;
    }

    @Override
    public void initViews() {
        mController = findViewById(R.id.controller_controller);
        mStart = findViewById(R.id.controller_start);
        mMute = findViewById(R.id.controller_btn_mute);
        mFullScreen = findViewById(R.id.controller_btn_fullscreen);
        // Stays hidden until showSoundMute(true, ...) is called.
        mMute.setVisibility(GONE);
        mStart.setOnClickListener(v -> {
            // Asks the player on each tap, so the button follows play and pause done elsewhere.
            VideoPlayer player = controller.getPlayer();
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
        mMute.setOnClickListener(v -> {
            // The button's look and the field change first, then the same value goes to the
            // player, keeping both in step.
            setSoundMute(!mSoundMute);
            controller.getPlayer().setSoundMute(mSoundMute);
        });
    }

    /** Shows or hides the mute button and sets whether it starts out muted. */
    public void showSoundMute(boolean show, boolean soundMute) {
        mMute.setVisibility(show ? VISIBLE : GONE);
        setSoundMute(soundMute);
    }

    private void setSoundMute(boolean soundMute) {
        mSoundMute = soundMute;
        mMute.setSelected(soundMute);
        // A muted button is dimmed to 40% opacity as well as marked selected.
        mMute.setAlpha(soundMute ? 0.4f : 1f);
    }

    public void enableFullScreen(boolean enable) {
        mFullScreen.setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerState(PlayerState playerState, String msg) {
        // Only STATE_START shows the pause icon; every other state, paused or finished for
        // example, shows play.
        mStart.setImageResource(playerState == PlayerState.STATE_START ? R.drawable.ic_pause_new : R.drawable.ic_play_new);
    }

    @Override
    public void showControl(boolean delay) {
        // Only the inner controller container changes here; onPlayerScene shows or hides the whole
        // widget.
        mController.setVisibility(VISIBLE);
    }

    @Override
    public void hideControl(boolean delay) {
        mController.setVisibility(GONE);
    }

    @Override
    public void onPlayerScene(int scene) {
        // The result of isNoimalScene picks whether the whole bar is shown or hidden for the new
        // scene.
        if (isNoimalScene()) {
            show();
        } else {
            hide();
        }
    }
}
