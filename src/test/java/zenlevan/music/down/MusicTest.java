/*
 * Robolectric tests that drive the music player screen and its background MusicService end to end
 * against the test server, along with the task screen that grants download credits and the like,
 * download and share buttons. Most tests open album 1, tap its first row and reuse the intent that
 * tap starts: player() starts the service with it, registers the service's binder for the screen's
 * bind, then builds the screen. MusicService keeps its current player and position in static
 * fields, so they are reset before each test. Credits are read back from preferences under
 * "down_counts".
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import zenlevan.music.down.activity.ActivityTask;
import zenlevan.music.down.activity.AlbumDetail;
import zenlevan.music.down.activity.MusicDetailActivity;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.view.DownloadDialog;
import zenlevan.music.down.view.LoginDialog;
import zenlevan.music.down.view.ShareDialog;
import zenlevan.music.down.wxapi.WXEntryActivity;

/** The music player, its background service, credits, like, download and share. */
public class MusicTest extends AppTest {
    /**
     * Set by player() so binderNextSkips can ask this same instance for its binder.
     */
    private MusicService service;

    @Before
    public void freshPlayer() throws Exception {
        // Both fields are static and outlive a test, so a player left by an earlier test could
        // otherwise satisfy the isPlaying waits below.
        MusicService.mlastPlayer = null;
        MusicService.mPosition = 0;
        // Gives every data source a 3000 ms duration and no preparation delay, so Robolectric's
        // MediaPlayer can prepare and play any song URL without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Album 1's screen opens its first song in the player. */
    private Intent songFromAlbum() throws Exception {
        AlbumDetail album = Robolectric.buildActivity(AlbumDetail.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list = album.findViewById(R.id.album_detail_recycler_view);
        // The album's rows load asynchronously from the test server, so the tap waits until at
        // least one row is bound.
        TestServer.await(() -> count(list) > 0);
        row(list, 0).performClick();
        // The tap's started intent carries the song extras that both the service and the player
        // screen are later built from.
        return shadowOf(album).getNextStartedActivity();
    }

    /**
     * Opens the player screen as Android would: the service it starts gets the same extras and
     * answers the screen's bind with its binder.
     */
    private MusicDetailActivity player(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service gets the same intent the screen will get, with flags 0 and start id 1.
        service = Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1).get();
        // Robolectric does not bind on its own; this makes the screen's bindService connect to the
        // instance built above, so the screen and the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(intent));
        MusicDetailActivity screen = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup().get();
        // The screen also starts the service itself; this takes that start request off the queue
        // and checks that it targets MusicService.
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Returns only once the shared static player is actually playing, so every test starts
        // from a playing song.
        TestServer.await(() -> MusicService.mlastPlayer.isPlaying());
        return screen;
    }

    private static String title(MusicDetailActivity screen) {
        return text(screen.findViewById(R.id.tv_title));
    }

    // The player plays the tapped song; play/pause and next go through the service.
    @Test
    public void playerPlaysPausesAndSkips() throws Exception {
        MusicDetailActivity screen = player(songFromAlbum());
        // The first row of album 1 must be the song shown as the title.
        TestServer.await(() -> "Anar gül".equals(title(screen)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_like).getVisibility());

        screen.findViewById(R.id.ivPlayOrPause).performClick();
        idle();
        // The play/pause button pauses the playing song.
        assertFalse(MusicService.mlastPlayer.isPlaying());

        screen.findViewById(R.id.ivNext).performClick();
        // Next moves to the album's second song and, as the following assert shows, plays it even
        // though the previous one was paused.
        TestServer.await(() -> "Dolan".equals(title(screen)));
        assertTrue(MusicService.mlastPlayer.isPlaying());
    }

    // The bound screen's binder skips to the next song.
    @Test
    public void binderNextSkips() throws Exception {
        Intent song = songFromAlbum();
        MusicDetailActivity screen = player(song);
        ((MusicService.MyBinder) service.onBind(song)).next(1);
        // Both the screen's title and the service's static position must move, position 0 becoming
        // 1.
        TestServer.await(() -> "Dolan".equals(title(screen)) && MusicService.mPosition == 1);
    }

    // The notification's buttons reach the service through JalMusicWidget; a finished
    // track moves on; close removes the notification and closes the screen.
    @Test
    public void notificationControlsPlayback() throws Exception {
        MusicDetailActivity screen = player(songFromAlbum());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its player notification under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        // The status bar draws the notification's views in its own (plain) context.
        Context system = RuntimeEnvironment.getApplication();
        // Inflates the notification's RemoteViews into real views so their buttons can be clicked
        // like the status bar would.
        View buttons = notification.contentView.apply(system, new FrameLayout(system));
        // The notification names the song as name, underscore, artist.
        assertEquals("Anar gül_Abdulla", text(buttons.findViewById(R.id.tv_music_name)));

        buttons.findViewById(R.id.iv_next).performClick();
        TestServer.await(() -> "Dolan".equals(title(screen)) && MusicService.mlastPlayer.isPlaying());

        // Simulates the end of the track; the service moves to the third song and toasts its name
        // and artist.
        shadowOf(MusicService.mlastPlayer).invokeCompletionListener();
        TestServer.await(() -> "Layli".equals(title(screen)));
        assertEquals("Layli_Abdulla", ShadowToast.getTextOfLatestToast());

        buttons.findViewById(R.id.iv_close).performClick();
        idle();
        // After close the notification with id 1 is gone and the player screen is finishing.
        assertNull(shadowOf(manager).getNotification(1));
        assertTrue(screen.isFinishing());
    }

    // The service destroyed and started again plays; Android's player, once released,
    // refuses every call (EMULATE).
    @Test
    public void serviceStartsAgainAfterDestroy() throws Exception {
        Intent song = songFromAlbum();
        ServiceController<MusicService> first = Robolectric.buildService(MusicService.class, song).create().startCommand(0, 1);
        TestServer.await(() -> MusicService.mlastPlayer.isPlaying());
        // With EMULATE, any call on this player after the service releases it fails as on a
        // device, so the restarted service must work with a player of its own.
        shadowOf(MusicService.mlastPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        first.destroy();
        // A second service instance built from the same intent must set a new playing player in
        // the static field.
        Robolectric.buildService(MusicService.class, song).create().startCommand(0, 1);
        TestServer.await(() -> MusicService.mlastPlayer.isPlaying());
    }

    // A song from a local file, started again while it plays, plays on in the same player.
    @Test
    public void localSongStartedAgainPlaysOn() throws Exception {
        // A song whose path points into the audio download folder, next to a remote URL.
        Music local = new Music();
        local.setName("Naxsha");
        local.setUrl("https://example.com/naxsha.mp3");
        local.setPath(new File(FileUtils.getDownloadFolder("audio"), "Naxsha.mp3").getPath());
        List<Music> list = new ArrayList<>();
        list.add(local);
        // The service reads the song list from the application, so the list is set before the
        // service is created.
        MyApplication.getInstance().setListMusic(list);
        // Position 0 selects the only song in the list.
        Intent start = new Intent().putExtra("position", 0);
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class, start).create().startCommand(0, 1);
        TestServer.await(() -> MusicService.mlastPlayer.isPlaying());
        MediaPlayer playing = MusicService.mlastPlayer;
        // A second start command, with start id 2, arrives while the song plays.
        controller.startCommand(0, 2);
        // The same player object must remain the current one and keep playing.
        assertSame(playing, MusicService.mlastPlayer);
        assertTrue(playing.isPlaying());
    }

    // The task screen credits a watched reward ad and a Moments share.
    @Test
    public void taskScreenEarnsCredits() throws Exception {
        // The shell is started first; the expected coin amounts below are read from
        // MyApplication.home.
        app(null);
        // Captures requests sent to WeChat, so it is taken before the task screen can send any.
        List<BaseReq> sent = wechatRequests();
        ActivityTask task = Robolectric.buildActivity(ActivityTask.class).setup().get();
        task.findViewById(R.id.item_elan).performClick();
        idle();
        assertEquals("+" + MyApplication.home.getAd_coin(), ShadowToast.getTextOfLatestToast());
        // Credits start at 0 here, so after the ad they equal the ad coin exactly; with an ad coin
        // of 5 the toast reads "+5" and the credits are 5.
        assertEquals(MyApplication.home.getAd_coin(), credits());

        task.findViewById(R.id.item_share_pyq).performClick();
        TestServer.await(() -> sent.size() == 1);
        // Timeline is the Moments scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(0)).scene);
        // Delivers WeChat's reply through the entry activity; only after it does the share coin
        // get added on top of the ad coin.
        wechatReplies(WXEntryActivity.class, new SendMessageToWX.Resp());
        idle();
        assertEquals(MyApplication.home.getAd_coin() + MyApplication.home.getShare_coin(), credits());
        // A credited share hides its task row.
        assertEquals(View.GONE, task.findViewById(R.id.item_share_pyq).getVisibility());
    }

    // The Douyin follow task credits once (10 s after the tap); the task screen opened
    // again no longer offers it.
    @Test
    public void followTaskCreditsOnce() throws Exception {
        app(null);
        ActivityTask task = Robolectric.buildActivity(ActivityTask.class).setup().get();
        task.findViewById(R.id.item_doyin).performClick();
        // Polls until the follow credit arrives, which equals the Douyin coin since credits start
        // at 0.
        TestServer.await(() -> credits() == MyApplication.home.getD_coin());
        // A fresh screen instance still hides the row, so the follow being done outlives the first
        // screen.
        ActivityTask again = Robolectric.buildActivity(ActivityTask.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.item_doyin).getVisibility());
    }

