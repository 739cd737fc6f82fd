/*
 * Hosts one tool as a web page: initDatas posts the intent's id to tools/detail, then loads the
 * returned URL with bearer-token, Accept, X-Lang and User-Agent headers and records its host in
 * toolHost. Links on that host reload with the same headers, and links elsewhere open in
 * ActivityBrowser. The page calls back through a JavaScript object named Android, whose methods
 * open VipActivity, save an image to Pictures, start a WeChat share or log data, each posting its
 * work to handler. onShowFileChooser and onActivityResult share mFilePathCallback for file inputs,
 * and load errors or a main-frame 404 show inline HTML pages.
 */
package zenlevan.music.down.activity.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yanbo.lib_screen.VApplication;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Tools.ToolDataBean;
import zenlevan.music.down.databinding.ActivityViewBinding;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ViewActivity extends BaseActivity {
    private ActivityViewBinding binding;
    private String id;
    private Handler handler;
    /**
     * Application context from VApplication, used for toasts, Glide, the token preference and the
     * media scan.
     */
    private Context context;
    /**
     * Pending file-chooser callback; at most one is held, and WebView expects each one to be
     * answered once, with null when nothing is picked.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Request code that ties onActivityResult back to the chooser started in onShowFileChooser.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * Host of the tool's URL, set only after tools/detail succeeds; while it is null, isToolUrl
     * returns false for every link.
     */
    private String toolHost;

    @Override
    public void initViews() {
        binding = ActivityViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pageTitle.setText(getResources().getString(R.string.home_tools));

        handler = new Handler();
        context = VApplication.getContext();

        // May be null if the intent has no such extra; it goes into the tools/detail request map
        // as it is.
        id = getIntent().getStringExtra("id");



        WebView webView = binding.webview;
        final WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setJavaScriptEnabled(true);

        // Appends an app marker to the default agent; the same string is also sent as the
        // User-Agent header on every load made here.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " MyCustomApp/1.0");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new WebAppInterface(), "Android");


        // 允许文件上传，注册 WebChromeClient
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {

                // 保存回调对象，用于返回选中的文件
                if (mFilePathCallback != null) {
                    // A chooser that is still pending is answered with null before the new
                    // callback replaces it.
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;

                // 创建文件选择器的 Intent
                Intent intent = fileChooserParams.createIntent();

                try {
                    // 启动文件选择器
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells WebView this callback will not be answered here, so
                    // the stored reference is dropped first.
                    mFilePathCallback = null;
                    Toast.makeText(context, "\u06be\u06c6\u062c\u062c\u06d5\u062a \u062a\u0627\u0644\u0644\u0649\u063a\u06c7\u0686 \u062a\u06d0\u067e\u0649\u0644\u0645\u0649\u062f\u0649", Toast.LENGTH_LONG).show();
                    return false;
                }

                // Returning true commits this activity to answering the stored callback in
                // onActivityResult.
                return true;
            }
        });



        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar shows the loaded page's own title instead of the generic tools title.
                binding.pageTitle.setText(webView.getTitle());

                // 读取 localStorage 中的 token，并收集 headers 传给 Android
                String tokenJs = "javascript: (function() {" +
                        "   var token = localStorage.getItem('token');" +
                        "   var headers = '';" +
                        "   for (var key of Object.keys(this)) {" +
                        "       if (key.toLowerCase().includes('header')) {" +
                        "           headers += key + ': ' + this[key] + '\\n';" +
                        "       }" +
                        "   }" +
                        "   Android.receiveHeaders(headers);" +
                        "})();";

                // Runs after each page finishes; the script sends Android.receiveHeaders one 'key:
                // value' line for each global property whose name contains 'header', ignoring
                // case. No result callback is needed.
                view.evaluateJavascript(tokenJs, null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 处理所有链接点击
                // A page of another host opens in the app's browser, which has no Android bridge.
                if (!isToolUrl(url)) {
                    Intent intent = new Intent(ViewActivity.this, ActivityBrowser.class);
                    intent.putExtra("content", url);
                    startActivity(intent);
                    return true;
                }
                // Same-host links are loaded here rather than by WebView so the headers go along,
                // and returning true stops WebView's own load. The token is read from preferences
                // on every navigation, so a new login applies to the next link.
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", "Bearer " + PreferencesUtil.getInstance(context).loadString("token"));
                map.put("Accept","application/json");
                map.put("X-Lang",MyApplication.lang);
                map.put("User-Agent",webSettings.getUserAgentString());
                view.loadUrl(url,map);
                return true;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback reports main-page load failures; WebView's description text
                // is inserted into the generated error page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errorHtml = "<html><head>" +
                        "<meta charset='UTF-8'>" +
                        "<style>" +
                        "body { font-family: system-ui; margin: 0; padding: 20px; text-align: center; }" +
                        ".error-container { position: absolute; top: 50%; left: 50%; transform: translate(-50%, -50%); }" +
                        ".error-icon { font-size: 64px; margin-bottom: 20px; }" +
                        ".error-title { font-size: 24px; margin-bottom: 10px; color: #333; }" +
                        ".error-message { color: #666; margin-bottom: 20px; }" +
                        ".retry-button { background: #007AFF; color: white; border: none; padding: 10px 20px; " +
                        "border-radius: 5px; font-size: 16px; cursor: pointer; }" +
                        "</style></head><body>" +
                        "<div class='error-container'>" +
                        "<div class='error-icon'>\u274c</div>" +
                        "<div class='error-title'>\u062a\u0648\u0631\u0628\u06d5\u062a \u0626\u06d0\u0686\u0649\u0644\u0645\u0649\u062f\u0649</div>" +
                        "<div class='error-message'>" + description + "</div>" +
                        "<button class='retry-button' onclick='window.location.reload();'>\u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u0634</button>" +
                        "</div></body></html>";

                // A null base URL loads the inline page as about:blank; the text is decoded as
                // UTF-8, which matches the meta tag.
                view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only a 404 on the top-level page swaps in the not-found page; other statuses,
                // and 404s for images or scripts, leave the page as it was served.
                if (request.isForMainFrame() && errorResponse.getStatusCode() == 404) {
                    String notFoundHtml = "<html><head>" +
                            "<meta charset='UTF-8'>" +
                            "<style>" +
                            "body { font-family: system-ui; margin: 0; padding: 20px; text-align: center; }" +
                            ".error-container { position: absolute; top: 50%; left: 50%; transform: translate(-50%, -50%); }" +
                            ".error-icon { font-size: 64px; margin-bottom: 20px; }" +
                            ".error-title { font-size: 24px; margin-bottom: 10px; color: #333; }" +
                            ".error-message { color: #666; margin-bottom: 20px; }" +
                            "</style></head><body>" +
                            "<div class='error-container'>" +
                            "<div class='error-icon'>\ud83d\udd0d</div>" +
                            "<div class='error-title'>\u0628\u06d5\u062a \u062a\u06d0\u067e\u0649\u0644\u0645\u0649\u062f\u0649</div>" +
                            "<div class='error-message'>\u0633\u0649\u0632 \u0626\u0649\u0632\u062f\u06d5\u06cb\u0627\u062a\u0642\u0627\u0646 \u0628\u06d5\u062a \u0645\u06d5\u06cb\u062c\u06c7\u062a \u0626\u06d5\u0645\u06d5\u0633</div>" +
                            "</div></body></html>";
                    view.loadDataWithBaseURL(null, notFoundHtml, "text/html", "UTF-8", null);
                }
            }
        });
    }

    private String buildTransaction(String type) {
        // Millisecond time followed by the type names the request; for example, a clock reading of
        // 1234 ms gives 1234webpage.
        return System.currentTimeMillis() + type ;
    }

    /**
     * True only when the URL's host equals toolHost, ignoring case; scheme and port are not
     * compared. A URL without a host, such as mailto:, parses to a null host and returns false, so
     * it goes to the browser.
     */
    private boolean isToolUrl(String url) {
        if (toolHost == null || url == null) {
            return false;
        }
        return toolHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void initDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        // The tool id is sent as a post; the reply drives the WebView on the main thread.
        HttpClient.getInstance(this).post(Constant.HOST + "tools/detail",map, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToolDataBean bean = new Gson().fromJson(result,ToolDataBean.class);
                        // A non-200 status or a network failure leaves the WebView unloaded and
                        // toolHost null.
                        if(bean.getStatus() == 200){
                            Map<String, String> map = new HashMap<>();
                            map.put("Authorization", "Bearer " + PreferencesUtil.getInstance(context).loadString("token"));
                            map.put("Accept","application/json");
                            map.put("X-Lang",MyApplication.lang);
                            map.put("User-Agent",binding.webview.getSettings().getUserAgentString());
                            String toolUrl = bean.getData().getUrl();
                            // toolHost is set before the load so shouldOverrideUrlLoading can
                            // match links on the first page; a null URL leaves it null.
                            toolHost = toolUrl == null ? null : Uri.parse(toolUrl).getHost();
                            binding.webview.loadUrl(toolUrl,map);
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are passed only to super.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A missing callback means the chooser was already answered or dropped.
            if (mFilePathCallback == null) return;

            Uri[] results = null;

            // 如果成功选择了文件
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A cancel, a missing intent or a missing URI all answer null, which WebView
                // treats as no file chosen.
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            // 将选中的文件返回给 WebView
            mFilePathCallback.onReceiveValue(results);
            // Cleared so the next chooser starts fresh and this callback is never answered twice.
            mFilePathCallback = null;
        }
    }

    private class WebAppInterface {
        @JavascriptInterface
        public void openLoginPage() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ViewActivity.this, VipActivity.class);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void saveImage(final String imageUrl) {
            // The post to handler only starts a new thread, keeping the download and file write
            // off the main thread, where network I/O would throw.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 在子线程中执行下载和保存操作
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 从 URL 下载图片
                                URL url = new URL(imageUrl);
                                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                connection.setDoInput(true);
                                connection.connect();
                                InputStream input = connection.getInputStream();
                                // A stream that is not an image decodes to null; the compress call
                                // below then throws into the catch, which reports an error to the
                                // page.
                                Bitmap bitmap = BitmapFactory.decodeStream(input);

                                // 保存到相册
                                String filename = "image_" + System.currentTimeMillis() + ".jpg";
                                // The name is time-stamped inside the shared Pictures folder, e.g.
                                // image_1234.jpg when the clock reads 1234 ms.
                                File path = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES
                                );
                                File file = new File(path, filename);

                                FileOutputStream stream = new FileOutputStream(file);
                                // Quality 100 is the highest JPEG setting; every download is
                                // re-encoded as JPEG whatever its source format.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                                stream.close();

                                // 通知系统更新相册
                                MediaScannerConnection.scanFile(
                                        context,
                                        new String[]{file.toString()},
                                        new String[]{"image/jpeg"},
                                        null
                                );

                                // 在主线程显示成功消息
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the main thread because the WebView must be
                                        // called from its own thread; the page must define
                                        // onImageSaveSuccess, which receives the absolute path in
                                        // single quotes.
                                        Toast.makeText(context, "\u0631\u06d5\u0633\u0649\u0645 \u0633\u0627\u0642\u0644\u0627\u0646\u062f\u0649", Toast.LENGTH_SHORT).show();
                                        // 通知 WebView 保存成功
                                        binding.webview.evaluateJavascript(
                                                "javascript:onImageSaveSuccess('" + file.getAbsolutePath() + "')",
                                                null
                                        );
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // onImageSaveError receives the exception message, and a
                                        // null message becomes the text null in the script.
                                        Toast.makeText(context, "\u0631\u06d5\u0633\u0649\u0645 \u0633\u0627\u0642\u0644\u0627\u0634\u062a\u0627 \u062e\u0627\u062a\u0627\u0644\u0649\u0642 \u0643\u06c6\u0631\u06c8\u0644\u062f\u0649", Toast.LENGTH_SHORT).show();
                                        binding.webview.evaluateJavascript(
                                                "javascript:onImageSaveError('" + e.getMessage() + "')",
                                                null
                                        );
                                    }
                                });
                            }
                        }
                    }).start();
                }
            });
        }


        @JavascriptInterface
        public void shareContent(String title, String text , String url, String imageUrl) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A new share dialog opens on each call; the WeChat message is built only
                    // after the user picks a target.
                    final ShareDialog shareDialog  =new ShareDialog(ViewActivity.this);
                    shareDialog.show();
                    shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                        @Override
                        public void OnClick(View view, int position) {
                            Log.e("position:",position+"");
                            final WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            final WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = webpage;
                            msg.title = title ;
                            msg.description = text;


                            // The thumbnail loads from imageUrl and falls back to the bundled
                            // nopic.jpg asset on error; the request is sent and the dialog
                            // dismissed only once a bitmap is ready.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .error(Glide.with(context).asBitmap().load("file:///android_asset/nopic.jpg"))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            msg.setThumbImage(resource);
                                            final SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = buildTransaction("webpage");
                                            req.message = msg;
                                            //分享场景 0 聊天界面 1 朋友圈
                                            req.scene = (position == 1) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                            // Position 1 sets the chat scene just above and any
                                            // other position sets the timeline scene; the request
                                            // goes through the API object held on MyApplication.
                                            MyApplication.iwxapi.sendReq(req);
                                            shareDialog.dismiss();
                                        }
                                    });



                        }
                    });
                }
            });
        }


        /**
         * The token argument is not kept anywhere in this class.
         */
        @JavascriptInterface
        public void receiveToken(String token) {
            // 接收到 token，不把 token 内容写入日志
            Log.d("Token", "Received token");
        }

        /**
         * Receives the header lines built by the onPageFinished script and only writes them to the
         * debug log.
         */
        @JavascriptInterface
        public void receiveHeaders(String headers) {
            // 接收到 headers
            Log.d("Headers", "Received headers: " + headers);
        }
    }

}
