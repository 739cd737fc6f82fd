/*
 * A Glide target that finishes a WeChat webpage share once the thumbnail bitmap is ready. It puts
 * the bitmap on the message that WebpageShareListener prepared and wraps it in a SendMessageToWX
 * request with a time-based transaction id. It sends the request through the shared IWXAPI and
 * then closes the share dialog held by that listener.
 */
package zenlevan.music.down.fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import zenlevan.music.down.app.MyApplication;

class ThumbnailTarget extends SimpleTarget<Bitmap> {
    final WebpageShareListener listener;
    /**
     * The message already holds the URL, title and description; only the thumbnail is added here.
     */
    private final WXMediaMessage msg;
    private final int position;

    ThumbnailTarget(WebpageShareListener listener, WXMediaMessage msg, int position) {
        this.listener = listener;
        this.msg = msg;
        this.position = position;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, at 123456 ms this gives "123456webpage".
        req.transaction = UserDetailFragment.buildTransaction("webpage");
        req.message = msg;
        // position 1 shares to a chat, anything else to the timeline
        req.scene = this.position == 1 ? SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.iwxapi.sendReq(req);
        listener.shareDialog.dismiss();
    }
}
