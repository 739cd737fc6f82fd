/*
 * Plays a short-drama series one episode at a time. It fetches the film detail and episode list,
 * then fetches each episode's play data and hands its URL to an ExoPlayer-backed video view.
 * Progress ticks keep the position in current, preload the next episode's play data past 70%, and
 * run the payment/VIP gate in changePayOrVip. Episode changes come from the completion state, the
 * NextView or taps in the episode grid and bottom sheet, and each ends in playEpisode once
 * filmEpisodeDetail is set. The position is reported through updateEpisode on episode change, back
 * and destroy, and buying an episode goes through a server order and a WeChat PayReq.
 */
package zenlevan.music.down.activity.kino;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.manager.IWindowManager;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.event.ControlEvent;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.adapter.Kino.EpisodeAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Kino.FilmCommentsBean;
import zenlevan.music.down.bean.Kino.FilmDetail;
import zenlevan.music.down.bean.Kino.FilmEpisodeBean;
import zenlevan.music.down.bean.Kino.FilmEpisodeDetail;
import zenlevan.music.down.bean.WehcatPay;
import zenlevan.music.down.databinding.ActivityDuanjuPlayerBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.CastingDialog;
import zenlevan.music.down.view.CommentDialog;
import zenlevan.music.down.view.ShareDialog;
import zenlevan.music.down.view.pager.MessageDialog;
import zenlevan.music.down.view.video.ControlFunctionBarView;
import zenlevan.music.down.view.video.NextView;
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
 * initListeners attaches listeners to episodeAdapter, which initViews creates, so initViews must
 * run before initListeners.
 */
public class ActivityDuanjuPlayer extends BaseActivity {

    /**
     * Film id read from the intent extra "id". It builds the show/ URL and is passed as source_id
     * to the VIP screen.
     */
    private String id = null;
    /**
     * Id of the episode at episode_index, set again before every play/ request in initEpisodes.
     */
    private String episode_id = null;
    private VideoController mController;
    /**
     * Full episode list from the film detail. episode_index, the preload and nextEpisode all index
     * into this list.
     */
    private List<FilmEpisodeBean> episode_list = new ArrayList<>();
    /**
     * Starts as the adapter's list and is filled with the same episodes as episode_list. The
     * loadMore button later hands episode_list to the adapter instead.
     */
    private List<FilmEpisodeBean> episode_list_temp = new ArrayList<>();
    private List<FilmCommentsBean.DataBean> comments_list = new ArrayList<>();
    /**
     * Zero-based index into episode_list. Titles show it plus one, so index 0 is shown as 1.
     */
    private int episode_index = 0;
    private boolean is_play = false;
    private boolean payed = false;
    /**
     * Playback position in milliseconds. playEpisode seeks to it when it is above 0, updateEpisode
     * reports it, and the gate and progress ticks overwrite it.
     */
    private long current = 0;
    private boolean is_vip = false;
    private boolean ad_viewed = false;
    public MessageDialog alertDialog;
    private List<LelinkServiceInfo> tv_list = new ArrayList<>();
    private int tv_index = 0;
    private Handler handler;
    private boolean videoCached;
    /**
     * Empty header map, passed with each episode URL to the media player in playEpisode.
     */
    private HashMap<String, String> headers;
    /**
     * Play data of the episode now shown. changePayOrVip reads it on every progress tick, and
     * buyEpisode and updateEpisode read its id.
     */
    private FilmEpisodeDetail filmEpisodeDetail;
    private EpisodeAdapter episodeAdapter;
    private BottomSheetDialog episodeDialog;
    private int TEMP_EPISODE_SIZE = 30;
    private NextView nextView;
    private String TAG = "ActivityDuanjuPlayer: ";
    private Timer timer;
    /**
     * Joins the current time in milliseconds with the type as text. For example, 12345 and "img"
     * give "12345img".
     */
    private static String buildTransaction(final String type) {
        return System.currentTimeMillis() + type;
    }
    private WXMediaMessage msg;
    /**
     * Whole minutes of the last reported position. For example, 754000 ms gives 754000 / 1000 / 60
     * = 12.
     */
    private int minute = 0;
    private ShareDialog shareDialog;
    private FragmentContainerHelper fragmentContainerHelper;
    //==============广告=====================================
    private static RewardVideoAD rewardVideoAD;
    private static boolean adLoaded = false;
    private static boolean isStartAd = false;
    private UnifiedBannerView bannerView;
    //==============广告=====================================
    private PlayerMenuDialog mMenuDialog;
    private ActivityDuanjuPlayerBinding binding;
    private FilmDetail filmDetail;
    private WXWebpageObject webpageObject;
    private CommentDialog commentDialog;

