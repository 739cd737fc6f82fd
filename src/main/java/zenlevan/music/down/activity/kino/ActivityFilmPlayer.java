/*
 * Shows one film or series with its episode picker, seasons, related films, comments, like, share,
 * payment and TV casting, and plays the chosen episode. getFilmDetail fetches the film by id and
 * fills the lists, then calls initEpisodes, which fetches the current episode's play info, saves
 * progress with updateEpisode and hands off to playEpisode. playEpisode either shows the payment
 * box or starts the player at current. The player's progress callback then feeds changePayOrVip,
 * which can stop playback mid-episode behind a buy, VIP or rewarded-ad prompt. Switching film or
 * season saves progress first, then resets id, episode_index, current and the lists before
 * fetching again. Casting uses either the Lelink SDK or the Cling ControlManager, picked by
 * castDriver, and isCasting sends later episodes to the TV.
 */
package zenlevan.music.down.activity.kino;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.manager.IWindowManager;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.AVTransportInfo;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.ControlEvent;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.utils.VMDate;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.activity.test.DeviceListActivity;
import zenlevan.music.down.adapter.Kino.CommentsAdapter;
import zenlevan.music.down.adapter.Kino.EpisodeAdapter;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.adapter.Kino.SeasonsAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Kino.FilmCommentsBean;
import zenlevan.music.down.bean.Kino.FilmDetail;
import zenlevan.music.down.bean.Kino.FilmEpisodeBean;
import zenlevan.music.down.bean.Kino.FilmEpisodeDetail;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.bean.Kino.FilmLikeBean;
import zenlevan.music.down.bean.Kino.SeasonsBean;
import zenlevan.music.down.bean.WehcatPay;
import zenlevan.music.down.databinding.ActivityFilmPlayerBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.view.CastingDialog;
import zenlevan.music.down.view.CommentDialog;
import zenlevan.music.down.view.ShareDialog;
import zenlevan.music.down.view.pager.MessageDialog;
import zenlevan.music.down.view.video.PlayerMenuDialog;
import zenlevan.music.down.view.video.listener.OnMenuActionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the listener for the rewarded video ad and the native express ad, so
 * those SDKs call back into the onAD... and onVideo... methods further down.
 */
public class ActivityFilmPlayer extends BaseActivity implements RewardVideoADListener, NativeExpressAD.NativeExpressADListener{
    /**
     * Related films from the detail response, shown three per row by randomFilmAdapter. Cleared
     * whenever another film or season is opened, because getFilmDetail only appends to it.
     */
    private final List<FilmItemBean> random_list = new ArrayList<>();
    ActivityFilmPlayerBinding binding;
    private UnifiedBannerView bannerView;
    String TAG = "ActivityFilmPlayer: ";
    private String id = null;
    private String episode_id = null;
    /**
     * episode_list holds every episode of the current film and is what episode_index points into.
     * episode_list_temp is the list given to episodeAdapter: either all episodes, or only the
     * first 21 of a long list until load more is tapped.
     */
    private List<FilmEpisodeBean> episode_list = new ArrayList<>(), episode_list_temp = new ArrayList<>();
    private List<FilmCommentsBean.DataBean> comments_list = new ArrayList<>();
    /**
     * Play info for the episode at episode_index. It is set only in initEpisodes and read by
     * playEpisode, changePayOrVip, updateEpisode, buying and casting. It stays null until the
     * first episode response arrives.
     */
    private FilmEpisodeDetail filmEpisodeDetail;
    private EpisodeAdapter episodeAdapter;
    private FilmAdapter randomFilmAdapter;
    private CommentsAdapter commentsAdapter;
    /**
     * Index into episode_list of the episode being played. It is set from MyApplication, then from
     * the server in getFilmDetail, and advanced on completion or by a tap in the picker.
     */
    private int episode_index = 0;
    private Timer timer;
    /**
     * Starts empty and is passed along with the episode URL to the media player in playEpisode.
     */
    private HashMap<String, String> headers;
    /**
     * Built with the no-argument constructor in initViews, so it posts to the looper of the thread
     * that ran initViews. Network and SDK callbacks use it to touch views.
     */
    Handler handler;
    FilmDetail filmDetail;
    private FrameLayout mAdContainer;

    CommentDialog commentDialog;
    ShareDialog shareDialog;
    WXMediaMessage msg;
    WXWebpageObject webpageObject;

    private boolean is_play = false, payed = false;
    /**
     * Playback position in milliseconds from onProgress. It is sent by updateEpisode and used as
     * the seek target when an episode starts.
     */
    long current = 0;
    /**
     * is_vip is read from MyApplication in initViews and again in onResume, so returning from
     * VipActivity refreshes it. ad_viewed is set by onReward and lifts the ad gate in
     * changePayOrVip.
     */
    private boolean is_vip = false, ad_viewed = false;
    public MessageDialog alertDialog;
    /**
     * Static, so these are shared by every instance of the activity. playReadVideoAd replaces the
     * ad and sets isStartAd, and onADLoad shows the ad and clears the flag.
     */
    private static RewardVideoAD rewardVideoAD;
    private static boolean adLoaded, isStartAd;
    private boolean videoCached;
    private List<LelinkServiceInfo> tv_list = new ArrayList<>();
    private List<SeasonsBean> seasonsList = new ArrayList<>();
    private SeasonsAdapter seasonsAdapter;
    /**
     * tv_index and tv_list hold the device picked in the Lelink casting dialog. TEMP_EPISODE_SIZE
     * is the episode count above which getFilmDetail starts the picker shortened.
     */
    private int tv_index = 0, TEMP_EPISODE_SIZE = 30;

    private PlayerMenuDialog mMenuDialog;
    private VideoController mController;

    private FragmentContainerHelper fragmentContainerHelper;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    private NativeUnifiedAD mAdManager;
    /**
     * Whole minutes played, from onProgress. For example, progress 125000 ms gives 2.
     */
    private int minute = 0;

    CastingDialog castingDialog = null;

    private boolean incomplete = false;

