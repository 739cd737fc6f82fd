/*
 * Runs a reward-task screen where the user earns coins by watching a reward video ad, opening a
 * profile in one of three short-video apps, or sharing a link to the WeChat timeline. Each
 * finished task passes its coin amount to MyApplication.setDownloadCounts and records completion
 * in PreferencesUtil under "click_elan", "click_doyin" or "share_moment". change_state reads those
 * keys and hides finished tasks, so it runs on open and after every reward. The ad path uses the
 * fields adLoaded, videoCached and isStartAd, and the share path uses MyApplication.share_task,
 * which is set before sharing and consumed when the WECHAT_SHARE event arrives.
 */
package zenlevan.music.down.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.databinding.ActivityTaskBinding;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.view.pager.MessageDialog;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the RewardVideoADListener, so every ad callback below lands on this
 * instance.
 */
public class ActivityTask extends BaseActivity implements RewardVideoADListener {
    private static final String TAG = "ActivityTask";
    private ActivityTaskBinding binding;

    private UnifiedBannerView bannerView;

    private Handler handler;
    private MessageDialog alertDialog;

    /**
     * Holds the one pending delayed reward from setCoin, so it can be cancelled on a repeat click
     * or in onDestroy.
     */
    private Timer timer;

    @Override
    public void initViews() {
        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created here and used by setCoin to move work from the Timer thread back onto the thread
        // that ran initViews.
        handler = new Handler();
        // Hides tasks that are already done before any click can happen.
        change_state();

        StatusBarUtil.setStatusBarFontIconDark(this, 0, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 1, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 3, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        setTitle(getResources().getString(R.string.juglanma));
        // Reward amounts come from MyApplication.home and are shown as "+N"; the same getters
        // decide the amount actually credited.
        binding.itemSharePyq.setItemSmallText("+"+MyApplication.home.getShare_coin());
        binding.itemDoyin.setItemSmallText("+"+MyApplication.home.getD_coin());
        binding.itemElan.setItemSmallText("+"+MyApplication.home.getAd_coin());

        binding.pageBack.setOnClickListener(v -> super.onBackPressed());

        binding.itemElan.setOnClickListener(v -> {
            // A new ad object is built on each click with this activity as listener, and the state
            // flags are reset so that onADLoad shows this ad as soon as it loads.
            rewardVideoAD = new RewardVideoAD(this, Constant.GDT_POS_REWARD_VIDEO, this, true);
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("custom_data")
                    .setUserId("user_" + System.currentTimeMillis())
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);

            adLoaded = false;
            videoCached = false;
            isStartAd = true;

            showLoading();

            rewardVideoAD.loadAD();
        });
        binding.itemOpenVip.setOnClickListener(v -> {
            Intent intent = new Intent(this, VipActivity.class);
            intent.putExtra("source_type", Constant.VIP_TO_DOWN);
            startActivity(intent);
        });
        binding.itemDoyin.setOnClickListener(v -> {
            PreferencesUtil.getInstance(this).loadInt("click_doyin");
            // The three package checks are made in order and the first installed one picks the
            // deep link; all links carry the profile id from MyApplication.text.getD_id().
            boolean douyin = checkAppInstalled(this,"com.ss.android.ugc.aweme");
            boolean toutiao = checkAppInstalled(this,"com.ss.android.article.video");
            boolean huoshan = checkAppInstalled(this,"com.ss.android.ugc.live");
            Intent intent = new Intent();
            if (douyin || toutiao || huoshan) {
                if (douyin) {
                    intent.setData(Uri.parse("snssdk1128://user/profile/"+MyApplication.text.getD_id()));
                } else if (toutiao) {
                    intent.setData(Uri.parse("snssdk1112://user/profile/"+MyApplication.text.getD_id()));
                } else if (huoshan) {
                    intent.setData(Uri.parse("snssdk1112://profile?id="+MyApplication.text.getD_id()));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The reward is credited whether or not any app was found, after the delay in
                // setCoin.
                setCoin();
            } else {
                setCoin();
            }
            // The item is hidden at once, before the delayed reward lands and change_state
            // confirms it.
            binding.itemDoyin.setVisibility(View.GONE);
        });
        binding.itemSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any target other than 1 selects the timeline scene in setShare, so 0 shares to
                // moments.
                setShare(0);
            }
        });
    }

    // Credits the task reward after a 10-second delay
    private void setCoin() {
        // Cancelling the earlier timer means several clicks within 10 seconds credit only once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so preferences, toast and view
                // changes are posted to the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int click_doyin = PreferencesUtil.getInstance(ActivityTask.this).loadInt("click_doyin");
                        // Once click_doyin goes from 0 to 1, the change_state call below keeps the
                        // item hidden on later visits.
                        PreferencesUtil.getInstance(ActivityTask.this).saveInt("click_doyin", click_doyin + 1);
                        UyToast.showToast(ActivityTask.this, "+" + MyApplication.home.getD_coin());
                        MyApplication.getInstance().setDownloadCounts(MyApplication.home.getD_coin());
                        Log.e("task","ok");
                        change_state();
                    }
                });
            }
        }, 10000);
    }

    /**
     * Hides each task by its stored progress: any Douyin-task click, share_moment true, or
     * click_elan above 3. For example, click_elan stays visible through values 0 to 3, and after
     * the fourth reward the value is 4 > 3, so the ad task disappears.
     */
    private void change_state() {
        int click_doyin = PreferencesUtil.getInstance(this).loadInt("click_doyin");
        if(click_doyin > 0){
            binding.itemDoyin.setVisibility(View.GONE);
        }
        int click_elan = PreferencesUtil.getInstance(this).loadInt("click_elan");
        if(click_elan > 3){
            binding.itemElan.setVisibility(View.GONE);
        }
        boolean shareMoment = PreferencesUtil.getInstance(this).loadBoolean("share_moment");
        if(shareMoment){
            binding.itemSharePyq.setVisibility(View.GONE);
        }

    }


    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the front, so the check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps a pending reward from running after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean bean) {
        // share_task is true only after setShare ran, so only shares started here pay out;
        // clearing it first stops a repeated event from crediting twice.
        if (bean.getType() == EventBean.WECHAT_SHARE) {
            if (MyApplication.share_task) {
                MyApplication.share_task = false;
                MyApplication.getInstance().setDownloadCounts(MyApplication.getInstance().share_coin);
                UyToast.showToast(this, "+" + MyApplication.getInstance().share_coin);
                PreferencesUtil.getInstance(this).saveBoolean("share_moment",true);
                change_state();
            }
        } else if (bean.getType() == 14) {
            finish();
        }
    }
    /**
     * Scans every installed package for an exact name match; a null or empty name returns false
     * without querying.
     */
    private boolean checkAppInstalled(Context context, String pkgName){
        if (pkgName == null || pkgName.isEmpty()){
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> info = packageManager.getInstalledPackages(0);
        if(info.isEmpty()){
            return false;
        }
        for(int i=0; i < info.size(); i++) {
            if(pkgName.equals(info.get(i).packageName) ){
                return true;
            }
        }
        return false;
    }
    /**
     * Builds the request transaction id from the current milliseconds followed by the type text,
     * for example a millis value plus "webpage".
     */
    private static String buildTransaction(final String type) {
        return String.valueOf(System.currentTimeMillis()) + type;
    }

    /**
     * Builds a WeChat webpage message from MyApplication.share and loads its thumbnail with Glide.
     * The request is sent only inside onResourceReady, once the bitmap exists; target 1 picks the
     * chat session and any other value the timeline.
     */
    private void setShare(final int target) {
        MyApplication.share_task = true;
        final HomeBeen.DataBean.ShareBean shareData = MyApplication.share;

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.getUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareData.getTitle();
        msg.description = shareData.getDescription();
        String imgUrl = shareData.getImg();
        // Falls back to a bundled asset image when StringUtils.isNull reports the share image URL.
        if (StringUtils.isNull(imgUrl)) {
            imgUrl = "file:///android_asset/nopic.jpg";
        }
        Glide.with(ActivityTask.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = (target == 1) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                MyApplication.iwxapi.sendReq(req);
            }
        });

    }

    /**
     * Formats player state, duration and position as a brace-wrapped string, or returns null when
     * there is no player.
     */
    private String getVideoInfo(AdData.VideoPlayer player) {
        if (player != null) {
            return "{state:" + player.getVideoState() + ",duration:" + player.getDuration()
                    + ",position:" + player.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Ad state; rewardVideoAD is replaced on every ad-task click.
     */
    private RewardVideoAD rewardVideoAD;
    private boolean adLoaded;
    private boolean videoCached;
    private boolean isStartAd = false;
    private RewardVideoAD mRewardVideoAD;
    private boolean elan_loading = false;

    /**
     * The ad is shown only if the click requested it through isStartAd and the loaded ad is still
     * valid; isStartAd is cleared after showing so a later load does not replay it.
     */
    @Override
    public void onADLoad() {
        adLoaded = true;
        Log.i(TAG, "ئېلان يۈكلەندى");
        dismisLoading();
        if (isStartAd) {
            if (rewardVideoAD != null && rewardVideoAD.isValid()) {
                rewardVideoAD.showAD();
                isStartAd = false;
            }
        }
    }

    @Override
    public void onVideoCached() {
        Log.e("elan:", "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.e("elan:", "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.e("elan:", "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.e("elan:", "onReward");
        int click_elan = PreferencesUtil.getInstance(this).loadInt("click_elan");
        PreferencesUtil.getInstance(this).saveInt("click_elan", click_elan + 1);
        UyToast.showToast(this, "+" + MyApplication.home.getAd_coin());
        MyApplication.getInstance().setDownloadCounts(MyApplication.home.getAd_coin());
        Log.i(TAG, "مۇكاپات بېرىلدى");
        change_state();
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    /**
     * Removes the loading indicator from the click and tells the user loading failed; no count or
     * coins change.
     */
    @Override
    public void onError(AdError adError) {
        dismisLoading();
        Log.e(TAG, "خاتالىق يۈز بەردى: " + adError.getErrorMsg());
        UyToast.showToast(this, "ئېلان يۈكلەشتە خاتالىق يۈز بەردى");
    }


    @Override
    public void processClick(View v) {

    }
}
