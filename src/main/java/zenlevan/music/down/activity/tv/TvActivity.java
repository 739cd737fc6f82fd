/*
 * Plays one live stream in the binding's video view, using a VideoController that carries a
 * toolbar, a function bar, and gesture, completion, status, loading and window widgets. initViews
 * inflates the layout and runs initPlayer before any source is given. initPlayer attaches the
 * controller, registers the widgets, installs a listener whose createMediaPlayer hands the view an
 * ExoPlayer-based player, and applies playback settings. The toolbar's window action can move
 * playback into a global floating window and then close this screen. initDatas, initListeners and
 * processClick do nothing here.
 */
package zenlevan.music.down.activity.tv;

import android.graphics.Color;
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

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.databinding.ActivityTvBinding;

/**
 * Live-stream screen. initPlayer attaches the controller and the player listener first; then the
 * view is reset, given the source and prepared.
 */
public class TvActivity extends BaseActivity {

    /**
     * Created and attached to the video view in initPlayer. All control widgets are registered on
     * it, so the view must have it before the widgets are added.
     */
    private VideoController mController;
    private ActivityTvBinding binding;
    @Override
    public void initViews() {
        // The binding has to be assigned here, before initPlayer, because initPlayer reads
        // binding.videoView right away.
        binding = ActivityTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPlayer();
        binding.videoView.onReset();
        binding.videoView.setDataSource("https://hw.flv.huya.com/src/1199589470849-1199589470849-5555949357435453440-2399179065154-10057-A-0-1.flv?wsSecret=YOUR_WS_SECRET&wsTime=647a2055&u=0&seqid=16856388685836250&fm=RFdxOEJjSjNoNkRKdDZUWV8kMF8kMV8kMl8kMw%3D%3D&ctype=tars_mobile&txyp=o%3Aq5%3B&fs=bgct&t=103");
        // Preparation starts asynchronously, so this method returns before playback begins. Later
        // state changes reach the listener's onPlayerState, which ignores them.
        binding.videoView.prepareAsync();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }



    private void initPlayer() {
        // The controller takes the video view's own context and is set on the view before it gets
        // any widgets.
        mController = new VideoController(binding.videoView.getContext());
        binding.videoView.setController(mController);

        //顶部导航条
        ControlToolBarView toolBarView = new ControlToolBarView(this);
        toolBarView.setTarget("toolBar");
        toolBarView.showBack(true);
        toolBarView.showMenus(true, false, true);
        toolBarView.setOnToolBarActionListener(new ControlToolBarView.OnToolBarActionListener() {

            public void onTv() {
            }

            public void onMenu() {
            }

            // Converts 5 dp to whole pixels by rounding. At density 2.0 this gives 5 * 2 + 0.5 =
            // 10.5, which truncates to 10; at density 1.5 it gives 8.0, which stays 8.
            public void onWindow() {
                float density = getResources().getDisplayMetrics().density;
                // Color.parseColor reads "#99000000" as ARGB, which is black with alpha 0x99.
                boolean started = binding.videoView.startGlobalWindow((int) (5 * density + 0.5f), Color.parseColor("#99000000"));
                // The custom window parameters are cleared and this activity finishes only when
                // the floating window actually started; if it did not, the screen stays open and
                // keeps playing.
                if(started) {
                    IWindowManager.getInstance().setCoustomParams(null);
                    finish();
                }
            }

            @Override
            public void onBack() {
                // The toolbar's back button goes through the activity's normal back handling.
                onBackPressed();
            }
        });
        //底部播放条
        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this);
        functionBarView.showSoundMute(true, false);
        //手势
        ControlGestureView gestureView = new ControlGestureView(this);
        //播放结束
        ControlCompletionView completionView = new ControlCompletionView(this);
        //播放提示
        ControlStatusView statusView = new ControlStatusView(this);

        //加载状态
        ControlLoadingView loadingView = new ControlLoadingView(this);
        //窗口控制
        ControWindowView windowView = new ControWindowView(this);
        // All seven widgets are registered in one call, after the controller has been set on the
        // view.
        mController.addControllerWidget(toolBarView, functionBarView, gestureView, completionView, statusView, loadingView, windowView);

        // Only the two factory callbacks do any work; the state, progress and mute callbacks are
        // empty.
        binding.videoView.setOnPlayerActionListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerState(PlayerState playerState, String message) {

            }

            @Override
            public void onProgress(long progress, long secondProgress) {

            }

            @Override
            public void onMute(boolean mute) {

            }

            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                // Each time the view asks for a player, it gets a new one built by the ExoPlayer
                // factory for this activity's context.
                return ExoPlayerFactory.create().createPlayer(TvActivity.this);
            }

            @Override
            public IRenderView createRenderView() {
                return null;
            }
        });
        // These settings take effect before the source is set, because initViews calls initPlayer
        // before setDataSource. Looping is off, speed is normal at 1.0 and the picture is not
        // mirrored.
        binding.videoView.setLoop(false);
        binding.videoView.setZoomModel(1);
        binding.videoView.setProgressCallBackSpaceMilliss(300);
        binding.videoView.setSpeed(1.0f);
        binding.videoView.setMirror(false);
        binding.videoView.setAutoChangeOrientation(true);
    }
}
