/*
 * Checks film playback on ActivityFilmPlayer. Film 1 is a six-episode series with a second season,
 * film 2, and is used for episode and season switching, the speed menu and resuming. Film 5 is
 * used for like and WeChat share, and film 6 for casting to a TV and back. Private state such as
 * the player's speed and position and ControlManager's casting target is read by reflection
 * through `field`. Screens are opened with `open`, which passes the film id as the "id" extra.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yanbo.lib_screen.manager.ControlManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.activity.test.DeviceListActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.view.video.PlayerMenuDialog;

/** Watching a film or series, like and share, and casting to a TV. */
public class FilmPlayerTest extends FilmScreenTest {

    @Test
    public void watchSeriesSwitchEpisodeAndSeasonAndResume() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, "1");
        VideoPlayer player = screen.findViewById(R.id.video_view);
        TestServer.await(() -> loaded(screen, "filmEpisodeDetail") != null);
        assertEquals("Tengritagh", text(screen.findViewById(R.id.film_name)));

        RecyclerView episodes = screen.findViewById(R.id.recyclerview_film_episode);
        // Film 1 lists six episodes, 101 to 106.
        assertEquals(6, count(episodes));
        row(episodes, 1).performClick();
        TestServer.await(() -> source(player).endsWith("/files/episode-102.mp4") && player.isPlaying());

        // `control` finds the button by content description and fails unless exactly one matches.
        control(player, "menu").performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof PlayerMenuDialog && menu.isShowing());
        menu.findViewById(R.id.menu_speed_5).performClick();
        // The player's `speed` field holds a Float, so it equals the boxed 2.0f; a double 2.0
        // would not match.
        assertEquals(2.0f, field(player, "speed"));
        menu.findViewById(R.id.dialog_close).performClick();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.seasons_box).getVisibility());
        // Row 1 of the seasons list is film 2. Choosing it loads that film's first episode, 201,
        // and its name.
        row(screen.findViewById(R.id.recyclerview_seasons), 1).performClick();
        TestServer.await(() -> source(player).endsWith("/files/episode-201.mp4"));
        assertEquals("Tengritagh 2", text(screen.findViewById(R.id.film_name)));
        // Only the shown film's comments are listed.
        RecyclerView comments = screen.findViewById(R.id.comments_recycler_view);
        // Counts the "content" keys in the server's JSON. For example, 3 keys split the body into
        // 4 parts, giving 3 expected rows.
        int expected = get(Constant.FILM_HOST + "get-comments?film_id=2").split("\"content\"").length - 1;
        TestServer.await(() -> count(comments) == expected);

        // Film 1 was left at its second episode: opening it again resumes there.
        ActivityFilmPlayer again = open(ActivityFilmPlayer.class, "1");
        VideoPlayer resumed = again.findViewById(R.id.video_view);
        // Resuming at 102 relies on the episode picked before the season switch having been
        // recorded for film 1.
        TestServer.await(() -> source(resumed).endsWith("/files/episode-102.mp4") && resumed.isPlaying());
    }

    @Test
    public void likeTogglesForTheUserAndShareSendsTheFilmPage() throws Exception {
        login("viewer");
        // The list is obtained before the share so the WeChat request lands in it.
        List<BaseReq> wechat = wechatRequests();
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, "5");
        ImageView icon = screen.findViewById(R.id.film_like_icon);
        TestServer.await(() -> ((VideoPlayer) screen.findViewById(R.id.video_view)).isPlaying());

        screen.findViewById(R.id.film_like_btn).performClick();
        // The icon is identified by the drawable resource it was created from, which changes once
        // the like request returns.
        TestServer.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_film_like_selected);
        // The server's list for type 1 gains film 5 after the first tap and loses it after the
        // second, so the toggle is stored.
        assertTrue(get(Constant.FILM_HOST + "view-list?type=1&page=1").contains("\"id\":\"5\""));
        screen.findViewById(R.id.film_like_btn).performClick();
        TestServer.await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_film_like);
        assertFalse(get(Constant.FILM_HOST + "view-list?type=1&page=1").contains("\"id\":\"5\""));

        screen.findViewById(R.id.film_share_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        TestServer.await(() -> !wechat.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) wechat.get(0);
        // The share goes to a WeChat chat session, not the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/page/film-5"));
        assertEquals("Altun qum", req.message.title);
    }

    @Test
    public void castToTheTvAndBack() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, "6");
        VideoPlayer player = screen.findViewById(R.id.video_view);
        TestServer.await(player::isPlaying);
        // Thirty seconds of play give a position to carry over to the TV.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        screen.findViewById(R.id.film_casting_btn).performClick();
        Dialog devices = ShadowDialog.getLatestDialog();
        row(devices.findViewById(R.id.tv_recycler_view), 0).performClick();
        // Idling lets the device pick finish: the dialog closes and local playback stops.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(devices.isShowing());
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_cast).getVisibility());
        Object tv = field(ControlManager.getInstance(), "casting");
        // The TV receives the same URL the local player had.
        assertEquals(source(player), field(tv, "url"));
        assertTrue(source(player).endsWith("/files/episode-601.mp4"));
        // The cast side keeps 30 (seconds) for the 30 seconds played, while the local player below
        // uses 30000 (milliseconds).
        assertEquals(30L, field(ControlManager.getInstance(), "position"));

        // The device dialog's views remain usable after it has closed, so its help link can still
        // be tapped.
        devices.findViewById(R.id.casting_help).performClick();
        assertTrue(started(screen, ActivityBrowser.class).getStringExtra("content").endsWith("/page/cast-help"));

        screen.findViewById(R.id.btn_cast_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the cast clears ControlManager's target and resumes local play from the same 30
        // seconds.
        assertNull(field(ControlManager.getInstance(), "casting"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_cast).getVisibility());
        assertTrue(player.isPlaying());
        assertEquals(30000L, field(player, "position"));

        screen.findViewById(R.id.selectDevice).performClick();
        DeviceListActivity deviceList = next(screen, DeviceListActivity.class);
        row(deviceList.findViewById(R.id.recycler_view), 0).performClick();
        // Picking a device in the list screen finishes that screen.
        assertTrue(deviceList.isFinishing());
    }
}
