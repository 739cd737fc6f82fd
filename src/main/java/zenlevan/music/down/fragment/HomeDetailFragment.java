/*
 * Loads a fixed WeChat article into a WebView. Each time a page finishes loading, it runs a script
 * that gathers the page's voice, video and QQ music URLs with their titles and returns them as a
 * JSON string. The callback parses that string, skips any URL already in mediaInfoList, and stores
 * and logs the rest, so repeated page-finished events add each URL once. The page's console output
 * reaches the Android log through the chrome client. Settings are applied before loadUrl, so the
 * first load already runs with JavaScript enabled.
 */
package zenlevan.music.down.fragment;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zenlevan.music.down.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HomeDetailFragment extends LazyFragment {
    FragmentHomeBinding binding;
    private List<String> mediaUrls = new ArrayList<>();
    /**
     * Holds every URL seen so far, across all page loads of this fragment; containsUrl scans it to
     * drop duplicates.
     */
    private List<MediaInfo> mediaInfoList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupWebView();
    }

    private void setupWebView() {
        binding.homeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The leading "javascript:" parses as a statement label, so the value handed back
                // is the function's return, the JSON text. Voice IDs come from inline scripts: the
                // g-flagged match yields whole matches such as voice_id=ab-12, split('=')[1] gives
                // ab-12, and voiceIds keeps each ID once. An entry with no title element gets a
                // fixed label plus its 1-based place in mediaUrls, so the third entry found gets
                // 3.
                String js = "javascript: " +
                        "(function() {" +
                        "  var mediaUrls = [];" +
                        "  " +
                        "  /* WeChat ئاۋاز ئېلېمېنتلىرى */" +
                        "  var voiceIds = [];" +
                        "  document.querySelectorAll('script').forEach(function(script) {" +
                        "    var text = script.textContent;" +
                        "    if(text && text.includes('voice_id')) {" +
                        "      var matches = text.match(/voice_id=([\\w-]+)/g);" +
                        "      if(matches) {" +
                        "        matches.forEach(function(match) {" +
                        "          var id = match.split('=')[1];" +
                        "          if(!voiceIds.includes(id)) {" +
                        "            voiceIds.push(id);" +
                        "            var url = 'https://res.wx.qq.com/voice/getvoice?mediaid=' + id;" +
                        "            var title = document.querySelector('.audio_title_' + id);" +
                        "            mediaUrls.push({" +
                        "              url: url," +
                        "              title: title ? title.textContent : 'ئاۋاز ' + (mediaUrls.length + 1)," +
                        "              type: 'audio'" +
                        "            });" +
                        "          }" +
                        "        });" +
                        "      }" +
                        "    }" +
                        "  });" +
                        "  " +
                        "  /* WeChat فىلىم ئېلېمېنتلىرى */" +
                        "  document.querySelectorAll('video').forEach(function(video) {" +
                        "    if(video.src) {" +
                        "      var container = video.closest('.js_tx_video_container');" +
                        "      var title = container ? container.querySelector('.tx-video-title') : null;" +
                        "      mediaUrls.push({" +
                        "        url: video.src," +
                        "        title: title ? title.textContent : 'فىلىم ' + (mediaUrls.length + 1)," +
                        "        type: 'video'" +
                        "      });" +
                        "    }" +
                        "  });" +
                        "  " +
                        "  /* QQ مۇزىكا */" +
                        "  document.querySelectorAll('mp-common-qqmusic').forEach(function(music) {" +
                        "    var audioUrl = music.getAttribute('audiourl');" +
                        "    if(audioUrl) {" +
                        "      mediaUrls.push({" +
                        "        url: audioUrl," +
                        "        title: music.getAttribute('music_name') || 'ناخشا ' + (mediaUrls.length + 1)," +
                        "        type: 'audio'" +
                        "      });" +
                        "    }" +
                        "  });" +
                        "  " +
                        "  console.log('Found media:', JSON.stringify(mediaUrls));" +
                        "  return JSON.stringify(mediaUrls);" +
                        "})()";

                view.evaluateJavascript(js, result -> {
                    // evaluateJavascript reports a script value of null or undefined as the text
                    // "null", and that case is skipped.
                    if (result != null && !result.equals("null")) {
                        // The script returns a string, so the result arrives as a JSON string
                        // literal; reading that literal turns "[{\"url\":\"a\"}]" into
                        // [{"url":"a"}], with every escape in it undone.
                        try {
                            // JSON formatini tekshirish va tozalash
                            result = new JSONTokener(result).nextValue().toString();
                            JSONArray jsonArray = new JSONArray(result);

                            // One try block covers the whole loop, so a JSONException on any
                            // element also drops every element after it.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mediaObj = jsonArray.getJSONObject(i);
                                // getString throws when a key is missing; the script sets url,
                                // title and type on every entry.
                                String mediaUrl = mediaObj.getString("url");
                                String mediaTitle = mediaObj.getString("title");
                                String mediaType = mediaObj.getString("type");

                                // Matching is by exact URL string, so the title kept for a URL is
                                // the first one seen.
                                if (!containsUrl(mediaUrl)) {
                                    mediaInfoList.add(new MediaInfo(mediaUrl, mediaTitle));
                                    updateMediaList(mediaUrl, mediaTitle, mediaType);
                                }
                            }
                        } catch (JSONException e) {
                            Log.e("MediaDetector", "JSON parsing error: " + result, e);
                        }
                    }
                });
            }
        });

        // Copies each console message to the log under the WebView tag and returns true to mark it
        // handled; this is how the script's console.log output is seen.
        binding.homeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("WebView", consoleMessage.message());
                return true;
            }
        });

        // Web sozlamalari
        configureWebViewSettings();

        // WeChat maqolasini yuklash
        binding.homeWebView.loadUrl("https://mp.weixin.qq.com/s/yYvR-XtclnxEU1pwYk9qwQ");

    }

    /**
     * The listener is registered for the capture phase (third argument true) because media play
     * events do not bubble, so a listener on body would otherwise never fire. It only logs the
     * element's src to the console.
     */
    private void injectMediaDetector(WebView view) {
        String js = "javascript: " +
                "(function() {" +
                "  console.log('Injecting media detector...');" +
                "  document.body.addEventListener('play', function(e) {" +
                "    var element = e.target;" +
                "    if(element instanceof HTMLMediaElement) {" +
                "      console.log('Media started playing: ' + element.src);" +
                "    }" +
                "  }, true);" +
                "})()";

        view.evaluateJavascript(js, null);
    }

    /**
     * Both the article and evaluateJavascript need JavaScript. Wide viewport with overview mode
     * fits the page to the screen width, and pinch zoom stays on while the on-screen zoom buttons
     * are hidden. The fixed user agent presents the WebView as mobile Chrome on Android 10.
     */
    private void configureWebViewSettings() {
        WebSettings settings = binding.homeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36");
    }

    private boolean isMediaUrl(String url) {
        // Media URL'larini aniqlash uchun qo'shimcha shartlar
        return url.toLowerCase().contains("voice") ||
                url.toLowerCase().contains("audio") ||
                url.toLowerCase().contains("video") ||
                url.toLowerCase().contains("media") ||
                url.toLowerCase().endsWith(".mp3") ||
                url.toLowerCase().endsWith(".mp4") ||
                url.toLowerCase().endsWith(".m4a") ||
                url.toLowerCase().endsWith(".wav");
    }

    /**
     * Linear scan, so each new URL costs one pass over every URL stored so far.
     */
    private boolean containsUrl(String url) {
        for (MediaInfo info : mediaInfoList) {
            if (info.url.equals(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the URL and title of one found item; the media type is only logged, not stored.
     */
    private static class MediaInfo {
        String url;
        String title;

        MediaInfo(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    /**
     * Only writes one log line under the MediaDetector tag, formatted as type - title - url.
     */
    private void updateMediaList(String url, String title, String type) {
        Log.d("MediaDetector",
                String.format("تېپىلغان مېدىيا: %s - %s - %s", type, title, url));
    }
}
