package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import zenlevan.music.down.activity.ActivityMyFavorite;
import zenlevan.music.down.activity.ActivityReader;
import zenlevan.music.down.activity.ArticleListActivity;
import zenlevan.music.down.fragment.AsarFragment;
import zenlevan.music.down.fragment.CatalogFragment;
import zenlevan.music.down.player.PlayerActivity;
import zenlevan.music.down.player.PlayerManager;
import zenlevan.music.down.view.LoginDialog;
import zenlevan.music.down.view.Modal;

/** The catalog tab: catalogues, their items, favourites, the reader and the audio player. */
public class CatalogTest extends AppTest {

    /** The player is one per process; a real process starts without it. Media prepares as a 3 s track. */
    @Before
    public void freshPlayer() throws Exception {
        Field instance = PlayerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) PlayerManager.getInstance().clear();
        instance.set(null, null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    // The catalog tab shows one page per type (the server's first type selected), a grid
    // paged to its last page, and a catalogue opens its item list once logged in.
    @Test
    public void catalogTabBrowsesTypes() throws Exception {
        MainActivity main = app(R.id.tab_catalog);
        CatalogFragment catalog = fragment(main, CatalogFragment.class, f -> true);
        ViewPager types = catalog.requireView().findViewById(R.id.viewPager);
        TestServer.await(() -> types.getAdapter() != null);
        assertEquals(3, types.getAdapter().getCount());
        assertEquals(2, types.getCurrentItem());
        idle();
        AsarFragment first = fragment(main, AsarFragment.class, f -> f.getArguments().getInt("id") == 1);
        RecyclerView grid = first.requireView().findViewById(R.id.catalog_recycler_view);
        TestServer.await(() -> count(grid) == 10);
        pullUp(first.requireView().findViewById(R.id.refreshLayout_catalog));
        TestServer.await(() -> count(grid) == 12);

        row(grid, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        login("demo");
        row(grid, 0).performClick();
        Intent open = started(main, ArticleListActivity.class);
        assertEquals("1", open.getStringExtra("id"));
        assertEquals(2, open.getIntExtra("type", 0));
    }

    private static Intent catalogue(String id, int type) {
        return new Intent().putExtra("id", id).putExtra("type", type).putExtra("name", "Catalogue " + id)
                .putExtra("description", "about").putExtra("cover", "/files/catalog-" + id + ".png");
    }

    private static ArticleListActivity items(String id, int type, int expected) throws Exception {
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, catalogue(id, type)).setup().get();
        TestServer.await(() -> count(list.findViewById(R.id.article_recycler_view)) == expected);
        return list;
    }

    private static int heart(ArticleListActivity list) {
        return icon(list.findViewById(R.id.like_asar));
    }

    // A catalogue's items and the favourite toggle: the item list pages to its end; the heart
    // favourites the catalogue for this user (kept on the server) and a second tap takes it back; a
    // text item opens the reader, and the catalog tab then offers to go on with this catalogue.
    @Test
    public void itemListPagesAndFavourites() throws Exception {
        login("buyer");
        ArticleListActivity list = items("1", 2, 10);
        assertEquals(R.drawable.ic_like_asar, heart(list));
        pullUp(list.findViewById(R.id.refreshLayout_catalog));
        TestServer.await(() -> count(list.findViewById(R.id.article_recycler_view)) == 12);

        list.findViewById(R.id.like_asar).performClick();
        TestServer.await(() -> heart(list) == R.drawable.ic_like_asar_fill);
        assertNotNull(ShadowToast.getLatestToast());
        ArticleListActivity again = items("1", 2, 10);
        assertEquals(R.drawable.ic_like_asar_fill, heart(again));
        again.findViewById(R.id.like_asar).performClick();
        TestServer.await(() -> heart(again) == R.drawable.ic_like_asar);

        row(list.findViewById(R.id.article_recycler_view), 11).performClick();
        Intent read = started(list, ActivityReader.class);
        assertEquals("12", read.getStringExtra("id"));
        assertEquals("1", read.getStringExtra("catalog_id"));

        MainActivity main = app(R.id.tab_catalog);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof Modal);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent resume = started(main, ArticleListActivity.class);
        assertEquals("1", resume.getStringExtra("id"));
        assertEquals(2, resume.getIntExtra("type", 0));
    }

