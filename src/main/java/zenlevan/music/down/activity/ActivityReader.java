/*
 * Shows one article of a catalog in a WebView, with its HTML built from an asset template filled
 * with the server's article data. initViews reads the article and catalog ids from the launching
 * Intent, and initData posts them to the "read" endpoint. On success, loadData fills the template
 * according to VIP state, purchase state, view type and the reward flag, then loads it with a
 * JavaScript bridge named "client". The bridge lets the page start a payment, open the VIP screen
 * or play a reward video. EventBus events of type 19 and 20 reload the article, the same path that
 * prev/next take.
 */
package zenlevan.music.down.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.ArticleDataBean;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.WehcatPay;
import zenlevan.music.down.utils.AssetsUtils;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.view.LoadingDialog;
import zenlevan.music.down.view.ShareDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives callbacks from the native template ad it loads into the ad container; the reward video
 * started from the page reports to the bridge object instead.
 */
public class ActivityReader extends BaseActivity implements NativeExpressAD.NativeExpressADListener , RewardVideoADListener {

    private final static String TAG = "ActivityReader";

    private WebView webView;
    /**
     * Id of the article on screen; prev/next overwrite it before calling initData, and each bridge
     * is built with the value current at page load.
     */
    private String id;
    private Intent intent;
    private Handler handler;
    /**
     * Stays null until the first successful read, so the share and prev/next handlers return early
     * until then.
     */
    private ArticleDataBean articleDataBean;
    private ArticleDataBean.DataBean.ArticleBean articleBean;
    /**
     * Overwritten on every loadData by a fresh read of the asset, because the previous value has
     * already had its placeholders replaced.
     */
    private String template;
    /**
     * Ad view now in the container; it is destroyed when a newer ad arrives and in onDestroy.
     */
    private NativeExpressADView nativeExpressADView;

    private LinearLayout btn_aldinki;
    private LinearLayout btn_keyinki;
    private ImageView page_share;
    private NestedScrollView scrollView;

