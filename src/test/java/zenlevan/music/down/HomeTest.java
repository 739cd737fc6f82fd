package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.zenlevan.uyview.UyAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.ActivityTask;
import zenlevan.music.down.activity.HelpListActivity;
import zenlevan.music.down.activity.MusicDetailActivity;
import zenlevan.music.down.activity.MyDownloadActivity;
import zenlevan.music.down.activity.VideoPlayer;
import zenlevan.music.down.activity.tools.ToolsActivity;
import zenlevan.music.down.activity.tools.ViewActivity;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.view.DownloadDialog;
import zenlevan.music.down.view.LoginDialog;
import zenlevan.music.down.view.PopupDialog;
import zenlevan.music.down.view.WarningDialog;

/** The home tab (parse, preview, download), help, tools, ads and my downloads. */
public class HomeTest extends AppTest {
    private static final String VIDEO_LINK = "https://v.douyin.com/demo1/";

    /** The home tab with `link` typed and the download button tapped. */
    private static MainActivity parsed(String link) {
        MainActivity main = app(null);
        // The hidden page that reads article links finishes loading as a browser would.
        shadowOf((WebView) main.findViewById(R.id.home_web_view)).performSuccessfulPageLoadClientCallbacks();
        ((EditText) main.findViewById(R.id.home_edit_text)).setText(link);
        main.findViewById(R.id.home_down_btn).performClick();
        return main;
    }

    /** The article page's text reaches the hidden page's reader. */
    private static void pageText(MainActivity main, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((WebView) main.findViewById(R.id.home_web_view)).getLastEvaluatedJavascriptCallback().onReceiveValue(text);
    }

    /** The parsed media rows, once there are `expected` of them. */
    private static RecyclerView rows(MainActivity main, int expected) {
        RecyclerView list = main.findViewById(R.id.parse_recyclerview);
        TestServer.await(() -> count(list) == expected);
        return list;
    }

    // The download button parses the typed link into media rows; the ad hides.
    @Test
    public void parseFromButtonShowsRows() throws Exception {
        login("demo");
        MainActivity main = parsed(VIDEO_LINK);
        RecyclerView list = rows(main, 2);
        assertEquals(main.getString(R.string.item_source_film_music_text), text(row(list, 1).findViewById(R.id.item_source)));
        assertEquals(View.GONE, main.findViewById(R.id.adver).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.err_box).getVisibility());

        // An image set parsed next replaces the rows with its grid.
        ((EditText) main.findViewById(R.id.home_edit_text)).setText("https://v.douyin.com/images1/");
        main.findViewById(R.id.home_down_btn).performClick();
        TestServer.await(() -> count(main.findViewById(R.id.parse_image_recyclerview)) == 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }

