/*
 * Plays a video whose URL and title arrive as intent extras, using the iplayer VideoView with an
 * ExoPlayer-backed media player. initViews builds a VideoController, attaches toolbar, function
 * bar, gesture, completion, status, loading and floating-window widgets to it, sets playback
 * options and starts asynchronous preparation. The activity's pause, resume and destroy callbacks
 * are forwarded to the video view. The toolbar's window action moves playback into a global
 * floating window and then closes the activity.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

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

import zenlevan.music.down.databinding.VideoPlayerBinding;

import java.util.HashMap;

public class VideoPlayer extends BaseActivity {

    private String video_url;
    private String video_title;
    private HashMap<String, String> headers;
    private VideoController mController;

    private VideoPlayerBinding binding;

    private Handler handler;

    private String salon_id;


    @Override
    public void initViews() {
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        headers = new HashMap<>();
        handler = new Handler();


        Intent intent = getIntent();
        // Without an intent there is no URL to play, so the activity closes before any player
        // setup.
        if (intent == null) {
            finish();
            return;
        }

        video_url = intent.getStringExtra("video_url");
        video_title = intent.getStringExtra("video_title");
        setTitle(video_title);

        mController = new VideoController(binding.videoView.getContext());
        binding.videoView.setController(mController);
        ControlToolBarView toolBarView = new ControlToolBarView(this);
        toolBarView.setTarget("toolBar");
        // The toolbar's own back button and menus are hidden; back navigation goes through
        // pageBack, wired in initListeners.
        toolBarView.showBack(false);
        toolBarView.showMenus(false, false, false);
        toolBarView.setOnToolBarActionListener(new ControlToolBarView.OnToolBarActionListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onTv() {

            }

            @Override
            public void onWindow() {
                // Converts 5 dp to pixels for the floating window, rounding by adding 0.5: at
                // density 3.0, 5 * 3 + 0.5 = 15.5, which the int cast truncates to 15. The colour
                // is black with alpha 0x99.
                float scale = getResources().getDisplayMetrics().density;
                boolean success = binding.videoView.startGlobalWindow((int) (5 * scale + 0.5f), Color.parseColor("#99000000"));
                // The activity finishes only if the floating window started; otherwise playback
                // stays on this screen.
                if (success) {
                    IWindowManager.getInstance().setCoustomParams(null);
                    finish();
                }
            }

            @Override
            public void onMenu() {

            }
        });

        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this);
        functionBarView.showSoundMute(true, false);


        ControlGestureView gestureView = new ControlGestureView(this);

        ControlCompletionView completionView = new ControlCompletionView(this);

        ControlStatusView statusView = new ControlStatusView(this);

        ControlLoadingView loadingView = new ControlLoadingView(this);

        ControWindowView windowView = new ControWindowView(this);
        // All widgets go to the controller in one call; the controller was attached to the video
        // view above.
        mController.addControllerWidget(toolBarView, functionBarView, gestureView, completionView, statusView, loadingView, windowView);

        binding.videoView.setOnPlayerActionListener(new OnPlayerEventListener() {
            @Override
            public IRenderView createRenderView() {
                return null;
            }

            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                // Each media player the view asks for is an ExoPlayer-based player from the
                // iplayer ExoPlayer factory.
                return ExoPlayerFactory.create().createPlayer(VideoPlayer.this);
            }

            @Override
            public void onProgress(long allDuration, long position) {

            }

            @Override
            public void onMute(boolean isMute) {

            }


            @Override
            public void onPlayerState(PlayerState playerState, String netSpeed) {
            }
        });



        // Playback options are all set before setDataSource and prepareAsync, so they are in place
        // when preparation begins for the new URL.
        binding.videoView.setLoop(false);
        binding.videoView.setZoomModel(1);
        binding.videoView.setProgressCallBackSpaceMilliss(300);
        binding.videoView.setSpeed(1f);
        binding.videoView.setMirror(false);
        binding.videoView.setAutoChangeOrientation(true);
        binding.videoView.onReset();
        binding.videoView.setDataSource(video_url);
        // Preparation is asynchronous, so initViews returns before the video is ready to play.
        binding.videoView.prepareAsync();

    }

    @Override
    public void initDatas() {
        Log.e("VideoPlay:", video_url);

    }

    @Override
    public void initListeners() {
        // Uses onBackPressed, the same path as the toolbar's onBack callback.
        binding.pageBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }



    @Override
    public void processClick(View view) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle to the video view so playback follows the activity's visibility.
        binding.videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses a video that is still playing before the view's own onDestroy runs.
        if(binding.videoView.isPlaying()){
            binding.videoView.pause();
        }

        binding.videoView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.onResume();
    }
}
