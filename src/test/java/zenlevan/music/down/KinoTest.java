/*
 * Drives the app's kino tab under Robolectric against a test server and checks what its pages list
 * and which screen a tap opens. Each test first sets up server state, either by posting directly
 * (a fresh user, watch progress, likes) or by logging in. It then starts the app on the kino tab,
 * taps a MagicIndicator title to reach a page, and waits on a RecyclerView until it holds an exact
 * number of rows. The main field holds the activity the current test opened, so page and similar
 * helpers only work after app has been called. Several tests send a second request before the
 * first reply lands, to check that only the newest reply fills the grid.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import zenlevan.music.down.activity.kino.ActivityCollectionList;
import zenlevan.music.down.activity.kino.ActivityDuanjuPlayer;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.activity.kino.ActivityFilmSearch;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.fragment.kino.KinoCatFragment;
import zenlevan.music.down.fragment.kino.KinoCollectionFragment;
import zenlevan.music.down.fragment.kino.KinoHomeFragment;
import zenlevan.music.down.fragment.kino.KinoMyFragment;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.view.LoginDialog;

/** Kino browsing: the kino tab's four pages, a collection's films and text search. */
public class KinoTest extends AppTest {
    /** What the home page logs when the interstitial ad opens. */
    private static final String AD_OPENED = "\u0626\u06d0\u0644\u0627\u0646 \u0626\u06d0\u0686\u0649\u0644\u062f\u0649";
    /**
     * Positions of the kino tab's titles and of its ViewPager pages; CATEGORIES is also compared
     * against the pager's current item.
     */
    private static final int MINE = 0, COLLECTIONS = 1, CATEGORIES = 2, HOME = 3;

    /**
     * Assigned through app in each test or in collectionsPage and search; page reads its window,
     * so it must be set before any page call.
     */
    private MainActivity main;

