/*
 * Plays audio through the shared PlayerManager singleton, shows the current track's title, cover
 * and progress, and offers per-track purchase through a payment request plus a banner ad. onCreate
 * binds the views, sends a close action to MusicService, observes PlayerManager's track-change,
 * progress and pause LiveData streams, and finally starts playback. A loading dialog is shown on
 * start and on next/previous, and the progress observer dismisses it. EventBus events, registered
 * in onResume and unregistered in onDestroy, switch between the purchase and playback layouts,
 * reload the album after payment, or toggle play.
 */
package zenlevan.music.down.player;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelpay.PayReq;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.ArticleDataBean;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.WehcatPay;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.LoadingDialog;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerActivity extends AppCompatActivity implements UnifiedBannerADListener {

    /**
     * Launching intent. Its catalog_id is forwarded to VipActivity and used as the key in
     * saveViewId.
     */
    private Intent intent;
    ImageView stop, next, prev;
    private LoadingDialog loadingDialog;

    private String id;
    private String catalog_id;

    TextView title, buy_text, now_time, heqliq_text, all_time;
    Button open_vip;
    LinearLayout open_vip_box;
    private ImageView back;
    SeekBar seek_bar;
    private ImageView iv_cover;
    private RelativeLayout gdt_adver;
    private UnifiedBannerView bv;
    LinearLayout buy;
    /**
     * Player index captured when buy is tapped. The payment event handler reloads the album at
     * this index.
     */
    int buyIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // init status bar
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout main_head = findViewById(R.id.st_height);
        ViewGroup.LayoutParams lp = main_head.getLayoutParams();
        lp.height =statusHeight;
        main_head.setLayoutParams(lp);

        // Stays visible until the first progress update from the playing-music observer dismisses
        // it.
        showLoading();

        gdt_adver = findViewById(R.id.gdt_adver);
        title = findViewById(R.id.title);
        open_vip_box = findViewById(R.id.open_vip_box);
        open_vip = findViewById(R.id.open_vip);
        stop = findViewById(R.id.play);
        buy_text = findViewById(R.id.buy_text);
        now_time = findViewById(R.id.now_time);
        heqliq_text=findViewById(R.id.heqliq_text);
        all_time = findViewById(R.id.all_time);
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);
        back = findViewById(R.id.player_back);
        seek_bar = findViewById(R.id.seek_bar);
        buy = findViewById(R.id.buy);
        iv_cover = findViewById(R.id.iv_cover);

        // Broadcasts ACTION_CLOSE under MusicService.ACTION before this screen sets up its own
        // playback.
        Intent music_action = new Intent(MusicService.ACTION);
        music_action.putExtra(MusicService.KEY_USR_ACTION, MusicService.ACTION_CLOSE);
        sendBroadcast(music_action);

        updatePlayText();
        updateMusicData();

        // getBanner destroys any earlier banner first, so only one banner sits in gdt_adver.
        getBanner().loadAD();
        intent = getIntent();
        id =intent.getStringExtra("id");
        catalog_id = intent.getStringExtra("catalog_id");

        back.setOnClickListener(view -> finish());


        open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PlayerActivity.this, VipActivity.class);
                intent.putExtra("source_type", Constant.VIP_TO_CATALOG);
                intent.putExtra("source_id", catalog_id);
                startActivity(intent);
            }
        });
        // Toggles on the manager's current state rather than a local flag, then redraws the icon
        // to match.
        stop.setOnClickListener(view -> {
            if (PlayerManager.getInstance().isPlaying()) PlayerManager.getInstance().pauseAudio();
            else PlayerManager.getInstance().playAudio();
            updatePlayText();
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog covers the track switch until the progress observer reports
                // the new track.
                PlayerManager.getInstance().playNext();
                showLoading();
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerManager.getInstance().playPrevious();
                showLoading();
            }
        });

        // Fires on a track change: refreshes the title, cover and play icon.
        PlayerManager.getInstance().getChangeMusicLiveData().observe(this, changeMusic -> {
            updateMusicData();
            Log.i("PlayerController", "更新歌曲" + changeMusic.getTitle());
            updateMusicData();
            updatePlayText();
        });

        // Progress ticks. The max comes from the duration so that playerPosition maps onto the
        // same scale, and the first tick also ends the loading dialog.
        PlayerManager.getInstance().getPlayingMusicLiveData().observe(this, music -> {
            PlayerManager.getInstance().getCurrentPlayingMusic();
            seek_bar.setMax(music.getDuration());
            dismisLoading();
            now_time.setText(music.getNowTime());
            all_time.setText(music.getAllTime());
            seek_bar.setProgress(music.getPlayerPosition());
            updatePlayText();
        });
        PlayerManager.getInstance().getPauseLiveData().observe(this, paused -> {
            updatePlayText();
        });

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PlayerManager.getInstance().setSeek(seekBar.getProgress());
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
                        @Override
            public void onClick(View view) {
            showLoading();
            // Taken before the asynchronous request, so the index reflects the track the user
            // chose to buy.
            buyIndex = PlayerManager.getInstance().getPlayerIndex();
            HashMap<String, String> reqQueue = new HashMap<>();
            reqQueue.put("id", PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
            HttpClient.getInstance(PlayerActivity.this).post(Constant.HOST + "pay-send", reqQueue, new HttpClient.MyCallback() {
                @Override
                public void success(String res, String url) throws IOException {
                    dismisLoading();
                    Gson gson = new Gson();
                    WehcatPay wehcatPay =  gson.fromJson(res,  WehcatPay.class);
                    // Only status 200 starts a payment. Any other status just leaves the dialog
                    // dismissed.
                    if (wehcatPay.getStatus() == 200) {
                        //调用支付
                        PayReq request = new PayReq();
                        com.tencent.mm.opensdk.utils.Log.i("VIpActivity", "sending pay request");
                        request.appId = wehcatPay.getData().getAppid();
                        request.partnerId = wehcatPay.getData().getPartnerid();
                        request.prepayId= wehcatPay.getData().getPrepayid();
                        request.nonceStr= wehcatPay.getData().getNoncestr();
                        // PayReq.timeStamp is a String, so the numeric timestamp from the response
                        // is converted.
                        request.timeStamp= String.valueOf(wehcatPay.getData().getTimestamp());
                        request.packageValue = wehcatPay.getData().getPackageX();
                        request.sign= wehcatPay.getData().getSign();
                        MyApplication.iwxapi.sendReq(request);
                    }
                }
                @Override
                public void failed(IOException e) {
                                        // A network failure only closes the dialog; no error is
                                        // shown.
                                        dismisLoading();
                }
            });
        }
    });
        // Called after every observer is registered, so the first LiveData updates reach this
        // screen.
        PlayerManager.getInstance().playAudio();}

    /**
     * When there is no current track, the title and cover are left as they are.
     */
    private void updateMusicData() {
        TestAlbum.TestMusic music = PlayerManager.getInstance().getCurrentPlayingMusic();
        if (music != null) {
            title.setText(music.getTitle());
            Glide.with(this).load(music.getCoverImg()).into(iv_cover);
        }
    }

    private void updatePlayText() {
        // Shows the pause icon while playing and the play icon otherwise.
        stop.setImageResource(PlayerManager.getInstance().isPlaying()?R.drawable.ic_pause_asar : R.drawable.ic_play_asar);
    }

    public void showLoading() {
        // Created once and reused on later calls.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void dismisLoading() {
        // Checks isShowing so that repeated dismiss calls, for example from every progress tick,
        // do nothing once the dialog is closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bv != null) {
            bv.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event type codes compared in onEventMainThread.
     */
    int buyEvent = EventBean.READ_PAGE_PAY_STATE;
    int setView = EventBean.UPDATE_ASAR_DATA;
    int playAction = EventBean.PLAY_PAGE_PAY_STATE;
    @Subscribe
    public void onEventMainThread(EventBean eventBean){
        Log.i("Player", eventBean.getType() + " + event bus type");
        if (eventBean.getType() == buyEvent){
            Log.e("pay", "success");
            Log.e("user", MyApplication.getInstance().isVip() + "" );
            TestAlbum album = PlayerManager.getInstance().getAlbum();
            // Reloads the same album at the index saved when buy was tapped, so playback resumes
            // at the purchased track.
            PlayerManager.getInstance().loadAlbum(album, buyIndex);

        } else if (eventBean.getType() == playAction){
            // Reuses the play button's listener, so the toggle and the icon update follow the same
            // path as a tap.
            stop.callOnClick();
        }
        else if (eventBean.getType() == setView) {
        ArticleDataBean dataBean = (ArticleDataBean) eventBean.getData();
        Log.e("event data:", dataBean.getData().getArticle().toString());
        // Records the article id as the last viewed one for this catalog.
        MyApplication.getInstance().saveViewId(catalog_id, dataBean.getData().getArticle().getId());
        // view_type 1 marks a track that must be bought. Playback controls and times are hidden,
        // and the price, buy button and VIP box are shown. Any other value restores the playback
        // controls.
        if (dataBean.getData().getArticle().getView_type() == 1) {
            // The dialog is dismissed here because, with playback hidden, this branch may not get
            // a progress tick to close it.
            dismisLoading();
            // Label is the article price followed by a fixed text suffix.
            buy_text.setText(dataBean.getData().getArticle().getPrice() + " يۈەنگە سېتىۋېلىش");
            open_vip_box.setVisibility(View.VISIBLE);
            buy.setVisibility(View.VISIBLE);
            stop.setVisibility(View.GONE);
            seek_bar.setVisibility(View.GONE);
            all_time.setVisibility(View.GONE);
            now_time.setVisibility(View.GONE);
            heqliq_text.setVisibility(View.VISIBLE);

        } else {
            open_vip_box.setVisibility(View.GONE);
            heqliq_text.setVisibility(View.GONE);
            seek_bar.setVisibility(View.VISIBLE);
            buy.setVisibility(View.GONE);
            stop.setVisibility(View.VISIBLE);
            all_time.setVisibility(View.VISIBLE);
            now_time.setVisibility(View.VISIBLE);
        }

        }

    }

    private UnifiedBannerView getBanner() {
        if (bv != null) {
            gdt_adver.removeView(bv);
            bv.destroy();
        }
        // The activity itself is the listener for the ad callbacks below. setRefresh is given 30.
        bv = new UnifiedBannerView(this, Constant.GDT_POS_BANNER, this);
        bv.setRefresh(30);
        gdt_adver.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the screen width, so the banner size is recomputed.
        if (bv != null) {
            bv.setLayoutParams(getUnifiedBannerLayoutParams());
        }
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with the height at width / 6.4. For example, a width of 1080 gives
        // 168.75, which rounds to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onNoAD(AdError adError) {
        // All ad callbacks only log; none changes the layout.
        Log.e("elan:", "onNoAD");
    }

    @Override
    public void onADReceive() {
        Log.e("elan:", "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.e("elan:", "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.e("elan:", "onADClosed");
    }

    @Override
    public void onADClicked() {
        Log.e("elan:", "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.e("elan:", "onADLeftApplication");
    }
}
