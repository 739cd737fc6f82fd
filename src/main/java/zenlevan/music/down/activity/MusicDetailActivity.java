/*
 * Runs the now-playing screen for tracks played by MusicService. initViews starts and binds the
 * service, registers a receiver for the service's MAIN_UPDATE_UI broadcasts and wires the
 * controls. Once bound, the MyBinder supplies duration, title, cover and play state, and
 * mMusicHandler re-posts itself every second to move the seekbar. Play, next and previous go back
 * to the service as broadcasts carrying an action code, while seeking, like, download and share
 * read track data straight from the binder. musicControl stays null until onServiceConnected, so
 * the ticker, receiver and click paths that read it expect the connection to have arrived first.
 */
package zenlevan.music.down.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.DbUtil;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.LikeBean;
import zenlevan.music.down.bean.MessageWrap;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.Source;
import zenlevan.music.down.db.Download;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.player.PlayerManager;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;
import zenlevan.music.down.view.DownloadDialog;
import zenlevan.music.down.view.ShareDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

public class MusicDetailActivity extends BaseActivity {
    private static final String TAG = "MusicDetailActivity";


    /**
     * Replaced in initViews by the application's shared track list; updateProgress indexes it with
     * the position sent in the service's MUSIC_DURATION broadcast.
     */
    private List<Music> mMusicDatas = new ArrayList<>();
    private LinearLayout iv_download, iv_share;
    private ImageView cover;
    private LinearLayout iv_like;
    private ImageView mIvNext;
    private ImageView player_back;
    private TextView mTvTitle;
    private TextView mTvSubTitle, mTvTotalMusicDuration;
    private UyTextView music_title;
    private ImageView mIvLast;
    private ImageView mIvPlayOrPause;
    private SeekBar mSeekBar;
    private TextView mTvMusicDuration;

    private MyConnection conn;
    private MyReceiver myReceiver;
    /**
     * The only message code used with mMusicHandler; starting and stopping the ticker both add and
     * remove messages by this code.
     */
    private static final int UPDATE_UI = 0x00;
    /**
     * Null until onServiceConnected stores the binder; onServiceDisconnected leaves it as it is.
     */
    private MusicService.MyBinder musicControl;
    //记录进度条的当前时间
    private int currentTime;
    private Intent serviceIntent;
    /**
     * Read from the launch extras; when true, initViews hides both the share and the like buttons.
     */
    private boolean salon = false;

