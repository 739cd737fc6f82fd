package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zenlevan.uyview.UyAlertDialog;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.activity.ActivityTelepList;
import zenlevan.music.down.activity.AlbumDetail;
import zenlevan.music.down.activity.LikeActivity;
import zenlevan.music.down.activity.MusicDetailActivity;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.adapter.TelepRecyclerAdapter;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.TelepItemBean;
import zenlevan.music.down.fragment.TelepListFragment;

/** Songs: an album, my liked songs and my song requests. */
public class AlbumTest extends AppTest {

    private static AlbumDetail album(String id, int expected) throws Exception {
        Intent open = new Intent().putExtra("id", id).putExtra("title", "Album " + id)
                .putExtra("description", "songs").putExtra("cover", "/files/album-" + id + ".png");
        AlbumDetail album = Robolectric.buildActivity(AlbumDetail.class, open).setup().get();
        TestServer.await(() -> count(album.findViewById(R.id.album_detail_recycler_view)) == expected);
        return album;
    }

    /** The song at the position opens the player with the list, or (no url) the VIP dialog. */
    private static Intent play(Activity screen, int listId, int position) {
        row(screen.findViewById(listId), position).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertPlayer(Intent open, int position, String songId) {
        assertEquals(MusicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(position, open.getIntExtra("position", -1));
        List<Music> list = MyApplication.getInstance().getListMusic();
        assertEquals(songId, list.get(position).getId());
        assertTrue(list.get(position).getUrl().endsWith("/files/song-" + songId + ".mp3"));
    }

    private static void assertVipDialogOpensVip(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UyAlertDialog && dialog.isShowing());
        dialogButton(screen.getString(R.string.yes)).performClick();
        started(screen, VipActivity.class);
    }

    // The album and the song gate: it pages to its last song; a free song opens the player with
    // the album's songs; a paid one has no url for a user without VIP and offers VIP instead; the
    // share button sends WeChat the album's page.
    @Test
    public void albumPlaysFreeSongsAndOffersVip() throws Exception {
        login("demo");
        List<BaseReq> sent = wechatRequests();
        AlbumDetail album = album("1", 10);
        pullUp(album.findViewById(R.id.refreshLayout));
        TestServer.await(() -> count(album.findViewById(R.id.album_detail_recycler_view)) == 12);

        assertPlayer(play(album, R.id.album_detail_recycler_view, 1), 1, "2");
        assertEquals(null, play(album, R.id.album_detail_recycler_view, 8));
        assertVipDialogOpensVip(album);

        album.findViewById(R.id.albumShareWechat).performClick();
        TestServer.await(() -> sent.size() == 1);
        SendMessageToWX.Req share = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertTrue(((WXWebpageObject) share.message.mediaObject).webpageUrl.endsWith("/page/album-1"));
    }

    // With no network the album's details never come: its share buttons then do nothing.
    @Test
    public void albumShareWaitsForTheAlbum() throws Exception {
        networkDown();
        List<BaseReq> sent = wechatRequests();
        AlbumDetail album = Robolectric.buildActivity(AlbumDetail.class, new Intent().putExtra("id", "1")).setup().get();
        album.findViewById(R.id.albumShareWechat).performClick();
        album.findViewById(R.id.albumShareWechatMoments).performClick();
        assertTrue(sent.isEmpty());
    }

    // A VIP gets the paid song's url and hears it.
    @Test
    public void vipPlaysPaidSong() throws Exception {
        login("vip");
        AlbumDetail album = album("1", 10);
        assertPlayer(play(album, R.id.album_detail_recycler_view, 8), 8, "9");
    }

    // My liked songs page to the last one; a paid one offers VIP, a free one plays.
    @Test
    public void likedSongs() throws Exception {
        login("demo");
        LikeActivity likes = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView list = likes.findViewById(R.id.like_detail_recycler_view);
        TestServer.await(() -> count(list) == 10);
        pullUp(likes.findViewById(R.id.refreshLayout_like));
        TestServer.await(() -> count(list) == 11);
        // newest first: 15 (paid), 13, 9 (paid), 8 ...
        assertPlayer(play(likes, R.id.like_detail_recycler_view, 1), 1, "13");
        assertEquals(null, play(likes, R.id.like_detail_recycler_view, 0));
        assertVipDialogOpensVip(likes);
    }

    // A load-more that fails for want of network asks for the same page again the next time.
    @Test
    public void likedSongsLoadTheFailedPageAgain() throws Exception {
        login("demo");
        LikeActivity likes = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView list = likes.findViewById(R.id.like_detail_recycler_view);
        TestServer.await(() -> count(list) == 10);
        ProxySelector network = ProxySelector.getDefault();
        networkDown();
        pullUp(likes.findViewById(R.id.refreshLayout_like));
        settle();
        ProxySelector.setDefault(network);
        pullUp(likes.findViewById(R.id.refreshLayout_like));
        TestServer.await(() -> count(list) == 11);
    }

    private static RecyclerView requests(ActivityTelepList screen, String state) {
        return fragment(screen, TelepListFragment.class, f -> state.equals(f.getArguments().getString("id")))
                .requireView().findViewById(R.id.recyclerView);
    }

    // The me tab's request row opens my requests, one tab per state; a found request's song
    // opens the player.
    @Test
    public void songRequests() throws Exception {
        login("demo");
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.ll_telep).performClick();
        ActivityTelepList screen = next(main, ActivityTelepList.class);
        idle();
        TestServer.await(() -> count(requests(screen, "0")) == 4);

        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        idle();
        RecyclerView found = requests(screen, "1");
        TestServer.await(() -> count(found) == 4);
        row(found, 0).findViewById(R.id.music_box).performClick();
        started(screen, MusicDetailActivity.class);
        assertEquals(1, MyApplication.getInstance().getListMusic().size());
        assertEquals("10", MyApplication.getInstance().getListMusic().get(0).getId());
    }

    // Requests page to the last page, and no further. A refresh empties them at once (a scroll
    // before the reply binds no old row), and they page to the last page again.
    @Test
    public void requestsPageToTheLastAndAgainAfterARefresh() throws Exception {
        login("buyer");
        ActivityTelepList screen = Robolectric.buildActivity(ActivityTelepList.class).setup().get();
        idle();
        RecyclerView searching = requests(screen, "0");
        TestServer.await(() -> count(searching) == 10);
        View refresh = screen.findViewById(R.id.refreshLayout);
        pullUp(refresh);
        TestServer.await(() -> count(searching) == 11);
        pullUp(refresh);
        assertEquals(11, count(searching));

        assertEquals(0, scrollWhileRefreshing(refresh, searching));
        TestServer.await(() -> count(searching) == 10);
        pullUp(refresh);
        TestServer.await(() -> count(searching) == 11);
    }

    // A request row with a message, shown in a row that showed one without, shows its message.
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void requestRowShowsItsMessage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TelepItemBean[] rows = new Gson().fromJson("[{name: 'Tengri', state: 0, message: ''},"
                + " {name: 'Samsaq', state: -1, message: 'Tépilmidi'}]", TelepItemBean[].class);
        RecyclerView.Adapter adapter = new TelepRecyclerAdapter(new ArrayList<>(Arrays.asList(rows)), screen);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.message_box).getVisibility());
    }
}
