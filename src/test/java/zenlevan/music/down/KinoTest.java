package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

/** Kino browsing (jobs 38-42): the kino tab's four pages, a collection's films and text search. */
public class KinoTest extends AppTest {
    /** What the home page logs when the interstitial ad opens. */
    private static final String AD_OPENED = "\u0626\u06d0\u0644\u0627\u0646 \u0626\u06d0\u0686\u0649\u0644\u062f\u0649";
    private static final int MINE = 0, COLLECTIONS = 1, CATEGORIES = 2, HOME = 3;

    private ActivityController<MainActivity> main;
    private ActivityController<? extends Activity> screen;

    /** The home page keeps "ad shown" in a static flag until its view goes; each test starts fresh. */
    @Before
    public void adNotShownYet() throws Exception {
        Field shown = KinoHomeFragment.class.getDeclaredField("isAdShown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
    }

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    /** A new WeChat user (one per code), its session stored as the app stores it. */
    private static void newUser(String code) throws Exception {
        User user = new Gson().fromJson(post(Constant.HOST + "wechatLogin", "code=" + code), User.class);
        PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("token", user.getData().getApi_token());
        MyApplication.user = user.getData();
    }

    /** Starts the app's shell and opens the kino tab; its home page shows first. */
    private void openKino() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_kino).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps a title of a MagicIndicator row. */
    private static void title(View root, int indicator, int index) {
        ViewGroup magic = root.findViewById(indicator);
        ((CommonNavigator) magic.getChildAt(0)).getTitleContainer().getChildAt(index).performClick();
        idle();
    }

