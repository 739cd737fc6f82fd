/*
 * Drives ActivityWallet and ActivityFriend against seeded server users. It checks both what the
 * screens show and what reaches the WeChat SDK. Each test logs in as a seeded user and opens the
 * wallet through wallet(), which waits for the balance and the ranking to load. Server-side
 * events, such as another client's withdrawal or WeChat's transfer notification, are produced by
 * posting straight to the server. sent is rebuilt before every test, so its indices count only
 * that test's calls.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.activity.wallet.ActivityFriend;
import zenlevan.music.down.activity.wallet.ActivityWallet;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.wallet.TransferBean;
import zenlevan.music.down.view.Modal;

/** The wallet and invited friends, and the rules they rest on. */
public class WalletTest extends AppTest {

    /** What the app hands to the WeChat SDK; each call still goes on to the real SDK. */
    private List<BaseReq> sent;

    @Before
    public void recordWeChat() {
        sent = wechatRequests();
    }

    /**
     * Returns once the balance text equals balance literally and the ranking has at least one row;
     * "5.0" would not match "5.00". A null intent gives Robolectric's default intent.
     */
    private static ActivityWallet wallet(Intent intent, String balance) throws Exception {
        ActivityWallet wallet = Robolectric.buildActivity(ActivityWallet.class, intent).setup().get();
        RecyclerView ranking = wallet.findViewById(R.id.wallet_recycler_view);
        TestServer.await(() -> balance.equals(text(wallet.findViewById(R.id.balance))) && count(ranking) > 0);
        return wallet;
    }

    private static Modal awaitModal() throws Exception {
        // Only the latest dialog is checked, so a Modal hidden behind a newer dialog does not end
        // the wait.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof Modal && ShadowDialog.getLatestDialog().isShowing());
        return (Modal) ShadowDialog.getLatestDialog();
    }

    @Test
    public void withdrawLeavesTransferConfirmedInWeChatAndInviteIsShared() throws Exception {
        login("payee");
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.ll_wallet).performClick();
        // The wallet is built from the intent MainActivity actually fired, so the test follows the
        // real navigation.
        ActivityWallet wallet = wallet(started(main, ActivityWallet.class), "5.0");

        wallet.findViewById(R.id.share_wechat).performClick();
        TestServer.await(() -> !sent.isEmpty());
        // Index 0 is this test's first request, the share; the transfer confirmation below becomes
        // index 1.
        SendMessageToWX.Req share = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertTrue(((WXWebpageObject) share.message.mediaObject).webpageUrl.endsWith("/page/invite-95"));

        wallet.findViewById(R.id.tixian).performClick();
        Modal transfer = awaitModal();
        TestServer.await(() -> text(wallet.findViewById(R.id.balance)).equals("0.0"));
        // The balance shows one decimal, but the message formats the amount with two: 5.0 becomes
        // 5.00.
        assertEquals(wallet.getString(R.string.transfer_message_text, "5.00"), text(transfer.findViewById(R.id.text)));
        // Reads the pending transfer from the server so the WeChat query can be compared with its
        // mch id and package.
        TransferBean pending = new Gson().fromJson(get(Constant.HOST + "transfer"), TransferBean.class);
        transfer.findViewById(R.id.confirm).performClick();
        WXOpenBusinessView.Req confirm = (WXOpenBusinessView.Req) sent.get(1);
        assertEquals("requestMerchantTransfer", confirm.businessType);
        assertEquals("mchId=" + pending.getData().getMch_id() + "&appId=" + MyApplication.WX_APP_ID
                + "&package=" + pending.getData().getPackageInfo(), confirm.query);
        assertFalse(transfer.isShowing());

