/*
 * Robolectric tests of the tab shell MainActivity: the start-up config it loads, its tab
 * switching, its answers to EventBus events, and a WeChat message passed on through
 * WXEntryActivity. A fresh shell and its pager are made before each test.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.wxapi.WXEntryActivity;

/** The tab shell and its start-up config, and a WeChat message that opens the app. */
public class ShellTest extends AppTest {
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void startApp() {
        main = app(null);
        pager = main.findViewById(R.id.vp_content);
    }

    @Test
    public void tabsSwitchPagesAndConfigLoads() {
        // These values come from the server's start-up config, loaded when the shell starts.
        assertEquals("WeChat: zenlevan_help", MyApplication.text.getContact());
        assertEquals("1", MyApplication.adver.getId());
        assertEquals(2, MyApplication.getInstance().share_coin);
        assertTrue(MyApplication.account_login && MyApplication.down_per);
        // The search tab is not shown.
        assertFalse(main.findViewById(R.id.tab_search).isShown());

        int[] tabs = {R.id.tab_home, R.id.tab_catalog, R.id.tab_kino, R.id.tab_user};
        // Pages are visited out of order, so each tap really changes the page.
        for (int page : new int[]{3, 1, 2, 0}) {
            main.findViewById(tabs[page]).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[page]).isSelected());
        }
        main.findViewById(R.id.tab_user).performClick();
        idle();
        // The user page shows its login button, as no one is logged in.
        assertTrue(main.findViewById(R.id.login).isShown());
    }

    @Test
    public void shellHandlesEventsPostedToIt() {
        // Leaves page 0 first, so the event's return to page 0 is visible.
        main.findViewById(R.id.tab_user).performClick();
        EventBus.getDefault().post(new EventBean(189, true));
        assertEquals(0, pager.getCurrentItem());

        EventBus.getDefault().post(new EventBean(1262611, true));
        // This event makes the shell ask for storage write permission.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void weChatMessageOpensItsLinkOnHomeTab() {
        // Leaves the home tab first, so the return to page 0 below is visible.
        main.findViewById(R.id.tab_user).performClick();
        String link = "https://v.douyin.com/demo1/";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // The link travels in messageExt of an app extend message, serialized into a bundle as
        // WeChat sends it.
        req.message = new WXMediaMessage(new WXAppExtendObject());
        req.message.messageExt = link;
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, bundle)).setup().get();

        // The entry activity finishes at once and passes the message on to MainActivity.
        assertTrue(entry.isFinishing());
        started(entry, MainActivity.class);
        idle();
        assertEquals(0, pager.getCurrentItem());
        // The shell shows the home tab, takes the link as its intent data and puts it in the home
        // search box.
        assertEquals(Uri.parse(link), main.getIntent().getData());
        assertEquals(link, text(main.findViewById(R.id.home_edit_text)));
    }
}