    private CastingDialog castingDialog = null;
    private boolean incomplete = false;
    private boolean isCasting = false;
    private int castDriver = 2;

    /**
     * Inflates the layout, starts the Cling service, keeps the screen on and builds the player
     * before it reads the intent. The player must exist first, because initEpisodes later sets the
     * title on nextView.
     */
    @Override
    public void initViews() {
        binding = ActivityDuanjuPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ClingManager.getInstance().startClingService();
        headers = new HashMap<>();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarFontIconDark(this,100,false);
        StatusBarUtil.setStatusBarColor(this,Color.BLACK);
        initPlayer();
        // Read here and again in each onResume, so a VIP bought on another screen shows up on
        // return.
        is_vip = MyApplication.getInstance().isVip();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        incomplete = intent.getBooleanExtra("incomplete", false);
        handler = new Handler();
        // Locally saved index. It is replaced by the server's episode_index once getFilmDetail
        // succeeds.
        episode_index = MyApplication.getInstance().getEpisodeIndex(id);
        // Seven episode buttons per row, the same column count as the bottom-sheet grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,7);
        binding.recyclerviewFilmEpisode.setLayoutManager(gridLayoutManager);
        episodeAdapter = new EpisodeAdapter(episode_list_temp,this);
        binding.recyclerviewFilmEpisode.setAdapter(episodeAdapter);
        // Sends ACTION_CLOSE to MusicService; any failure is ignored.
        try {
            Intent musicIntent = new Intent(MusicService.ACTION);
            musicIntent.putExtra(MusicService.KEY_USR_ACTION, MusicService.ACTION_CLOSE);
            sendBroadcast(musicIntent);
        }catch (Exception e){

        }

    }