    // My favourites open from the catalog tab and page to the last page; none shows the empty box.
    @Test
    public void myFavourites() throws Exception {
        login("demo");
        MainActivity main = app(R.id.tab_catalog);
        main.findViewById(R.id.my_favorite_icon).performClick();
        ActivityMyFavorite favourites = next(main, ActivityMyFavorite.class);
        RecyclerView grid = favourites.findViewById(R.id.favorite_recycler_view);
        TestServer.await(() -> count(grid) == 10);
        pullUp(favourites.findViewById(R.id.refreshLayout_favorite));
        TestServer.await(() -> count(grid) == 12);
        pullUp(favourites.findViewById(R.id.refreshLayout_favorite));
        assertEquals(12, count(grid));
        row(grid, 0).performClick();
        started(favourites, ArticleListActivity.class);

        login("alim");
        ActivityMyFavorite none = Robolectric.buildActivity(ActivityMyFavorite.class).setup().get();
        TestServer.await(() -> none.findViewById(R.id.err_box).getVisibility() == View.VISIBLE);
    }

    // A pull to refresh empties the list shown at once (the catalogue grid, a catalogue's items, my
    // favourites), so a scroll before the reply binds no row of the old list.
    @Test
    public void refreshEmptiesListsAtOnce() throws Exception {
        login("demo");
        MainActivity main = app(R.id.tab_catalog);
        CatalogFragment catalog = fragment(main, CatalogFragment.class, f -> true);
        TestServer.await(() -> ((ViewPager) catalog.requireView().findViewById(R.id.viewPager)).getAdapter() != null);
        idle();
        View type = fragment(main, AsarFragment.class, f -> f.getArguments().getInt("id") == 1).requireView();
        RecyclerView grid = type.findViewById(R.id.catalog_recycler_view);
        TestServer.await(() -> count(grid) == 10);
        assertEquals(0, scrollWhileRefreshing(type.findViewById(R.id.refreshLayout_catalog), grid));

        ArticleListActivity list = items("1", 2, 10);
        assertEquals(0, scrollWhileRefreshing(list.findViewById(R.id.refreshLayout_catalog), list.findViewById(R.id.article_recycler_view)));

        ActivityMyFavorite favourites = Robolectric.buildActivity(ActivityMyFavorite.class).setup().get();
        RecyclerView favourite = favourites.findViewById(R.id.favorite_recycler_view);
        TestServer.await(() -> count(favourite) == 10);
        assertEquals(0, scrollWhileRefreshing(favourites.findViewById(R.id.refreshLayout_favorite), favourite));
    }

    // The catalog tab's prompt goes on with a catalogue that has no cover.
    @Test
    public void resumePromptOpensCatalogueWithoutCover() throws Exception {
        login("buyer");
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, catalogue("1", 2).putExtra("cover", "")).setup().get();
        TestServer.await(() -> count(list.findViewById(R.id.article_recycler_view)) == 10);
        row(list.findViewById(R.id.article_recycler_view), 0).performClick();

