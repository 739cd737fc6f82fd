/*
 * Receives WeChat SDK pay callbacks through the shared MyApplication.iwxapi and turns the result
 * into EventBus events, then finishes. Incoming requests are ignored.
 */
package zenlevan.music.down.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity  extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handleIntent(this.getIntent());
    }

    private void handleIntent(Intent intent) {
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    public void onReq(BaseReq req) {
    }

    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 post events. Any other type just finishes the activity.
        if (baseResp.getType() == 5) {
            // An errCode of 0, the SDK's ERR_OK, posts events 3, 19 and 1828, the last two
            // carrying true. Any other code posts event 4 with no payload.
            if (baseResp.errCode == 0) {
                EventBus.getDefault().post(new EventBean(3,null));
                EventBus.getDefault().post(new EventBean(19,true));
                EventBus.getDefault().post(new EventBean(1828,true));
            } else {
                EventBus.getDefault().post(new EventBean(4,null));
            }
        }

        // Finishing runs for every response, whatever its type or result.
        this.finish();
    }
}