    /**
     * Builds the VideoController, adds the toolbar, function bar, gesture, completion, status,
     * loading, window and next widgets to it, and sets the player callbacks. nextView is kept in a
     * field because initEpisodes and nextEpisode update its title.
     */
    private void initPlayer() {
        mController = new VideoController(binding.videoView.getContext());
        binding.videoView.setController(mController);
        //添加ControlComponent控件
        ControlToolBarView toolBarView = new ControlToolBarView(this);
        toolBarView.setTarget("toolBar");
        toolBarView.showBack(true);
        toolBarView.showMenus(false, false, true);
        toolBarView.setOnToolBarActionListener(new ControlToolBarView.OnToolBarActionListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onTv() {
            }

            // Starts a floating window with 5 dp rounded corners. The activity finishes only if the
            // window actually started.
            @Override
            public void onWindow() {
                float scale = getResources().getDisplayMetrics().density;
                // The 0.5 rounds to the nearest pixel. At density 2.75 this gives (int)(13.75 +
                // 0.5) = 14 px.
                int radius = (int) ((5 * scale) + 0.5f);
                boolean isStart = binding.videoView.startGlobalWindow(radius, Color.parseColor("#99000000"));
                if (isStart) {
                    IWindowManager.getInstance().setCoustomParams(null);
                    finish();
                }
            }

            @Override
            public void onMenu() {
                showMenuDialog();
            }
        });

        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this);
        functionBarView.showSoundMute(true, false);

        ControlGestureView gestureView = new ControlGestureView(this);

        ControlCompletionView completionView = new ControlCompletionView(this);

        ControlStatusView statusView = new ControlStatusView(this);

        ControlLoadingView loadingView = new ControlLoadingView(this);

        ControWindowView windowView = new ControWindowView(this);
        functionBarView.enableFullScreen(false);
        nextView = new NextView(this);
        nextView.setOnNextActionListener(new NextView.OnNextActionListener() {
            @Override
            public void onNext() {
                // nextEpisode returns at once on the last episode, so this button does nothing
                // there.
                super.onNext();
                nextEpisode();
            }

            @Override
            public void onBack() {
                super.onBack();
            }

            @Override
            public void onSelect() {
                super.onSelect();
                Log.e("episode_select", "ok");
                // The bottom sheet opens only after the episode list has loaded.
                if (episode_list != null && !episode_list.isEmpty()) {
                    showEpisodeDialog();
                }
            }
        });

        mController.addControllerWidget(nextView ,toolBarView, functionBarView, gestureView, completionView, statusView, loadingView, windowView);


        //设置Player事件监听
        binding.videoView.setOnPlayerActionListener(new OnPlayerEventListener() {

            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                return ExoPlayerFactory.create().createPlayer(ActivityDuanjuPlayer.this);
            }

            @Override
            public IRenderView createRenderView() {
                return null;
            }

            @Override
            public void onPlayerState(PlayerState state, String message) {
                Log.e(TAG, "s " + state.name() + "   mes  " + message);
                if (binding.videoView == null) return;
                // Completion chains straight into the next episode. On the last episode
                // nextEpisode returns at once, so playback simply ends.
                if (PlayerState.STATE_COMPLETION == state) {
                    nextEpisode();
                }else if (PlayerState.STATE_START == state) {
                    // Each start shows the film's filing text and schedules a new one-shot Timer
                    // for 10000 ms. TimerTask runs on the timer's own thread, so hiding the text
                    // goes through handler. filmDetail is always set by now, because playback is
                    // only requested after getFilmDetail succeeds.
                    binding.tvBeian.setVisibility(View.VISIBLE);
                    binding.tvBeian.setText(filmDetail.getData().getBeian());
                    Timer beianTimer = new Timer();
                    TimerTask task= new TimerTask(){

                        public void run(){
                            // Hide the filing number again on the main thread
                            handler.post(
                                    new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            binding.tvBeian.setVisibility(View.GONE);
                                        }
                                    });
                        }
                    };
                    beianTimer.schedule(task,10000);
                }

            }

            @Override
            public void onProgress(final long position, final long duration) {
                Log.e(TAG, "s " + position);
                super.onProgress(position, duration);
                minute = (int)(position/1000/60);
                current = position;
                totalDuration = duration;
                // The preload starts once position passes 70% of duration. For example, with a
                // duration of 600000 ms it starts after 420000 ms. onProgress fires about every
                // 300 ms, so isLoadingNextEpisode stops a request going out on every tick. The
                // flag is cleared only on failure, when nextEpisode uses the result, when another
                // episode is picked, or in onDestroy, so at most one preload runs per episode.
                if (!isLoadingNextEpisode && position > duration * 0.7 &&
                        (episode_index + 1) < episode_list.size()) {
                    isLoadingNextEpisode = true;
                    preloadNextEpisode();
                }
                // The second argument is the position in milliseconds, and changePayOrVip stores
                // it as current when the gate applies.
                changePayOrVip(minute,position,position / 1000 /60);
            }

            @Override
            public void onMute(boolean mute) {

            }
        });

        // Looping stays off so STATE_COMPLETION fires and the next episode can start. The 300 ms
        // spacing sets how often onProgress, and so the gate check, runs.
        binding.videoView.setLoop(false);
        binding.videoView.setZoomModel(0);
        binding.videoView.setProgressCallBackSpaceMilliss(300);
        binding.videoView.setSpeed(1.0f);
        binding.videoView.setMirror(false);
        binding.videoView.setAutoChangeOrientation(false);

    }


    /**
     * Set when a preload starts. It keeps onProgress from sending a request on every tick after
     * the 70% mark.
     */
    private boolean isLoadingNextEpisode = false;
    /**
     * Play data fetched ahead for episode_index + 1. Null until the preload succeeds.
     */
    private FilmEpisodeDetail nextEpisodeDetail;
    /**
     * Last duration reported by onProgress, in milliseconds.
     */
    private long totalDuration = 0;

    /**
     * Fetches the play data for index + 1 into nextEpisodeDetail, where it stays until nextEpisode
     * uses it or another episode is picked. This returns early on the last episode. On failure the
     * flag is cleared so a later tick can try again.
     */
    private void preloadNextEpisode() {
        if (episode_index + 1 >= episode_list.size()) return;

        // The id is taken at request time, from the index current at that moment.
        String nextEpisodeId = episode_list.get(episode_index + 1).getId();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "play/" + nextEpisodeId,
                new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String extra) throws IOException {
                        Log.e("NextEpisode:", result);
                        Gson gson = new Gson();
                        // Unlike getFilmDetail and initEpisodes, this assignment is not posted
                        // through handler. It is stored as parsed, without a status check, and
                        // nextEpisode reads it later.
                        nextEpisodeDetail = gson.fromJson(result, FilmEpisodeDetail.class);
                    }

                    @Override
                    public void failed(IOException e) {
                        isLoadingNextEpisode = false;
                    }
                });
    }

    /**
     * Moves episode_index on by one and plays that episode. With preloaded data it reports the new
     * index through updateEpisode and plays once that request succeeds or fails; without it,
     * initEpisodes fetches the play data first. The early return keeps the index inside
     * episode_list.
     */
    private void nextEpisode() {
        if (episode_index + 1 >= episode_list.size()) return;

        // Stops the old stream while the report or fetch is in flight.
        binding.videoView.pause();

        episode_index++;
        // Resetting to 0 keeps playEpisode() from seeking the new episode to the old position, and
        // updateEpisode reports 0 for the new index.
        current = 0;

        // Use the preloaded episode if it is ready, otherwise load it now
        if (nextEpisodeDetail != null) {
            filmEpisodeDetail = nextEpisodeDetail;
            nextEpisodeDetail = null;
            isLoadingNextEpisode = false;

            updateEpisode(new FinishCallBack() {
                @Override
                public void finish() {

                    // The HTTP callback may run off the main thread, so view work is posted.
                    handler.post(() -> {
                        try {
                            nextView.setTitle((episode_index + 1) + " - " + "قىسىم");

                            episodeAdapter.setSelectTitleIndex(episode_index);
                            episodeAdapter.notifyDataSetChanged();
                            // The cast item takes the episode name, id and URL, so casting follows
                            // the episode now playing. The other arguments are fixed literals.
                            RemoteItem remoteItem = new RemoteItem(filmEpisodeDetail.getData().getName()+"-قىسىم",filmEpisodeDetail.getData().getId(),"张杰",107362668,"00:00:00","1920x1080",filmEpisodeDetail.getData().getUrl());
                            ClingManager.getInstance().setRemoteItem(remoteItem);
                            playEpisode();
                        }catch (Exception e){
                            e.printStackTrace();
                            // Any failure while switching falls back to a full initEpisodes fetch
                            // for the already advanced index.
                            initEpisodes();
                        }
                    });
                }
            });
        } else {
            initEpisodes();
        }
    }


    /**
     * Builds the menu dialog on first use and reuses it afterward. Each listener checks the video
     * view for null before changing speed, mute, mirror or zoom. Any Throwable is printed and
     * swallowed.
     */
    protected void showMenuDialog() {
        try {
            if (mMenuDialog == null) {
                mMenuDialog = new PlayerMenuDialog(this);
                mMenuDialog.setOnMenuActionListener(new OnMenuActionListener() {
                    @Override
                    public void onSpeed(float speed) {
                        if (binding.videoView != null) {
                            binding.videoView.setSpeed(speed);
                        }
                    }

                    @Override
                    public void onMute(boolean isSilence) {
                        if (binding.videoView != null) {
                            binding.videoView.setSoundMute(isSilence);
                        }
                    }

                    @Override
                    public void onMirror(boolean isMirror) {
                        if (binding.videoView != null) {
                            binding.videoView.setMirror(isMirror);
                        }
                    }

                    @Override
                    public void onScale(int model) {

                    }

                    @Override
                    public void onZoom(int model) {
                        if (binding.videoView != null) {
                            binding.videoView.setZoomModel(model);
                        }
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
        getFilmDetail();
    }

    @Override
    public void initListeners() {
        binding.pageBackMask.setOnClickListener((view) -> {
            onBackPressed();
        });
        // qisimNumber is the tapped position in the adapter's list, used directly as the new
        // episode_index.
        episodeAdapter.setOnQisimItemClickListener((qisimNumber, view) -> {
            // Tapping the episode that is already playing does nothing. Any other tap restarts
            // from 0 at the chosen index, and the next episode is preloaded anew for it.
            if (episode_index == qisimNumber) return;
            binding.videoView.pause();
            episode_index = qisimNumber;
            current = 0;
            // Preloaded data belongs to the old index + 1, so it is dropped. Otherwise the next
            // completion could play the wrong episode.
            nextEpisodeDetail = null;
            isLoadingNextEpisode = false;
            if(episodeDialog != null) {
                episodeDialog.dismiss();
            }
            initEpisodes();
        });
        binding.loadMore.setOnClickListener((View v) -> {
            // Swaps in the full list. The button hides itself, so this runs once per screen.
            episodeAdapter.setShow(episode_list);
            binding.loadMore.setVisibility(View.GONE);
        });
        binding.buyVip.setOnClickListener((View v) -> {
            // The VIP screen gets the film source type and this film's id.
            Intent intent = new Intent(this, VipActivity.class);
            intent.putExtra("source_type", Constant.VIP_TO_FILM);
            intent.putExtra("source_id", id);
            startActivity(intent);
        });
        binding.episodeSelectBtn.setOnClickListener((View v) -> {
            if (episode_list != null && !episode_list.isEmpty()) {
                showEpisodeDialog();
            }
        });

        // Orders the current episode on the server with its id. A status of 200 fills a PayReq
        // from the response and sends it through MyApplication.iwxapi; any other status or a
        // network failure only dismisses the loading view. filmEpisodeDetail must already be
        // loaded.
        binding.buyEpisode.setOnClickListener((View v) -> {
            showLoading();
            HashMap params = new HashMap<>();
            params.put("id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "film-pay-unify", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String extra) throws IOException {
                    Log.e("pay_result:", result);
                    dismisLoading();
                    Gson gson = new Gson();
                    WehcatPay wehcatPay = gson.fromJson(result, WehcatPay.class);
                    if (wehcatPay.getStatus() == 200) {
                        PayReq payReq = new PayReq();
                        payReq.appId = wehcatPay.getData().getAppid();
                        payReq.partnerId = wehcatPay.getData().getPartnerid();
                        payReq.prepayId = wehcatPay.getData().getPrepayid();
                        payReq.nonceStr = wehcatPay.getData().getNoncestr();
                        // The WeChat PayReq keeps timeStamp as a String, so the number is
                        // converted.
                        payReq.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                        payReq.packageValue = wehcatPay.getData().getPackageX();
                        payReq.sign = wehcatPay.getData().getSign();
                        MyApplication.iwxapi.sendReq(payReq);
                    }
                }

                @Override
                public void failed(IOException e) {
                    dismisLoading();
                }
            });
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final ControlEvent event) {
    }

    /**
     * Casts the RemoteItem last set by initEpisodes or nextEpisode. The state is TRANSITIONING
     * during the request, then PLAYING with the cast callback set up on success, or STOPED on
     * error.
     */
    private void newPlayCastRemoteContent() {
        Log.e(TAG,"newpLlfds "+ClingManager.getInstance().getRemoteItem().getTitle());
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(ClingManager.getInstance().getRemoteItem(), new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
            }

            @Override
            public void onError(int code, String msg) {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
    }

    /**
     * Scrolls to the top and fetches show/<id>. On status 200 it fills both episode lists, takes
     * the server's episode_index and saved position, then starts initEpisodes and initComments.
     * Entries are appended to the lists without clearing them first.
     */
    private void getFilmDetail() {
        binding.scroll.setScrollY(0);
        showLoading();

        HttpClient.getInstance(this).get(Constant.FILM_HOST + "show/" + id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                dismisLoading();
                Log.e("FilmPlayerShow:", result);
                // Parsing and all view work run on the main thread through handler.
                handler.post(() -> {
                    Log.e(TAG,result);
                    Gson gson = new Gson();
                    filmDetail = gson.fromJson(result, FilmDetail.class);
                    if (filmDetail.getStatus() == 200) {
                        Log.e("score:", filmDetail.getData().getScore() + "");
                        episode_list.addAll(filmDetail.getData().getEpisodes());
                        episode_index = filmDetail.getData().getEpisode_index();
                        Log.e("episode_index_detail:", episode_index + "");
                        // The server index must be within episode_list. An out-of-range value
                        // throws inside this posted runnable, and nothing after it runs.
                        episode_id = episode_list.get(episode_index).getId();
                        // Saved position from the server, used as the seek target for the first
                        // episode played.
                        current = filmDetail.getData().getCurrent();
                        Log.e("CurrentFilmData:" , current+"");
                        Log.e(TAG ,episode_index+"");
                        Log.e(TAG ,episode_list.size()+"");
                        episode_list_temp.addAll(filmDetail.getData().getEpisodes());
                        initEpisodes();
                        initComments();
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
     * Shows loading, updates the title and grid selection, then fetches play/<episode_id>. On
     * success, on the main thread, it parses the data, shows the price, reports the position, sets
     * the cast item and plays. playEpisode does not wait for updateEpisode to finish here. A
     * failure only dismisses loading.
     */
    private void initEpisodes() {

        showLoading();
        // The title is index + 1 followed by a fixed suffix, so index 4 shows 5.
        nextView.setTitle((episode_index + 1) + " - " + "قىسىم");
        Log.e("Episodes", "Episode list size: " + episode_list.size());
        Log.e("Episodes", "Temp list size: " + episode_list_temp.size());
        // A single-episode film hides the inline grid.
        if (episode_list.size() == 1) {
            binding.recyclerviewFilmEpisode.setVisibility(View.GONE);
        } else {
            binding.recyclerviewFilmEpisode.setVisibility(View.VISIBLE);
        }
        episode_id = episode_list.get(episode_index).getId();

        episodeAdapter.setSelectTitleIndex(episode_index);
        episodeAdapter.notifyDataSetChanged();
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "play/" + episode_id, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                dismisLoading();
                Log.e("episode:", result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        filmEpisodeDetail = gson.fromJson(result, FilmEpisodeDetail.class);
                        // The price is shown with a ¥ suffix, so 3 becomes "3¥".
                        binding.buyEpisode.setPrice(filmEpisodeDetail.getData().getPrice() + "¥");
                        updateEpisode(new FinishCallBack() {
                            @Override
                            public void finish() {
                            }
                        });
                        RemoteItem remoteItem = new RemoteItem(filmEpisodeDetail.getData().getName()+"-قىسىم",filmEpisodeDetail.getData().getId(),"张杰",107362668,"00:00:00","1920x1080",filmEpisodeDetail.getData().getUrl());
                        ClingManager.getInstance().setRemoteItem(remoteItem);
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
     * Does nothing until filmEpisodeDetail and its data exist. The URL goes to the media player
     * with headers and to the view, then prepareAsync starts loading. Any exception is only
     * printed.
     */
    private void playEpisode(){

        if (filmEpisodeDetail != null) {
            if (filmEpisodeDetail.getData() != null) {
                try {
                    // A gate met on an earlier episode hid the video behind the payment box.
                    binding.paymentBox.setVisibility(View.GONE);
                    binding.videoView.setVisibility(View.VISIBLE);
                    binding.videoView.onReset();
                    binding.videoView.getMediaPlayer().setDataSource(filmEpisodeDetail.getData().getUrl(), headers);
                    binding.videoView.setDataSource(filmEpisodeDetail.getData().getUrl());
                    binding.videoView.prepareAsync();
                    // A saved position such as 95000 resumes 95 seconds in. After nextEpisode or
                    // an episode tap, current is 0, so the episode starts from the beginning.
                    if(current > 0){
                        binding.videoView.seekTo(current);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }
    /**
     * Free films are never gated. For an episode that is not yet viewable, need_payment == 1 or
     * need_vip == 1 stops playback, hides the video and shows the matching button and text. The
     * position is saved into current, so a later reload resumes there. If both flags are 1, the
     * payment block runs.
     */
    private void changePayOrVip(int minute,long second,long unit_min) {
          if(filmDetail.getData().isFree() == true){ return; }
          // Only the flags are tested, not the position. A gated episode therefore stops on the
          // first progress tick after start, about 300 ms in.
          if(filmEpisodeDetail.getData().getNeed_payment() == 1 && filmEpisodeDetail.getData().isView() == false){
              current = second;
              binding.paymentBox.setVisibility(View.VISIBLE);
              // Full screen is left only when the controller is in landscape.
              if(!mController.isOrientationPortrait()){
                  binding.videoView.quitFullScreen();
              }

              binding.videoView.onStop();
              binding.videoView.setVisibility(View.GONE);
              // This branch shows buyEpisode but leaves buyVip as it was. The VIP branch below
              // also hides buyEpisode.
              binding.buyEpisode.setVisibility(View.VISIBLE);
              binding.showAdver.setVisibility(View.GONE);
              binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_payment());
          } else if(filmEpisodeDetail.getData().getNeed_vip() == 1 && filmEpisodeDetail.getData().isView() == false){
            current = second;
            binding.paymentBox.setVisibility(View.VISIBLE);
            if(!mController.isOrientationPortrait()){
                binding.videoView.quitFullScreen();
            }
            binding.videoView.onStop();
            binding.videoView.setVisibility(View.GONE);
            binding.buyVip.setVisibility(View.VISIBLE);
            binding.buyEpisode.setVisibility(View.GONE);
            binding.showAdver.setVisibility(View.GONE);
            binding.filmMaskText.setText(filmDetail.getData().getText().getEpisode_vip());
        }
    }

    /**
     * Posts index, current and episode_id to update-episode. The callback runs on success and on
     * failure, so nextEpisode continues either way. If building the params throws, for example
     * when filmEpisodeDetail is null, the exception is swallowed and the callback never runs.
     */
    private void updateEpisode(FinishCallBack callBack) {
        Log.e("savecurrent:", current + "");
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("index", episode_index);
            params.put("current", current);
            params.put("episode_id", filmEpisodeDetail.getData().getId());
            HttpClient.getInstance(this).post(Constant.FILM_HOST + "update-episode", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String extra) throws IOException {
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

    public void initComments() {
    }

    /**
     * Reloads the episode at episode_index, refetching its play data.
     */
    private void changeVideoView() {
        initEpisodes();
    }


    @Override
    public void processClick(View view) {
    }

    /**
     * Type 1828 shows the video again, hides the payment box and refetches the current episode, so
     * the gate flags are read anew. Playback resumes at the position the gate saved in current.
     */
    @Subscribe
    public void onEventMainThread(EventBean event) {
        if (event.getType() == 1828) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.paymentBox.setVisibility(View.GONE);
            changeVideoView();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player with the activity; onResume resumes it.
        binding.videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Reports the final position, unregisters from EventBus, stops and destroys the player,
        // and clears the preload state. Exceptions from the player are ignored.
        super.onDestroy();
        updateEpisode(new FinishCallBack() {
            @Override
            public void finish() {

            }
        });

        EventBus.getDefault().unregister(this);
        try {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
            binding.videoView.onDestroy();
        }catch (Exception e){

        }
        nextEpisodeDetail = null;
        isLoadingNextEpisode = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        is_vip = MyApplication.getInstance().isVip();
        // Registration happens on every resume, so the isRegistered check keeps EventBus from
        // throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.videoView.onResume();
    }

    /**
     * 处理配置切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key goes to onBackPressed. Repeats fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The position is reported on every back press, even when the player uses the press
        // itself.
        updateEpisode(new FinishCallBack() {
            @Override
            public void finish() {

            }
        });
        // The player handles back itself (e.g. leaving full screen) when it returns false.
        if (binding.videoView.isBackPressed()) {
            super.onBackPressed();
        }
    }

    //停止投屏
    private void stopCast() {
        // State becomes STOPED only on success. An error leaves the cast state unchanged.
        ControlManager.getInstance().stopCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Builds the bottom sheet once and reuses it. It shares episodeAdapter with the inline grid,
     * so selection and the loaded list match in both.
     */
    private void showEpisodeDialog() {
        if (episodeDialog == null) {
            episodeDialog = new BottomSheetDialog(this);
            View dialogView = getLayoutInflater().inflate(R.layout.episode_bottom_sheet, null);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview_film_episode);

            // Set layout manager for the RecyclerView
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.setAdapter(episodeAdapter);

            episodeDialog.setContentView(dialogView);


            episodeDialog.setOnShowListener(dialog -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    // Peeks at half the screen height, so a 2400 px tall screen shows 1200 px when
                    // collapsed.
                    behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    behavior.setHideable(true);

                    bottomSheet.setOnClickListener(v -> {
                        // Collapse the sheet when it is tapped while expanded
                        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                }
            });

        }

        episodeDialog.show();
    }

    private void resolveNormalVideoUI() {
    }

}
