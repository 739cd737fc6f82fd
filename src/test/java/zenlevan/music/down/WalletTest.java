package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.activity.wallet.ActivityFriend;
import zenlevan.music.down.activity.wallet.ActivityWallet;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.bean.wallet.TransferBean;
import zenlevan.music.down.view.Modal;

/** Jobs 50 (the wallet) and 51 (invited friends), and the rules they rest on. */
public class WalletTest extends AppTest {

    /** What the app hands to the WeChat SDK; each call still goes on to the real SDK. */
    private List<BaseReq> sent;

    @Before
    public void recordWeChat() {
        sent = wechatRequests();
    }

    private static MainActivity userTab() throws Exception {
        MyApplication.text = new HomeBeen.DataBean.TextBean();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> MyApplication.text.getWallet());
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ActivityWallet wallet(Intent intent, String balance) throws Exception {
        ActivityWallet wallet = Robolectric.buildActivity(ActivityWallet.class, intent).setup().get();
        RecyclerView ranking = wallet.findViewById(R.id.wallet_recycler_view);
        TestServer.await(() -> balance.equals(text(wallet, R.id.balance)) && ranking.getAdapter().getItemCount() > 0);
        return wallet;
    }

    private static String text(Object in, int id) {
        View view = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static Modal awaitModal() throws Exception {
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof Modal && ShadowDialog.getLatestDialog().isShowing());
        return (Modal) ShadowDialog.getLatestDialog();
    }

    @Test
    public void withdrawLeavesTransferConfirmedInWeChatAndInviteIsShared() throws Exception {
        login("payee");
        MainActivity main = userTab();
        main.findViewById(R.id.ll_wallet).performClick();
        ActivityWallet wallet = wallet(shadowOf(main).getNextStartedActivity(), "5.0");

        wallet.findViewById(R.id.share_wechat).performClick();
        TestServer.await(() -> !sent.isEmpty());
        SendMessageToWX.Req share = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertTrue(((WXWebpageObject) share.message.mediaObject).webpageUrl.endsWith("/page/invite-95"));

        wallet.findViewById(R.id.tixian).performClick();
        Modal transfer = awaitModal();
        TestServer.await(() -> text(wallet, R.id.balance).equals("0.0"));
        assertEquals(wallet.getString(R.string.transfer_message_text, "5.00"), text(transfer, R.id.text));
        TransferBean pending = new Gson().fromJson(get("transfer"), TransferBean.class);
        transfer.findViewById(R.id.confirm).performClick();
        WXOpenBusinessView.Req confirm = (WXOpenBusinessView.Req) sent.get(1);
        assertEquals("requestMerchantTransfer", confirm.businessType);
        assertEquals("mchId=" + pending.getData().getMch_id() + "&appId=" + MyApplication.WX_APP_ID
                + "&package=" + pending.getData().getPackageInfo(), confirm.query);
        assertFalse(transfer.isShowing());

        // WeChat tells the server that the user took the money: the wallet asks nothing more.
        post(Constant.HOST + "transfer-notify", "id=" + pending.getData().getId());
        wallet(null, "0.0");
        Thread.sleep(300); // the transfer reply comes on its own thread; no view shows its absence
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(transfer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void invitedFriendsArePaged() throws Exception {
        login("demo");
        ActivityWallet wallet = wallet(null, "12.5");
        TestServer.await(() -> wallet.findViewById(R.id.chekit_box).isShown());
        assertEquals("3", text(wallet, R.id.chekit_text));

        wallet.findViewById(R.id.my_friend).performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ActivityFriend.class.getName(), open.getComponent().getClassName());
        ActivityFriend friends = Robolectric.buildActivity(ActivityFriend.class, open).setup().get();
        RecyclerView list = friends.findViewById(R.id.friend_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        TestServer.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void balanceUnderMinimumShowsTheMinimumInsteadOfWithdrawing() throws Exception {
        login("alim");
        ActivityWallet wallet = wallet(null, "0.5");
        wallet.findViewById(R.id.tixian).performClick();
        assertTrue(wallet.alertDialog.isShowing());
        assertEquals(wallet.getString(R.string.wallet_withdrawal_minimum, "1"), text(wallet.alertDialog, R.id.text_message));
    }

    @Test
    public void expiredTransferIsRequestedAgainThenConfirmedInWeChat() throws Exception {
        login("alim");
        wallet(null, "0.5");
        Modal expired = awaitModal();
        assertEquals(expired.getContext().getString(R.string.transfer_expired_text), text(expired, R.id.text));
        expired.findViewById(R.id.confirm).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != expired && ShadowDialog.getLatestDialog() instanceof Modal);
        Modal fresh = (Modal) ShadowDialog.getLatestDialog();
        fresh.findViewById(R.id.confirm).performClick();
        WXOpenBusinessView.Req confirm = (WXOpenBusinessView.Req) sent.get(0);
        assertTrue(confirm.query.contains("&package=pkg_"));
        assertNotEquals("pkg_seed_expired", confirm.query.substring(confirm.query.indexOf("package=") + 8));
    }

    @Test
    public void walletRowNeedsLogin() throws Exception {
        login("demo");
        MainActivity main = userTab();
        assertTrue(main.findViewById(R.id.ll_wallet).isShown());
        main.findViewById(R.id.logout).performClick();
        assertFalse(main.findViewById(R.id.ll_wallet).isShown());
    }

    /** A GET to the stand-in server with the stored session, as another client would make it. */
    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.HOST + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyApplication.user.getApi_token());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
