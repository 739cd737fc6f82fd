/*
 * Handles WeChat SDK callbacks by passing each incoming intent to the shared MyApplication.iwxapi,
 * which then calls onReq or onResp here. A message opened from WeChat posts its extension string
 * on EventBus and starts MainActivity. A successful auth response posts its code to the backend's
 * wechatLogin endpoint. On a 200 status with data, it stores the user and token and posts
 * WECHAT_LOGIN. Share and subscribe responses post their own events. The activity finishes after
 * each response without waiting for the network.
 */
package zenlevan.music.down.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import zenlevan.music.down.MainActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity  extends Activity implements IWXAPIEventHandler {
    private Handler handler;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handleIntent(this.getIntent());
        // A no-argument Handler binds to the main looper here in onCreate, so runnables posted
        // from the HTTP callback parse and store the user on the main thread.
        handler = new Handler();
    }

    private void handleIntent(Intent intent) {
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    /**
     * When this activity instance is reused, the new intent is also routed to the SDK.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    public void onReq(BaseReq baseReq) {
        // Only show-message requests carrying a ShowMessageFromWX.Req are acted on. The extension
        // string goes out on EventBus before MainActivity starts.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                WXMediaMessage message = req.message;
                String messageExt = message.messageExt;

                EventBus.getDefault().post(new EventBean(EventBean.FROM_TO_WEIXIN_STRING,messageExt));

                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                WXEntryActivity.this.finish();
            }
        }
    }

    public void onResp(final BaseResp resp) {
        Log.e("getType: ", resp.getType() + "");
        Log.i("WXEntryActivity", resp.errStr + "  " + resp.errCode);
        Log.i("WXEntryActivity", (resp.getType()) + ":gettype");
        // The login path needs both the auth type and ERR_OK. A failed auth response matches none
        // of the branches, so it only finishes the activity.
        if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK){
            // 授权信息返回
            SendAuth.Resp authResp = (SendAuth.Resp) resp;

            Map<String,String> params = new HashMap<>();
            params.put("code",authResp.code);
            // The auth code is posted as the only form parameter. A failed request is ignored, so
            // no login event is posted.
            HttpClient.getInstance(WXEntryActivity.this).post(Constant.HOST + "wechatLogin",params, new HttpClient.MyCallback() {
                @Override
                public void success(final String result, String url) throws IOException {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            User user = gson.fromJson(result,User.class);
                            // The session changes only when the status is 200 and data is present.
                            // Any other parsed result is dropped without an event.
                            if (user.getStatus() == 200){
                                if (user.getData() != null){
                                    String userInfo = gson.toJson(user.getData());
                                    MyApplication.user = user.getData();
                                    // The user data is kept in three places: as JSON under
                                    // "userInfo", as its api token under "token", and in
                                    // MyApplication.user for in-memory access.
                                    PreferencesUtil.getInstance(WXEntryActivity.this).saveString("userInfo",userInfo);

                                    PreferencesUtil.getInstance(WXEntryActivity.this).saveString("token",user.getData().getApi_token());

                                    EventBus.getDefault().post(new EventBean(EventBean.WECHAT_LOGIN,user.getData()));
                                }
                            }
                        }
                    });
                }

                @Override
                public void failed(IOException e) {

                }
            });
        }else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // 分享
            EventBus.getDefault().post(new EventBean(EventBean.WECHAT_SHARE,null));
        }else if(resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE){
            // 订阅
            EventBus.getDefault().post(new EventBean(EventBean.COMMAND_SUBSCRIBE_MESSAGE,null));
        }
        // This finish runs for every response, including while the login request is still in
        // flight.
        this.finish();
    }



}
