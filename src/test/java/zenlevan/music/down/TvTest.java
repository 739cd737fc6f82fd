/*
 * Checks TvActivity's player using FilmScreenTest's helpers for its source, controls and private
 * fields. VideoPlayer reaches STATE_START only through a start posted to the main looper, so each
 * test idles the looper before expecting playback.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.iplayer.widget.VideoPlayer;
import com.android.iplayer.widget.controls.ControlLoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;

import zenlevan.music.down.activity.tv.TvActivity;

/** The live TV screen, started by its intent, plays its stream. */
public class TvTest extends FilmScreenTest {

    @Test
    public void liveStreamPlaysAndBackCloses() {
        TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
        VideoPlayer player = tv.findViewById(R.id.video_view);
        // Runs the start that was posted during setup; before this, isPlaying() would still be
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source(player).startsWith("https://hw.flv.huya.com/src/"));
        assertTrue(player.isPlaying());
        control(player, "back").performClick();
        assertTrue(tv.isFinishing());
    }

    // The controls are on the player before the stream is prepared: its spinner shows until it plays.
    @Test
    public void controlsShowTheStreamPreparing() {
        // Only create() runs, so this shows the stream is already preparing after onCreate, before
        // start or resume.
        TvActivity tv = Robolectric.buildActivity(TvActivity.class).create().get();
        VideoPlayer player = tv.findViewById(R.id.video_view);
        ViewGroup controller = (ViewGroup) field(player, "controller");
        ControlLoadingView loading = null;
        // There is no break, so the last ControlLoadingView child wins. If there is none, loading
        // stays null and the first assertion throws.
        for (int i = 0; i < controller.getChildCount(); i++) {
            if (controller.getChildAt(i) instanceof ControlLoadingView) loading = (ControlLoadingView) controller.getChildAt(i);
        }
        assertEquals(View.VISIBLE, loading.getChildAt(0).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, loading.getChildAt(0).getVisibility());
    }
}