    /** The download credits the app keeps. */
    private static int credits() {
        return PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadInt("down_counts");
    }

    // Like toggles on the server (login needed).
    @Test
    public void likeToggles() throws Exception {
        Intent song = songFromAlbum();
        MusicDetailActivity screen = player(song);
        screen.findViewById(R.id.iv_like).performClick();
        // Without login the like button only shows the login dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        login("alim");
        screen.findViewById(R.id.iv_like).performClick();
        // The first like after login shows the like toast and the second the no_like toast, so
        // each tap flips the state on the server.
        TestServer.await(() -> screen.getString(R.string.like).equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.iv_like).performClick();
        TestServer.await(() -> screen.getString(R.string.no_like).equals(ShadowToast.getTextOfLatestToast()));
    }

    // The playing song downloads into the audio folder; without credits the task screen opens.
    @Test
    public void downloadPlayingSong() throws Exception {
        // The download writes to external storage, so permission is granted first.
        grantStorage();
        app(null);
        MusicDetailActivity screen = player(songFromAlbum());
        screen.findViewById(R.id.iv_download).performClick();
        // With no credits the download button opens the task screen instead of downloading.
        started(screen, ActivityTask.class);

        MyApplication.getInstance().setDownloadCounts(1);
        screen.findViewById(R.id.iv_download).performClick();
        // With one credit the tap shows a dialog whose download button starts the download and
        // shows DownloadDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        TestServer.await(() -> screen.getString(R.string.down_success).equals(ShadowToast.getTextOfLatestToast()));
        // The file is named name, underscore, artist and must have exactly this length.
        assertEquals(16044, new File(FileUtils.getDownloadFolder("audio"), "Anar gül_Abdulla.mp3").length());
    }

    // Share sends the playing song to WeChat as music.
    @Test
    public void shareSendsMusicToWeChat() throws Exception {
        app(null);
        List<BaseReq> sent = wechatRequests();
        MusicDetailActivity screen = player(songFromAlbum());
        screen.findViewById(R.id.iv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        TestServer.await(() -> sent.size() == 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // Session is a chat, unlike the Timeline scene used by the Moments task.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Anar gül", req.message.title);
        // The description is not taken from the song but from the app's text config.
        assertEquals(MyApplication.text.getMusic_description(), req.message.description);
        // The music URL points at the file the test server serves for song 1.
        assertTrue(((WXMusicObject) req.message.mediaObject).musicUrl.endsWith("/files/song-1.mp3"));
    }
}