    private NativeExpressAD nativeExpressAD;
    private FrameLayout mAdContainer;
    /**
     * Set by a type 20 event after a rewarded video and cleared on prev/next, so the unlock
     * applies only to the article it was earned on.
     */
    private boolean adload = false;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_reader);
        btn_aldinki = this.findViewById(R.id.btn_aldinki);
        btn_keyinki = this.findViewById(R.id.btn_keyinki);
        page_share = this.findViewById(R.id.page_share);
        mAdContainer = this.findViewById(R.id.adv_container);

        scrollView = this.findViewById(R.id.scrollview);

        intent = getIntent();
        // Created here, so its Runnables run on the thread that calls initViews; the read callback
        // and loadData use it to reach the views.
        handler = new Handler();
        id = intent.getStringExtra("id");
        // Falls back to 0 when the extra is absent; the catalog id has no fallback and stays null
        // if missing.
        position = intent.getIntExtra("position", 0);
        catalog_id = intent.getStringExtra("catalog_id");

        Log.e("id:", id);
        Log.e("catalog_id:", catalog_id);

        webView = this.findViewById(R.id.webview);

        // Backs the WebView with a hardware layer only when the view is already hardware
        // accelerated.
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);
        // JavaScript is required both for the script block put into the template and for the
        // page's calls into the "client" bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
    }

    @Override
    public void initDatas() {

        initData();
    }

    /**
     * Every call refreshes the ad, shows the loading dialog, and posts id and catalog_id to HOST +
     * "read"; both the first load and each reload take this path.
     */
    private void initData() {

        //加载广告
        refreshAd();

        // Placeholder title until the response supplies the article title; it stays on screen if
        // the request fails.
        setTitle("سەل ساقلاڭ ...");
        showLoading();

        Log.e("id:", id);

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("catalog_id", catalog_id);

        HttpClient.getInstance(this).post(Constant.HOST + "read", map, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                dismisLoading();

                // Records the article as viewed for this catalog before the response body is
                // parsed.
                MyApplication.getInstance().saveViewId(catalog_id, id);

                // Parsing and view updates run through the Handler, because setTitle and loadData
                // touch views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        articleDataBean = gson.fromJson(result, ArticleDataBean.class);
                        articleBean = articleDataBean.getData().getArticle();
                        setTitle(articleBean.getTitle());
                        // Publishes the parsed article on a static field of the application class
                        // so other code can read it.
                        MyApplication.articleBean = articleBean;
                        loadData();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure only the dialog is closed; the WebView keeps whatever page it had
                // before.
                dismisLoading();
            }
        });
    }

    private int position = 0;
    private String catalog_id = null;

    /**
     * Builds the page in three steps: insert a visibility script, insert the price, then choose
     * between the full body and the free excerpt.
     */
    private void loadData() {
        template = AssetsUtils.getFromAssets(this, "read/content.html");

        if (template == null || articleBean == null) {
            Log.e(TAG, "template ياكى articleBean نىڭ قىممىتى null");
            return;
        }

        String price = articleBean.getPrice();

        // A missing price is shown as "0" rather than leaving the placeholder text in the page.
        if (price == null) {
            price = "0";
        }

        // Java values become JavaScript literals here: a non-VIP, unpaid, view_type 2 article
        // without a reward gives "let is_vip = false; let payed = false; let view_type = 2; let
        // adload = false;". The first test fails and the second needs view_type 1, so the third
        // shows #elan_box. View_type 1 unpaid shows #pay_box instead.
        String script = "let is_vip = " + MyApplication.getInstance().isVip() + ";\n" +
                "let payed = " + articleBean.isPayed() + ";\n" +
                "let view_type = " + articleBean.getView_type() + ";\n" +
                "let adload = " + adload + ";\n" +
                "\n" +
                "if (view_type == 0 || is_vip || payed || adload) {\n" +
                "    $('#pay_box').hide();\n" +
                "    $('#elan_box').hide();\n" +
                "} else if (view_type == 1 && !payed) {\n" +
                "    $('#pay_box').show();\n" +
                "} else if (view_type == 2 && !adload) {\n" +
                "    $(\"#elan_box\").show();\n" +
                "}";

        template = template.replace("{{script}}", script);

        template = template.replace("{{price}}", price);

        String body;

        if (articleBean.getContent() != null) {
            body = articleBean.getContent();
        } else {
            body = "";
        }

        String free_content;

        if (articleBean.getFree_content() != null) {
            free_content = articleBean.getFree_content();
        } else {
            free_content = "";
        }

        // Full access (VIP, paid or reward-unlocked) or view_type 0 shows the whole body; view
        // types 1 and 2 show only the free excerpt with an empty body. Any other view_type leaves
        // both placeholders in the page unreplaced.
        if (MyApplication.getInstance().isVip() || articleBean.isPayed() || adload){
            template = template.replace("{{free_content}}", "");
            template = template.replace("{{body}}", body);
        } else if (articleBean.getView_type() == 0) {
            template = template.replace("{{free_content}}", "");
            template = template.replace("{{body}}", body);
        } else if (articleBean.getView_type() == 1) {
            template = template.replace("{{free_content}}", free_content);
            template = template.replace("{{body}}", "");
        } else if (articleBean.getView_type() == 2) {
            template = template.replace("{{free_content}}", free_content);
            template = template.replace("{{body}}", "");
        }

        // The WebView work is posted once more through the Handler, so it runs on the Handler's
        // thread after the current Runnable ends.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // The page's bridge acts for the article it shows, which prev/next change.
                    webView.addJavascriptInterface(new MyJavascriptInterface(ActivityReader.this, id, catalog_id, handler), "client");
                    // The base URL makes relative links in the template resolve inside the assets
                    // "read" folder.
                    webView.loadDataWithBaseURL("file:///android_asset/read/", template, "text/html", "UTF-8", null);

                    if (null != scrollView) {

                        // Jumps the outer scroll view back to the top so a newly loaded article
                        // starts at its beginning.
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                }
            }
        });
    }


    @Override
    public void initListeners() {

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        page_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleDataBean == null) {
                    return;
                }

                ShareDialog shareDialog = new ShareDialog(ActivityReader.this);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                    @Override
                    public void OnClick(View view, final int position) {

                        //创建对象
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        // The share link comes from the read response, not from the article id.
                        String url = articleDataBean.getData().getShare();
                        webpageObject.webpageUrl = url;
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = webpageObject;
                        msg.title = articleDataBean.getData().getCatalog().getTitle() + " | " + articleBean.getTitle();
                        msg.description = "بۇيەرنى بېسىپ كۆرۈڭ";
                        // The message goes out only in onResourceReady, after the catalog cover
                        // (or the bundled nopic.jpg when the cover is empty) is decoded. The cover
                        // becomes the thumbnail, and the dialog closes once the request is sent.
                        Glide.with(ActivityReader.this).asBitmap()
                                .load(StringUtils.isNull(articleDataBean.getData().getCatalog().getCover()) ? "file:///android_asset/nopic.jpg" : articleDataBean.getData().getCatalog().getCover())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        msg.setThumbImage(resource);
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.transaction = buildTransaction("webpage");
                                        req.message = msg;
                                        // Dialog item 1 sends to a chat session; any other
                                        // position posts to the timeline.
                                        req.scene = position == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                        MyApplication.iwxapi.sendReq(req);

                                        shareDialog.dismiss();
                                    }
                                });
                    }
                });
            }
        });

        //上一页
        btn_aldinki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleDataBean == null) {
                    return;
                }

                // A null prev id means this is the first article, so a toast is shown and nothing
                // reloads; catalog_id stays the same across moves.
                if (articleDataBean.getData().getPrev() != null) {
                    id = articleDataBean.getData().getPrev();
                    // The reward ad unlocked the item it was watched for only.
                    adload = false;
                    initData();
                } else {
                    UyToast.showToast(ActivityReader.this, "بۇ ئەڭ بېشىكەن");
                }
            }
        });

        //下一页
        btn_keyinki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleDataBean == null) {
                    return;
                }
                // Mirrors the prev handler using the next id; a null next id means the last
                // article.
                if (articleDataBean.getData().getNext() != null) {
                    id = articleDataBean.getData().getNext();
                    // The reward ad unlocked the item it was watched for only.
                    adload = false;
                    initData();
                } else {
                    UyToast.showToast(ActivityReader.this, "ئەڭ ئاخىرقى قىسىمكەن");
                }
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not start.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, so the check avoids a second registration. Registration
        // lasts until onDestroy, so pay and reward events still arrive while another screen covers
        // this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != nativeExpressADView) {
            nativeExpressADView.destroy();
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the reload runs
     * wherever the event was posted.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        // 19: payment succeeded, 20: reward video watched
        if (eventBean.getType() == 19) {

            Log.e("pay", "success");
            Log.e("user", "" + MyApplication.getInstance().isVip());

            template = AssetsUtils.getFromAssets(this, "read/content.html");
            initData();
        } else if (eventBean.getType() == 20) {

            // Set before the reload so loadData takes the full-access branch.
            this.adload = true;

            template = AssetsUtils.getFromAssets(this, "read/content.html");
            initData();
        }
    }

    /**
     * 加载原生模板广告，并设置视频自动播放的策略
     */
    private void refreshAd() {
        // Requests a full-width, auto-height template ad for the given slot, with this activity as
        // its listener.
        nativeExpressAD = new NativeExpressAD(
                ActivityReader.this,
                new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                "6011866784665728",
                this);

        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)   // WIFI状态下可以自动播放视频
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());

        nativeExpressAD.loadAD(1);    //加载1个广告
    }

    @Override
    public void onNoAD(AdError adError) {
        // Only logs the failure; the container keeps whatever ad it showed before.
        Log.i(
                "AD_DEMO", String.format("onADError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        if (nativeExpressADView != null) {
            // 在新拉取到广告时，需要显式的调用destroy方法将之前的NativeExpressADView销毁
            nativeExpressADView.destroy();
        }
        /** 视频广告（类型 2）需要设置视频回调 **/
        nativeExpressADView = adList.get(0);
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(mediaListener);
        }

        /** 调用render方法后sdk才会开始展示广告 **/
        nativeExpressADView.render();


        /** 将NativeExpressADView添加到布局中进行展示 */
        if (0 < mAdContainer.getChildCount()) {
            mAdContainer.removeAllViews();
        }
        mAdContainer.addView(nativeExpressADView);

    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i(TAG, "onADClicked");
    }


    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i(TAG, "onADLeftApplication");
    }


    /**
     * Prefixes the type with the current time in milliseconds; a clock of 1234 ms gives
     * "1234webpage".
     */
    private static String buildTransaction(final String type) {
        return System.currentTimeMillis() + type;
    }

    /**
     * Receives video events only for ads of pattern type 2 and only logs them.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));

        }

        // Formats player state for logs, for example "{state:1,duration:15000,position:3000}"; it
        // returns null when the ad has no video player, so the log shows "null".
        private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
            if (videoPlayer != null) {
                StringBuilder infoBuilder = new StringBuilder();
                infoBuilder.append("{")
                        .append("state:").append(videoPlayer.getVideoState())
                        .append(",duration:").append(videoPlayer.getDuration())
                        .append(",position:").append(videoPlayer.getCurrentPosition())
                        .append("}");

                return infoBuilder.toString();
            } else {
                return null;
            }
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };

    /**
     * These reward video callbacks take no action, since the reward ad in this screen is created
     * with the bridge as its listener.
     */
    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADLoad() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onReward(Map<String, Object> map) {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void processClick(View button) {

    }


    private static class MyJavascriptInterface implements UnifiedBannerADListener, RewardVideoADListener {

        private Context context;
        private final String id;
        private final String catalog_id;
        private final Handler handler;
        private LoadingDialog loadingDialog;
        private static RewardVideoAD rewardVideoAD;
        /**
         * Set by elanKor so the next onADLoad shows the ad, then cleared so later loads do not
         * show it again on their own.
         */
        private static boolean isStartAd = false;
        private static boolean adLoaded = false;
        private boolean videoCached;

        public MyJavascriptInterface(Context context, String id, String catalog_id, Handler handler) {
            super();
            this.context = context;
            this.catalog_id = catalog_id;
            this.id = id;
            this.handler = handler;
        }

        /**
         * Creates the dialog on first use; callers post it through the Handler because bridge
         * calls arrive off the main thread.
         */
        public void showLoading() {

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }

            loadingDialog.show();
        }

        /**
         * Does nothing when the dialog was never created or is already hidden.
         */
        public void dismisLoading() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        /**
         * Posts this bridge's article id to HOST + "pay-send". A status of 200 turns the returned
         * order fields into a PayReq sent through the shared app API; the activity reloads when an
         * EventBean of type 19 arrives.
         */
        @JavascriptInterface
        public void wxPay() {
            // The page calls the bridge on its own thread; dialogs belong to the main thread.
            handler.post(this::showLoading);

            Map<String, String> map = new HashMap<>();
            map.put("id", id);

            HttpClient.getInstance(context).post(Constant.HOST + "pay-send", map, new HttpClient.MyCallback() {

                @Override
                public void success(String result, String extra) throws IOException {

                    handler.post(() -> dismisLoading());

                    Gson gson = new Gson();

                    WehcatPay wehcatPay = gson.fromJson(result, WehcatPay.class);

                    // Any other status ends with just the dialog dismissed and no request sent.
                    if (wehcatPay.getStatus() == 200) {
                        PayReq request = new PayReq();
                        com.tencent.mm.opensdk.utils.Log.i("VIpActivity", wehcatPay.getData().toString());
                        request.appId = wehcatPay.getData().getAppid();
                        request.partnerId = wehcatPay.getData().getPartnerid();
                        request.prepayId = wehcatPay.getData().getPrepayid();
                        request.nonceStr = wehcatPay.getData().getNoncestr();
                        // PayReq carries the timestamp as a string, so the numeric value is
                        // converted.
                        request.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                        request.packageValue = wehcatPay.getData().getPackageX();
                        request.sign = wehcatPay.getData().getSign();
                        //通过wxapi 向微信发送数据
                        MyApplication.iwxapi.sendReq(request);
                    }
                }

                @Override
                public void failed(IOException e) {
                    handler.post(() -> dismisLoading());
                }
            });
        }

        /**
         * Opens the VIP screen, tagged with VIP_TO_CATALOG and this bridge's catalog id as its
         * source.
         */
        @JavascriptInterface
        public void aliEza() {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra("source_type", Constant.VIP_TO_CATALOG);
            intent.putExtra("source_id", catalog_id);
            context.startActivity(intent);
        }

        /**
         * Each call builds a new reward ad with server-side verification data, where the user id
         * is "user_" plus the current milliseconds. It resets the shared flags and then loads;
         * showing waits for onADLoad.
         */
        @JavascriptInterface
        public void elanKor() {
            handler.post(this::showLoading);

            rewardVideoAD = new RewardVideoAD(context, Constant.GDT_POS_REWARD_VIDEO, this, true);
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("custom_data")
                    .setUserId("user_" + System.currentTimeMillis())
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);
            adLoaded = false;
            videoCached = false;
            isStartAd = true;
            rewardVideoAD.loadAD();
        }


        @Override
        public void onNoAD(AdError adError) {
            dismisLoading();
        }

        @Override
        public void onADReceive() {
            dismisLoading();
        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onADClick() {
            dismisLoading();
        }

        @Override
        public void onADClose() {
            dismisLoading();
        }

        /**
         * Shows the video only when elanKor asked for it and the loaded ad is still valid;
         * otherwise isStartAd stays true.
         */
        @Override
        public void onADLoad() {
            adLoaded = true;
            Log.i(TAG, "ئېلان يۈكلەندى");
            dismisLoading();

            if (isStartAd) {
                if (rewardVideoAD != null && rewardVideoAD.isValid()) {
                    rewardVideoAD.showAD();
                    isStartAd = false;
                }
            }
        }

        /**
         * Closes the dialog, logs the SDK message and shows a fixed toast to the user.
         */
        @Override
        public void onError(AdError adError) {
            dismisLoading();
            Log.e(TAG, "خاتالىق يۈز بەردى: " + adError.getErrorMsg());
            UyToast.showToast(context, "ئېلان يۈكلەشتە خاتالىق يۈز بەردى");
        }

        @Override
        public void onADExposure() {

        }

        @Override
        public void onADShow() {
            dismisLoading();
        }

        @Override
        public void onADClicked() {

        }

        /**
         * Posts a type 20 event, which each registered ActivityReader handles by setting adload
         * and reloading the article.
         */
        @Override
        public void onReward(Map<String, Object> map) {
            EventBus.getDefault().post(new EventBean(20, true));
            Log.i(TAG, "مۇكاپات بېرىلدى");
        }

        @Override
        public void onVideoCached() {

        }

        /**
         * Closes any remaining loading dialog once playback ends.
         */
        @Override
        public void onVideoComplete() {
            dismisLoading();
        }

        @Override
        public void onADLeftApplication() {

        }
    }

}
