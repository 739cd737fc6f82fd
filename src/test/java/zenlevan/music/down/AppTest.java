package zenlevan.music.down;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.constants.Build;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.HttpClient;

/**
 * Base of the app's tests: the stand-in server runs, and the app's process-wide state (its static
 * fields, which a real process starts fresh) is fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        try {
            TestServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void freshProcess() throws Exception {
        MyApplication.user = null;
        clear(PreferencesUtil.class, "instance");
        clear(HttpClient.class, "instance");
        clear(EventBus.class, "defaultInstance");
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Records what the app hands to WeChat through MyApplication.iwxapi; the real SDK answers each call. */
    protected static List<BaseReq> wechatRequests() {
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        IWXAPI real = MyApplication.iwxapi;
        MyApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        return sent;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Logs in through HOST login-account and stores the session as the app does. */
    protected static User.DataBean login(String account) throws Exception {
        String body = post(Constant.HOST + "login-account", "account=" + account + "&password=123456");
        User user = new Gson().fromJson(body, User.class);
        PreferencesUtil prefs = PreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveString("userInfo", new Gson().toJson(user.getData()));
        prefs.saveString("token", user.getData().getApi_token());
        MyApplication.user = user.getData();
        return user.getData();
    }

    /**
     * The intent WeChat sends to one of the app's wxapi activities: the SDK's extras (token,
     * version, sending package and its checksum) around a Req's or Resp's toBundle.
     */
    protected static Intent fromWeChat(Class<?> entry, Bundle message) {
        String content = "weixin://sendresp?appid=" + MyApplication.WX_APP_ID;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(message)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** A plain request to the stand-in server from the test, as another client would make it. */
    protected static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        String token = PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadString("token");
        if (!token.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
