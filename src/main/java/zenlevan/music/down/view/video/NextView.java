/*
 * A video player overlay widget that shows a title and next, back and select-episode buttons, and
 * passes each tap to an optional listener. The base widget's player-state, orientation and scene
 * callbacks decide when the whole widget is shown or hidden, while showControl and hideControl
 * toggle only the inner controller panel. On prepare the widget hides. On start it shows itself
 * only when isNoimalScene() is true, and the panel shows in either case. Reset and stop hide the
 * panel again.
 */
package zenlevan.music.down.view.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

import zenlevan.music.down.R;

public class NextView extends BaseControlWidget implements View.OnClickListener {

    private OnNextActionListener mOnNextActionListener;

    private TextView video_title;
    private boolean showTv, showWindow, showBack, showMenu;
    /**
     * Inner panel that showControl and hideControl toggle. It is separate from the widget-level
     * show() and hide(), and stays null if the layout lacks controller_next_view.
     */
    private View mController;

    public NextView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // The widget starts hidden, and only a later state, orientation or scene callback shows
        // it.
        hide();
        findViewById(R.id.next_film).setOnClickListener(this);
        findViewById(R.id.back_film).setOnClickListener(this);
        findViewById(R.id.select_episode).setOnClickListener(this);
        video_title = findViewById(R.id.video_title);
        mController = findViewById(R.id.controller_next_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_next_view;
    }

    @Override
    public void setTitle(String title) {
        video_title.setText(title);
    }

    @Override
    public void showControl(boolean delay) {
        // The delay flag has no effect here, so the panel changes at once. The visibility check
        // skips redundant setVisibility calls.
        if (mController != null && mController.getVisibility() != VISIBLE)
            mController.setVisibility(VISIBLE);
    }

    @Override
    public void hideControl(boolean delay) {
        if (mController != null && mController.getVisibility() != GONE)
            mController.setVisibility(GONE);
    }

    @Override
    public void onPlayerState(PlayerState playerState, String msg) {
        switch (playerState) {
            case STATE_PREPARE:
                hide();
                break;
            case STATE_START:
                // showControl below runs even when the widget itself is not shown, so the panel is
                // already visible if the scene later calls show().
                if (isNoimalScene())
                    show();
                showControl(false);
                break;
            case STATE_RESET:
            case STATE_STOP:
                onReset();
                break;
        }
    }

    @Override
    public void onOrientation(int orientation) {
        if (mController == null)
            return;
        // Portrait always shows the widget and, while playing, restarts the base class's delayed
        // runnable. Any other orientation clears the panel padding and shows the widget only when
        // isNoimalScene() is true.
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation) {
            show();
            if (isPlaying()) {
                reStartDelayedRunnable();
            }
        } else {
            mController.setPadding(0, 0, 0, 0);
            if (isNoimalScene())
                show();
            else
                hide();
        }
    }

    @Override
    public void onPlayerScene(int scene) {
        if (isNoimalScene()) {
            show();
            if (isPlaying()) {
                showControl(false);
                reStartDelayedRunnable();
            }
        } else {
            hide();
        }
    }

    @Override
    public void onReset() {
        // The base reset runs first, and then the panel is hidden.
        super.onReset();
        // 重置控制器UI
        hideControl(false);
    }

    @Override
    public void onClick(View v) {
        // Only the three buttons bound in initViews route here. With no listener set, each tap is
        // dropped.
        int id = v.getId();
        if (id == R.id.next_film) {
            if (mOnNextActionListener != null) {
                mOnNextActionListener.onNext();
            }
        } else if (id == R.id.back_film) {
            if (mOnNextActionListener != null) {
                mOnNextActionListener.onBack();
            }
        } else if (id == R.id.select_episode) {
            if (mOnNextActionListener != null) {
                mOnNextActionListener.onSelect();
            }
        }
    }

    public void setOnNextActionListener(OnNextActionListener listener) {
        mOnNextActionListener = listener;
    }

    /**
     * Abstract class with empty defaults, so callers override only the actions they care about.
     */
    public static abstract class OnNextActionListener {
        public void onNext() {
        }

        public void onBack() {
        }

        public void onSelect() {
        }
    }

}