    /** The home page keeps "ad shown" in a static flag until its view goes; each test starts fresh. */
    @Before
    public void adNotShownYet() throws Exception {
        // The field is static, so setBoolean takes null as the receiver; without this reset, a
        // test that ran earlier could leave the flag set and change what adOpened reports.
        Field shown = KinoHomeFragment.class.getDeclaredField("isAdShown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
    }

    /** A new WeChat user (one per code), its session stored as the app stores it. */
    private static void newUser(String code) throws Exception {
        // Each test passes its own code, so the history and likes it posts stay apart from other
        // tests and from the users that login sets up.
        User user = new Gson().fromJson(post(Constant.HOST + "wechatLogin", "code=" + code), User.class);
        // The token and MyApplication.user are both set before the test calls app.
        PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("token", user.getData().getApi_token());
        MyApplication.user = user.getData();
    }

    /** Taps a title of a MagicIndicator row. */
    private static void title(View root, int indicator, int index) {
        // The indicator's first child is cast to CommonNavigator; its title container holds the
        // titles in order, so index is a title's position in the row.
        ViewGroup magic = root.findViewById(indicator);
        ((CommonNavigator) magic.getChildAt(0)).getTitleContainer().getChildAt(index).performClick();
        // Runs the work posted by the click before the caller inspects the page.
        idle();
    }

    /** The kino tab's page at `index`, its title tapped. */
    private <T extends Fragment> T page(int index, Class<T> type) {
        // The fragment is looked up after the tap, and the predicate accepts any fragment of that
        // type.
        title(main.getWindow().getDecorView(), R.id.magicindicator_kino, index);
        return fragment(main, type, f -> true);
    }

    /**
     * Waits until the adapter count equals expected exactly, so 0 waits for an emptied list, then
     * idles so the rows are laid out. It returns the same view each time, so callers keep one
     * reference across reloads.
     */
    private static RecyclerView list(View root, int id, int expected) {
        RecyclerView list = root.findViewById(id);
        TestServer.await(() -> count(list) == expected);
        idle();
        return list;
    }

    private static boolean adOpened() {
        // Looks at every line logged under the tag, so the result stays true for the rest of a
        // test once the ad has opened.
        return ShadowLog.getLogsForTag("InterstitialAD").stream().anyMatch(l -> l.msg.equals(AD_OPENED));
    }

    @Test
    public void homeShowsContinueWatchingAndLatestOpensFilmsAndMenuFilters() throws Exception {
        newUser("kino-home");
        // Progress of 5000 on episode 701 is posted before the app starts, and it later shows as
        // film 7 in the continue-watching row, which opens with incomplete set.
        post(Constant.FILM_HOST + "update-episode", "episode_id=701&index=0&current=5000");
        main = app(R.id.tab_kino);
        View home = page(HOME, KinoHomeFragment.class).requireView();
        RecyclerView menu = list(home, R.id.home_menu_recycler_view, 3);
        RecyclerView incomplete = list(home, R.id.film_recycler_view_incomplete, 1);
        // Home loads 3 menu buttons, 1 unfinished film and a first page of 10 latest films.
        RecyclerView latest = list(home, R.id.film_recycler_view, 10);

        row(incomplete, 0).performClick();
        Intent resume = started(main, ActivityFilmPlayer.class);
        assertEquals("7", resume.getStringExtra("id"));
        assertTrue(resume.getBooleanExtra("incomplete", false));
        row(latest, 0).performClick();
        assertEquals("14", started(main, ActivityFilmPlayer.class).getStringExtra("id"));

        // The second page holds film 3, a short drama: it opens the short drama player.
        pullUp(home.findViewById(R.id.film_page_refresh));
        // Pulling up appends the next page: 10 plus 4 gives 14, so position 11 is the second row
        // of the second page.
        list(home, R.id.film_recycler_view, 14);
        row(latest, 11).performClick();
        assertEquals("3", started(main, ActivityDuanjuPlayer.class).getStringExtra("id"));

        // The ad has not opened yet when the lists have loaded; it only opens after the main
        // looper is advanced 2 seconds.
        assertFalse(adOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(adOpened());

        // A menu button opens the categories page with its filter: flag 2 holds films 1, 2, 8 and 12.
        row(menu, 0).performClick();
        // The tap alone switched the pager to categories; page then taps that title and reads the
        // filtered list.
        assertEquals(CATEGORIES, ((ViewPager) main.findViewById(R.id.viewPager_kino)).getCurrentItem());
        list(page(CATEGORIES, KinoCatFragment.class).requireView(), R.id.film_recycler_view, 4);
    }

    @Test
    public void categoriesFilterByFlagRegionAndCategory() throws Exception {
        login("demo");
        main = app(R.id.tab_kino);
        View cat = page(CATEGORIES, KinoCatFragment.class).requireView();
        // Unfiltered there are 10 films; flag title 1 narrows them to 7, and region title 1
        // together with it narrows them to 2.
        list(cat, R.id.film_recycler_view, 10);
        title(cat, R.id.magicindicator_flag, 1);
        list(cat, R.id.film_recycler_view, 7);
        title(cat, R.id.magicindicator_region, 1);
        list(cat, R.id.film_recycler_view, 2);
        // "All" in a row drops that filter: any flag, region 1, then category 1 as well.
        title(cat, R.id.magicindicator_flag, 0);
        list(cat, R.id.film_recycler_view, 7);
        title(cat, R.id.magicindicator_category, 1);
        // Region 1 alone gives 7 films, and adding category 1 gives 6; film 1 comes first.
        RecyclerView films = list(cat, R.id.film_recycler_view, 6);
        row(films, 0).performClick();
        assertEquals("1", started(main, ActivityFilmPlayer.class).getStringExtra("id"));
    }

    /** The kino tab's collections page, for a logged-in user. */
    private View collectionsPage() throws Exception {
        login("demo");
        main = app(R.id.tab_kino);
        return page(COLLECTIONS, KinoCollectionFragment.class).requireView();
    }

    @Test
    public void collectionsPageToTheEndAndOpenTheirFilms() throws Exception {
        View page = collectionsPage();
        RecyclerView collections = list(page, R.id.collection_recycler_view, 10);
        pullUp(page.findViewById(R.id.collection_refresh));
        // The second page of collections adds 2, giving 12.
        list(page, R.id.collection_recycler_view, 12);
        row(collections, 0).performClick();

        ActivityCollectionList collection = next(main, ActivityCollectionList.class);
        View screen = collection.getWindow().getDecorView();
        RecyclerView films = list(screen, R.id.film_recycler_view, 10);
        assertEquals("Toplam 1", text(screen.findViewById(R.id.page_title)));
        pullUp(screen.findViewById(R.id.film_page_refresh));
        list(screen, R.id.film_recycler_view, 12);
        pullUp(screen.findViewById(R.id.film_page_refresh));
        // A further pull past the end keeps 12 rows, so nothing is appended twice.
        list(screen, R.id.film_recycler_view, 12);
        row(films, 0).performClick();
        assertEquals("1", started(collection, ActivityFilmPlayer.class).getStringExtra("id"));
    }

    @Test
    public void myHistoryAndLikesAndClearingHistory() throws Exception {
        newUser("kino-my");
        // Two episodes are watched and film 3 is liked; row 0 of the history is film 7, whose
        // episode was posted last.
        post(Constant.FILM_HOST + "update-episode", "episode_id=501&index=0&current=0");
        post(Constant.FILM_HOST + "update-episode", "episode_id=701&index=0&current=0");
        post(Constant.FILM_HOST + "like", "film_id=3");
        main = app(R.id.tab_kino);
        View my = page(MINE, KinoMyFragment.class).requireView();
        RecyclerView films = list(my, R.id.film_recycler_view, 2);
        row(films, 0).performClick();
        assertEquals("7", started(main, ActivityFilmPlayer.class).getStringExtra("id"));

        my.findViewById(R.id.my_like).performClick();
        list(my, R.id.film_recycler_view, 1);
        // The trash button is hidden while likes are shown.
        assertEquals(View.GONE, my.findViewById(R.id.trash_myview).getVisibility());

        my.findViewById(R.id.my_preview).performClick();
        list(my, R.id.film_recycler_view, 2);
        my.findViewById(R.id.trash_myview).performClick();
        // The confirmation dialog's button is found by its text.
        dialogButton(main.getString(R.string.yes)).performClick();
        list(my, R.id.film_recycler_view, 0);
        // The server forgot the history too: reloading the tab finds nothing.
        my.findViewById(R.id.my_like).performClick();
        list(my, R.id.film_recycler_view, 1);
        my.findViewById(R.id.my_preview).performClick();
        list(my, R.id.film_recycler_view, 0);
    }

    /** The film search, opened from the kino tab by a logged-in user. */
    private ActivityFilmSearch search() throws Exception {
        login("demo");
        main = app(R.id.tab_kino);
        main.findViewById(R.id.fragment_kino_search_btn).performClick();
        return next(main, ActivityFilmSearch.class);
    }

    @Test
    public void searchByText() throws Exception {
        ActivityFilmSearch search = search();
        TextView text = search.findViewById(R.id.search_page_edit_text);

        text.setText("tengri");
        search.findViewById(R.id.search_page_search_btn).performClick();
        // "tengri" matches 2 films, and the second row is film 2.
        RecyclerView films = list(search.getWindow().getDecorView(), R.id.film_recycler_view, 2);
        row(films, 1).performClick();
        assertEquals("2", started(search, ActivityFilmPlayer.class).getStringExtra("id"));

        // The keyboard's action key searches too.
        text.setText("nothing like this");
        // IME_MASK_ACTION keeps only the action bits of the field's IME options, so the code
        // passed is the one the keyboard's action key would send.
        text.onEditorAction(text.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        list(search.getWindow().getDecorView(), R.id.film_recycler_view, 0);
        TestServer.await(() -> search.findViewById(R.id.not_result_img).getVisibility() == View.VISIBLE);
        // The search field stays for the next search.
        assertTrue(text.isShown());
    }

    @Test
    public void homeRefreshEmptiesTheGridAtOnce() throws Exception {
        main = app(R.id.tab_kino);
        View home = page(HOME, KinoHomeFragment.class).requireView();
        RecyclerView latest = list(home, R.id.film_recycler_view, 10);
        pullDown(home.findViewById(R.id.film_page_refresh));
        // No row is left for the films the emptied list no longer holds.
        assertNull(latest.findViewHolderForAdapterPosition(0));
        list(home, R.id.film_recycler_view, 10);
    }

    @Test
    public void categoriesFromTheMenuBeforeTheirRowsLoadThenRefreshed() throws Exception {
        main = app(R.id.tab_kino);
        row(list(page(HOME, KinoHomeFragment.class).requireView(), R.id.home_menu_recycler_view, 3), 0).performClick();
        View cat = page(CATEGORIES, KinoCatFragment.class).requireView();
        RecyclerView films = list(cat, R.id.film_recycler_view, 4);
        // The page took the menu's event before its filter rows existed, without failing.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
        pullDown(cat.findViewById(R.id.film_page_refresh));
        assertNull(films.findViewHolderForAdapterPosition(0));
        list(cat, R.id.film_recycler_view, 4);
    }

    @Test
    public void aFailedCollectionsRefreshEmptiesTheGridAndStopsSpinning() throws Exception {
        View page = collectionsPage();
        RecyclerView collections = list(page, R.id.collection_recycler_view, 10);
        // Settling first lets the first page's requests finish before the network goes down, so
        // only the refresh fails.
        settle();
        networkDown();
        pullDown(page.findViewById(R.id.collection_refresh));
        // The grid empties even though the refresh that cleared it fails.
        assertNull(collections.findViewHolderForAdapterPosition(0));
        settle();
        // The refresh layout's header, its spinner, is gone.
        assertEquals(View.GONE, ((ViewGroup) page.findViewById(R.id.collection_refresh)).getChildAt(1).getVisibility());
    }

    @Test
    public void switchingMyTabWhileAPageLoadsShowsOnlyTheNewTab() throws Exception {
        newUser("kino-tabs");
        post(Constant.FILM_HOST + "update-episode", "episode_id=701&index=0&current=0");
        // Eleven likes fill a first page of 10 and a second page of 1, while the history holds 1
        // film.
        for (int film = 1; film <= 11; film++) post(Constant.FILM_HOST + "like", "film_id=" + film);
        main = app(R.id.tab_kino);
        View my = page(MINE, KinoMyFragment.class).requireView();
        RecyclerView films = list(my, R.id.film_recycler_view, 1);
        my.findViewById(R.id.my_like).performClick();
        list(my, R.id.film_recycler_view, 10);
        // The grid scrolled to its end (and back) asks for the likes' second page; history is opened
        // and pulled to refresh before that page arrives.
        films.scrollBy(0, 10000);
        films.scrollBy(0, -10000);
        my.findViewById(R.id.my_preview).performClick();
        assertNull(films.findViewHolderForAdapterPosition(0));
        pullDown(my.findViewById(R.id.film_page_refresh));
        settle();
        // After settling, the grid holds only the history's single film, so the late page of likes
        // was not appended.
        assertEquals(1, count(films));
    }

    @Test
    public void aNewSearchReplacesTheResultsEvenWhileTheEarlierOneLoads() throws Exception {
        ActivityFilmSearch search = search();
        TextView text = search.findViewById(R.id.search_page_edit_text);
        View send = search.findViewById(R.id.search_page_search_btn);
        text.setText("tengri");
        send.performClick();
        RecyclerView films = list(search.getWindow().getDecorView(), R.id.film_recycler_view, 2);
        text.setText("tagh");
        send.performClick();
        // The earlier results are cleared as soon as the new search is sent.
        assertNull(films.findViewHolderForAdapterPosition(0));
        // Searched again before that reply: only the last search's film shows.
        text.setText("ana");
        send.performClick();
        settle();
        // "ana" matches one film; a count of 1 shows that neither earlier reply added rows.
        assertEquals(1, count(films));
    }

    /**
     * Dismissing the dialog lets the next tap open a fresh one that getLatestDialog then returns.
     */
    private static void assertLoginAsked() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        dialog.dismiss();
    }

    @Test
    public void openingAFilmOrSearchNeedsLogin() throws Exception {
        // No user is set here, so every tap below meets the login dialog.
        main = app(R.id.tab_kino);
        row(list(page(HOME, KinoHomeFragment.class).requireView(), R.id.film_recycler_view, 10), 0).performClick();
        assertLoginAsked();
        main.findViewById(R.id.fragment_kino_search_btn).performClick();
        assertLoginAsked();
        row(list(page(CATEGORIES, KinoCatFragment.class).requireView(), R.id.film_recycler_view, 10), 0).performClick();
        assertLoginAsked();
        // None of the three taps started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noInterstitialAdForVip() throws Exception {
        login("vip");
        main = app(R.id.tab_kino);
        list(page(HOME, KinoHomeFragment.class).requireView(), R.id.film_recycler_view, 10);
        // Three seconds is longer than the 2 seconds after which the home test sees the ad, yet no
        // ad opens for the VIP user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(adOpened());
    }
}
