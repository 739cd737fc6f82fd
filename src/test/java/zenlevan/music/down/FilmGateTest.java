/*
 * Checks each kind of gate on film 1's episodes: the ad gate, paid purchase through WeChat,
 * VIP-only, and timed previews. `episode(index)` opens film 1, picks that row and waits for the
 * matching id. `play` advances the main looper's clock to stand for playback time. `gated` and
 * `mask` read the payment box and its text. WeChat requests are gathered into the list from
 * `wechatRequests()`, and payment replies are sent through WXPayEntryActivity. Two accounts differ
 * only in their server records: "buyer" owns episode 105 and "vip" is VIP.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.iplayer.widget.VideoPlayer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.wxapi.WXPayEntryActivity;

/** The paid, VIP, preview and ad gates of the film player, worked out from the user's records. */
public class FilmGateTest extends FilmScreenTest {

    /** Film 1 opened at episode `index` (0: free, 2: VIP with a 1-minute preview, 3: VIP, 4: paid). */
    private static ActivityFilmPlayer episode(int index) {
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, "1");
        TestServer.await(() -> loaded(screen, "filmEpisodeDetail") != null);
        row(screen.findViewById(R.id.recyclerview_film_episode), index).performClick();
        // Builds the id from the row: index 4 gives "10" + 5 = "105". This works only for
        // single-digit episode numbers.
        TestServer.await(() -> ("10" + (index + 1)).equals(loaded(screen, "filmEpisodeDetail")));
        return screen;
    }

    private static boolean gated(ActivityFilmPlayer screen) {
        // The gate counts as shown exactly when the payment box is visible; the player's state is
        // checked separately.
        return screen.findViewById(R.id.payment_box).getVisibility() == View.VISIBLE;
    }

    private static String mask(ActivityFilmPlayer screen) {
        return text(screen.findViewById(R.id.film_mask_text));
    }

    private static void play(Duration time) {
        // Advancing the looper clock runs the player's and screen's timed callbacks, which is what
        // makes preview and ad limits trip.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void adGateLiftsAfterTheRewardAdThenAPaidEpisodeAsksToBuy() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = episode(0);
        VideoPlayer player = screen.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
        // 61 seconds on the free episode 101 is enough for the ad gate to appear.
        play(Duration.ofSeconds(61));
        assertTrue(gated(screen));
        assertFalse(player.isPlaying());
        assertEquals("Élan körüp dawamlashturung", mask(screen));

        screen.findViewById(R.id.showAdver).performClick();
        // The reward ad ends with playback resuming, which is the signal that the gate lifted.
        TestServer.await(player::isPlaying);
        assertFalse(gated(screen));
        // Another 61 seconds without a gate shows the ad reward lasts past the first limit.
        play(Duration.ofSeconds(61));
        assertTrue(player.isPlaying());

        // Row 4 is paid episode 105. Its gate offers purchase only, without the ad option the free
        // episode had.
        row(screen.findViewById(R.id.recyclerview_film_episode), 4).performClick();
        TestServer.await(() -> gated(screen));
        assertEquals("Bu qisimni sétiwéling", mask(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_episode).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.showAdver).getVisibility());
    }

    @Test
    public void paidEpisodeStaysLockedUntilTheServerHasThePurchase() throws Exception {
        login("viewer");
        // The list is obtained before any taps so the pay request lands in it.
        List<BaseReq> wechat = wechatRequests();
        ActivityFilmPlayer screen = episode(4);
        VideoPlayer player = screen.findViewById(R.id.video_view);
        assertTrue(gated(screen));
        assertFalse(player.isPlaying());
        // The paid file's URL must never reach the player while gated.
        assertFalse(source(player).contains("episode-105"));
        // The server withholds the url too, so the gate does not rest on the client alone.
        assertTrue(get(Constant.FILM_HOST + "play/105").contains("\"view\":false,\"has_preview\":false,\"duration\":0,\"url\":\"\""));

        // Tapping buy produces a WeChat PayReq built from the server's prepay order.
        screen.findViewById(R.id.buy_episode).performClick();
        TestServer.await(() -> !wechat.isEmpty());
        PayReq pay = (PayReq) wechat.get(0);
        assertTrue(pay.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", pay.packageValue);
        assertFalse(pay.sign.isEmpty());

        // WeChat reports the payment; the episode reloads, and stays locked while the order is unpaid.
        Object before = field(screen, "filmEpisodeDetail");
        // The reply carries the same prepay id, so it refers to this order.
        PayResp paid = new PayResp();
        paid.prepayId = pay.prepayId;
        wechatReplies(WXPayEntryActivity.class, paid);
        // A reference comparison: a reload replaces the detail object even when the content is
        // unchanged.
        TestServer.await(() -> field(screen, "filmEpisodeDetail") != before);
        // The server has no purchase on record for "viewer", so the reloaded episode stays gated.
        assertTrue(gated(screen));
        assertFalse(player.isPlaying());

        // A user whose purchase is on record watches it.
        login("buyer");
        ActivityFilmPlayer bought = episode(4);
        assertFalse(gated(bought));
        assertTrue(source(bought.findViewById(R.id.video_view)).endsWith("/files/episode-105.mp4"));
    }

    @Test
    public void vipEpisodeAsksForVipAndPlaysForVip() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = episode(3);
        assertTrue(gated(screen));
        assertEquals("Bu qisim VIP üchün", mask(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.buy_episode).getVisibility());
        screen.findViewById(R.id.buyVip).performClick();
        // The VIP button opens VipActivity with the film source type, so the VIP screen can tell
        // where it came from.
        assertEquals(Constant.VIP_TO_FILM, started(screen, VipActivity.class).getStringExtra("source_type"));

        login("vip");
        ActivityFilmPlayer forVip = episode(3);
        VideoPlayer player = forVip.findViewById(R.id.video_view);
        assertTrue(source(player).endsWith("/files/episode-104.mp4"));
        // 61 seconds without a gate shows a VIP account is not held to the free time limit.
        play(Duration.ofSeconds(61));
        assertTrue(player.isPlaying());
        assertFalse(gated(forVip));
    }

    @Test
    public void previewEpisodePlaysItsMinutesThenAsksForVip() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = episode(2);
        VideoPlayer player = screen.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
        assertTrue(source(player).endsWith("/files/episode-103.mp4"));
        // At 30 seconds the one-minute preview is still running.
        play(Duration.ofSeconds(30));
        assertFalse(gated(screen));
        // After 30 + 31 = 61 seconds the preview is over and the VIP gate shows.
        play(Duration.ofSeconds(31));
        assertTrue(gated(screen));
        assertFalse(player.isPlaying());
        assertEquals("Bu qisim VIP üchün", mask(screen));
    }

    // A VIP preview gate met after a paid preview gate offers VIP alone, as the first gate would.
    @Test
    public void vipPreviewGateAfterAPaidOneOffersNoPurchase() throws Exception {
        login("viewer");
        // Index 5 is episode 106, which as the times here show has a two-minute preview behind a
        // purchase gate.
        ActivityFilmPlayer screen = episode(5);
        play(Duration.ofSeconds(121));
        assertTrue(gated(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_episode).getVisibility());

        row(screen.findViewById(R.id.recyclerview_film_episode), 2).performClick();
        // Episode 103's preview starts ungated, which clears the gate left from 106.
        TestServer.await(() -> "103".equals(loaded(screen, "filmEpisodeDetail")) && !gated(screen));
        play(Duration.ofSeconds(61));
        assertTrue(gated(screen));
        assertEquals("Bu qisim VIP üchün", mask(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buyVip).getVisibility());
        // The buy button from 106's gate must not carry over to 103's VIP gate.
        assertEquals(View.GONE, screen.findViewById(R.id.buy_episode).getVisibility());
    }

    // The player stopped at a preview gate reports no more progress, so the reload after WeChat's
    // pay reply goes on from where the preview stopped.
    @Test
    public void previewGateKeepsItsPlaceForTheReloadAfterPaying() throws Exception {
        login("viewer");
        List<BaseReq> wechat = wechatRequests();
        ActivityFilmPlayer screen = episode(5);
        VideoPlayer player = screen.findViewById(R.id.video_view);
        // 121 seconds passes 106's two-minute preview, at 120,000 ms.
        play(Duration.ofSeconds(121));
        assertTrue(gated(screen));
        play(Duration.ofSeconds(3));
        // Three more seconds at the gate must not reset the saved place. `current` is in
        // milliseconds, so it stays at 120,000 or more.
        assertTrue((long) field(screen, "current") >= 120_000);

        screen.findViewById(R.id.buy_episode).performClick();
        TestServer.await(() -> !wechat.isEmpty());
        Object before = field(screen, "filmEpisodeDetail");
        PayResp paid = new PayResp();
        paid.prepayId = ((PayReq) wechat.get(0)).prepayId;
        wechatReplies(WXPayEntryActivity.class, paid);
        // Waiting for a new detail object shows the reload after the pay reply has happened.
        TestServer.await(() -> field(screen, "filmEpisodeDetail") != before);
        // The reloaded player starts from the saved place, not from 0.
        assertTrue((long) field(player, "position") >= 120_000);
    }
}
