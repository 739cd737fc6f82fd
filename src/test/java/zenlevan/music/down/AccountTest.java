package zenlevan.music.down;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenlevan.music.down.activity.AboutActivity;
import zenlevan.music.down.activity.ActivityAgrement;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.ActivityLogin;
import zenlevan.music.down.activity.ActivityMessage;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.view.LoginDialog;
import zenlevan.music.down.wxapi.WXEntryActivity;
import zenlevan.music.down.wxapi.WXPayEntryActivity;

/** Jobs 3-10: the user tab, login, profile, language, share, About and VIP purchase. */
public class AccountTest extends AppTest {
    /** What the app hands to WeChat through MyApplication.iwxapi (the real SDK stays behind it). */
    private List<BaseReq> toWeChat;

    @Before
    public void recordWeChat() {
        toWeChat = wechatRequests();
    }

    /** The app from its start, the config loaded and the user tab open. */
    private static MainActivity userTab() throws Exception {
        return userTab(true);
    }

    /** As userTab(), with the config's account_login switch as given. */
    private static MainActivity userTab(boolean accountLogin) throws Exception {
        MyApplication.share = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> MyApplication.share != null);
        MyApplication.account_login = accountLogin;
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Builds the screen that from started last, checking it is of type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void wechatReplies(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Robolectric.buildActivity(entry, fromWeChat(entry, bundle)).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String token() {
        return PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadString("token");
    }

    @Test
    public void wechatLoginRedrawsUserTab() throws Exception {
        MainActivity main = userTab();
        main.findViewById(R.id.login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_accept).performClick();
        assertEquals(main.getString(R.string.notInstallWeixin), ShadowToast.getTextOfLatestToast());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-demo";
        wechatReplies(WXEntryActivity.class, resp);
        TestServer.await(() -> MyApplication.user != null);
        assertEquals("WeChat Demo", text(main, R.id.name));
        assertFalse(main.findViewById(R.id.login).isShown());
        assertEquals(MyApplication.user.getApi_token(), token());
    }

    @Test
    public void accountLoginFromUserTab() throws Exception {
        MainActivity main = userTab();
        assertTrue(main.findViewById(R.id.login2).isShown());
        main.findViewById(R.id.login2).performClick();
        ActivityLogin login = next(main, ActivityLogin.class);
        ((EditText) login.findViewById(R.id.login_account)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(login::isFinishing);
        assertEquals("Demo", text(main, R.id.name));
        assertFalse(main.findViewById(R.id.login2).isShown());
        assertFalse(token().isEmpty());
    }

    @Test
    public void accountLoginRowHiddenWithoutConfigSwitch() throws Exception {
        MainActivity main = userTab(false);
        assertTrue(main.findViewById(R.id.login).isShown());
        assertFalse(main.findViewById(R.id.login2).isShown());
    }

    @Test
    public void wrongPasswordToastsAndKeepsLoggedOut() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("654321");
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号与密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(MyApplication.user);
        assertFalse(login.isFinishing());
    }

    @Test
    public void vipUserSeesDaysLeft() throws Exception {
        String days = login("vip").getVip_day();
        MainActivity main = userTab();
        assertEquals("Vip", text(main, R.id.name));
        assertEquals(main.getString(R.string.vip_day, days), text(main, R.id.vip_expire));
        assertEquals(main.getString(R.string.renew_vip), text(main, R.id.btn_open_vip));
        assertFalse(main.findViewById(R.id.tv_vip_text).isShown());
    }

    @Test
    public void logoutForgetsSession() throws Exception {
        login("demo");
        MainActivity main = userTab();
        assertTrue(main.findViewById(R.id.tv_vip_text).isShown());
        main.findViewById(R.id.logout).performClick();
        assertNull(MyApplication.user);
        assertEquals("", token());
        assertTrue(main.findViewById(R.id.login).isShown());
        assertFalse(main.findViewById(R.id.logout).isShown());
    }

    @Test
    public void changeLanguageRestartsInIt() throws Exception {
        MainActivity main = userTab();
        main.findViewById(R.id.choice_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chinese).performClick();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("zh", MyApplication.lang);
        assertEquals("我的", text(again, R.id.homeTextMe));
    }

    @Test
    public void shareAppToWeChatChat() throws Exception {
        MainActivity main = userTab();
        main.findViewById(R.id.share_app).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_wechat).performClick();
        TestServer.await(() -> !toWeChat.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) toWeChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(MyApplication.share.getUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(MyApplication.share.getTitle(), req.message.title);
        assertFalse(share.isShowing());
    }

    @Test
    public void aboutShowsVersionContactAndLinks() throws Exception {
        MainActivity main = userTab();
        main.findViewById(R.id.about).performClick();
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("1.0", text(about, R.id.versionname));
        assertEquals(MyApplication.text.getContact(), text(about, R.id.about_contact));
        about.findViewById(R.id.ab_mexpiyetlik).performClick();
        ActivityBrowser browser = next(about, ActivityBrowser.class);
        String url = shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(MyApplication.text.getPrivacy_link(), url);
        assertTrue(post(url, "").contains("隐私政策"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ab_teklip).performClick();
        ActivityMessage message = next(about, ActivityMessage.class);
        ((EditText) message.findViewById(R.id.message_content)).setText("Yaxshi ikan");
        message.findViewById(R.id.message_send).performClick();
        TestServer.await(message::isFinishing);
        assertEquals(message.getString(R.string.send_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPageFillsTemplate() throws Exception {
        ActivityAgrement agreement = Robolectric.buildActivity(ActivityAgrement.class).setup().get();
        WebView web = agreement.findViewById(R.id.agrement_web);
        TestServer.await(() -> shadowOf(web).getLastLoadData() != null);
        String html = shadowOf(web).getLastLoadData().data;
        assertTrue(html.contains("Ishlitish kélishimi"));
        assertFalse(html.contains("##content##"));
    }

    @Test
    public void vipPurchaseReportedByWeChatLeavesUnpaidUserWithoutVip() throws Exception {
        login("demo");
        MainActivity main = userTab();
        main.findViewById(R.id.vip_box).performClick();
        VipActivity vip = next(main, VipActivity.class);
        RecyclerView prices = vip.findViewById(R.id.recyclerView);
        TestServer.await(() -> prices.getChildCount() == 3);
        prices.getChildAt(0).findViewById(R.id.item_box).performClick();
        TestServer.await(() -> !toWeChat.isEmpty());
        PayReq pay = (PayReq) toWeChat.get(0);
        assertEquals(MyApplication.WX_APP_ID, pay.appId);
        assertTrue(pay.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", pay.packageValue);

        PayResp paid = new PayResp();
        paid.prepayId = pay.prepayId;
        wechatReplies(WXPayEntryActivity.class, paid);
        assertEquals(vip.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        TestServer.await(vip::isFinishing);
        // The server marks nothing paid by itself, so the refreshed user is still without VIP.
        assertEquals(0, MyApplication.user.getIs_vip());
        assertTrue(main.findViewById(R.id.tv_vip_text).isShown());
    }

    @Test
    public void payWithoutTokenOpensLoginDialog() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView prices = vip.findViewById(R.id.recyclerView);
        TestServer.await(() -> prices.getChildCount() == 3);
        prices.getChildAt(1).findViewById(R.id.item_box).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertTrue(toWeChat.isEmpty());
        login.findViewById(R.id.login).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_accept).isShown());
    }

    @Test
    public void failedPaymentToastsAndKeepsScreen() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatReplies(WXPayEntryActivity.class, cancelled);
        assertEquals(vip.getString(R.string.pay_faild), ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
    }
}
