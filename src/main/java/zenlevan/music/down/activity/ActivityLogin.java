/*
 * Logs the user in with an account and password. The login button posts both fields to
 * Constant.HOST + "login-account". On status 200 with user data, the user is stored in
 * MyApplication.user and saved to preferences, as JSON under "userInfo" and its api token under
 * "token". It is then announced on EventBus as an EventBean with code 1, and the screen closes.
 * Any other status shows an error toast.
 */
package zenlevan.music.down.activity;

import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ActivityLogin extends BaseActivity {
    private UyEditText account;
    private UyEditText password;
    private UyButton login_btn;
    private Handler handler;

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        account = findViewById(R.id.login_account);
        password = findViewById(R.id.login_password);
        login_btn = findViewById(R.id.login_btn);

        // Bound to the Looper of the thread running initViews, so the response handling posted
        // through it can update the views.
        handler = new Handler();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                HashMap<String, String> maps = new HashMap<>();
                // The field texts are sent as typed, with no trimming and no check for empty
                // input.
                maps.put("account",account.getText().toString());
                maps.put("password",password.getText().toString());
                HttpClient.getInstance(ActivityLogin.this).post(Constant.HOST + "login-account", maps, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result,String url) throws IOException {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismisLoading();
                                Gson gson = new Gson();
                                User user = gson.fromJson(result, User.class);
                                if (user.getStatus() == 200) {
                                    // A 200 response without data falls through: the loading view
                                    // is already hidden, but no toast appears and the screen stays
                                    // open.
                                    if (user.getData() != null) {
                                        // Serializing user.getData() back to JSON stores a copy
                                        // that Gson can parse into the same type later; the token
                                        // is also saved on its own.
                                        String userInfo = gson.toJson(user.getData());
                                        MyApplication.user = user.getData();
                                        PreferencesUtil.getInstance(ActivityLogin.this).saveString("userInfo",userInfo);
                                        PreferencesUtil.getInstance(ActivityLogin.this).saveString("token",user.getData().getApi_token());
                                        // Any EventBus subscriber for EventBean receives this
                                        // event, carrying code 1 and the logged-in user, before
                                        // the screen finishes.
                                        EventBus.getDefault().post(new EventBean(1,user.getData()));
                                        finish();
                                    }
                                } else {
                                    UyToast.showToast(ActivityLogin.this,"账号与密码错误");
                                }
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        // A failed request only hides the loading view; no message is shown and
                        // the fields keep their text.
                        dismisLoading();
                    }
                });
            }
        });
    }
}