    /**
     * While true, playEpisode() sends each newly opened episode to the TV instead of playing it here.
     */
    boolean isCasting = false;

    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView adView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            Log.i(TAG, "onVideoLoading");

        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            Log.i(TAG, "onVideoError");

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageOpen");

        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageClose");

        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {
        }
    };
    /**
     * Last playback position reported by the TV, from the Lelink position callback or a Cling
     * ControlEvent. The cast close buttons use it to resume locally.
     */
    private long tvTime = 0;
    /**
     * Receives playback events from the Lelink TV. Most events are only logged. Completion
     * advances the episode and position updates set tvTime.
     */
    private INewPlayerListener lelinkPlayerListener = new INewPlayerListener() {
        @Override
        public void onLoading(CastBean castBean) {
            Log.e(TAG, "sal saklang...");
        }

        @Override
        public void onStart(CastBean castBean) {
            Log.e(TAG, " onStart" + castBean.url);
        }

        @Override
        public void onPause(CastBean castBean) {
            Log.e(TAG, " onPause" + castBean.url);

        }

        @Override
        public void onCompletion(CastBean castBean, int type) {
            Log.e(TAG, " onCompletion" + castBean.url);
            // This mirrors local completion: the next episode loads from the start, and
            // initEpisodes then sends it to the TV through playEpisode while isCasting is true. On
            // the last episode nothing happens.
            if (episode_index + 1 < episode_list.size()) {
                episode_index++;
                current = 0;
                initEpisodes();
            }
        }

        @Override
        public void onStop(CastBean castBean) {
            Log.e(TAG, " onStop" + castBean.url);
        }

        @Override
        public void onSeekComplete(CastBean castBean, int position) {
            Log.e(TAG, " onSeekComplete" + castBean.url);
        }

        @Override
        public void onInfo(CastBean castBean, int what, int extra) {
            Log.e(TAG, " onInfo" + castBean.url);
        }

        @Override
        public void onInfo(CastBean castBean, int what, String data) {
            Log.e(TAG, " onInfo" + castBean.url);
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            Log.e(TAG, " onError" + castBean.url);
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float percent) {
            Log.e(TAG, percent + " onInfo" + castBean.url);
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            Log.e(TAG, duration + "  " + position + " onInfo" + castBean.url);
            // Kept so that closing the cast can seek the local player near where the TV stopped.
            tvTime = position;
        }
    };
    /**
     * 1 selects the Lelink connect and disconnect calls. Any other value, such as the 2 set here,
     * uses the Cling ControlManager path in the close buttons and in playEpisode.
     */
    private int castDriver = 2;

    @Override
    public void initViews() {
        // The binding must exist before initPlayer and the adapters below, since every later step
        // reaches views through it.
        binding = ActivityFilmPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both casting back ends are started up front, so the casting dialog can list devices as
        // soon as it opens.
        ClingManager.getInstance().startClingService();
        LelinkSourceSDK.getInstance().setBindSdkListener(new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean success) {
            }
        }).setSdkInitInfo(getApplicationContext(), "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET").bindSdk();

        headers = new HashMap<String, String>();


        // Keeps the display on while this page is open, so long playback does not let the screen
        // sleep.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.setStatusBarFontIconDark(this, 100, false);

        StatusBarUtil.setStatusBarColor(this, Color.BLACK);

        // Only wires widgets and callbacks here. Nothing plays until getFilmDetail leads to
        // playEpisode.
        initPlayer();
        is_vip = MyApplication.getInstance().isVip();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        incomplete = intent.getBooleanExtra("incomplete", false);
        handler = new Handler();
        // Saved index for this film id. getFilmDetail replaces it with the server's episode_index
        // when the detail arrives.
        episode_index = MyApplication.getInstance().getEpisodeIndex(id);

        // The episode picker shows seven episode buttons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        binding.recyclerviewFilmEpisode.setLayoutManager(layoutManager);

        episodeAdapter = new EpisodeAdapter(episode_list_temp, this);
        binding.recyclerviewFilmEpisode.setAdapter(episodeAdapter);
        randomFilmAdapter = new FilmAdapter(random_list, this);

        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmRecyclerView.setAdapter(randomFilmAdapter);

        commentsAdapter = new CommentsAdapter(comments_list, this);
        binding.commentsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);

        // Any exception from sending the broadcast is swallowed, so opening the page does not fail
        // on it.
        try {
            // Ask the music service to stop its own playback
            Intent musicIntent = new Intent(MusicService.ACTION);
            musicIntent.putExtra(MusicService.KEY_USR_ACTION, MusicService.ACTION_CLOSE);
            sendBroadcast(musicIntent);
        } catch (Exception e) {

        }
        mAdContainer = binding.adContainer;

        binding.recyclerviewSeasons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the current id so it can mark the season being watched. updateCurrentId
        // keeps that mark in step when the season changes.
        seasonsAdapter = new SeasonsAdapter(this, seasonsList, id);
        binding.recyclerviewSeasons.setAdapter(seasonsAdapter);

        seasonsAdapter.setOnSeasonClickListener(season -> {
            // Tapping the season already open does nothing.
            if (!season.getId().equals(id)) {
                binding.videoView.onStop();
                // updateEpisode reads episode_index, current and filmEpisodeDetail when it is
                // called, so it must run before those are reset below. Otherwise the old episode's
                // progress would be saved against the wrong index.
                updateEpisode(() -> {
                });
                // The lists are cleared before getFilmDetail because its success path uses addAll.
                // Without clearing, the new season's episodes would be appended to the old ones
                // and episode_index would point at the wrong entry.
                id = season.getId();
                seasonsAdapter.updateCurrentId(id);
                episode_index = 0;
                current = 0;
                random_list.clear();
                comments_list.clear();
                episode_list.clear();
                episode_list_temp.clear();
                getFilmDetail();
            }
        });

    }

    /**
     * Wires the controller widgets and player callbacks. It must run before anything plays, since
     * playEpisode() uses mController and the video view.
     */
    private void initPlayer() {
        // The controller hosts the overlay widgets added below. playEpisode and changePayOrVip use
        // it for the title and the orientation check.
        mController = new VideoController(binding.videoView.getContext());
        binding.videoView.setController(mController);

        ControlToolBarView toolBar = new ControlToolBarView(this);
        toolBar.setTarget("toolBar");
        toolBar.showBack(true);
        // Turns on the back button and the TV, floating window and menu actions wired in the
        // listener below.
        toolBar.showMenus(true, false, true);
        toolBar.setOnToolBarActionListener(new ControlToolBarView.OnToolBarActionListener() {

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onTv() {
                // The TV action reuses the casting button's click handler, so both entry points
                // open the same dialog.
                binding.filmCastingBtn.performClick();
            }

            @Override
            public void onWindow() {
                // Corner radius of 5 dp in pixels, rounded. For example, density 2.75 gives 13.75
                // + 0.5 = 14.25, cast to 14.
                float density = getResources().getDisplayMetrics().density;
                int radius = (int) (5 * density + 0.5f);
                boolean started = binding.videoView.startGlobalWindow(radius, Color.parseColor("#99000000"));
                // The activity closes only when startGlobalWindow reports that the floating window
                // started. Otherwise the page stays as it is.
                if (started) {
                    IWindowManager.getInstance().setCoustomParams(null);
                    finish();
                }
            }

            @Override
            public void onMenu() {
                showMenuDialog();
            }
        });
        //底部功能栏
        ControlFunctionBarView functionBar = new ControlFunctionBarView(this);
        functionBar.showSoundMute(true, false);
        //手势滑动
        ControlGestureView gesture = new ControlGestureView(this);
        //播放结束
        ControlCompletionView completion = new ControlCompletionView(this);
        //底层状态
        ControlStatusView status = new ControlStatusView(this);
        //loading加载异常
        ControlLoadingView loading = new ControlLoadingView(this);
        ControWindowView windowView = new ControWindowView(this);
        // Every widget built above is attached in one call, so the controller owns the toolbar,
        // function bar, gestures, completion, status, loading and window views.
        mController.addControllerWidget(toolBar, functionBar, gesture, completion, status, loading, windowView);

        binding.videoView.setOnPlayerActionListener(new OnPlayerEventListener() {

            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                // Each media player the view asks for comes from the ExoPlayer factory.
                return ExoPlayerFactory.create().createPlayer(ActivityFilmPlayer.this);
            }

            @Override
            public IRenderView createRenderView() {

                return null;
            }

            @Override
            public void onMute(boolean mute) {
            }

            @Override
            public void onProgress(long progress, long duration) {
                // Called about every 300 ms, set by setProgressCallBackSpaceMilliss below.
                // progress is in milliseconds.
                Log.e(TAG, "s " + progress);
                super.onProgress(progress, duration);
                minute = (int) (progress / 1000 / 60);
                current = progress;
                // The first and third arguments are both whole minutes. For example, 125000 ms
                // passes minute 2, progress 125000 and 125000 / 60000 = 2.
                changePayOrVip(minute, progress, progress / 60000);
            }

            @Override
            public void onPlayerState(PlayerState state, String message) {
                Log.e(TAG, "s " + state.name() + "   mes  " + message);
                if (binding.videoView != null) {
                    if (PlayerState.STATE_COMPLETION == state) {
                        // Loads the next episode from position 0 only when one exists. On the last
                        // episode playback just ends.
                        if (episode_index + 1 < episode_list.size()) {
                            episode_index++;
                            current = 0;
                            initEpisodes();
                        }
                    } else if (PlayerState.STATE_START == state) {
                        binding.tvBeian.setVisibility(View.VISIBLE);
                        binding.tvBeian.setText(filmDetail.getData().getBeian());
                        // Each start shows the beian text and schedules a new Timer that hides it
                        // 10000 ms later. The hide is posted through handler because TimerTask
                        // runs on the timer's own thread.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvBeian.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 10000);
                    }
                }
            }
        });
        /**<--配置播放器参数-->*/
        binding.videoView.setLoop(false);
        binding.videoView.setZoomModel(0);// 0自适应比列 1 全屏拉升 2 原始大小 3 自定义比例(需要设置 正整数值)
        //播放进度回调间隔
        binding.videoView.setProgressCallBackSpaceMilliss(300);
        binding.videoView.setSpeed(1.0f);
        binding.videoView.setMirror(false); //镜像翻转
        //手机切换横竖屏是否被系统监听自动触发模式
        binding.videoView.setAutoChangeOrientation(true);

    }

    public void initComments() {
        // Fetches comments for the current film id and appends them. Callers clear comments_list
        // before opening another film, so comments do not pile up across films.
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "get-comments?film_id=" + id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) {
                handler.post(() -> {
                    Log.e("comments:", result);
                    FilmCommentsBean filmCommentsBean = new Gson().fromJson(result, FilmCommentsBean.class);
                    // An empty result leaves the list and adapter untouched, so the no comments
                    // view set by getFilmDetail stays as it was.
                    if (filmCommentsBean.getData().size() > 0) {
                        comments_list.addAll(filmCommentsBean.getData());
                        commentsAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    /**
     * The menu dialog is built once and reused on later taps. Its callbacks forward speed, zoom,
     * mute and mirror to the video view, and any Throwable while building or showing it is only
     * printed.
     */
    protected void showMenuDialog() {
        try {
            if (mMenuDialog == null) {
                mMenuDialog = new PlayerMenuDialog(this);
                mMenuDialog.setOnMenuActionListener(new OnMenuActionListener() {

                    @Override
                    public void onSpeed(float speed) {
                        if (binding.videoView != null)
                            binding.videoView.setSpeed(speed);

                    }

                    @Override
                    public void onZoom(int which) {
                        if (binding.videoView != null)
                            binding.videoView.setZoomModel(which);

                    }

                    @Override
                    public void onMute(boolean mute) {
                        if (binding.videoView != null)
                            binding.videoView.setSoundMute(mute);

                    }

                    @Override
                    public void onMirror(boolean mirror) {
                        if (binding.videoView != null)
                            binding.videoView.setMirror(mirror);

                    }

                    @Override
                    public void onScale(int scale) {
                    }


                });
            }

            mMenuDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    @Override
    public void initDatas() {
        // The first fetch for the id read in initViews. Everything else on the page is filled from
        // its response.
        getFilmDetail();
    }

    @Override
    public void initListeners() {
        binding.pageBackMask.setOnClickListener(view -> onBackPressed());
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.commentsInsert.setOnClickListener(view -> {
            try {
                commentDialog = new CommentDialog(this, id, "\u067e\u0627\u0644\u0627\u0646\u0649");
                commentDialog.setOnDismissListener(dialog -> {
                });
                // A new comment dialog is made on every tap. The keyboard is opened 300 ms after
                // show, from a fresh Timer posting through handler so the dialog call runs on the
                // handler's thread.
                timer = null;
                commentDialog.show();
                timer = new Timer();
                // Open the keyboard shortly after the dialog is shown
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commentDialog.showKeyboard();
                            }
                        });
                    }
                }, 300);

            } catch (Exception e) {
                UyToast.showToast(getApplicationContext(), e.getMessage());
            }
        });

        binding.filmCommentsBtn.setOnClickListener(view -> {
            // Scrolls the page so the comments section sits at the top, using the section's Y
            // offset inside the scroll view.
            Log.e("scrollY:",binding.commentsView.getY()+"");
            binding.scroll.setScrollY((int) binding.commentsView.getY());

        });

        binding.btnCastClose.setOnClickListener(view -> {
            // Ends the cast on the active back end, hides the cast bar and resumes local playback
            // at tvTime multiplied by 1000. For example, tvTime 95 seeks to 95000.
            if (castDriver == 1) {
                LelinkSourceSDK.getInstance().disconnect(tv_list.get(tv_index));
            } else {
                stopCast();
                isCasting = false;
            }
            binding.llCast.setVisibility(View.GONE);
            Log.e(TAG, tvTime + "  time");
            binding.videoView.seekTo(tvTime * 1000);
            binding.videoView.play();
        });

        // Like the close button, but afterwards it reopens the casting dialog so the user can pick
        // another device.
        binding.btnCast.setOnClickListener(view -> {
            if (castDriver == 1) {
                LelinkSourceSDK.getInstance().disconnect(tv_list.get(tv_index));
            } else {
                stopCast();
                isCasting = false;
            }
            binding.llCast.setVisibility(View.GONE);
            Log.e(TAG, tvTime + "  time");
            binding.videoView.seekTo(tvTime * 1000);
            binding.videoView.play();
            binding.filmCastingBtn.performClick();
        });
        binding.selectDevice.setOnClickListener(view -> {
            // Opens the separate device list screen.
            startActivity(new Intent(this, DeviceListActivity.class));
        });

        binding.filmCastingBtn.setOnClickListener(view -> {
            // A fresh dialog each tap, given the current episode's detail, so it always offers the
            // episode now loaded.
            castingDialog = null;
            castingDialog = new CastingDialog(this, filmEpisodeDetail, 2);
            castingDialog.show();
            castingDialog.setOnClickTv((index, devices) -> {
                // Lelink path: keep the chosen device, pause local playback and close the dialog
                // before connecting.
                tv_index = index;
                tv_list = devices;
                Log.e("bean:", devices.get(tv_index).getName());
                binding.videoView.pause();
                castingDialog.dismiss();
                Log.e(TAG, "postition " + current);

                // Listeners are set before connect, so the connect and disconnect results reach
                // mConnectListener and TV playback events reach lelinkPlayerListener.
                LelinkSourceSDK.getInstance().setConnectListener(mConnectListener).setNewPlayListener(lelinkPlayerListener);
                LelinkSourceSDK.getInstance().connect(devices.get(index));
                LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
                lelinkPlayerInfo.setType(102);
                lelinkPlayerInfo.setUrl(filmEpisodeDetail.getData().getUrl());
                // The start position is in whole seconds here. For example, current 95400 ms gives
                // 95.
                lelinkPlayerInfo.setStartPosition((int) (current / 1000));
                lelinkPlayerInfo.setLelinkServiceInfo(tv_list.get(tv_index));
                LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);


                // A notice is built only when none is open. Its callback dismisses it and nulls
                // the field, so a later cast can show it again.
                if (alertDialog == null) {
                    alertDialog = new MessageDialog(this, () -> {
                        Log.e("cancel", "ok");
                        alertDialog.dismiss();
                        alertDialog = null;
                    }, "\u0641\u0649\u0644\u0649\u0645 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7\u060c \u0628\u0649\u0631 \u0626\u0627\u0632 \u0633\u0627\u0642\u0644\u0627\u067e \u062a\u06c7\u0631\u06c7\u06ad\u060c \u0626\u06d5\u06af\u06d5\u0631 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0627\u0646\u0645\u0649\u0633\u0627 \u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u067e \u0628\u06d0\u0642\u0649\u06ad");
                    alertDialog.show();

                }
            });
            castingDialog.setOnClickDevice(new CastingDialog.onClickDevice() {
                @Override
                public void onItemClick(ClingDevice device) {
                    // Cling path: local playback stops, the cast bar shows the device's friendly
                    // name, and isCasting is set so playEpisode will send later episodes to the
                    // TV.
                    binding.videoView.onStop();
                    castingDialog.dismiss();
                    binding.tvCastDevice.setText(getString(R.string.cast_device, device.getDevice().getDetails().getFriendlyName()));
                    binding.llCast.setVisibility(View.VISIBLE);
                    isCasting = true;
                    Log.e(TAG, "postition " + current);
                    // The TV goes on from where the phone was.
                    seekCast((int) (current / 1000));

                    if (alertDialog == null) {
                        alertDialog = new MessageDialog(ActivityFilmPlayer.this, () -> {
                            Log.e("cancel", "ok");
                            alertDialog.dismiss();
                            alertDialog = null;
                        }, "\u0641\u0649\u0644\u0649\u0645 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0649\u0646\u0649\u06cb\u0627\u062a\u0649\u062f\u06c7\u060c \u0628\u0649\u0631 \u0626\u0627\u0632 \u0633\u0627\u0642\u0644\u0627\u067e \u062a\u06c7\u0631\u06c7\u06ad\u060c \u0626\u06d5\u06af\u06d5\u0631 \u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0648\u0631\u063a\u0627 \u064a\u0648\u0644\u0644\u0627\u0646\u0645\u0649\u0633\u0627 \u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u067e \u0628\u06d0\u0642\u0649\u06ad");
                        alertDialog.show();

                    }
                }
            });
            castingDialog.setOnClickHelp(() -> {
                // Opens the in-app browser with the film's feedback content as the help page.
                Intent intent = new Intent(this, ActivityBrowser.class);
                intent.putExtra("name", "\u064a\u0627\u0631\u062f\u06d5\u0645");
                intent.putExtra("content", filmDetail.getData().getFeedback());
                startActivity(intent);
            });

        });
        binding.filmShareBtn.setOnClickListener(view -> {
            shareDialog = null;
            shareDialog = new ShareDialog(this);
            shareDialog.show();
            shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                @Override
                public void OnClick(View v, int position) {
                    // Builds a web page message for the WeChat SDK from the film's share data. The
                    // send happens only after Glide delivers the thumbnail, resized to 128 pixels.
                    webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = filmDetail.getData().getShare().getUrl();
                    msg = new WXMediaMessage();
                    msg.mediaObject = webpageObject;
                    msg.title = filmDetail.getData().getShare().getTitle();
                    Log.e(TAG, filmDetail.getData().getShare().getImg());
                    msg.description = "";
                    Glide.with(ActivityFilmPlayer.this).asBitmap().override(128).load(filmDetail.getData().getShare().getImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Log.e(TAG, "o");
                            msg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // Position 1 sends to a chat session. Any other position posts to the
                            // timeline.
                            req.scene = position == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                            shareDialog.dismiss();

                        }
                    });

                }
            });
        });
        // Posts the film id, then sets the icon from the server's isLike in the reply rather than
        // flipping it locally.
        binding.filmLikeBtn.setOnClickListener(view -> {
            showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("film_id", id);
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "like", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String url) throws IOException {
                    handler.post(() -> {
                        dismisLoading();
                        Log.e("likeresult:", result);
                        FilmLikeBean filmLikeBean = new Gson().fromJson(result, FilmLikeBean.class);
                        if (filmLikeBean.getData().isLike()) {
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like_selected);
                        } else {
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like);
                        }
                    });
                }

                @Override
                public void failed(IOException e) {
                    // Unlike success, this runs without handler.post, on whatever thread
                    // HttpClient calls back on.
                    dismisLoading();
                    Log.e("likeresult:", "fail");
                }
            });
        });

        episodeAdapter.setOnQisimItemClickListener((index, view) -> {
            // Tapping the episode already playing is ignored, so its position is not lost.
            if (episode_index == index) {
                return;
            }
            binding.videoView.pause();
            episode_index = index;
            // A picked episode always starts from 0, and initEpisodes saves that with the new
            // episode.
            current = 0;
            initEpisodes();
        });

        binding.loadMore.setOnClickListener(view -> {
            // Swaps the adapter to the full episode list, so the picker no longer shows only the
            // first 21.
            episodeAdapter.setShow(episode_list);
            binding.loadMore.setVisibility(View.GONE);
        });

        randomFilmAdapter.setRecyclerItemClickListener(((position, films) -> {
            binding.videoView.pause();
            // Runs while episode_index, current and filmEpisodeDetail still describe the film
            // being left, so its progress is saved before the fields below switch to the new film.
            updateEpisode(new FinishCallBack() {
                @Override
                public void finish() {

                }
            });
            id = films.get(position).getId();
            seasonsAdapter.updateCurrentId(id);
            episode_index = 0;
            current = 0;
            random_list.clear();
            comments_list.clear();
            episode_list.clear();
            episode_list_temp.clear();
            Log.e("CurrentAdapter:", current + "");
            getFilmDetail();


        }));

        binding.buyVip.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, VipActivity.class);
            // The VIP screen is told this page and film opened it, through source_type and
            // source_id.
            intent1.putExtra("source_type", Constant.VIP_TO_FILM);
            intent1.putExtra("source_id", id);
            startActivity(intent1);
        });

        binding.buyEpisode.setOnClickListener(view -> {
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            // Requests a payment order for the current episode. A status of 200 fills a PayReq
            // from the reply and sends it through the WeChat SDK. Any other status only hides the
            // loading view.
            map.put("id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "film-pay-unify", map, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String reason) throws IOException {
                    Log.e("pay_result:", result);
                    dismisLoading();
                    WehcatPay wehcatPay = new Gson().fromJson(result, WehcatPay.class);
                    if (wehcatPay.getStatus() == 200) {
                        PayReq req = new PayReq();
                        req.appId = wehcatPay.getData().getAppid();
                        req.partnerId = wehcatPay.getData().getPartnerid();
                        req.prepayId = wehcatPay.getData().getPrepayid();
                        req.nonceStr = wehcatPay.getData().getNoncestr();
                        // The SDK's timeStamp field is a string, so the numeric timestamp from the
                        // reply is converted.
                        req.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                        req.packageValue = wehcatPay.getData().getPackageX();
                        req.sign = wehcatPay.getData().getSign();
                        MyApplication.iwxapi.sendReq(req);
                    }
                }

                @Override
                public void failed(IOException e) {
                    dismisLoading();
                }
            });

        });
        binding.showAdver.setOnClickListener(view -> {
            // Loads and shows a rewarded ad. onReward and onADClose then unlock and reload the
            // episode.
            playReadVideoAd();
        });
        binding.expandDescription.setOnClickListener(view -> {
            // Toggles the description between three lines and unlimited, and switches the button
            // text to match.
            if (binding.filmDescription.getMaxLines() == 3) {
                binding.filmDescription.setMaxLines(Integer.MAX_VALUE);
                binding.expandDescription.setText("يىغىش");
            } else {
                binding.filmDescription.setMaxLines(3);
                binding.expandDescription.setText("تېخىمۇ كۆپ");
            }
        });

    }

    /**
     * Casts the RemoteItem that initEpisodes stored in ClingManager. The state is TRANSITIONING
     * while the request is out, then PLAYING with the screen cast callbacks set up on success, or
     * STOPED on error.
     */
    private void newPlayCastRemoteContent() {
        Log.e(TAG, "newpLlfds " + ClingManager.getInstance().getRemoteItem().getTitle());
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(ClingManager.getInstance().getRemoteItem(), new ControlCallback() {
            @Override
            public void onSuccess() {

                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {

                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
    }

    /**
     * stopPos is in whole seconds. It is formatted with VMDate.toTimeString before seeking the TV,
     * and a failure is only logged.
     */
    private void seekCast(int stopPos) {
        String targetTime = VMDate.toTimeString(stopPos);
        ControlManager.getInstance().seekCast(targetTime, new ControlCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, String.format("Seek cast failed %s", errorMsg));
            }
        });
    }

    private void getFilmDetail() {
        // A new native ad is requested and the page scrolls to the top on every film load,
        // including season and related-film switches.
        refreshAd();
        binding.scroll.setScrollY( 0);
        showLoading();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "show/" + id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                // The loading view is hidden before parsing. A reply whose status is not 200
                // leaves the page unfilled with nothing else shown.
                dismisLoading();
                Log.e("FilmPlayerShow:", result);
                handler.post(() -> {
                    Log.e(TAG, result);
                    Gson gson = new Gson();
                    filmDetail = gson.fromJson(result, FilmDetail.class);
                    if (filmDetail.getStatus() == 200) {
                        binding.filmScore.setText(filmDetail.getData().getScore() + "");
                        Log.e("score:", filmDetail.getData().getScore() + "");
                        // Appends to the lists, relying on callers to clear them before a new id.
                        // The adapters keep references to these same list objects.
                        episode_list.addAll(filmDetail.getData().getEpisodes());
                        random_list.addAll(filmDetail.getData().getRandom());
                        if (filmDetail.getData().isComments_show()) {
                            binding.commentsView.setVisibility(View.VISIBLE);
                        } else {
                            binding.commentsView.setVisibility(View.GONE);
                        }
                        if (filmDetail.getData().getComments_count() == 0) {
                            binding.commentsCount.setVisibility(View.GONE);
                            binding.noComments.setVisibility(View.VISIBLE);
                        } else {
                            binding.commentsCount.setVisibility(View.VISIBLE);
                            binding.noComments.setVisibility(View.GONE);
                        }
                        binding.commentsCount.setText("(" + filmDetail.getData().getComments_count() + ")");
                        // The server's index wins over the one read in initViews. It must lie
                        // inside the episode list, or the get on the next line throws.
                        episode_index = filmDetail.getData().getEpisode_index();
                        Log.e("episode_index_detail:", episode_index + "");
                        episode_id = episode_list.get(episode_index).getId();
                        // Resume position in milliseconds. playEpisode seeks to it once the
                        // episode loads.
                        current = filmDetail.getData().getCurrent();
                        Log.e("CurrentFilmData:", current + "");
                        if (filmDetail.getData().isIs_like()) {
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like_selected);
                        } else {
                            binding.filmLikeIcon.setImageResource(R.drawable.ic_film_like);
                        }
                        Log.e(TAG, episode_index + "");
                        Log.e(TAG, episode_list.size() + "");
                        randomFilmAdapter.notifyDataSetChanged();
                        // Long lists start shortened. For example, 40 episodes with index 5 show
                        // the first 21 plus load more. With index 20 all 40 show, so the playing
                        // episode is never hidden.
                        if (episode_list.size() > TEMP_EPISODE_SIZE && episode_index < 18) {
                            binding.loadMore.setVisibility(View.VISIBLE);

                            for (int i = 0; i < 21; i++) {
                                episode_list_temp.add(episode_list.get(i));
                            }
                        } else {
                            episode_list_temp.addAll(filmDetail.getData().getEpisodes());
                        }
                        if (filmDetail.getData().getDescription() == null) {
                            binding.expandDescription.setVisibility(View.GONE);
                        }
                        binding.filmName.setText(filmDetail.getData().getName());
                        binding.filmCategory.setVisibility(View.VISIBLE);
                        binding.filmCategory.setText(filmDetail.getData().getCategory());
                        binding.filmDescription.setVisibility(View.VISIBLE);
                        binding.filmDescription.setText(filmDetail.getData().getDescription());
                        if (StringUtils.isNull(filmDetail.getData().getCategory())) {
                            binding.filmCategory.setVisibility(View.GONE);
                        }
                        if (StringUtils.isNull(filmDetail.getData().getDescription())) {
                            binding.filmDescription.setVisibility(View.GONE);
                        }

                        // Starts the episode request and the comments request. The seasons row
                        // shows only when the reply has a non-empty seasons list.
                        initEpisodes();
                        initComments();
                        if (filmDetail != null && filmDetail.getData() != null && filmDetail.getData().getSeasons() != null && !filmDetail.getData().getSeasons().isEmpty()) {
                            binding.seasonsBox.setVisibility(View.VISIBLE);
                            seasonsList.clear();
                            seasonsList.addAll(filmDetail.getData().getSeasons());
                            seasonsAdapter.notifyDataSetChanged();
                        } else {
                            binding.seasonsBox.setVisibility(View.GONE);
                        }

                    }
                });

            }

            @Override
            public void failed(IOException e) {
                dismisLoading();
            }
        });
    }

    /**
     * Loads play info for episode_list[episode_index], then playEpisode() decides whether to play or
     * show the payment box. Precondition: the list is non-empty and the index is in range.
     */
    private void initEpisodes() {

        showLoading();
        Log.e("episode_list:", episode_list.size() + "");
        // A single-episode film hides the picker.
        if (episode_list.size() == 1) {
            binding.recyclerviewFilmEpisode.setVisibility(View.GONE);
        } else {
            binding.recyclerviewFilmEpisode.setVisibility(View.VISIBLE);
        }
        // Refreshes episode_id and the picker highlight before the request, so the selection
        // follows taps and auto-advance at once.
        episode_id = episode_list.get(episode_index).getId();
        episodeAdapter.setSelectTitleIndex(episode_index);
        episodeAdapter.notifyDataSetChanged();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "play/" + episode_id, new HttpClient.MyCallback() {
            @Override
            public void success(final String result, String url) throws IOException {
                dismisLoading();
                Log.e("episode:", result);
                Log.e("ActivityFilmPlayerEPi:", result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        filmEpisodeDetail = gson.fromJson(result, FilmEpisodeDetail.class);
                        binding.buyEpisode.setPrice(filmEpisodeDetail.getData().getPrice() + "¥");
                        if (episode_list.size() > 1) {
                            // Multi-episode titles use the 1-based episode number followed by a
                            // fixed suffix, so index 2 shows 3. Single films show the film name.
                            mController.setTitle((episode_index + 1) + " - قىسىم");
                        } else {
                            mController.setTitle(filmDetail.getData().getName());
                        }

                        // Runs after filmEpisodeDetail is set, so the saved episode_id, index and
                        // current all refer to the episode now being opened.
                        updateEpisode(new FinishCallBack() {
                            @Override
                            public void finish() {

                            }
                        });
                        // Stores this episode in ClingManager so that newPlayCastRemoteContent can
                        // cast it while isCasting is true.
                        RemoteItem remoteItem = new RemoteItem(filmEpisodeDetail.getData().getName() + "-" + "قىسىم", filmEpisodeDetail.getData().getId(), "张杰", 107362668L, "00:00:00", "1920x1080", filmEpisodeDetail.getData().getUrl());
                        ClingManager.getInstance().setRemoteItem(remoteItem);
                        // Runs last, because it reads filmEpisodeDetail, filmDetail and current,
                        // which are all set by now.
                        playEpisode();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                dismisLoading();
            }
        });


    }

    /**
     * Decides between the payment box and playback. Payment is checked before VIP. Either one only
     * blocks when the user has no view right and the episode has no preview, and the box then
     * offers what unlocks it (buying, or VIP), not the ad. Otherwise the player is reset, given the
     * URL, prepared and sought to current.
     */
    private void playEpisode() {
        if (filmEpisodeDetail.getData().getNeed_payment() == 1 && !filmEpisodeDetail.getData().isView() && !filmEpisodeDetail.getData().isHas_preview()) {
            binding.paymentBox.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.VISIBLE);
            binding.showAdver.setVisibility(View.GONE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_payment());
        } else if (filmEpisodeDetail.getData().getNeed_vip() == 1 && !filmEpisodeDetail.getData().isView() && !filmEpisodeDetail.getData().isHas_preview()) {
            binding.paymentBox.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.GONE);
            binding.showAdver.setVisibility(View.GONE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_vip());
        } else {
            Log.e(TAG, "VideoView ");

            binding.paymentBox.setVisibility(View.GONE);
            try {
                // Clears the previous episode's source before the new URL is set, then prepares
                // asynchronously and seeks to current. A fresh episode has current 0.
                binding.videoView.onReset();
                binding.videoView.getMediaPlayer().setDataSource(filmEpisodeDetail.getData().getUrl(), headers);
                binding.videoView.setDataSource(filmEpisodeDetail.getData().getUrl());
                binding.videoView.prepareAsync();
                binding.videoView.seekTo(current);
                // While casting, the local player is stopped again at once and the episode goes to
                // the TV through the back end chosen by castDriver.
                if (isCasting) {
                    binding.videoView.onStop();
                    if (castDriver == 1) {
                        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
                        lelinkPlayerInfo.setUrl(filmEpisodeDetail.getData().getUrl());
                        lelinkPlayerInfo.setType(102);
                        lelinkPlayerInfo.setStartPosition((int) (current));
                        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
                    } else {
                        newPlayCastRemoteContent();
                    }
                }
            } catch (final Exception e) {
                // Any exception from the player setup or the cast request is only logged, and the
                // payment box stays hidden.
                Log.e("ActivityFilmPlayer:", e.getMessage());
            }
        }
    }

    private void changePayOrVip(int minute, long progress, long progress1) {
        // Free films skip every gate below.
        if (filmDetail.getData().isFree()) {
            return;
        }
        // Rewarded-ad gate: only for non-VIP users who have not earned the reward, on episodes
        // that need neither payment nor VIP, and only once progress1 reaches one whole minute.
        if (filmEpisodeDetail.getData().getNeed_vip() == 0 && filmEpisodeDetail.getData().getNeed_payment() == 0 && !is_vip && progress > (progress1 / 2) && progress1 > 0 && !ad_viewed) {
            // Keeps the stop position, so the later reload resumes here through playEpisode's
            // seek.
            current = progress;
            binding.paymentBox.setVisibility(View.VISIBLE);
            // Full screen is left first so the payment box in the page layout can be seen.
            if (!mController.isOrientationPortrait()) {
                binding.videoView.quitFullScreen();
            }
            binding.videoView.onStop();
            binding.showAdver.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.GONE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_elan());
        }

        // Preview episodes: once the whole minutes played reach the preview duration, playback
        // stops and the buy or VIP prompt appears. Payment is checked before VIP, as in playEpisode().
        if (filmEpisodeDetail.getData().isHas_preview()) {
            // For example, with a preview duration of 5, progress 300000 ms gives minute 5 and
            // playback stops. At 299999 ms, minute is 4 and playback goes on.
            if (minute >= filmEpisodeDetail.getData().getDuration()) {
                if (filmEpisodeDetail.getData().getNeed_payment() == 1 && !filmEpisodeDetail.getData().isView()) {
                    current = progress;
                    binding.paymentBox.setVisibility(View.VISIBLE);
                    if (!mController.isOrientationPortrait()) {
                        binding.videoView.quitFullScreen();
                    }
                    binding.videoView.onStop();
                    binding.buyEpisode.setVisibility(View.VISIBLE);
                    binding.showAdver.setVisibility(View.GONE);
                    binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_payment());
                } else if (filmEpisodeDetail.getData().getNeed_vip() == 1 && !filmEpisodeDetail.getData().isView()) {
                    current = progress;
                    binding.paymentBox.setVisibility(View.VISIBLE);
                    if (!mController.isOrientationPortrait()) {
                        binding.videoView.quitFullScreen();
                    }
                    binding.videoView.onStop();
                    // The VIP prompt also shows the buy VIP button. The payment branch above
                    // leaves that button as it was.
                    binding.buyVip.setVisibility(View.VISIBLE);
                    binding.buyEpisode.setVisibility(View.GONE);
                    binding.showAdver.setVisibility(View.GONE);
                    binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_vip());
                }
            }
        }
    }

    /**
     * Posts the episode index, the position in milliseconds and the episode id to the server.
     * callBack runs after a success or a failed request.
     */
    private void updateEpisode(FinishCallBack callBack) {
        Log.e("savecurrent:", current + "");
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("index", episode_index);
            params.put("current", current);
            // If no episode detail is loaded yet, this throws. The exception is swallowed by the
            // catch below, no request is sent and callBack is not called.
            params.put("episode_id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "update-episode", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String url) throws IOException {
                    Log.e("updateepisode:", result);
                    callBack.finish();

                }

                @Override
                public void failed(IOException e) {
                    callBack.finish();
                }
            });
        } catch (Exception e) {

        }
    }

    private void refreshAd() {
        // Requests one full-width, auto-height native ad. onADLoaded puts it into the ad
        // container.
        nativeExpressAD = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_NATIVE_EXPRESS_AD_POS_ID", this);

        // Ad videos autoplay only on Wi-Fi and start muted.
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build();
        nativeExpressAD.setVideoOption(option);
        nativeExpressAD.loadAD(1);


    }

    private void playReadVideoAd() {
        showLoading();
        // A new reward ad is built on each tap. Resetting adLoaded and videoCached and setting
        // isStartAd makes onADLoad show it as soon as it loads.
        rewardVideoAD = new RewardVideoAD(this, Constant.PLAY_PAGE_READ_VIDEO, this, true); // 传入Activity
        // The server-side verification user id is "user_" followed by the current time in
        // milliseconds.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData("custom_data").setUserId("user_" + System.currentTimeMillis()).build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        adLoaded = false;
        videoCached = false;
        isStartAd = true;
        rewardVideoAD.loadAD();
    }


    private void changeVideoView() {
        // Reloads the current episode with no other change.
        initEpisodes();
    }

    /**
     * Reloads the current episode so playEpisode() checks access again with fresh episode data.
     */
    @Subscribe
    public void onEventMainThread(EventBean event) {
        // Only events of type 1828 are acted on. Any other type is ignored.
        if (event.getType() == 1828) {
            changeVideoView();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause to the player, so playback stops when the page leaves the foreground.
        binding.videoView.onPause();

    }

    @Override
    protected void onDestroy() {
        // Saves progress again on the way out. EventBus is unregistered here, matching the
        // register in onResume.
        super.onDestroy();
        updateEpisode(() -> {
        });
        EventBus.getDefault().unregister(this);
        try {
            // Player teardown errors are ignored. An existing native ad view is destroyed after
            // it.
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
            binding.videoView.onDestroy();
        } catch (Exception ignored) {
        }
        if(nativeExpressADView!=null){
            nativeExpressADView.destroy();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // VIP status is read again on each resume, so a purchase made on another screen takes
        // effect when the user returns.
        is_vip = MyApplication.getInstance().isVip();
        // The check avoids registering twice, since onResume runs many times but onDestroy
        // unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.videoView.onResume();
    }

    static String buildTransaction(final String type) {
        // The transaction id is the current time in milliseconds followed by the type, for example
        // the millis followed by "webpage".
        return System.currentTimeMillis() + type;
    }

    @Override
    public void processClick(View view) {

    }


    /**
     * Reward video loaded; shows it right away when a show was requested.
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
        dismisLoading();
        Log.i(TAG, "ئېلان كەش قىلىندى");
    }

    @Override
    public void onADShow() {
        dismisLoading();
        Log.i(TAG, "ئېلان كۆرسىتىلدى");
    }

    @Override
    public void onADExpose() {
        dismisLoading();
        Log.i(TAG, "ئېلان كۆرۈندى");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        dismisLoading();
        // Lifts the gate in changePayOrVip for the rest of this activity's life. onADClose then
        // reloads the episode.
        ad_viewed = true;
        Log.i(TAG, "مۇكاپات بېرىلدى");
    }

    @Override
    public void onADClick() {
        dismisLoading();
        Log.i(TAG, "ئېلان چېكىلدى");
    }

    @Override
    public void onVideoComplete() {
        dismisLoading();
        Log.i(TAG, "ئېلان تاماملاندى");
    }

    @Override
    public void onADClose() {
        dismisLoading();
        Log.i(TAG, "ئېلان تاقالدى");
        // After a rewarded close the episode reloads, so playEpisode() runs again with the gate lifted.
        if (ad_viewed) {
            initEpisodes();
        }
    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event goes to onBackPressed. Repeats from holding the key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Progress is saved on every back press, even when the player uses the press to leave full
        // screen and the page stays open.
        updateEpisode(() -> {
        });
        // The player handles back itself (e.g. leaving full screen) when it returns false
        if (binding.videoView.isBackPressed()) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ControlEvent controlEvent) {
        // Maps the TV's transport state onto ControlManager's state. Any state string it does not
        // list counts as stopped, and an empty state leaves the current state as it is.
        AVTransportInfo avtInfo = controlEvent.getAvtInfo();
        if (avtInfo != null) {
            if (!TextUtils.isEmpty(avtInfo.getState())) {
                if (avtInfo.getState().equals("TRANSITIONING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
                } else if (avtInfo.getState().equals("PLAYING")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);

                } else if (avtInfo.getState().equals("PAUSED_PLAYBACK")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.PAUSED);

                } else if (avtInfo.getState().equals("STOPPED")) {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);

                } else {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                }
            }

            if (!TextUtils.isEmpty(avtInfo.getTimePosition())) {
                // The TV's time position is parsed with VMDate.fromTimeString into tvTime, for the
                // cast close buttons.
                tvTime = VMDate.fromTimeString(avtInfo.getTimePosition());
                Log.i(TAG, tvTime + " ss");

            }
        }
    }

    private void stopCast() {
        // Asks the Cling TV to stop and marks the state STOPED only after the TV confirms. Errors
        // are ignored.
        ControlManager.getInstance().stopCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }


    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(TAG, "onADLoaded: " + list.size());
        // Any previous ad view is destroyed before it is replaced, so one view at a time is kept.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }


        if (mAdContainer != null) {
            if (list != null && !list.isEmpty()) {
                // Only the first ad in the list is used. It is rendered, then swapped into the
                // container in place of whatever was there.
                nativeExpressADView = list.get(0);
                // Only this pattern type gets the media listener, which logs the ad video's
                // events.
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                nativeExpressADView.render();
                mAdContainer.removeAllViews();
                mAdContainer.addView(nativeExpressADView);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    private void resolveNormalVideoUI() {

    }

    private IConnectListener mConnectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo info, int protocol) {
            Log.e(TAG, "onConnect:" + info.getName());
            // Gives protocols 1, 3 and 4 readable names for the log. Any other number is logged as
            // is.
            String protocolName = "协议:" + protocol;
            if (protocol == 1) {
                protocolName = "Lelink";
            } else if (protocol == 3) {
                protocolName = "DLNA";
            } else if (protocol == 4) {
                protocolName = "IM";
            }

            Log.e(TAG, "连接成功:" + info.getName() + " " + protocolName);

            // The connection result is applied through handler, which shows the cast bar with the
            // device name and sets isCasting.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvCastDevice.setText(getString(R.string.cast_device, info.getName()));
                    binding.llCast.setVisibility(View.VISIBLE);
                    isCasting = true;
                }
            });
        }

        @Override
        public void onDisconnect(final LelinkServiceInfo info, int errorCode, int extra) {
            // A disconnect without device info returns at once and leaves isCasting as it was.
            if (info == null) {
                return;
            }
            isCasting = false;
            Log.e(TAG, "onDisconnect:" + info.getName() + " disConnectType:" + errorCode + " extra:" + extra);
            String message = null;
            // Turns known codes into a log message with the device name. The message is only
            // logged, never shown to the user.
            if (errorCode == 212012) {
                message = info.getName() + "等待用户确认";
            } else if (errorCode == 212000) {
                switch (extra) {
                    case 212013:
                        message = info.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        message = info.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        message = info.getName() + "已被加入投屏黑名单";
                        break;
                    case 212018:
                        message = info.getName() + "不在线";
                        break;

                    default:
                        message = info.getName() + "连接断开";
                        break;
                }

            } else if (errorCode == 212010) {
                if (extra == 212018) {
                    message = info.getName() + "不在线";
                } else {
                    message = info.getName() + "连接失败";

                }
            }


            if (TextUtils.isEmpty(message)) {
                // Code pairs not matched above are logged as "onDisconnect errorCode/extra".
                message = errorCode + "/" + extra;
                message = "onDisconnect " + message;
            }


            Log.e(TAG, message);
        }
    };


}
