package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.widget.VideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zenlevan.music.down.activity.kino.ActivityDuanjuPlayer;

/** Job 49: a short drama, its next-episode overlay, the episode sheet and its payment gate. */
public class DuanjuTest extends FilmScreenTest {

    @Test
    public void playNextFromThePreloadPickFromTheSheetAndMeetTheGate() throws Exception {
        login("viewer");
        ActivityDuanjuPlayer screen = open(ActivityDuanjuPlayer.class, "3");
        VideoPlayer player = screen.findViewById(R.id.video_view);
        waitFor(() -> "301".equals(loaded(screen, "filmEpisodeDetail")) && player.isPlaying());
        assertTrue(source(player).endsWith("/files/episode-301.mp4"));

        // The next episode's play data is fetched while this one plays; "next" uses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "302".equals(loaded(screen, "nextEpisodeDetail")));
        player.findViewById(R.id.next_film).performClick();
        waitFor(() -> source(player).endsWith("/files/episode-302.mp4") && player.isPlaying());
        assertEquals("2 - قىسىم", ((TextView) player.findViewById(R.id.video_title)).getText().toString());

        screen.findViewById(R.id.episode_select_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tapRow(sheet.findViewById(R.id.recyclerview_film_episode), 3);
        assertFalse(sheet.isShowing());
        waitFor(() -> "304".equals(loaded(screen, "filmEpisodeDetail")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_box).getVisibility());
        assertEquals(View.GONE, player.getVisibility());
        assertFalse(player.isPlaying());
        assertEquals("Bu qisimni sétiwéling", ((TextView) screen.findViewById(R.id.film_mask_text)).getText().toString());

        // A free episode picked after the gate plays in view again.
        tapRow(screen.findViewById(R.id.recyclerview_film_episode), 0);
        waitFor(() -> source(player).endsWith("/files/episode-301.mp4") && player.isPlaying());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_box).getVisibility());
    }
}