        // WeChat tells the server that the user took the money: the wallet asks nothing more.
        post(Constant.HOST + "transfer-notify", "id=" + pending.getData().getId());
        wallet(null, "0.0");
        settle(); // the transfer reply comes on its own thread; no view shows its absence
        // A new dialog would have become the latest one, so sameness shows the reopened wallet
        // opened none.
        assertSame(transfer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void invitedFriendsArePaged() throws Exception {
        login("demo");
        ActivityWallet wallet = wallet(null, "12.5");
        TestServer.await(() -> wallet.findViewById(R.id.chekit_box).isShown());
        assertEquals("3", text(wallet.findViewById(R.id.chekit_text)));

        wallet.findViewById(R.id.my_friend).performClick();
        ActivityFriend friends = next(wallet, ActivityFriend.class);
        RecyclerView list = friends.findViewById(R.id.friend_list);
        TestServer.await(() -> count(list) == 10);
        // Page one holds 10 rows. Scrolling 100000 px reaches the end whatever the row height, and
        // the next page brings the count to 12.
        list.scrollBy(0, 100000);
        TestServer.await(() -> count(list) == 12);

        // A refresh empties the rows; the user scrolls back up before page 1 comes again.
        ((SmartRefreshLayout) friends.findViewById(R.id.friends_refresh)).autoRefresh();
        // Runs one task, not idle(), so the refresh has started but its reply has not yet been let
        // in.
        shadowOf(Looper.getMainLooper()).runOneTask();
        list.scrollBy(0, -100000);
        // The wait ends only at exactly page one's 10 rows, not 12.
        TestServer.await(() -> count(list) == 10);
    }

    @Test
    public void refusedWithdrawalShowsNoRequestNotice() throws Exception {
        login("refused");
        ActivityWallet wallet = wallet(null, "2.0");
        // Another client takes the balance out, and the transfer goes through in WeChat, before this screen's tap.
        TransferBean taken = new Gson().fromJson(post(Constant.HOST + "withdraw", ""), TransferBean.class);
        // The notification settles the transfer on the server, so the tap below withdraws against
        // a stale 2.0 still shown.
        post(Constant.HOST + "transfer-notify", "id=" + taken.getData().getId());
        wallet.findViewById(R.id.tixian).performClick();
        TestServer.await(() -> text(wallet.findViewById(R.id.balance)).equals("0.0"));
        settle();
        // Neither the balance drop nor settle() alone proves absence; the check looks for a Modal
        // still showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof Modal && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inviteIsSharedWithTheStockPictureWhenTheCoverFails() throws Exception {
        login("demo");
        // Drops Glide's singleton and its memory cache, so the cover cannot come from an earlier
        // test's load.
        Glide.tearDown();
        ActivityWallet wallet = wallet(null, "12.5");
        // Cutting the network after loading makes the cover fetch for the share fail.
        networkDown();
        wallet.findViewById(R.id.share_moment).performClick();
        TestServer.await(() -> !sent.isEmpty());
        SendMessageToWX.Req share = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share.scene);
        assertTrue(share.message.thumbData.length > 0);
    }

    @Test
    public void balanceUnderMinimumShowsTheMinimumInsteadOfWithdrawing() throws Exception {
        login("alim");
        ActivityWallet wallet = wallet(null, "0.5");
        wallet.findViewById(R.id.tixian).performClick();
        // There is no wait, so the minimum notice must appear synchronously on the tap.
        assertTrue(wallet.alertDialog.isShowing());
        assertEquals(wallet.getString(R.string.wallet_withdrawal_minimum, "1"), text(wallet.alertDialog.findViewById(R.id.text_message)));
    }

    @Test
    public void expiredTransferIsRequestedAgainThenConfirmedInWeChat() throws Exception {
        login("alim");
        // Loading alone brings up the expired-transfer Modal, even with a balance under the
        // minimum.
        wallet(null, "0.5");
        Modal expired = awaitModal();
        assertEquals(expired.getContext().getString(R.string.transfer_expired_text), text(expired.findViewById(R.id.text)));
        expired.findViewById(R.id.confirm).performClick();
        // Waits for a Modal other than the expired one: the transfer requested anew after
        // confirming it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != expired && ShadowDialog.getLatestDialog() instanceof Modal);
        Modal fresh = (Modal) ShadowDialog.getLatestDialog();
        fresh.findViewById(R.id.confirm).performClick();
        // Index 0 shows that confirming the expired Modal sent nothing to WeChat; only the fresh
        // one did.
        WXOpenBusinessView.Req confirm = (WXOpenBusinessView.Req) sent.get(0);
        assertTrue(confirm.query.contains("&package=pkg_"));
        // 8 is the length of "package=", so the substring is the package value, which must differ
        // from the seeded expired one.
        assertNotEquals("pkg_seed_expired", confirm.query.substring(confirm.query.indexOf("package=") + 8));
    }
}
