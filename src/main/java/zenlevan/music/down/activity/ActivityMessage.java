/*
 * Sends the text typed in the message box to the server's send-comment endpoint, then closes the
 * screen once the request ends. Clicking send shows a loading indicator and posts the form. On
 * success the handler created in initViews dismisses the indicator, shows a toast and finishes. On
 * failure the screen closes without a toast.
 */
package zenlevan.music.down.activity;

import android.os.Handler;
import android.view.View;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ActivityMessage extends BaseActivity {
    private UyButton send;
    private UyEditText message_content;
    private Handler handler;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_comment);
        setTitle(getResources().getString(R.string.ab_teklip));
        send = findViewById(R.id.message_send);
        message_content = findViewById(R.id.message_content);
        // Created on the thread that runs initViews. The success callback posts its work through
        // it, so dismissing the indicator, the toast and finish run there rather than inside the
        // HTTP callback itself.
        handler = new Handler();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                Map<String, String> map = new HashMap<>();
                // The text goes as typed under the single form key content. Nothing checks it, so
                // an empty box still sends an empty value.
                map.put("content", message_content.getText().toString());
                HttpClient.getInstance(ActivityMessage.this).post(Constant.HOST + "send-comment", map, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String url) throws IOException {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismisLoading();
                                UyToast.showToast(getApplicationContext(), getResources().getString(R.string.send_ok));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        // Failure closes the screen with no toast, so the user gets no message
                        // that sending failed.
                        dismisLoading();
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void processClick(View v) {

    }
}
