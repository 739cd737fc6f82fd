/*
 * Plays tracks from the application's shared Music list in a background service, with a
 * notification of prev, play, next and close buttons and broadcasts of playback state.
 * onStartCommand, the receiver or MyBinder picks an index; prepare() builds a new MediaPlayer,
 * releases the previous one and prepares it asynchronously, and onPrepared starts playback, posts
 * state and sets auto-advance on completion. The static mlastPlayer and mPosition hold the last
 * player and its index across service instances, while position is this instance's target index,
 * copied into mPosition by prepare(). postState always refreshes the notification, so
 * initNotificationBar must run before postState or updateNotification.
 */
package zenlevan.music.down.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import zenlevan.music.down.R;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.utils.StringUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * Summary : 后台 Service
 * <br/>
 * 1、点击Item时重新播放
 * <br/>
 * 2、点击暂停播放/继续播放
 * <br/>
 * 3、播放上一首、下一首
 *
 */
public class MusicService extends Service implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

    /**
     * Created once in getLock and dropped by releaseLock; reference counted and acquired with a
     * timeout.
     */
    private PowerManager.WakeLock mWakeLock;// 电源管理服务
    /**
     * Source of the track last given to prepare(): getPath() when StringUtils.isNull says it is
     * set, otherwise getUrl(); onStartCommand compares against it to decide whether to prepare
     * again.
     */
    private String path = "";
    private String mPath = "";
    private String TAG = "MusicServiceLog";
    /**
     * duration is refreshed by handler message 1 and percent by onBufferingUpdate; seekTo combines
     * the two.
     */
    private int duration, currentTime, percent;
    private List<Music> listMusic;       //播放列表
    /**
     * Static so it outlives a service instance; prepare() stops and releases it before replacing
     * it.
     */
    public static MediaPlayer mlastPlayer;  //最后创建的播放器
    /**
     * Index of the track loaded into mlastPlayer; onStartCommand compares it with the requested
     * index to decide whether the player can be reused.
     */
    public static int mPosition;            //文件的位置
    private Music music;
    public static String MAIN_UPDATE_UI = "main_activity_update_ui";    //更新 UI广播信息，点播放按钮是接收
    public static String KEY_MAIN_ACTIVITY_UI_BTN = "main_activity_ui_btn_key";  //更改UI上播放按钮状态的 KEY
    public static String KEY_MAIN_ACTIVITY_UI_TEXT = "main_activity_ui_text_key";    //更改UI上播放文件的 KEY
    public static String KEY_USR_ACTION = "key_usr_action";     //操作 KEY
    /**
     * Values for KEY_MAIN_ACTIVITY_UI_BTN; that extra also carries MUSIC_DURATION, MUSIC_PERCENT
     * and CLOSE_SERVER.
     */
    public static final int VAL_UPDATE_UI_PLAY = 1;         //更改UI 播放or停止 的 VALUE
    public static final int VAL_UPDATE_UI_PAUSE = 2;         //更改UI 播放or停止 的 VALUE

    /**
     * ACTION_PRE to ACTION_CLOSE are the KEY_USR_ACTION values the receiver handles; 4 to 7 go
     * only into outgoing UI broadcasts.
     */
    public static final int ACTION_PRE = 0;     //播放 前一首
    public static final int ACTION_PLAY_PAUSE = 1;     // 播放 or Pause
    public static final int ACTION_NEXT = 2;                //下一曲
    public static final int ACTION_CLOSE = 3;               //关闭状态栏 就不弹了
    public static final int MUSIC_CURRENT = 4;
    public static final int MUSIC_DURATION = 5;
    public static final int MUSIC_PERCENT = 6;
    public static final int CLOSE_SERVER = 7;               //关闭状态栏 就不弹了
    private NotificationManager manager;
    private Notification notification;
    private RemoteViews remoteView;
    private NotificationCompat.Builder mBuilder;
    private Context context;
    /**
     * Index this instance plays or is about to play; next() and completion move it with
     * wrap-around.
     */
    private int position;   //文件位置
    public static String ACTION = "to_service";
    private String notificationChannelID = "1";
    /**
     * One id for notify, startForeground and cancel, so all three address the same notification.
     */
    private int notifyId = 1;   //通知栏 id ， 有序关闭
    /**
     * After prepare() this is the same object as mlastPlayer; play() and MyBinder act on it.
     */
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, but all of them act on this service's shared fields.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application context kept for broadcasts, Glide loads and Toasts made from callbacks.
        context = getApplicationContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        // Registered here and unregistered in onDestroy, keeping the pair balanced.
        registerReceiver(receiver, intentFilter);
        getLock(context);
    }

    // 申请 WakeLock，白天时间较长，夜间较短
    private synchronized void getLock(Context context) {
        // Only the first call creates and acquires; later calls just log, until releaseLock clears
        // the field.
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, MusicService.class.getName());
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int hour = c.get(Calendar.HOUR_OF_DAY);
            // At 23:30 or 06:15 the hour is 23 or 6, so the lock is held 5000 ms; at 14:00 it is
            // held 300000 ms, five minutes, after which the timed acquire lets it go.
            if (hour >= 23 || hour <= 6) {
                mWakeLock.acquire(5000);
            } else {
                mWakeLock.acquire(300000);
            }
        }
        Log.v(TAG, "get lock");
    }

    private synchronized void releaseLock() {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
                Log.v(TAG, "release lock");
            }
            // Cleared so a later getLock builds and acquires a fresh lock.
            mWakeLock = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-read on each start so the service sees the list as it is now.
        listMusic = MyApplication.getInstance().getListMusic();
        Log.i("MusicService", "onStartCommant");
        if (intent != null) {
            initNotificationBar();
            // A missing "position" key reads as 0.
            position = intent.getExtras().getInt("position");    //目标文件地址
            Log.e(TAG, "" + position + " | " + mPosition);
            // An empty list or an out-of-range index prepares nothing, though the notification was
            // already set up from mPosition.
            if (listMusic.size() <= 0 || position > (listMusic.size() - 1)) {
                //如果 路径数组为0或者 传过来的值不对
                return Service.START_STICKY;
            } else if (mlastPlayer == null || mPosition != position) {
                //如果 最后一个播放器为空 或者 列表文本不一致
                prepare();
            } else {
                //如果最后一个播放器不为空
                player = mlastPlayer;
            }
            // path holds getPath() when that is set, otherwise getUrl(), as prepare() sets it. A
            // reused player whose track differs from the one at this position is prepared again.
            Music target = listMusic.get(position);
            if (!path.equals(StringUtils.isNull(target.getPath()) ? target.getUrl() : target.getPath())) {  //判断当前地址跟之前保存的地址不一致
                prepare();
            }
        }
        return Service.START_STICKY;
    }

    private void postState(Context context, int what, int val) {
        // what goes under the button key and val, the track index, under the text key; onPrepared
        // sends VAL_UPDATE_UI_PLAY with position.
        Intent intent = new Intent(MAIN_UPDATE_UI);
        intent.putExtra(KEY_MAIN_ACTIVITY_UI_BTN, what);
        intent.putExtra(KEY_MAIN_ACTIVITY_UI_TEXT, val);
        Log.i(TAG, "postState: " + what + " song id " + val);
        // Runs before the broadcast, so the notification icon matches the player's isPlaying at
        // this moment.
        updateNotification();
        context.sendBroadcast(intent);
    }

    /**
     * 初始化通知栏并在通知栏弹出
     */
    private void initNotificationBar() {
        // Uses mPosition, the last prepared index, so the notification names the previously loaded
        // track until prepare() and a later updateNotification change it.
        if (listMusic.size() > 0 && mPosition <= (listMusic.size() - 1)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is created again with the same id on every call.
                NotificationChannel mChannel = new NotificationChannel(notificationChannelID, "音乐控制", NotificationManager.IMPORTANCE_MIN);
                // Configure the notification channel.
                mChannel.setDescription("在通知栏控制音乐");
                //设置通知出现时指示灯
                mChannel.setLightColor(Color.RED);
                mChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
                mNotifyMgr.createNotificationChannel(mChannel);
            }
            mBuilder = new NotificationCompat.Builder(this, notificationChannelID);
            remoteView = new RemoteViews(this.getPackageName(), R.layout.notification);//获得一个RemoteViews对象，绑定布局。
            //设置RemoteView上控件的相应函数
            Music music = listMusic.get(mPosition);
            Log.i(TAG, "updateNotification title = " + music.getName());
            remoteView.setTextViewText(R.id.tv_music_name, music.getName());//1.绑定控件id，2.设置text。
            remoteView.setOnClickPendingIntent(R.id.iv_play, getPendingIntent(this, R.id.iv_play));
            remoteView.setOnClickPendingIntent(R.id.iv_prev, getPendingIntent(this, R.id.iv_prev));
            remoteView.setOnClickPendingIntent(R.id.iv_next, getPendingIntent(this, R.id.iv_next));
            remoteView.setOnClickPendingIntent(R.id.iv_close, getPendingIntent(this, R.id.iv_close));
            // Stop icon while the last player is playing, play icon otherwise.
            if (mlastPlayer != null && mlastPlayer.isPlaying()) {
                remoteView.setImageViewResource(R.id.iv_play, R.drawable.ic_stop_notif);
            } else {
                remoteView.setImageViewResource(R.id.iv_play, R.drawable.ic_play_notif);
            }
            mBuilder.setContent(remoteView).
                    setWhen(System.currentTimeMillis()).
                    setOngoing(false).
                    setDefaults(Notification.DEFAULT_LIGHTS)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
            notification = mBuilder.build();//构建生成最终的消息对象。
            // Plain assignment leaves FLAG_NO_CLEAR as the only flag, replacing whatever the
            // builder set.
            notification.priority = Notification.PRIORITY_MAX;
            notification.flags = Notification.FLAG_NO_CLEAR;
            notification.priority = Notification.PRIORITY_MAX;
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The cover loads asynchronously; the callback only changes the shared remoteView, so
            // the picture appears at the next notify.
            Glide.with(context).load(music.getCover()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    remoteView.setImageViewBitmap(R.id.iv_music_logo, drawableToBitmap(resource));
                }
            });
            manager.notify(notifyId, notification);// 发送该通知
            // The same id and notification keep the service in the foreground while the
            // notification is shown.
            startForeground(notifyId, notification);
            updateNotification();
        }

    }

    public Bitmap drawableToBitmap(Drawable drawable){
        // Intrinsic size sets the bitmap size; an opaque 300x300 drawable takes RGB_565 at 2 bytes
        // per pixel, 180000 bytes, versus 360000 bytes with ARGB_8888.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Reuses remoteView and notification from initNotificationBar and re-reads the track at
     * mPosition.
     */
    private void updateNotification() {
        Music music = listMusic.get(mPosition);
        Log.i(TAG, "updateNotification title = " + music.getName());
        remoteView.setTextViewText(R.id.tv_music_name, music.getName());
        if (mlastPlayer != null && mlastPlayer.isPlaying()) {
            remoteView.setImageViewResource(R.id.iv_play, R.drawable.ic_stop_notif);
        } else {
            remoteView.setImageViewResource(R.id.iv_play, R.drawable.ic_play_notif);
        }
        // Reassigned so notify posts the updated RemoteViews.
        notification.contentView = remoteView;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Glide.with(context).load(music.getCover()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                remoteView.setImageViewBitmap(R.id.iv_music_logo, drawableToBitmap(resource));
            }
        });

        manager.notify(notifyId, notification);// 发送该通知
    }

    private PendingIntent getPendingIntent(Context context, int id) {
        Intent intent = new Intent();
        intent.setClass(context, JalMusicWidget.class);
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        // The view id as data makes the four intents differ for PendingIntent matching, so request
        // code 0 does not merge them; FLAG_CANCEL_CURRENT replaces an earlier one for the same
        // button.
        intent.setData(Uri.parse(id + ""));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /*
     * 初始化播放器
     */
    void prepare() {
        // Re-reads the list and checks position against it before touching any player.
        listMusic = MyApplication.getInstance().getListMusic();
        if (listMusic.size() > 0 && position <= listMusic.size() - 1) {
            music = listMusic.get(position);
            // A local path is preferred; the URL is the fallback.
            if (StringUtils.isNull(music.getPath())) {
                path = music.getUrl();
            } else {
                path = music.getPath();
            }
            Log.i(TAG, "path:" + path);
            player = new MediaPlayer();
            // The old player is stopped and released before the static field points at the new
            // one.
            if (mlastPlayer != null) {
                //如果最后播放器不为空  停止 并释放资源
                mlastPlayer.stop();
                mlastPlayer.release();
            }
            //注册缓冲监听器
            player.setOnBufferingUpdateListener(this);
            //准备完成监听器
            player.setOnPreparedListener(this);
            // mlastPlayer and mPosition change before setDataSource, so after an IOException they
            // refer to the new, unprepared player.
            mlastPlayer = player;
            Log.i(TAG, "position 更换为:" + position);
            mPosition = position;
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                Log.i(TAG, path);
                // 设置数据源
                player.setDataSource(path);
                //异步缓冲
                player.prepareAsync();
            } catch (IOException e) {
                Log.i(TAG, "ERROR");
                e.printStackTrace();
            }
            Log.i(TAG, "Ready to play music");
            Log.i(TAG, "即将发送广播1");
        }
    }

    /*
     * 调用此方法的位置主要取决于 上面的  player.setOnBufferingUpdateListener(this)
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent is the buffered share, 0 to 100; message 2 turns it into a MUSIC_PERCENT
        // broadcast on the handler's thread.
        this.percent = percent;
        handler.sendEmptyMessage(2);
    }

    /*
    * 当缓冲结束 即    mp.prepareAsync();底层缓冲 完成时 此线程会回调
    */
    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.i(TAG, "onPrepared  duraction" + mp.getDuration());
        // Message 1 reads the duration that seekTo needs and broadcasts MUSIC_DURATION.
        player.start();
        postState(getApplicationContext(), VAL_UPDATE_UI_PLAY, position);
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
        //注册 OnCompletionListener，播放结束后自动播放下一首
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // With 5 tracks, position 4 becomes 5, then (5 + 5) % 5 = 0, wrapping to the first
                // track.
                position++;
                position = (listMusic.size() + position) % listMusic.size();
                music = listMusic.get(position);
                // Shows the name of the next track before it is prepared.
                Toast.makeText(context, "" + music.getName(), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "completion " + position);
                prepare();
            }
        });
    }

    /*
     * 播放暂停 按钮功能实现
     */
    public void play() {
        try {

            // Toggles pause and play; any exception from the player leads to close().
            if (player.isPlaying()) {
                player.pause();
                postState(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
                Log.i(TAG, "Play stop");
            } else {
                player.start();
                Log.i(TAG, "即将发送广播2");
                postState(getApplicationContext(), VAL_UPDATE_UI_PLAY, position);
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);
                Log.i(TAG, "Play start");
            }
        } catch (Exception e) {
            close();
        }
    }

    public void next(int next) {
        Log.i(TAG, "next:" + next);
        // Adding the list size keeps a negative step valid: with 3 tracks at index 0 and next -1,
        // (3 - 1) % 3 = 2.
        position = position + next;
        position = (listMusic.size() + position) % listMusic.size();
        music = listMusic.get(position);
        prepare();
    }

    public void close() {
        try {
            Log.i("MusicService", "close");
            // manager is set only in initNotificationBar, so before a notification exists close()
            // does nothing.
            if (manager != null) {
                manager.cancel(notifyId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This overload takes flags. Below API 24 the foreground state is not cleared
                    // here.
                    stopForeground(Service.STOP_FOREGROUND_REMOVE);
                }
                // Stops without releasing; release happens in onDestroy or the next prepare().
                player.stop();
                Intent intent = new Intent(MAIN_UPDATE_UI);
                // CLOSE_SERVER under the button key, the index under the text key.
                intent.putExtra(KEY_MAIN_ACTIVITY_UI_BTN, CLOSE_SERVER);
                intent.putExtra(KEY_MAIN_ACTIVITY_UI_TEXT, position);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.e("service error : ", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs first so the notification is cancelled and the close broadcast sent before the
        // player is released.
        close();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            // The released player is the static last player; a later instance must not reuse it.
            mlastPlayer = null;
        }
        releaseLock();
        // Matches the registration in onCreate.
        unregisterReceiver(receiver);
    }

    /*
     * 定义IBinder  以便  Activity  通过onServiceConnected  得到MyBinder  对象  从而进行相应的操作
     */
    public class MyBinder extends Binder {

        /**
         * These methods use the outer player and music; MyBinder.play toggles without broadcasting
         * or refreshing the notification, unlike the service's play().
         */
        public boolean isPlaying() {
            return player.isPlaying();
        }

        public void play() {
            if (player.isPlaying()) {
                player.pause();
                Log.i(TAG, "Play stop");
            } else {
                player.start();
                Log.i(TAG, "Play start");
            }
        }

        public void next(int next) {
            // Steps from mPosition, the last prepared index, not position, then copies the result
            // into position before prepare() reads it.
            mPosition = mPosition + next;
            mPosition = (listMusic.size() + mPosition) % listMusic.size();
            music = listMusic.get(mPosition);
            position = mPosition;
            prepare();
        }

        public int getDuration() {
            return player.getDuration();
        }

        /**
         * Getters return fields of music, the track last chosen by prepare(), next or completion.
         */
        public String getId() {
            return music.getId();
        }

        public String getName() {
            return music.getName();
        }

        public String getSinger() {
            return music.getSinger();
        }

        public String getCover() {
            return music.getCover();
        }

        public int getCurrenPostion() {
            return player.getCurrentPosition();
        }

        /*
         * 滑动进度条，只允许跳转到已缓冲的部分
         */
        public void seekTo(int progress) {
            Log.i(TAG, "seekto:" + "currentTime:" + currentTime + "  prograss:" + progress + "   percent:" + percent +
                    "   duraction:" + duration + "  (percent * duration / 100):" + (percent * duration / 100));
            // Only buffered parts are reachable: percent 40 and duration 200000 ms allow up to
            // 80000, so a seek to 90000 is ignored.
            if (progress <= percent * duration / 100) {
                Log.i(TAG, "seekto OK");
                player.seekTo(progress);
                // Message 1 refreshes duration and broadcasts it again.
                handler.sendEmptyMessage(1);
            }
        }

        public int getPosition() {
            return mPosition;
        }

        public int getPercent() {
            return percent;
        }

        public String getUrl() {
            return music.getUrl();
        }

        public int getPayment() {
            return music.getPayment();
        }
    }

    /**
     * Built with no Looper argument, so messages run on the thread that created the service, the
     * main thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // MUSIC_DURATION is sent only once the duration is known, above 0; the broadcast
                // carries the track index, not the duration.
                duration = player.getDuration();
                if (duration > 0) {
                    postState(context, MUSIC_DURATION, position);
                }
            } else if (msg.what == 2) {
                postState(context, MUSIC_PERCENT, position);
            }
        }

    };


    //广播接收器，接收 上一首 播放暂停 下一首 关闭
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing KEY_USR_ACTION reads as -1 and matches no case; values 4 to 7 are ignored
            // too.
            final String action = intent.getAction();
            if (ACTION.equals(action)) {
                final int which = intent.getIntExtra(KEY_USR_ACTION, -1);
                switch (which) {
                    //上一首 下一首 按钮功能
                    case ACTION_PRE: {
                        // Uses the service's next(), which steps from position.
                        next(-1);
                        break;
                    }
                    case ACTION_PLAY_PAUSE: {
                        play();
                        break;
                    }
                    case ACTION_NEXT: {
                        next(1);
                        break;
                    }
                    case ACTION_CLOSE: {
                        close();
                        break;
                    }
                }

            }
        }
    };


}
