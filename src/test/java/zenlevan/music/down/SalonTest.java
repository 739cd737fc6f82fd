/*
 * Robolectric tests of the salon (WeChat official account) screens and the Douyin account screens
 * against the test server. The two category screens share view ids and work the same way, so
 * browse and refreshEmptiesAtOnce take the activity and the fragment class and run once for each.
 * Other tests open a detail screen with an "id" extra and check likes, the clipboard, saved QR
 * codes and the intents that open WeChat or Douyin, or check what happens when networkDown makes
 * the server unreachable. Apps such as WeChat and Douyin are made visible to the package manager
 * by registering their packages or activities.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.activity.ActivityDouyinAccount;
import zenlevan.music.down.activity.ActivityDouyinDetail;
import zenlevan.music.down.activity.ActivityOfficialAccount;
import zenlevan.music.down.activity.SalonDetailActivity;
import zenlevan.music.down.fragment.DouyinFragment;
import zenlevan.music.down.fragment.SalonFragment;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.view.LoginDialog;

/** Salons (WeChat official accounts) and Douyin accounts. */
public class SalonTest extends AppTest {

    /**
     * The category screen shows one tab per category, the server's first selected; its list pages
     * to the last page and a row opens the detail screen once logged in.
     */
    private static <F extends Fragment> Intent browse(FragmentActivity categories, Class<F> page, Class<?> detail) throws Exception {
        // Both category activities use this same pager id.
        ViewPager pager = categories.findViewById(R.id.viewPager_salon);
        // The adapter appears only once the categories have arrived from the server.
        TestServer.await(() -> pager.getAdapter() != null);
        // The server has two categories and the selected one is the second tab, index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Lets the pager attach its fragments before one is looked up.
        idle();
        // The fragment is chosen by the category id in its arguments, not by its pager position.
        F first = fragment(categories, page, f -> f.getArguments().getInt("id") == 1);
        RecyclerView list = first.requireView().findViewById(R.id.salon_recycler_view);
        // The first page holds 10 rows; a pull up fetches the next page, bringing the list to 12,
        // the last page.
        TestServer.await(() -> count(list) == 10);
        pullUp(first.requireView().findViewById(R.id.refreshLayout_salon));
        TestServer.await(() -> count(list) == 12);

        row(list, 0).performClick();
        // Without login a row tap only shows the login dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        login("demo");
        row(list, 0).performClick();
        // After login the same tap starts the expected detail screen, whose intent is returned to
        // the caller.
        Intent open = started(categories, detail);
        assertEquals("1", open.getStringExtra("id"));
        return open;
    }

    /** A pull to refresh empties the first category's list at once: a scroll before the reply binds no old row. */
    private static <F extends Fragment> void refreshEmptiesAtOnce(FragmentActivity categories, Class<F> page) {
        ViewPager pager = categories.findViewById(R.id.viewPager_salon);
        TestServer.await(() -> pager.getAdapter() != null);
        // Lets the pager attach its fragments before one is looked up.
        idle();
        View first = fragment(categories, page, f -> f.getArguments().getInt("id") == 1).requireView();
        RecyclerView list = first.findViewById(R.id.salon_recycler_view);
        TestServer.await(() -> count(list) == 10);
        // The helper scrolls the list during a refresh before any reply arrives; it must report 0.
        assertEquals(0, scrollWhileRefreshing(first.findViewById(R.id.refreshLayout_salon), list));
    }

    @Test
    public void refreshEmptiesAccountListsAtOnce() {
        // Run once for each category screen with its own fragment class.
        refreshEmptiesAtOnce(Robolectric.buildActivity(ActivityOfficialAccount.class).setup().get(), SalonFragment.class);
        refreshEmptiesAtOnce(Robolectric.buildActivity(ActivityDouyinAccount.class).setup().get(), DouyinFragment.class);
    }

    // Salons by category.
    @Test
    public void salonsByCategory() throws Exception {
        Intent open = browse(Robolectric.buildActivity(ActivityOfficialAccount.class).setup().get(), SalonFragment.class, SalonDetailActivity.class);
        assertEquals("Salon 1", open.getStringExtra("name"));
    }

    private static int heart(SalonDetailActivity salon) {
        // Returns the drawable resource id of the heart, so states compare as resource ids.
        return icon(salon.findViewById(R.id.salon_detail_gul));
    }

