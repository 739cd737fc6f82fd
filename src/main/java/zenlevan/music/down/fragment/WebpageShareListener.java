/*
 * Handles a tap in the share dialog by building a WeChat webpage message from MyApplication.share,
 * using its URL, title and description. It then loads the share image with Glide as a bitmap.
 * Sending happens later in ThumbnailTarget, which gets this listener, the message and the tapped
 * position once the bitmap is ready.
 */
package zenlevan.music.down.fragment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.view.ShareDialog;

class WebpageShareListener implements ShareDialog.OnClickListener {
    /**
     * Kept so that ThumbnailTarget can dismiss the dialog after sending.
     */
    final ShareDialog shareDialog;

    final UserDetailFragment fragment;

    WebpageShareListener(UserDetailFragment fragment, ShareDialog shareDialog) {
        this.fragment = fragment;
        this.shareDialog = shareDialog;
    }

    @Override
    public void OnClick(View view, int position) {
        // The share data is read fresh on each tap, so MyApplication.share must be set before the
        // share button is used.
        HomeBeen.DataBean.ShareBean shareBean = MyApplication.share;

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareBean.getUrl();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpageObject;
        msg.title = shareBean.getTitle();
        msg.description = shareBean.getDescription();
        // If the image field is empty according to StringUtils.isNull, the bundled nopic.jpg asset
        // is used instead. The position is passed on unchanged, and ThumbnailTarget treats 1 as
        // chat and any other value as timeline.
        Glide.with(fragment.getContext()).asBitmap().load(StringUtils.isNull(shareBean.getImg()) ?
                "file:///android_asset/nopic.jpg" :
                shareBean.getImg()).into(new ThumbnailTarget(this, msg, position));
    }
}
