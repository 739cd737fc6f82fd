/*
 * Robolectric tests that drive the user tab and the screens it opens through AppTest's helpers.
 * Each test acts on the UI, waits with TestServer.await for the app's asynchronous work to finish,
 * then checks views, MyApplication's static fields and the token stored in preferences. The list
 * of requests the app sends to WeChat is captured in recordWeChat. WeChat's answers are injected
 * by building the app's wxapi entry activities with wechatReplies, so login and payment round
 * trips run without WeChat itself.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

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

/** The user tab, login, profile, language, share, About and VIP purchase. */
public class AccountTest extends AppTest {
    /** What the app hands to WeChat through MyApplication.iwxapi (the real SDK stays behind it). */
    private List<BaseReq> toWeChat;

    @Before
    public void recordWeChat() {
        toWeChat = wechatRequests();
    }

    /**
     * Reads the same key that AppTest.login and the app write the session token to.
     */
    private static String token() {
        return PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadString("token");
    }

    @Test
    public void wechatLoginRedrawsUserTab() throws Exception {
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.login).performClick();
        // Accepting the agreement makes the app try WeChat; with no WeChat in the test
        // environment, it shows the notInstallWeixin toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_accept).performClick();
        assertEquals(main.getString(R.string.notInstallWeixin), ShadowToast.getTextOfLatestToast());