    // A link in the clipboard is parsed when the tab resumes.
    @Test
    public void parseFromClipboard() throws Exception {
        login("demo");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "look at this " + VIDEO_LINK + " wow"));
        MainActivity main = app(null);
        rows(main, 2);
        assertEquals(VIDEO_LINK, text(main.findViewById(R.id.home_edit_text)));
    }

    // A link shared to the app (ACTION_VIEW) is parsed.
    @Test
    public void parseFromSharedLink() throws Exception {
        login("demo");
        MainActivity main = app(new Intent(Intent.ACTION_VIEW, Uri.parse("https://v.douyin.com/images1/")));
        TestServer.await(() -> count(main.findViewById(R.id.parse_image_recyclerview)) == 6);
        assertEquals(View.VISIBLE, main.findViewById(R.id.images_card).getVisibility());
    }

    // An article link is read in the hidden page and sent to supurge-parse-encode.
    @Test
    public void articleLinkParsedFromPageText() throws Exception {
        login("demo");
        MainActivity main = parsed("https://mp.weixin.qq.com/s/demo-audio");
        assertEquals("https://mp.weixin.qq.com/s/demo-audio?f=json",
                shadowOf((WebView) main.findViewById(R.id.home_web_view)).getLastLoadedUrl());
        pageText(main, "\"Salon 1 awazi\"");
        rows(main, 3);
    }

    // Rule: parsing needs login.
    @Test
    public void parseNeedsLogin() throws Exception {
        parsed(VIDEO_LINK);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // Rule: a failed parse shows the error box for 5 s, then the tab and the ad come back.
    @Test
    public void failedParseShowsErrorBoxFor5s() throws Exception {
        login("demo");
        MainActivity main = parsed("https://v.douyin.com/unknown/");
        View box = main.findViewById(R.id.err_box);
        TestServer.await(() -> box.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adver).getVisibility());
    }

    // Rule: a black-listed salon (602) says so; a black-listed user (601) keeps the box.
    @Test
    public void blackListStatuses() throws Exception {
        login("demo");
        MainActivity main = parsed("https://mp.weixin.qq.com/s/black-salon");
        pageText(main, "\"\"");
        TestServer.await(() -> main.getString(R.string.salon_is_black).equals(text(main.findViewById(R.id.err_box_text))));

        login("black");
        MainActivity blocked = parsed(VIDEO_LINK);
        View box = blocked.findViewById(R.id.err_box);
        TestServer.await(() -> box.getVisibility() == View.VISIBLE);
        assertEquals(blocked.getString(R.string.user_is_black), text(blocked.findViewById(R.id.err_box_text)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, box.getVisibility());
    }

    // Rule: a failure after a black-listed salon's box shows the general text again.
    @Test
    public void failureAfterBlackListShowsGeneralText() throws Exception {
        login("demo");
        MainActivity main = parsed("https://mp.weixin.qq.com/s/black-salon");
        pageText(main, "\"\"");
        TestServer.await(() -> main.getString(R.string.salon_is_black).equals(text(main.findViewById(R.id.err_box_text))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        ((EditText) main.findViewById(R.id.home_edit_text)).setText("https://v.douyin.com/unknown/");
        main.findViewById(R.id.home_down_btn).performClick();
        TestServer.await(() -> main.findViewById(R.id.err_box).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.t_parse_failed), text(main.findViewById(R.id.err_box_text)));
    }

    // Preview plays audio in the music player (salon mode) and video in VideoPlayer.
    @Test
    public void previewOpensPlayers() throws Exception {
        login("demo");
        MainActivity main = parsed(VIDEO_LINK);
        RecyclerView list = rows(main, 2);

        row(list, 0).findViewById(R.id.play).performClick();
        VideoPlayer player = next(main, VideoPlayer.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((com.android.iplayer.widget.VideoPlayer) player.findViewById(R.id.video_view)).isPlaying());

        row(list, 1).findViewById(R.id.play).performClick();
        Intent audio = started(main, MusicDetailActivity.class);
        assertTrue(audio.getBooleanExtra("salon", false));
        assertEquals(1, audio.getIntExtra("position", -1));
        Music song = MyApplication.getInstance().getListMusic().get(1);
        assertTrue(song.getUrl().endsWith("/files/parse-1a.mp3"));
    }

    // Rule (the h gate): an item the server marks h=false is withheld and opens the VIP dialog;
    // a VIP user gets it.
    @Test
    public void lockedItemNeedsVip() throws Exception {
        grantStorage();
        login("demo");
        MainActivity main = parsed("https://v.douyin.com/vip1/");
        RecyclerView list = rows(main, 1);
        row(list, 0).findViewById(R.id.play).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UyAlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        row(list, 0).findViewById(R.id.download).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof UyAlertDialog);
        assertNull(shadowOf(main).getNextStartedActivity());

        login("vip");
        MainActivity vip = parsed("https://v.douyin.com/vip1/");
        row(rows(vip, 1), 0).findViewById(R.id.play).performClick();
        assertTrue(started(vip, VideoPlayer.class).getStringExtra("video_url").endsWith("/files/parse-2.mp4"));
    }

    // The download dialog saves the item into the video folder and uses a credit.
    @Test
    public void downloadSavesIntoVideoFolder() throws Exception {
        grantStorage();
        login("demo");
        MyApplication.getInstance().setDownloadCounts(1);
        MainActivity main = parsed(VIDEO_LINK);
        row(rows(main, 2), 0).findViewById(R.id.download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog);
        dialog.findViewById(R.id.download).performClick();
        File file = new File(FileUtils.getDownloadFolder("video"), "Douyin video 1.mp4");
        TestServer.await(() -> main.getString(R.string.down_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16044, file.length());
        assertFalse(MyApplication.getInstance().has_down());
    }

    // On Android 10 and later the downloaded file is copied into the Movies entry it adds.
    @Test
    public void downloadCopiedIntoMediaStore() throws Exception {
        grantStorage();
        login("demo");
        MyApplication.getInstance().setDownloadCounts(1);
        MainActivity main = parsed(VIDEO_LINK);
        ByteArrayOutputStream movies = new ByteArrayOutputStream();
        // The media store has no provider here: an added entry is numbered from 1.
        shadowOf(main.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), movies);
        row(rows(main, 2), 0).findViewById(R.id.download).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        TestServer.await(() -> movies.size() == 16044);
    }

    // Rule (the download quota): storage permission first; without credits a non-VIP user is sent
    // to the task screen; without down_per or as VIP the download goes ahead.
    @Test
    public void downloadQuota() throws Exception {
        login("demo");
        MainActivity main = parsed(VIDEO_LINK);
        View download = row(rows(main, 2), 1).findViewById(R.id.download);
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main).clearNextStartedActivities();

        grantStorage();
        download.performClick();
        started(main, ActivityTask.class);

        MyApplication.down_per = false;
        download.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        MyApplication.down_per = true;

        login("vip");
        ShadowDialog.getLatestDialog().dismiss();
        download.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // A VIP user downloads the selected images of an image set; others get the VIP dialog.
    @Test
    public void downloadSelectedImages() throws Exception {
        grantStorage();
        login("demo");
        MainActivity main = parsed("https://v.douyin.com/images1/");
        RecyclerView grid = main.findViewById(R.id.parse_image_recyclerview);
        TestServer.await(() -> count(grid) == 6);
        row(grid, 0).performClick();
        row(grid, 2).performClick();
        main.findViewById(R.id.down).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UyAlertDialog);

        login("vip");
        main.findViewById(R.id.down).performClick();
        TestServer.await(() -> main.getString(R.string.down_success).equals(ShadowToast.getTextOfLatestToast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(2, pictures.listFiles().length);

        // The set parsed again starts with nothing selected.
        main.findViewById(R.id.home_down_btn).performClick();
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        main.findViewById(R.id.down).performClick();
        assertEquals("رەسىم تاللاڭ", ShadowToast.getTextOfLatestToast());
    }

    // Help lists the server's entries; a video entry plays, a page entry opens the browser.
    @Test
    public void helpOpensEntries() throws Exception {
        MainActivity main = app(null);
        main.findViewById(R.id.home_help_btn).performClick();
        HelpListActivity help = next(main, HelpListActivity.class);
        RecyclerView list = help.findViewById(R.id.helper_recycler_view);
        TestServer.await(() -> count(list) == 3);
        row(list, 0).performClick();
        assertTrue(started(help, VideoPlayer.class).getStringExtra("video_url").endsWith("/files/help-1.mp4"));
        row(list, 1).performClick();
        assertTrue(started(help, ActivityBrowser.class).getStringExtra("content").endsWith("/page/help-2"));
    }

    // Help that the server answers with an error body stays empty and stops loading.
    @Test
    public void helpWithErrorBodyStaysEmpty() throws Exception {
        HttpServer server = serverAnswers("{\"status\":500,\"msg\":\"Server Error\",\"data\":{}}");
        HelpListActivity help = Robolectric.buildActivity(HelpListActivity.class).setup().get();
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count(help.findViewById(R.id.helper_recycler_view)));
        server.stop(0);
    }

    /** From here on each request of the app gets `body` back, as from a server that fails. */
    private static HttpServer serverAnswers(String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        requestsGoTo(server.getAddress());
        return server;
    }

    // Tools list; a tool page loads with the token headers (login needed).
    @Test
    public void toolOpensWithTokenHeaders() throws Exception {
        MainActivity main = app(null);
        main.findViewById(R.id.home_tab_tools).performClick();
        ToolsActivity tools = next(main, ToolsActivity.class);
        RecyclerView grid = tools.findViewById(R.id.recyclerView);
        TestServer.await(() -> count(grid) == 4);
        row(grid, 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        login("demo");
        row(grid, 1).performClick();
        Intent open = started(tools, ViewActivity.class);
        assertEquals("2", open.getStringExtra("id"));
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, open).setup().get();
        ShadowWebView page = shadowOf((WebView) view.findViewById(R.id.webview));
        TestServer.await(() -> page.getLastLoadedUrl() != null);
        assertTrue(page.getLastLoadedUrl().endsWith("/page/tool-2"));
        assertEquals("Bearer " + MyApplication.user.getApi_token(), page.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals(MyApplication.lang, page.getLastAdditionalHttpHeaders().get("X-Lang"));
    }

    /** Tool 2's page as the tools grid opens it, logged in. */
    private static ViewActivity toolPage() throws Exception {
        login("demo");
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, new Intent().putExtra("id", "2")).setup().get();
        TestServer.await(() -> shadowOf((WebView) view.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        return view;
    }

    /** A request of the page as the WebView reports it: the page itself or one of its parts. */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    // A link to another site opens in the browser screen, not in the tool page with its
    // bridge; a missing picture (404) keeps the page, a missing page shows the not-found page.
    @Test
    public void toolPageKeepsOtherSitesOutAndMissingPicturesIn() throws Exception {
        ViewActivity view = toolPage();
        WebView web = view.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        String tool = page.getLastLoadedUrl();
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/news"));
        assertEquals("https://example.com/news", started(view, ActivityBrowser.class).getStringExtra("content"));
        assertEquals(tool, page.getLastLoadedUrl());

        WebResourceResponse missing = new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null);
        page.getWebViewClient().onReceivedHttpError(web, request(false), missing);
        assertNull(page.getLastLoadData());
        assertNull(page.getLastLoadDataWithBaseURL());
        page.getWebViewClient().onReceivedHttpError(web, request(true), missing);
        assertNotNull(page.getLastLoadDataWithBaseURL());
    }

    // A tool page's share reaches WeChat and closes the dialog when it has no thumbnail.
    @Test
    public void toolShareWithoutThumbnail() throws Exception {
        ViewActivity view = toolPage();
        List<BaseReq> sent = wechatRequests();
        Object bridge = shadowOf((WebView) view.findViewById(R.id.webview)).getJavascriptInterface("Android");
        Method share = bridge.getClass().getMethod("shareContent", String.class, String.class, String.class, String.class);
        share.setAccessible(true);
        share.invoke(bridge, "QR kod", "Kod yasash", "https://example.com/qr", "");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_wechat).performClick();
        TestServer.await(() -> sent.size() == 1);
        assertFalse(dialog.isShowing());
    }

    // The home ad from the config opens its page; the popup ad shows and closes.
    @Test
    public void homeAdAndPopup() throws Exception {
        MainActivity main = app(null);
        View adver = main.findViewById(R.id.adver);
        TestServer.await(() -> ((ImageView) adver).getDrawable() != null);
        adver.performClick();
        assertTrue(started(main, ActivityBrowser.class).getStringExtra("content").endsWith("/page/ad-1"));

        EventBus.getDefault().post(new EventBean(9, MyApplication.adver));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupDialog);
        popup.findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());
    }

    // My downloads (from the home and the user tab) lists the saved files; play opens
    // them, a long press deletes.
    @Test
    public void myDownloadsPlayAndDelete() throws Exception {
        File song = new File(FileUtils.getDownloadFolder("audio"), "Naxsha.mp3");
        assertTrue(song.createNewFile());
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.ll_download).performClick();
        started(main, MyDownloadActivity.class);
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.home_mydown_btn).performClick();
        MyDownloadActivity downloads = next(main, MyDownloadActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        assertEquals(1, count(list));

        row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_play).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", play.getData().getScheme());
        assertEquals("audio/*", play.getType());

        row(list, 0).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof WarningDialog);
        ask.findViewById(R.id.confirm).performClick();
        assertFalse(song.exists());
        assertEquals(0, count(list));
    }

    // My downloads share a file through the app's provider with read access, and on
    // Android below 7 play opens the file itself.
    @Test
    public void myDownloadsShareAndPlayBelowAndroid7() throws Exception {
        File song = new File(FileUtils.getDownloadFolder("audio"), "Naxsha.mp3");
        assertTrue(song.createNewFile());
        MainActivity main = app(null);
        main.findViewById(R.id.home_mydown_btn).performClick();
        MyDownloadActivity downloads = next(main, MyDownloadActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = downloads.findViewById(R.id.recyclerView);

        row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(downloads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            row(list, 0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_play).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(song.getPath(), shadowOf(downloads).getNextStartedActivity().getData().getPath());
    }
}
