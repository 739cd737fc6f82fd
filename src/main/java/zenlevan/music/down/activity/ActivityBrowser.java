package zenlevan.music.down.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zenlevan.music.down.R;

/**
 * Shows the web page whose URL is in the String extra "content", titled with the extra "name".
 */
public class ActivityBrowser extends BaseActivity {
    private WebView webview;

    @Override
    public void initViews() {
        // The layout id form lets BaseActivity bind the title bar and its back button.
        setContentView(R.layout.activity_webview);
        webview = findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initDatas() {
        setTitle(getIntent().getStringExtra("name"));
        webview.loadUrl(getIntent().getStringExtra("content"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void processClick(View v) {
    }
}
