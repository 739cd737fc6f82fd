package zenlevan.music.down.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.ArticleDataBean;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Plays one audio catalogue (album). Each track is loaded with HOST "read" {id, catalog_id}; the
 * answer goes to the player screen as EventBean 12 (UPDATE_ASAR_DATA), and the track plays when
 * the user may hear it (from the article's url). Every call and callback runs on the main thread.
 */
public class PlayerManager {

    private static final String TAG = "PlayerManager";
    private static PlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<ChangeMusic> changeMusicLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlayingMusic> playingMusicLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pauseLiveData = new MutableLiveData<>();

    private TestAlbum album;
    private int playerIndex;
    private ArticleDataBean trackData;
    private boolean loading;
    /**
     * Counts track loads, so the answer of a load that was overtaken by another one is dropped.
     */
    private int loadCount;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenReady;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                postPosition();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static PlayerManager getInstance() {
        if (instance == null) instance = new PlayerManager();
        return instance;
    }

    public void loadAlbum(TestAlbum album, int index) {
        this.album = album;
        load(index);
    }

    public void playAudio(int index) {
        if (album == null) return;
        load(index);
    }

    public void playAudio() {
        if (album == null) return;
        playWhenReady = true;
        if (player == null) {
            // Nothing playable is held (not loaded yet, locked or failed), so the track is asked
            // for again unless a request is already on its way.
            if (!loading) load(playerIndex);
            return;
        }
        // A player screen opened after the track loaded still gets the track's article.
        ArticleDataBean data = trackData;
        handler.post(() -> EventBus.getDefault().post(new EventBean(EventBean.UPDATE_ASAR_DATA, data)));
        if (prepared && !player.isPlaying()) start();
    }

    public void pauseAudio() {
        playWhenReady = false;
        if (isPlaying()) player.pause();
        handler.removeCallbacks(progress);
        pauseLiveData.setValue(true);
    }

    public void playNext() {
        if (album == null) return;
        load((playerIndex + 1) % album.getMusics().size());
    }

    public void playPrevious() {
        if (album == null) return;
        int size = album.getMusics().size();
        load((playerIndex - 1 + size) % size);
    }

    /**
     * @param position milliseconds, as the playing-music values report them
     */
    public void setSeek(int position) {
        if (!prepared) return;
        player.seekTo(position);
        postPosition();
    }

    /**
     * Stops and releases playback. The album and the position stay, so the catalog bar still
     * names them and a later playAudio() loads the track again.
     */
    public void clear() {
        releasePlayer();
        loadCount++;
        loading = false;
        trackData = null;
        pauseLiveData.setValue(true);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public TestAlbum getAlbum() {
        return album;
    }

    public int getPlayerIndex() {
        return playerIndex;
    }

    public TestAlbum.TestMusic getCurrentPlayingMusic() {
        return album == null ? null : album.getMusics().get(playerIndex);
    }

    public LiveData<ChangeMusic> getChangeMusicLiveData() {
        return changeMusicLiveData;
    }

    public LiveData<PlayingMusic> getPlayingMusicLiveData() {
        return playingMusicLiveData;
    }

    public LiveData<Boolean> getPauseLiveData() {
        return pauseLiveData;
    }

    private void load(int index) {
        releasePlayer();
        playerIndex = index;
        trackData = null;
        loading = true;
        playWhenReady = true;
        int count = ++loadCount;
        TestAlbum.TestMusic music = getCurrentPlayingMusic();
        changeMusicLiveData.setValue(new ChangeMusic(music.getTitle()));
        HashMap<String, String> params = new HashMap<>();
        params.put("id", music.getMusicId());
        params.put("catalog_id", album.getAlbumId());
        HttpClient.getInstance(MyApplication.getInstance()).post(Constant.HOST + "read", params, new HttpClient.MyCallback() {
            @Override
            public void success(String res, String url) {
                handler.post(() -> onTrackLoaded(count, res));
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> {
                    if (count == loadCount) loading = false;
                });
            }
        });
    }

    private void onTrackLoaded(int count, String res) {
        if (count != loadCount) return;
        loading = false;
        trackData = new Gson().fromJson(res, ArticleDataBean.class);
        EventBus.getDefault().post(new EventBean(EventBean.UPDATE_ASAR_DATA, trackData));
        ArticleDataBean.DataBean.ArticleBean article = trackData.getData().getArticle();
        // A paid track (view_type 1) plays only once bought or for a VIP; the player screen shows
        // the buy box itself. The server sends no audio URL for a track the user may not hear.
        boolean allowed = article.getView_type() != 1 || article.isPayed() || MyApplication.getInstance().isVip();
        if (!allowed || TextUtils.isEmpty(article.getUrl())) return;
        prepare(article.getUrl());
    }

    private void prepare(String url) {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            postPosition();
            if (playWhenReady) start();
        });
        player.setOnCompletionListener(mp -> playNext());
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "error " + what + "/" + extra + " playing " + url);
            releasePlayer();
            pauseLiveData.setValue(true);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "cannot play " + url, e);
            releasePlayer();
        }
    }

    private void start() {
        player.start();
        pauseLiveData.setValue(false);
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void releasePlayer() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void postPosition() {
        playingMusicLiveData.setValue(new PlayingMusic(player.getCurrentPosition(), player.getDuration()));
    }

    /**
     * The track that is now loading or playing.
     */
    public static class ChangeMusic {
        private final String title;

        ChangeMusic(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Where playback is, in milliseconds, with both times as "mm:ss".
     */
    public static class PlayingMusic {
        private final int playerPosition;
        private final int duration;

        PlayingMusic(int playerPosition, int duration) {
            this.playerPosition = playerPosition;
            this.duration = duration;
        }

        public int getPlayerPosition() {
            return playerPosition;
        }

        public int getDuration() {
            return duration;
        }

        public String getNowTime() {
            return format(playerPosition);
        }

        public String getAllTime() {
            return format(duration);
        }

        private static String format(int millis) {
            int seconds = millis / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
    }
}
