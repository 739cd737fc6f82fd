/*
 * Shows the user agreement in a WebView. initDatas fetches JSON from Constant.HOST + "agreement"
 * and parses it into an Agreement. Then, through handler, it reads the bundled index.html asset,
 * puts the agreement content in place of its ##content## placeholder and loads the result as HTML.
 * getString is the helper that reads the asset into one string.
 */
package zenlevan.music.down.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.Agreement;
import zenlevan.music.down.utils.HttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ActivityAgrement extends BaseActivity {

    private String agreement_content;
    private WebView webview;
    private Handler handler;

    /**
     * Reads the stream line by line as UTF-8 and appends "\n" after every line, so "a\r\nb" comes
     * back as "a\nb\n". On a read error it returns what was read so far. It leaves the stream open
     * for the caller to close.
     */
    public static String getString(InputStream inputStream){
        InputStreamReader inputStreamReader= null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_agrement);
        setTitle(R.string.user_agreement);

        webview = findViewById(R.id.agrement_web);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebViewClient(new WebViewClient());
        // Created here, the Handler uses the Looper of the thread running initViews, so runnables
        // posted from the HTTP callback run on the thread that owns webview.
        handler = new Handler();
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press
                // handling, such as text selection, does not start.
                return true;
            }
        });
    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "agreement",new HttpClient.MyCallback() {
            @Override
            public void success(String result,String url) throws IOException {
                Gson gson = new Gson();
                Agreement agreement = gson.fromJson(result, Agreement.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InputStream input = getAssets().open("index.html");
                            String html = getString(input);
                            input.close();
                            // replace swaps every ##content## occurrence for the agreement
                            // content, which goes into the page as raw HTML.
                            html = html.replace("##content##",agreement.getData().getContent());
                            // With a null base URL, relative links in the page do not resolve
                            // against any site.
                            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                            Log.e("html",html);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed request leaves the WebView empty.
            @Override
            public void failed(IOException e) {

            }
        });

    }

    @Override
    public void initListeners() {

    }
}