    /**
     * Milliseconds followed by the type, for example a timestamp then "music", giving each share
     * request its own transaction string unless two calls fall in the same millisecond.
     */
    private static String buildTransaction(String type) {
        return System.currentTimeMillis() + type;
    }



    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity, the
     * main thread. Each message reads the position from the binder, refreshes the time and
     * seekbar, then schedules the next message, forming a one-second loop that runs until
     * stopUpdateSeekBarProgree removes the pending message.
     */
    private Handler mMusicHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //记录当前播放进度
            currentTime = musicControl.getCurrenPostion();
            //更新进度条上的时间
            mTvMusicDuration.setText(duration2Time(currentTime));
            //更新seekbar进度
            mSeekBar.setProgress(currentTime);
            //每1s更新下ui
            startUpdateSeekBarProgress();
        }
    };

    @Override
    public void initDatas() {
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_music_detail);

        // The placeholder view is given the status bar's height so that, once the status bar is
        // made translucent below, the content starts under the bar instead of behind it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        LinearLayout linearLayout = findViewById(R.id.st_height);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

        layoutParams.height = statusBarHeight;
        linearLayout.setLayoutParams(layoutParams);
        showNotif();

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Paired with the log at the end of initViews, which prints the elapsed milliseconds.
        Date start = new Date();
        mMusicDatas = MyApplication.getInstance().getListMusic();
        serviceIntent = new Intent(this, MusicService.class);
        Bundle bundle = getIntent().getExtras();
        // The launch extras are forwarded whole to the service. They are required: bundle is
        // dereferenced on the next line and again below.
        serviceIntent.putExtras(bundle);
        salon = bundle.getBoolean("salon");
        conn = new MyConnection();
        // Starting the service before binding keeps it alive after onDestroy unbinds, since a
        // started service runs until it is stopped.
        startService(serviceIntent);
        bindService(serviceIntent, conn, BIND_AUTO_CREATE);
        if (PlayerManager.getInstance().getAlbum() != null) {
            PlayerManager.getInstance().clear();
        }


        //服务里发送的广播
        myReceiver = new MyReceiver(new Handler());
        //注册广播
        IntentFilter filter = new IntentFilter();
        //为IntentFilter添加指定的action
        filter.addAction(MusicService.MAIN_UPDATE_UI);
        //动态注册一个带有过滤器的内部广播接收器
        registerReceiver(myReceiver, filter);

        // Views are looked up after the receiver is registered. Broadcasts are delivered on the
        // main thread and re-posted to it, so none runs before initViews returns and these fields
        // are set.
        mIvNext = findViewById(R.id.ivNext);
        music_title = findViewById(R.id.music_play_title);
        mIvLast = findViewById(R.id.ivLast);
        player_back = findViewById(R.id.player_back);
        mIvPlayOrPause = findViewById(R.id.ivPlayOrPause);
        mTvMusicDuration = findViewById(R.id.tvCurrentTime);
        mTvTotalMusicDuration = findViewById(R.id.tvTotalTime);
        iv_like = findViewById(R.id.iv_like);
        mSeekBar = findViewById(R.id.musicSeekBar);
        cover = findViewById(R.id.iv_cover);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        iv_download = findViewById(R.id.iv_download);
        iv_share = findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        iv_download.setOnClickListener(this);

        mIvLast.setOnClickListener(this);
        mIvNext.setOnClickListener(this);
        mIvPlayOrPause.setOnClickListener(this);
        iv_like.setOnClickListener(this);
        player_back.setOnClickListener(view ->
        {
            finish();
        });
        int position = bundle.getInt("position");
        // Defaults to true, so the share button shows unless the caller passes false; salon then
        // hides it regardless.
        boolean isShare = bundle.getBoolean("isShare", true);

        iv_share.setVisibility(isShare ? View.VISIBLE : View.GONE);
        if (salon) {
            iv_share.setVisibility(View.GONE);
            iv_like.setVisibility(View.GONE);
        }
        long end = new Date().getTime();
        Log.i(TAG, (end - start.getTime()) + "");
    }


    //更新进度条ui
    private void updateProgress(int trackIndex) {
        //获取歌曲总时长并在初始化进度条的总长度
        int duration = musicControl.getDuration();
        // The max is in milliseconds, the same unit as getCurrenPostion, so the ticker's progress
        // values line up with it.
        mSeekBar.setMax(duration);
        Log.i(TAG, duration2Time(duration));
        mTvTotalMusicDuration.setText(duration2Time(duration));

        startUpdateSeekBarProgress();
        // The broadcast's text extra is used as an index into mMusicDatas. It defaults to -1 when
        // absent, so a MUSIC_DURATION broadcast must always send a valid index.
        musicInfoChange(mMusicDatas.get(trackIndex).getName(),
                mMusicDatas.get(trackIndex).getSinger());
    }

    //停止更新进度条的进度
    private void stopUpdateSeekBarProgree() {
        mMusicHandler.removeMessages(UPDATE_UI);
    }

    //开始更新进度条的进度
    private void startUpdateSeekBarProgress() {
        // Removing before sending keeps at most one UPDATE_UI pending, so calls from the
        // connection, the receiver and the ticker itself never stack into several loops.
        stopUpdateSeekBarProgree();
        mMusicHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
    }


    /**
     * Shows only the text before the first underscore, so "Song_Extra" becomes "Song"; a name with
     * no underscore is shown whole. The cover comes from the binder, not from a parameter, and is
     * drawn with 15-pixel rounded corners.
     */
    public void musicInfoChange(String name, String artist) {
        Log.i("musicInfoChange", name);
        Log.i("musicInfoChangePosition", musicControl.getPayment() + "");
        String[] trackName = name.split("_");
        mTvTitle.setText(trackName[0]);
        music_title.setText(trackName[0]);
        mTvSubTitle.setText(artist);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        Glide.with(this).load(musicControl.getCover()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(cover);
    }

    //更新播放按钮图标
    public void updatePlayText() {
        // Reads the service's static player. A null player counts as not playing, so the play icon
        // is shown.
        if (null != MusicService.mlastPlayer && MusicService.mlastPlayer.isPlaying()) {
            mIvPlayOrPause.setImageResource(R.drawable.ic_pause_new);
        } else {
            mIvPlayOrPause.setImageResource(R.drawable.ic_play_new);
        }
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {
    }

    //毫秒值转换为分钟值
    private String duration2Time(int duration) {
        // Integer division drops the milliseconds: 125900 gives 125 s, that is 2 min 5 s, shown as
        // "02:05". Minutes are not folded into hours, so 3725000 gives "62:05".
        int time = duration / 1000;
        int minute = time / 60;
        int second = time % 60;
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(minute < 10 ? "0" + minute : minute + "")
                .append(":").append(second < 10 ? "0" + second : second + "").toString();
    }

    /**
     * Receives the service's UI broadcasts and re-posts the handling to the handler passed in,
     * created on the main thread in initViews, where the views may be touched.
     */
    public class MyReceiver extends BroadcastReceiver {
        //创建Handler对象
        private final Handler handler;

        //在构造函数中接收handler
        public MyReceiver(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            //在handler所在线程执行run方法里面的代码
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Both extras default to -1. An action of -1 or any unknown code reaches the
                    // default branch and changes nothing.
                    int btnAction = intent.getIntExtra(MusicService.KEY_MAIN_ACTIVITY_UI_BTN, -1);
                    int position = intent.getIntExtra(MusicService.KEY_MAIN_ACTIVITY_UI_TEXT, -1);
                    Log.i("musicInfoChange", "1  " + btnAction);

                    Log.i(TAG, "MyReceiver->aciton:" + btnAction);
                    switch (btnAction) {
                        case MusicService.MUSIC_DURATION:
                            updateProgress(position);
                            break;
                        case MusicService.MUSIC_PERCENT:
                            // Scales the buffered percent to the seekbar's millisecond range: max
                            // 200000 with 40 percent gives 80000. Multiplying first keeps the
                            // precision that dividing the percent by 100 first would lose to
                            // integer truncation.
                            int secondaryProgress = mSeekBar.getMax() * musicControl.getPercent() / 100;
                            mSeekBar.setSecondaryProgress(secondaryProgress);
                            break;
                        case MusicService.VAL_UPDATE_UI_PLAY:
                            // The play and pause broadcasts both set the icon and start or stop
                            // the one-second ticker, so the time display only advances while
                            // playing.
                            mIvPlayOrPause.setImageResource(R.drawable.ic_pause_new);
                            startUpdateSeekBarProgress();
                            break;
                        case MusicService.VAL_UPDATE_UI_PAUSE:
                            mIvPlayOrPause.setImageResource(R.drawable.ic_play_new);
                            stopUpdateSeekBarProgree();
                            break;
                        case MusicService.CLOSE_SERVER:
                            finish();
                            break;

                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * On connection the binder is stored and the screen is filled from the current track, which
     * also covers opening the screen while a track is already playing. The seek listener is
     * attached only here, so seekTo always has a binder.
     */
    private class MyConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.i(TAG, "::MyConnection::onServiceConnected");
            musicControl = (MusicService.MyBinder) service;
            updatePlayText();
            int duration = musicControl.getDuration();
            mSeekBar.setMax(duration);
            mTvTotalMusicDuration.setText(duration2Time(duration));

            startUpdateSeekBarProgress();
            musicInfoChange(musicControl.getName(), musicControl.getSinger());
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks once, when the touch is released, rather than on every progress change
                    // during a drag.
                    musicControl.seekTo(seekBar.getProgress());
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i(TAG, "::MyConnection::onServiceDisconnected");
        }
    }

    //音乐播放
    private void play() {
        // The broadcast is delivered asynchronously, so the icon set here reflects the player
        // state at this moment; the service's play or pause broadcast sets it again.
        optMusic(MusicService.ACTION_PLAY_PAUSE);
        updatePlayText();
    }

    //播放操作
    private void optMusic(int action) {
        //开始自定义广播
        Intent intentBroadcast = new Intent(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.KEY_USR_ACTION, action);
        intentBroadcast.putExtras(bundle);
        //发送动态注册的自定义广播
        sendBroadcast(intentBroadcast);
    }


    //下一首
    private void next() {
        optMusic(MusicService.ACTION_NEXT);
        // The ticker is stopped so it cannot overwrite the zeroed display with the old track's
        // position. The new length arrives with the service's MUSIC_DURATION broadcast.
        stopUpdateSeekBarProgree();
        mSeekBar.setSecondaryProgress(0);
        mSeekBar.setProgress(0);
        mTvMusicDuration.setText(duration2Time(0));
        mSeekBar.setProgress(0);
        updatePlayText();
    }

    //上一首
    private void last() {
        // Same steps as next, with the previous-track action; the ticker is stopped for the same
        // reason.
        optMusic(MusicService.ACTION_PRE);
        stopUpdateSeekBarProgree();
        mSeekBar.setSecondaryProgress(0);
        mSeekBar.setProgress(0);
        mTvMusicDuration.setText(duration2Time(0));
        mSeekBar.setProgress(0);
        updatePlayText();

    }


    /**
     * Type 1 gives audio with ".mp3", type 4 video with ".mp4"; any other type stays audio with an
     * empty extension. A null source does nothing. When the dialog closes, a "downloaded" event is
     * posted and the local path is looked up again.
     */
    private void download(Source source) {
        if (source != null) {
            String type = "audio";
            String ext = "";
            switch (source.getType()) {
                case 1:
                    ext = ".mp3";
                    break;
                case 4:
                    type = "video";
                    ext = ".mp4";
                    break;
            }
            DownloadDialog downloadDialog = new DownloadDialog(this, source, type, ext);
            downloadDialog.setOnDismissListener(dialogInterface -> {
                EventBus.getDefault().post(MessageWrap.getInstance("downloaded"));
                checkDownloadState(source);
            });
            downloadDialog.show();
        }
    }

    /**
     * Looks the source up by name. When a record exists, its path is copied into the source and
     * true is returned; a database error is printed and treated as not downloaded.
     */
    private boolean isDownloadedSource(Source source) {
        try {
            Download download = DbUtil.getInstance().getSourceByName(source.getName());
            if (download != null) {
                source.setLocalPath(download.getPath());
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void checkDownloadState(Source source) {
        // The result is ignored; the call is kept for setting the local path on the source.
        isDownloadedSource(source);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity, comparing the clicked view with each stored field.
        if (v == iv_like) {


            // Liking needs a logged-in user; otherwise the login dialog is shown.
            if (MyApplication.getInstance().isLogin()) {

                like();


            } else {
                showLoginDialog();
            }
        } else if (v == mIvPlayOrPause) {
            play();
        } else if (v == mIvNext) {
            next();
        } else if (v == mIvLast) {
            last();
        } else if (v == iv_download) {
            Log.i(TAG, "musicUrl:" + musicControl.getUrl());
            // Storage write permission is needed. Without it the permission is requested with code
            // 200 and nothing is downloaded on this click.
            if (chek_permission()) {
                // Download proceeds when any of the three conditions holds; otherwise ActivityTask
                // is opened.
                if (MyApplication.getInstance().has_down() || !MyApplication.down_per || MyApplication.getInstance().isVip()) {
                    // Built from the binder's current track; type 1 takes the audio ".mp3" path in
                    // download.
                    Source source = new Source();
                    source.setType(1);
                    source.setUrl(musicControl.getUrl());
                    source.setName(musicControl.getName());
                    download(source);
                } else {
                    Log.e("task", "show");
                    startActivity(new Intent(this, ActivityTask.class));
                }
            } else {
                // The permission array was filled by the chek_permission call just above, so it is
                // set here.
                ActivityCompat.requestPermissions(this, permission, 200);
            }
        } else if (v == iv_share) {
            ShareDialog shareDialog = new ShareDialog(MusicDetailActivity.this);
            shareDialog.show();
            shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                @Override
                public void OnClick(View view, int type) {
                    Log.e("start", "share");
                    Log.e("url", musicControl.getUrl());

                    // The same track URL fills all four URL fields of the message.
                    WXMusicObject music = new WXMusicObject();
                    music.musicLowBandUrl = musicControl.getUrl();
                    music.musicUrl = musicControl.getUrl();
                    music.musicLowBandDataUrl = musicControl.getUrl();
                    music.musicDataUrl = musicControl.getUrl();
                    music.songAlbumUrl = musicControl.getCover();

                    final WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = music;
                    // Uses the same first underscore segment as the on-screen title.
                    msg.title = musicControl.getName().split("_")[0];

                    msg.description = MyApplication.text.getMusic_description();


                    // An empty cover loads the bundled placeholder, and a failed cover load falls
                    // back to the same placeholder. The share request is sent only from
                    // onResourceReady, so if both loads fail nothing is sent and the dialog stays
                    // open.
                    Glide.with(MusicDetailActivity.this)
                            .asBitmap()
                            .load(StringUtils.isNull(musicControl.getCover()) ? "file:///android_asset/nopic.jpg"
                                    : musicControl.getCover())
                            .error(Glide.with(MusicDetailActivity.this).asBitmap().load("file:///android_asset/nopic.jpg"))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    msg.setThumbImage(resource);

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("music");
                                    req.message = msg;
                                    // Dialog type 1 shares to a chat session; any other type
                                    // shares to the timeline.
                                    req.scene = type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                    MyApplication.iwxapi.sendReq(req);

                                    shareDialog.dismiss();


                                }
                            });


                }
            });
        }
    }

    /**
     * Posts the track id to the host's "like" endpoint. Both callbacks route through
     * mMusicHandler.post, so parsing and toasts run on the main thread. A like value of 1 shows
     * the liked message; any other value shows the not-liked one.
     */
    private void like() {
        Log.e("music_id: ", musicControl.getId());
        Map<String, String> params = new HashMap<>();
        params.put("id", musicControl.getId());
        HttpClient.getInstance(this).post(
                Constant.HOST + "like", params,
                new HttpClient.MyCallback() {
                    @Override
                    public void success(final String result, String url) throws IOException {
                        mMusicHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                LikeBean likeBean = gson.fromJson(result, LikeBean.class);
                                if (likeBean.getData().getLike() == 1) {
                                    Log.e("run", "ok");
                                    UyToast.showToast(getApplicationContext(), getResources().getString(R.string.like));
                                } else {
                                    Log.e("run", "no");
                                    UyToast.showToast(getApplicationContext(), getResources().getString(R.string.no_like));
                                }
                            }
                        });

                    }

                    @Override
                    public void failed(IOException e) {
                        mMusicHandler.post(() -> UyToast.showToast(getApplicationContext(), e.getMessage()));
                    }
                });
    }


    public static boolean isDestroy(Activity activity) {
        // Null, finishing or destroyed all count as destroyed; isDestroyed exists only from API
        // 17, hence the version check.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * A BitmapDrawable with a bitmap returns that bitmap itself. A nine-patch is drawn at its
     * intrinsic size into a new bitmap, ARGB_8888 unless opaque, then RGB_565. Any other drawable
     * gives null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        if (drawable instanceof NinePatchDrawable) {
            Bitmap bitmap1 = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                    : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap1);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap1;
        } else {
            return bitmap;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the bind and register from initViews. Removing the pending UPDATE_UI stops the
        // ticker from touching views after destroy; the started service keeps running.
        unbindService(conn);
        //注销广播
        unregisterReceiver(myReceiver);
        mMusicHandler.removeMessages(UPDATE_UI);
        super.onDestroy();
    }

    /**
     * Filled by chek_permission; onClick reads it only after calling that method.
     */
    private String[] permission;

    public boolean chek_permission() {
        permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return (ActivityCompat.checkSelfPermission(this,
                permission[0]) == PackageManager.PERMISSION_GRANTED);

    }


}
