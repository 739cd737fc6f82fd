/*
 * Checks the short-drama player for drama "3". As the assertions show, episode-list row n maps to
 * episode id 30(n+1). `loaded` reads either the screen's current play data (`filmEpisodeDetail`)
 * or its preloaded next episode (`nextEpisodeDetail`) and returns that episode's id. The main
 * looper is advanced one second where the screen's scheduled work, preloading or raising a gate,
 * has to run before checks. The three tests log in as different accounts, and each starts from the
 * first episode.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.android.iplayer.widget.VideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zenlevan.music.down.activity.kino.ActivityDuanjuPlayer;

/** A short drama, its next-episode overlay, the episode sheet and its payment gate. */
public class DuanjuTest extends FilmScreenTest {

    @Test
    public void playNextFromThePreloadPickFromTheSheetAndMeetTheGate() throws Exception {
        login("viewer");
        ActivityDuanjuPlayer screen = open(ActivityDuanjuPlayer.class, "3");
        VideoPlayer player = screen.findViewById(R.id.video_view);
        // Both conditions are awaited together, so the source check below runs only once episode
        // 301 is actually playing.
        TestServer.await(() -> "301".equals(loaded(screen, "filmEpisodeDetail")) && player.isPlaying());
        assertTrue(source(player).endsWith("/files/episode-301.mp4"));

        // The next episode's play data is fetched while this one plays; "next" uses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The preload only happens after the looper has been advanced; "next" below is expected to
        // use this data.
        TestServer.await(() -> "302".equals(loaded(screen, "nextEpisodeDetail")));
        // The next button lives inside the player view, so it is found there rather than on the
        // screen.
        player.findViewById(R.id.next_film).performClick();
        TestServer.await(() -> source(player).endsWith("/files/episode-302.mp4") && player.isPlaying());
        // The title changes to the second episode's label, which shows the switch went through the
        // player's own overlay.
        assertEquals("2 - قىسىم", text(player.findViewById(R.id.video_title)));

        screen.findViewById(R.id.episode_select_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Row 3 is episode 304, one that is gated for this account; picking it must also close the
        // sheet.
        row(sheet.findViewById(R.id.recyclerview_film_episode), 3).performClick();
        assertFalse(sheet.isShowing());
        TestServer.await(() -> "304".equals(loaded(screen, "filmEpisodeDetail")));
        // The gate shows only after the looper runs, so the visibility checks follow the idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_box).getVisibility());
        // At the gate the player is both hidden and stopped, not merely covered by the payment
        // box.
        assertEquals(View.GONE, player.getVisibility());
        assertFalse(player.isPlaying());
        assertEquals("Bu qisimni sétiwéling", text(screen.findViewById(R.id.film_mask_text)));

        // A free episode picked after the gate plays in view again.
        row(screen.findViewById(R.id.recyclerview_film_episode), 0).performClick();
        // The second condition requires playback to restart, not only the source to change.
        TestServer.await(() -> source(player).endsWith("/files/episode-301.mp4") && player.isPlaying());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_box).getVisibility());
    }

    // A VIP-only episode's gate after a paid episode's gate offers VIP and no purchase.
    @Test
    public void vipGateAfterAPaidOneOffersNoPurchase() throws Exception {
        login("alim"); // another user than the test above, whose place in the drama the server keeps
        ActivityDuanjuPlayer screen = open(ActivityDuanjuPlayer.class, "3");
        TestServer.await(() -> "301".equals(loaded(screen, "filmEpisodeDetail")));
        // Row 2 is episode 303, a paid one, so its gate shows the buy button.
        row(screen.findViewById(R.id.recyclerview_film_episode), 2).performClick();
        TestServer.await(() -> "303".equals(loaded(screen, "filmEpisodeDetail")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_episode).getVisibility());

        // Row 4 is episode 305, VIP-only. Its gate must drop the buy button left from 303's gate
        // and show the VIP button instead.
        row(screen.findViewById(R.id.recyclerview_film_episode), 4).performClick();
        TestServer.await(() -> "305".equals(loaded(screen, "filmEpisodeDetail")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_box).getVisibility());
        assertEquals("Bu qisim VIP üchün", text(screen.findViewById(R.id.film_mask_text)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buyVip).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.buy_episode).getVisibility());
    }

    // "Next" after a picked episode goes on from the pick, not to the episode preloaded before it.
    @Test
    public void nextAfterAPickFollowsThePick() throws Exception {
        login("demo");
        ActivityDuanjuPlayer screen = open(ActivityDuanjuPlayer.class, "3");
        VideoPlayer player = screen.findViewById(R.id.video_view);
        // This idle lets the preload of 302 run while 301 is current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.await(() -> "302".equals(loaded(screen, "nextEpisodeDetail")));
        // Row 1 is 302, the same episode already preloaded, so the screen then needs a new preload
        // for 303.
        row(screen.findViewById(R.id.recyclerview_film_episode), 1).performClick();
        TestServer.await(() -> "302".equals(loaded(screen, "filmEpisodeDetail")) && player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for a non-null preload after the pick ensures "next" has data to use.
        TestServer.await(() -> loaded(screen, "nextEpisodeDetail") != null);
        player.findViewById(R.id.next_film).performClick();
        // No wait follows the click, so the switch is expected to happen at once from the
        // preloaded data. The expected id 303 shows the preload followed the pick.
        assertEquals("303", loaded(screen, "filmEpisodeDetail"));
    }
}