        // No request needs to have gone out: the test hands WXEntryActivity an auth response with
        // a code, and the app turns that code into a user through the server, which the await
        // watches for.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-demo";
        wechatReplies(WXEntryActivity.class, resp);
        TestServer.await(() -> MyApplication.user != null);
        assertEquals("WeChat Demo", text(main.findViewById(R.id.name)));
        assertFalse(main.findViewById(R.id.login).isShown());
        // The stored token must be the same as the one on the user the tab now shows.
        assertEquals(MyApplication.user.getApi_token(), token());
    }

    // Account login: the row shows only with the config's account_login; a wrong password toasts
    // and stays.
    @Test
    public void accountLoginFromUserTab() throws Exception {
        MainActivity off = app(null);
        // Set after app(null) has loaded the config and before the user tab is opened, so the tab
        // sees the flag off and hides the account row.
        MyApplication.account_login = false;
        off.findViewById(R.id.tab_user).performClick();
        idle();
        assertTrue(off.findViewById(R.id.login).isShown());
        assertFalse(off.findViewById(R.id.login2).isShown());

        // A fresh start loads the config again, which turns the account row back on.
        MainActivity main = app(R.id.tab_user);
        assertTrue(main.findViewById(R.id.login2).isShown());
        main.findViewById(R.id.login2).performClick();
        ActivityLogin login = next(main, ActivityLogin.class);
        ((EditText) login.findViewById(R.id.login_account)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("654321");
        // AppTest.login uses password 123456 for every account, so 654321 is wrong: a toast comes,
        // no user is set and the screen stays open.
        login.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号与密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(MyApplication.user);
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // A successful login finishes ActivityLogin, and the user tab that is still open shows the
        // new user's name.
        TestServer.await(login::isFinishing);
        assertEquals("Demo", text(main.findViewById(R.id.name)));
        assertFalse(main.findViewById(R.id.login2).isShown());
        assertFalse(token().isEmpty());
    }

    @Test
    public void vipUserSeesDaysLeft() throws Exception {
        // The day count comes from the logged-in user, so the expected text is built with the same
        // format string the tab uses.
        String days = login("vip").getVip_day();
        MainActivity main = app(R.id.tab_user);
        assertEquals("Vip", text(main.findViewById(R.id.name)));
        assertEquals(main.getString(R.string.vip_day, days), text(main.findViewById(R.id.vip_expire)));
        assertEquals(main.getString(R.string.renew_vip), text(main.findViewById(R.id.btn_open_vip)));
        // The VIP hint text is hidden for a VIP; for a plain user it shows, as
        // logoutForgetsSession checks.
        assertFalse(main.findViewById(R.id.tv_vip_text).isShown());
    }

    // Logout forgets the session, and the wallet row that needs one goes with it.
    @Test
    public void logoutForgetsSession() throws Exception {
        login("demo");
        MainActivity main = app(R.id.tab_user);
        assertTrue(main.findViewById(R.id.tv_vip_text).isShown());
        assertTrue(main.findViewById(R.id.ll_wallet).isShown());
        main.findViewById(R.id.logout).performClick();
        assertNull(MyApplication.user);
        // After logout the token reads back as an empty string, and the login button returns.
        assertEquals("", token());
        assertTrue(main.findViewById(R.id.login).isShown());
        assertFalse(main.findViewById(R.id.logout).isShown());
        assertFalse(main.findViewById(R.id.ll_wallet).isShown());
    }

    @Test
    public void changeLanguageRestartsInIt() throws Exception {
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.choice_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chinese).performClick();
        // Robolectric only records started activities, so the restart is checked through its
        // intent and then built by hand from that same intent.
        Intent restart = started(main, MainActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The chosen language is in MyApplication.lang when the restarted activity is built, and
        // the tab label follows it.
        assertEquals("zh", MyApplication.lang);
        assertEquals("我的", text(again.findViewById(R.id.homeTextMe)));
    }

    // Kazakh restarts in its own texts, laid out right to left as Uyghur is; Kyrgyz goes the same way.
    @Test
    public void kazakhRestartsRightToLeft() throws Exception {
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.choice_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_kazak).performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, started(main, MainActivity.class)).setup().get();
        // The restarted screen shows the label in the chosen language, and its window lays out
        // right to left.
        assertEquals("مەنىكى", text(again.findViewById(R.id.homeTextMe)));
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void shareAppToWeChatChat() throws Exception {
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.share_app).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_wechat).performClick();
        // The request reaches WeChat some time after the click, so the test waits for the recorded
        // list to fill.
        TestServer.await(() -> !toWeChat.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) toWeChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // Both the url and the title come from the share data the config loaded into
        // MyApplication.share.
        assertEquals(MyApplication.share.getUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(MyApplication.share.getTitle(), req.message.title);
        // The share dialog closes once the request is sent.
        assertFalse(share.isShowing());
    }

    // About shows the version and contact, opens the legal pages and sends feedback.
    @Test
    public void aboutLinksAndFeedback() throws Exception {
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.about).performClick();
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("1.0", text(about.findViewById(R.id.versionname)));
        assertEquals(MyApplication.text.getContact(), text(about.findViewById(R.id.about_contact)));
        // The privacy row opens ActivityBrowser with the privacy link from the loaded text config;
        // the WebView shadow keeps the last url loaded.
        about.findViewById(R.id.ab_mexpiyetlik).performClick();
        ActivityBrowser browser = next(about, ActivityBrowser.class);
        String url = shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(MyApplication.text.getPrivacy_link(), url);
        assertEquals(about.getString(R.string.mexpiyetlik), text(browser.findViewById(R.id.page_title)));
        // Fetches the same url from the test server directly, to check that the page served there
        // carries the expected text.
        assertTrue(get(url).contains("隐私政策"));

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
        // The agreement is loaded with loadDataWithBaseURL after an asynchronous fetch, so the
        // test waits for the first such call and then reads its HTML.
        TestServer.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Ishlitish kélishimi"));
        // The ##content## marker in the template must have been replaced by the fetched text.
        assertFalse(html.contains("##content##"));
    }

    @Test
    public void vipPurchaseReportedByWeChatLeavesUnpaidUserWithoutVip() throws Exception {
        login("demo");
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.vip_box).performClick();
        VipActivity vip = next(main, VipActivity.class);
        RecyclerView prices = vip.findViewById(R.id.recyclerView);
        // Waits for the three price rows from the server before tapping the first one.
        TestServer.await(() -> prices.getChildCount() == 3);
        prices.getChildAt(0).findViewById(R.id.item_box).performClick();
        TestServer.await(() -> !toWeChat.isEmpty());
        PayReq pay = (PayReq) toWeChat.get(0);
        assertEquals(MyApplication.WX_APP_ID, pay.appId);
        // The order's prepayId comes from the server's prepay reply; packageValue is the fixed
        // value the app puts in the pay request.
        assertTrue(pay.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", pay.packageValue);

        PayResp paid = new PayResp();
        // The reply names the same prepayId and leaves errCode at its default, which the app
        // reports as pay_success.
        paid.prepayId = pay.prepayId;
        wechatReplies(WXPayEntryActivity.class, paid);
        assertEquals(vip.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        // After a success VipActivity finishes and the app fetches the user again.
        TestServer.await(vip::isFinishing);
        // The server marks nothing paid by itself, so the refreshed user is still without VIP.
        assertEquals(0, MyApplication.user.getIs_vip());
        assertTrue(main.findViewById(R.id.tv_vip_text).isShown());
    }

    @Test
    public void payWithoutTokenOpensLoginDialog() throws Exception {
        // No login and so no stored token; tapping a price must open LoginDialog and send nothing
        // to WeChat.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView prices = vip.findViewById(R.id.recyclerView);
        TestServer.await(() -> prices.getChildCount() == 3);
        prices.getChildAt(1).findViewById(R.id.item_box).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertTrue(toWeChat.isEmpty());
        login.findViewById(R.id.login).performClick();
        // LoginDialog's login button leads to the same agreement dialog as the user tab's login.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_accept).isShown());
    }

    @Test
    public void failedPaymentToastsAndKeepsScreen() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // A cancelled payment leads to the pay_faild toast, and VipActivity stays open so the user
        // can try again.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatReplies(WXPayEntryActivity.class, cancelled);
        assertEquals(vip.getString(R.string.pay_faild), ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
    }
}
