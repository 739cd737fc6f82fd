package zenlevan.music.down.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.ActivityWebviewBinding;

/**
 * Shows a web page: the URL in the String extra "content", the title in "name".
 */
public class ActivityBrowser extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    public void initViews() {
        // The page is the web view alone; BaseActivity.setTitle shows the name only on a layout
        // with a title bar.
        setContentView(R.layout.activity_webview);
        binding = ActivityWebviewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            setTitle(name);
        }
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen.
        binding.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initDatas() {
        String url = getIntent().getStringExtra("content");
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void processClick(View v) {
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
