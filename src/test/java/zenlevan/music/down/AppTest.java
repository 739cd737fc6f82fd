package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.constants.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    private static final ProxySelector NETWORK = ProxySelector.getDefault();

    @Before
    public void freshProcess() throws Exception {
        ProxySelector.setDefault(NETWORK);
        MyApplication.user = null;
        clear(PreferencesUtil.class, "instance");
        clear(HttpClient.class, "instance");
        clear(EventBus.class, "defaultInstance");
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * What a test started finishes here, not in the next test: the app's requests (HttpClient's
     * pool), xUtils' and Glide's loads and AsyncTasks run on thread pools and post their results
     * to the main looper, which all tests share. Their answers are delivered here too.
     */
    @After
    public void settle() {
        TestServer.await(() -> {
            if (working()) return false;
            shadowOf(Looper.getMainLooper()).idle();
            return !working();
        });
    }

    /**
     * Whether a thread pool's worker runs a task instead of waiting in getTask for the next one.
     * This test's thread, the JDK's process reaper (it waits for the stand-in server) and Glide's
     * monitor of released pictures run as long as the JVM.
     */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String frames = Arrays.toString(thread.getValue());
            if (thread.getKey() != Thread.currentThread() && frames.contains("ThreadPoolExecutor.runWorker")
                    && !frames.contains("ThreadPoolExecutor.getTask") && !frames.contains("ProcessHandleImpl")
                    && !frames.contains("ActiveResources.cleanReferenceQueue")) {
                return true;
            }
        }
        return false;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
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

    /** A GET to the stand-in server from the test, with the stored token, as another client would make it. */
    protected static String get(String url) throws Exception {
        return post(url, null);
    }

    /** As get(), a POST of `form` when it is not null. */
    protected static String post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        String token = PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadString("token");
        if (!token.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** From here on every HTTP request fails to connect, as with no network: each goes to a closed port. */
    protected static void networkDown() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        requestsGoTo(new InetSocketAddress("127.0.0.1", closed));
    }

    /** From here on every HTTP request goes to `address`, as to a proxy, until the test ends. */
    protected static void requestsGoTo(InetSocketAddress address) {
        java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, address);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<java.net.Proxy> select(URI uri) {
                return List.of(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** WeChat's reply to what the app sent, delivered to the app's wxapi entry activity. */
    protected static void wechatReplies(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Robolectric.buildActivity(entry, fromWeChat(entry, bundle)).setup();
    }

    /** The app from its start (launched with `launch`, or plainly when null), once its config has loaded. */
    protected static MainActivity app(Intent launch) {
        MyApplication.adver = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestServer.await(() -> MyApplication.adver != null);
        return main;
    }

    /** The app from its start with the bottom bar's `tab` open. */
    protected static MainActivity app(int tab) {
        MainActivity main = app(null);
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The screen that `from` started last, checked to be of `type`. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** As started(), then built and shown as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The drawable resource an ImageView shows. */
    protected static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The latest dialog's button with this label. */
    protected static View dialogButton(String label) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row view of a list, laid out in full as the screen would scroll to it. */
    protected static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Drags a list's refresh layout up at the end of its content, which asks for the next page
     * (laid out tall, so that all that is loaded is on screen).
     */
    protected static void pullUp(View refreshLayout) {
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 1080, 4000);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 100, 0));
        idle();
    }

    /** Drags a list's refresh layout down from the top of its content, which refreshes it. */
    protected static void pullDown(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    /**
     * Pulls down to refresh and scrolls the list (laid out short, so that rows are still to show)
     * before the reply arrives; returns how many rows it shows then.
     */
    protected static int scrollWhileRefreshing(View refreshLayout, RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        pullDown(refreshLayout);
        list.scrollBy(0, 3000);
        return list.getChildCount();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, Predicate<T> which) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) return type.cast(f);
        }
        throw new AssertionError(type.getName());
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