    // A salon's detail and the like toggle: it shows the user's like, a tap takes it back
    // (count - 1) and another gives it again; the name is copied and WeChat opened; the QR image is
    // saved.
    @Test
    public void salonDetail() throws Exception {
        // Logged in first, so the detail reports this user's like and shows a filled heart.
        login("demo");
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        // Registers a launcher activity in WeChat's package so the package manager can resolve it
        // when the screen opens WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, launcher);

        Intent open = new Intent().putExtra("id", "2").putExtra("name", "Salon 2");
        SalonDetailActivity salon = Robolectric.buildActivity(SalonDetailActivity.class, open).setup().get();
        TestServer.await(() -> text(salon.findViewById(R.id.salon_detail_name)).equals("Salon 2"));
        // The current like count is read from the screen so the toggles can be checked against it.
        int likes = Integer.parseInt(text(salon.findViewById(R.id.salon_detail_likes)));
        assertEquals(R.drawable.ic_gul_fill, heart(salon));
        salon.findViewById(R.id.salon_detail_gul).performClick();
        TestServer.await(() -> heart(salon) == R.drawable.ic_gul);
        // Taking the like back lowers the count by one, say 8 to 7; the next tap gives it back and
        // shows 8 again.
        assertEquals(String.valueOf(likes - 1), text(salon.findViewById(R.id.salon_detail_likes)));
        salon.findViewById(R.id.salon_detail_gul).performClick();
        TestServer.await(() -> heart(salon) == R.drawable.ic_gul_fill);
        assertEquals(String.valueOf(likes), text(salon.findViewById(R.id.salon_detail_likes)));

        salon.findViewById(R.id.copy_salon_name).performClick();
        ClipboardManager clipboard = (ClipboardManager) salon.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Salon 2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the name also opens WeChat, taking that intent off the started queue.
        assertEquals("com.tencent.mm", shadowOf(salon).getNextStartedActivity().getComponent().getPackageName());

        // The QR code is saved under one fixed name in the qrcode download folder.
        File qr = new File(FileUtils.getDownloadFolder("qrcode"), "zenlevan_salon_qrcode.jpg");
        salon.findViewById(R.id.save_qr_code).performClick();
        // Peek waits for the next start without consuming it, so the scanner intent can still be
        // taken below.
        TestServer.await(() -> shadowOf(salon).peekNextStartedActivity() != null);
        assertTrue(qr.length() > 0);
        Intent scanner = shadowOf(salon).getNextStartedActivity();
        // The started WeChat intent asks for the scanner shortcut.
        assertTrue(scanner.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
    }

    // Save QR code and copy name wait for the salon's detail: with no network none comes, and a tap
    // does nothing.
    @Test
    public void salonButtonsWaitForTheDetail() throws Exception {
        // Made unreachable before the screen is built, so the detail request never succeeds.
        networkDown();
        Intent open = new Intent().putExtra("id", "2").putExtra("name", "Salon 2");
        SalonDetailActivity salon = Robolectric.buildActivity(SalonDetailActivity.class, open).setup().get();
        salon.findViewById(R.id.save_qr_code).performClick();
        salon.findViewById(R.id.copy_salon_name).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // Neither button shows a dialog or starts an activity while the detail is missing.
        assertNull(shadowOf(salon).getNextStartedActivity());
    }

    // The salon's QR code is the picture the server serves, decoded by xUtils as on a device.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void salonQrCodeShowsTheServersPicture() {
        Intent open = new Intent().putExtra("id", "2").putExtra("name", "Salon 2");
        SalonDetailActivity salon = Robolectric.buildActivity(SalonDetailActivity.class, open).setup().get();
        ImageView qr = salon.findViewById(R.id.salon_detail_qrcode);
        // Native graphics mode decodes the downloaded image for real, so the bitmap has the served
        // picture's width, 96.
        TestServer.await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(96, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }

    // Douyin accounts by category, from the home tab's card.
    @Test
    public void douyinAccountsByCategory() throws Exception {
        MainActivity main = app(null);
        main.findViewById(R.id.home_douyin_card).performClick();
        // The home card opens the Douyin category screen, which is then browsed like the salon
        // one.
        browse(next(main, ActivityDouyinAccount.class), DouyinFragment.class, ActivityDouyinDetail.class);
    }

    private static void installed(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registers a bare package so the app under test sees it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private static ActivityDouyinDetail account(String id) throws Exception {
        ActivityDouyinDetail account = Robolectric.buildActivity(ActivityDouyinDetail.class, new Intent().putExtra("id", id)).setup().get();
        // Waits until the detail for this id has loaded, which the nickname "Douyin " plus the id
        // shows.
        TestServer.await(() -> text(account.findViewById(R.id.nickname)).equals("Douyin " + id));
        return account;
    }

    // An account's profile and videos open in Douyin; without a uid, follow copies the id.
    @Test
    public void douyinAccountDetail() throws Exception {
        // The main Douyin app is installed, so profile and video links use its scheme.
        installed("com.ss.android.ugc.aweme");
        ActivityDouyinDetail account = account("1");
        assertEquals("dy_demo_1", text(account.findViewById(R.id.douyin_id)));
        RecyclerView videos = account.findViewById(R.id.aweme_recyclerview);
        // Account 1 lists six videos.
        assertEquals(6, count(videos));
        account.findViewById(R.id.follow).performClick();
        // Follow with a uid opens that user's profile in Douyin.
        assertEquals("snssdk1128://user/profile/100001", shadowOf(account).getNextStartedActivity().getDataString());
        row(videos, 0).performClick();
        assertEquals("snssdk1128://aweme/detail/7000001", shadowOf(account).getNextStartedActivity().getDataString());

        ActivityDouyinDetail noUid = account("2");
        // Account 2 has no uid, so follow copies its Douyin id to the clipboard instead.
        noUid.findViewById(R.id.follow).performClick();
        ClipboardManager clipboard = (ClipboardManager) noUid.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("dy_demo_2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, noUid.findViewById(R.id.signature).getVisibility());
    }

    // With only the live app installed, a video opens there.
    @Test
    public void videoOpensInTheLiveApp() throws Exception {
        installed("com.ss.android.ugc.live");
        ActivityDouyinDetail account = account("1");
        row(account.findViewById(R.id.aweme_recyclerview), 0).performClick();
        // With only the live app installed, the video link uses its scheme instead.
        assertEquals("snssdk1112://aweme/detail/7000001", shadowOf(account).getNextStartedActivity().getDataString());
    }

    // With no network the account's detail never comes: its loading box closes.
    @Test
    public void douyinDetailWithoutNetwork() throws Exception {
        networkDown();
        Robolectric.buildActivity(ActivityDouyinDetail.class, new Intent().putExtra("id", "1")).setup();
        // The loading dialog must have been shown and is closed once the request fails.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
