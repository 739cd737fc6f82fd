/*
 * Shows an ad image that, when tapped, runs the action picked by the bound ad's type code and then
 * posts the ad's id to the server's click endpoint. Every constructor calls initListner, so each
 * instance gets the same load-failure and click handlers. setAdver must supply the ad before a tap
 * can do more than show the loading toast. The click handler switches on the ad's getType value to
 * launch a mini program, a browser activity, a text dialog, the VIP screen, a login-gated film
 * player, or a profile in an installed app found by checkAppInstalled.
 */
package zenlevan.music.down.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.pager.MessageDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AdverImageView extends ImageView {
    /**
     * Type codes compared against the ad's getType in the click switch; code 1 has no case of its
     * own, so it lands in the default branch, which only logs before the click is still reported.
     */
    public static final int ADVER_NO_ACTION = 1;
    public static final int ADVER_MINI_PROGRAM = 2;
    public static final int ADVER_WEB_URL = 3;
    public static final int ADVER_TEXT = 4;
    public static final int ADVER_ACTION_VIP = 5;
    public static final int ADVER_ACTION_FILM = 6;
    public static final int ADVER_ACTION_TIKTOK = 7;
    private OnImageEventListener imageEventListener;
    private int type;
    /**
     * Holds the text dialog while it is open; non-null blocks further ADVER_TEXT taps from
     * creating a second dialog until clickNo clears it.
     */
    public MessageDialog alertDialog;
    /**
     * Ad bound by setAdver; while it is null, a tap on a loaded image does nothing, not even the
     * click report.
     */
    private HomeBeen.DataBean.AdBean adver;
    /**
     * Created on the first login prompt and reused on later prompts.
     */
    private LoginDialog loginDialog;

    public AdverImageView(Context context) {
        super(context);
        // Each constructor ends here, so the handlers are the same whether the view is built in
        // code or inflated from layout XML.
        initListner();
    }

    public AdverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListner();
    }

    public AdverImageView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListner();
    }

    public AdverImageView(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initListner();
    }

    public HomeBeen.DataBean.AdBean getAdver() {
        return adver;
    }

    public void setAdver(HomeBeen.DataBean.AdBean adver) {
        this.adver = adver;
    }


    private void initListner() {
        setOnImageEventListener(new OnImageEventListener() {
            @Override
            public void onLoadFailed(Exception e) {
                // Swapping in the launcher icon gives the view a drawable, so later taps pass the
                // null-drawable check in onClick.
                setImageResource(R.drawable.ic_launcher);
                Log.e("AdverImageView", "رەسىم يۈكلەشتە خاتالىق كۆرۈلدى", e);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null drawable is treated as an image still loading; the tap shows a wait toast
                // and returns before any action or click report.
                if (getDrawable() == null){
                    Toast.makeText(getContext(),"رەسىم يۈكلىنىۋاتىدۇ، سەل ساقلاڭ",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adver != null) {
                    switch (adver.getType()){
                        case ADVER_MINI_PROGRAM: {
                            // Opens the release build of the mini program named by the ad's appid,
                            // at the page path stored in content.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = adver.getAppid();
                            req.path = adver.getContent();
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            MyApplication.iwxapi.sendReq(req);
                            break;
                        }
                        case ADVER_WEB_URL: {
                            // The browser activity receives the ad name and its content under the
                            // extras "name" and "content".
                            Intent intent = new Intent(getContext(), ActivityBrowser.class);
                            intent.putExtra("name", adver.getName());
                            intent.putExtra("content", adver.getContent());
                            getContext().startActivity(intent);
                            break;
                        }
                        case ADVER_TEXT: {
                            if (alertDialog == null) {
                                // The callback dismisses the dialog and nulls the field, so the
                                // next tap builds a fresh dialog from the current content.
                                alertDialog = new MessageDialog(getContext(), new MessageDialog.OnClickAlert() {
                                    @Override
                                    public void clickNo() {
                                        Log.e("cancel", "ok");
                                        alertDialog.dismiss();
                                        alertDialog = null;
                                    }
                                }, adver.getContent());

                                alertDialog.show();
                            }
                            break;
                        }
                        case ADVER_ACTION_VIP:{
                            Intent intent = new Intent(getContext(), VipActivity.class);
                            getContext().startActivity(intent);
                            break;
                        }
                        case ADVER_ACTION_FILM:{
                            // Film ads need a logged-in user. Otherwise the login dialog opens,
                            // and the return skips the click report below, so a tap that ends at
                            // the login prompt is not counted.
                            if (MyApplication.getInstance().isLogin())
                            {
                                Intent intent = new Intent(getContext(), ActivityFilmPlayer.class);
                                intent.putExtra("id",adver.getAppid());
                                getContext().startActivity(intent);
                            }else {
                                showLoginDialog();
                                return;
                            }
                            break;
                        }
                        case ADVER_ACTION_TIKTOK:{
                            // open the profile in the first installed short-video app
                            boolean isDouyinInstall=checkAppInstalled(getContext(),"com.ss.android.ugc.aweme");
                            boolean isTouTiaoInstall=checkAppInstalled(getContext(),"com.ss.android.article.video");
                            boolean isTouTiaoLiteInstall=checkAppInstalled(getContext(),"com.ss.android.ugc.live");

                            // The three packages are tried in a fixed order and the first
                            // installed one wins. For example, if only com.ss.android.ugc.live is
                            // present, the third branch builds a profile?id= URI from the appid.
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's
                            // context is not an activity.
                            Intent intent = new Intent();
                            if (isDouyinInstall){
                                intent.setData(Uri.parse("snssdk1128://user/profile/" + adver.getAppid()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent);
                            }else {
                                if (isTouTiaoInstall){
                                    intent.setData(Uri.parse("snssdk1112://user/profile/" + adver.getAppid()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);

                                }else {
                                    if (isTouTiaoLiteInstall){
                                        intent.setData(Uri.parse("snssdk1112://profile?id=" + adver.getAppid()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(intent);
                                    }else {
                                        // When none of the three packages is installed, only a
                                        // toast appears, and the click is still reported below.
                                        Toast.makeText(getContext(),"دويىن قاچىلاڭ",Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            break;
                        }
                        default:{
                            Log.e("elan", "nomore");
                            break;
                        }
                    }
                    // report the ad click
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", adver.getId());
                    HttpClient.getInstance(getContext()).post(Constant.HOST + "click", map, new HttpClient.MyCallback() {
                        @Override
                        public void failed(IOException e) {

                        }

                        @Override
                        public void success(String result, String url) throws IOException {

                        }
                    });
                }
            }
        });
    }
    /**
     * Scans the whole installed-package list for an exact package-name match, and returns false
     * without querying for a null or empty name. The ADVER_ACTION_TIKTOK branch calls it three
     * times, so one tap on that ad type scans the list three times.
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> info = packageManager.getInstalledPackages(0);
        if (info.isEmpty()) {
            return false;
        }
        for (int i = 0; i < info.size(); i++) {
            if (pkgName.equals(info.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Public, so other code can raise the same prompt; the dialog is built once with a null second
     * argument and shown again on later calls.
     */
    public void showLoginDialog(){
        if (loginDialog==null){
            loginDialog=new LoginDialog(getContext(),null);
        }
        loginDialog.show();
    }

    /**
     * Replaces the listener that initListner installs; this only stores the reference.
     */
    public void setOnImageEventListener(OnImageEventListener imageEventListener) {
        this.imageEventListener = imageEventListener;
    }

    public interface OnImageEventListener {
        void onLoadFailed(Exception e);
    }
    /**
     * Both resource helpers simply set the given drawable resource on the view.
     */
    private void setErrorImageResId(int resource){
        setImageResource(resource);
    }
    private void setPlaceholderImageResId(int resource){
        setImageResource(resource);
    }
}
