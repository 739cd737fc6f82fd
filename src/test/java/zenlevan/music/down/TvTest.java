package zenlevan.music.down;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.iplayer.widget.VideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import zenlevan.music.down.activity.tv.TvActivity;

/** Job 52: the live TV screen, started by its intent, plays its stream. */
public class TvTest extends FilmScreenTest {

    @Test
    public void liveStreamPlaysAndBackCloses() {
        TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
        VideoPlayer player = tv.findViewById(R.id.video_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source(player).startsWith("https://hw.flv.huya.com/src/"));
        assertTrue(player.isPlaying());
        control(player, "back").performClick();
        assertTrue(tv.isFinishing());
    }
}