    private <T extends Fragment> T page(int index, Class<T> type) throws Exception {
        title(main.get().getWindow().getDecorView(), R.id.magicindicator_kino, index);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getName());
    }

    private static RecyclerView list(View root, int id, int count) throws Exception {
        RecyclerView list = root.findViewById(id);
        TestServer.await(() -> list.getAdapter().getItemCount() == count);
        idle();
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The user scrolls the list's page to its end and drags on, which asks for the next page. */
    private static void dragToEnd(View refresh) {
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
        idle();
    }

    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean adOpened() {
        return ShadowLog.getLogsForTag("InterstitialAD").stream().anyMatch(l -> l.msg.equals(AD_OPENED));
    }

    @Test
    public void homeShowsMenuContinueWatchingAndLatestAndOpensFilms() throws Exception {
        newUser("kino-home");
        post(Constant.FILM_HOST + "update-episode", "episode_id=701&index=0&current=5000");
        openKino();
        View home = page(HOME, KinoHomeFragment.class).requireView();
        list(home, R.id.home_menu_recycler_view, 3);
        RecyclerView incomplete = list(home, R.id.film_recycler_view_incomplete, 1);
        RecyclerView latest = list(home, R.id.film_recycler_view, 10);

        tap(incomplete, 0);
        Intent resume = started(main.get(), ActivityFilmPlayer.class);
        assertEquals("7", resume.getStringExtra("id"));
        assertTrue(resume.getBooleanExtra("incomplete", false));
        tap(latest, 0);
        assertEquals("14", started(main.get(), ActivityFilmPlayer.class).getStringExtra("id"));

        // The second page holds film 3, a short drama: it opens the short drama player.
        dragToEnd(home.findViewById(R.id.film_page_refresh));
        list(home, R.id.film_recycler_view, 14);
        tap(latest, 11);
        assertEquals("3", started(main.get(), ActivityDuanjuPlayer.class).getStringExtra("id"));

        assertFalse(adOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(adOpened());
    }

    @Test
    public void homeMenuOpensCategoriesWithItsFilter() throws Exception {
        openKino();
        View home = page(HOME, KinoHomeFragment.class).requireView();
        tap(list(home, R.id.home_menu_recycler_view, 3), 0);
        assertEquals(CATEGORIES, ((ViewPager) main.get().findViewById(R.id.viewPager_kino)).getCurrentItem());
        KinoCatFragment cat = page(CATEGORIES, KinoCatFragment.class);
        // The first menu targets flag 2: films 1, 2, 8 and 12.
        list(cat.requireView(), R.id.film_recycler_view, 4);
    }

    @Test
    public void categoriesFilterByFlagRegionAndCategory() throws Exception {
        login("demo");
        openKino();
        View cat = page(CATEGORIES, KinoCatFragment.class).requireView();
        list(cat, R.id.film_recycler_view, 10);
        title(cat, R.id.magicindicator_flag, 1);
        list(cat, R.id.film_recycler_view, 7);
        title(cat, R.id.magicindicator_region, 1);
        list(cat, R.id.film_recycler_view, 2);
        // "All" in a row drops that filter: any flag, region 1, then category 1 as well.
        title(cat, R.id.magicindicator_flag, 0);
        list(cat, R.id.film_recycler_view, 7);
        title(cat, R.id.magicindicator_category, 1);
        RecyclerView films = list(cat, R.id.film_recycler_view, 6);
        tap(films, 0);
        assertEquals("1", started(main.get(), ActivityFilmPlayer.class).getStringExtra("id"));
    }

    @Test
    public void collectionsPageToTheEndAndOpenTheirFilms() throws Exception {
        login("demo");
        openKino();
        View page = page(COLLECTIONS, KinoCollectionFragment.class).requireView();
        RecyclerView collections = list(page, R.id.collection_recycler_view, 10);
        dragToEnd(page.findViewById(R.id.collection_refresh));
        list(page, R.id.collection_recycler_view, 12);
        tap(collections, 0);

        screen = Robolectric.buildActivity(ActivityCollectionList.class, started(main.get(), ActivityCollectionList.class)).setup();
        View list = screen.get().getWindow().getDecorView();
        RecyclerView films = list(list, R.id.film_recycler_view, 10);
        assertEquals("Toplam 1", ((TextView) list.findViewById(R.id.page_title)).getText().toString());
        dragToEnd(list.findViewById(R.id.film_page_refresh));
        list(list, R.id.film_recycler_view, 12);
        dragToEnd(list.findViewById(R.id.film_page_refresh));
        list(list, R.id.film_recycler_view, 12);
        tap(films, 0);
        assertEquals("1", started(screen.get(), ActivityFilmPlayer.class).getStringExtra("id"));
    }

    @Test
    public void myHistoryAndLikesAndClearingHistory() throws Exception {
        newUser("kino-my");
        post(Constant.FILM_HOST + "update-episode", "episode_id=501&index=0&current=0");
        post(Constant.FILM_HOST + "update-episode", "episode_id=701&index=0&current=0");
        post(Constant.FILM_HOST + "like", "film_id=3");
        openKino();
        View my = page(MINE, KinoMyFragment.class).requireView();
        RecyclerView films = list(my, R.id.film_recycler_view, 2);
        tap(films, 0);
        assertEquals("7", started(main.get(), ActivityFilmPlayer.class).getStringExtra("id"));

        my.findViewById(R.id.my_like).performClick();
        list(my, R.id.film_recycler_view, 1);
        assertEquals(View.GONE, my.findViewById(R.id.trash_myview).getVisibility());

        my.findViewById(R.id.my_preview).performClick();
        list(my, R.id.film_recycler_view, 2);
        my.findViewById(R.id.trash_myview).performClick();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(yes, main.get().getString(R.string.yes), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        list(my, R.id.film_recycler_view, 0);
        // The server forgot the history too: reloading the tab finds nothing.
        my.findViewById(R.id.my_like).performClick();
        list(my, R.id.film_recycler_view, 1);
        my.findViewById(R.id.my_preview).performClick();
        list(my, R.id.film_recycler_view, 0);
    }

    @Test
    public void searchByText() throws Exception {
        login("demo");
        openKino();
        main.get().findViewById(R.id.fragment_kino_search_btn).performClick();
        screen = Robolectric.buildActivity(ActivityFilmSearch.class, started(main.get(), ActivityFilmSearch.class)).setup();
        ActivityFilmSearch search = (ActivityFilmSearch) screen.get();
        TextView text = search.findViewById(R.id.search_page_edit_text);

        text.setText("tengri");
        search.findViewById(R.id.search_page_search_btn).performClick();
        RecyclerView films = list(search.getWindow().getDecorView(), R.id.film_recycler_view, 2);
        tap(films, 1);
        assertEquals("2", started(search, ActivityFilmPlayer.class).getStringExtra("id"));

        // The keyboard's action key searches too.
        text.setText("nothing like this");
        text.onEditorAction(text.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        list(search.getWindow().getDecorView(), R.id.film_recycler_view, 0);
        TestServer.await(() -> search.findViewById(R.id.not_result_img).getVisibility() == View.VISIBLE);
        // The search field stays for the next search.
        assertTrue(text.isShown());
    }

    private static void assertLoginAsked() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        dialog.dismiss();
    }

    @Test
    public void openingAFilmOrSearchNeedsLogin() throws Exception {
        openKino();
        tap(list(page(HOME, KinoHomeFragment.class).requireView(), R.id.film_recycler_view, 10), 0);
        assertLoginAsked();
        main.get().findViewById(R.id.fragment_kino_search_btn).performClick();
        assertLoginAsked();
        tap(list(page(CATEGORIES, KinoCatFragment.class).requireView(), R.id.film_recycler_view, 10), 0);
        assertLoginAsked();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void noInterstitialAdForVip() throws Exception {
        login("vip");
        openKino();
        list(page(HOME, KinoHomeFragment.class).requireView(), R.id.film_recycler_view, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(adOpened());
    }
}