        MainActivity main = app(R.id.tab_catalog);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof Modal);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("", started(main, ArticleListActivity.class).getStringExtra("cover"));
    }

    // The user leaves the app right after opening the catalog tab: the types that arrive later
    // build nothing (and crash nothing).
    @Test
    public void catalogTabClosedBeforeItsTypes() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        app.get().findViewById(R.id.tab_catalog).performClick();
        app.pause().stop().destroy();
        settle();
    }

    private static Object bridge(ActivityReader reader) {
        return shadowOf((WebView) reader.findViewById(R.id.webview)).getJavascriptInterface("client");
    }

    private static void call(Object bridge, String method) throws Exception {
        Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        m.invoke(bridge);
    }

    /** The page calls the bridge as a WebView does, on the WebView's own thread. */
    private static void fromPage(Object bridge, String method) throws Exception {
        FutureTask<Void> js = new FutureTask<>(() -> {
            call(bridge, method);
            return null;
        });
        new Thread(js, "JavaBridge").start();
        js.get();
    }

    private static String page(ActivityReader reader) {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) reader.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return last == null ? "" : last.data;
    }

    // The reader and the article gate: a free part is read whole; the next, paid part shows only
    // its teaser to a user without VIP (the server withholds the text) and its pay button sends
    // WeChat a PayReq for that part; an ad-unlock part shows whole once the reward video is
    // watched.
    @Test
    public void readerGatesPaidAndAdParts() throws Exception {
        login("demo");
        List<BaseReq> sent = wechatRequests();
        Intent open = new Intent().putExtra("id", "2").putExtra("catalog_id", "1").putExtra("position", 1);
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, open).setup().get();
        TestServer.await(() -> page(reader).contains("2-qisimning toluq"));

        reader.findViewById(R.id.btn_keyinki).performClick();
        TestServer.await(() -> page(reader).contains("3-qisimning bashlinishi"));
        assertFalse(page(reader).contains("3-qisimning toluq"));
        call(bridge(reader), "wxPay");
        TestServer.await(() -> sent.size() == 1);
        assertEquals("Sign=WXPay", ((PayReq) sent.get(0)).packageValue);

        reader.findViewById(R.id.btn_keyinki).performClick();
        TestServer.await(() -> page(reader).contains("4-qisimning bashlinishi"));
        assertFalse(page(reader).contains("4-qisimning toluq"));
        call(bridge(reader), "elanKor");
        TestServer.await(() -> page(reader).contains("4-qisimning toluq"));
    }

    // The reward ad unlocks the part it was watched for: the paid part before it keeps its lock.
    @Test
    public void adUnlocksOnlyItsOwnPart() throws Exception {
        login("demo");
        Intent open = new Intent().putExtra("id", "4").putExtra("catalog_id", "1");
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, open).setup().get();
        TestServer.await(() -> page(reader).contains("4-qisimning bashlinishi"));
        call(bridge(reader), "elanKor");
        TestServer.await(() -> page(reader).contains("4-qisimning toluq"));

        reader.findViewById(R.id.btn_aldinki).performClick();
        TestServer.await(() -> page(reader).contains("3-qisimning bashlinishi"));
        assertTrue(page(reader).contains("let adload = false"));
    }

    // The page's pay and watch-ad buttons, called on the bridge's thread, show their loading box on
    // the main thread: the pay request reaches WeChat, the ad unlocks its part.
    @Test
    public void pageButtonsOnTheBridgeThread() throws Exception {
        login("demo");
        List<BaseReq> sent = wechatRequests();
        Intent open = new Intent().putExtra("id", "3").putExtra("catalog_id", "1");
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, open).setup().get();
        TestServer.await(() -> page(reader).contains("3-qisimning bashlinishi"));
        fromPage(bridge(reader), "wxPay");
        TestServer.await(() -> sent.size() == 1);

        reader.findViewById(R.id.btn_keyinki).performClick();
        TestServer.await(() -> page(reader).contains("4-qisimning bashlinishi"));
        fromPage(bridge(reader), "elanKor");
        TestServer.await(() -> page(reader).contains("4-qisimning toluq"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // Previous and next wait for the article: with no network none comes, and a tap does nothing.
    @Test
    public void readerButtonsWaitForTheArticle() throws Exception {
        networkDown();
        Intent open = new Intent().putExtra("id", "2").putExtra("catalog_id", "1");
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, open).setup().get();
        reader.findViewById(R.id.btn_aldinki).performClick();
        reader.findViewById(R.id.btn_keyinki).performClick();
        assertEquals("", page(reader));
    }

    // A bought part reads whole for its buyer, with no pay box.
    @Test
    public void boughtArticleReadsWhole() throws Exception {
        login("buyer");
        Intent open = new Intent().putExtra("id", "3").putExtra("catalog_id", "1");
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, open).setup().get();
        TestServer.await(() -> page(reader).contains("3-qisimning toluq"));
        assertTrue(page(reader).contains("let view_type = 0"));
    }

    private static PlayerActivity player(ArticleListActivity list, int track) {
        row(list.findViewById(R.id.article_recycler_view), track).performClick();
        return next(list, PlayerActivity.class);
    }

    // The audio player and the track gate: a paid track shows the buy and VIP boxes to a user
    // without VIP (buying sends WeChat a PayReq); the free track before it plays.
    @Test
    public void audioCataloguePlaysFreeAndLocksPaidTrack() throws Exception {
        login("demo");
        List<BaseReq> sent = wechatRequests();
        PlayerActivity player = player(items("16", 1, 3), 1);
        TestServer.await(() -> player.findViewById(R.id.buy).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, player.findViewById(R.id.open_vip_box).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.play).getVisibility());
        assertFalse(PlayerManager.getInstance().isPlaying());
        player.findViewById(R.id.buy).performClick();
        TestServer.await(() -> sent.size() == 1);

        player.findViewById(R.id.prev).performClick();
        TestServer.await(() -> PlayerManager.getInstance().isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.buy).getVisibility());

        // the catalog tab's bar names the playing track, pauses it and opens the player
        MainActivity main = app(R.id.tab_catalog);
        assertEquals("Catalogue 16 Awazliq hékaye — 1-qisim", text(main.findViewById(R.id.music_title)));
        main.findViewById(R.id.music_controller_playpause).performClick();
        assertFalse(PlayerManager.getInstance().isPlaying());
        main.findViewById(R.id.music_controller).performClick();
        started(main, PlayerActivity.class);
    }

    // A VIP hears a paid track: the player shows its controls, not the buy box.
    @Test
    public void vipHearsPaidTrack() throws Exception {
        login("vip");
        PlayerActivity player = player(items("16", 1, 3), 1);
        TestServer.await(() -> PlayerManager.getInstance().isPlaying());
        idle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.buy).getVisibility());
    }
}
