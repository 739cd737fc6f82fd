package zenlevan.music.down;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.helpers.PreferencesUtil;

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
        clear(EventBus.class, "defaultInstance");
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
