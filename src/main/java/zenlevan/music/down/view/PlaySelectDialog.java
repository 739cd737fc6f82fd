/*
 * Shows a full-width sheet at the bottom of the screen offering play and share options. The
 * constructor caches the display size. onCreate strips the title, makes the window background
 * transparent and inflates the layout; setLayout then sizes and places the window and hooks both
 * options to this dialog. Each tap is forwarded to the caller's listener with the integer read
 * from the tapped view's tag, and the dialog does not close itself on a tap.
 */
package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import zenlevan.music.down.R;

public class PlaySelectDialog extends Dialog implements View.OnClickListener {
    private LinearLayout ll_play;
    private LinearLayout ll_share;
    public Animation mEnterAnim;
    public Animation mExitAnim;
    public Context mContext;

    public int mDensity;
    public int mScreenHeight;
    public int mScreenWidth;

    private PlaySelectDialog.OnClickListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is added, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.dialog_play);
        setLayout();
    }
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Each option view needs a tag holding an integer string. A missing tag throws
            // NullPointerException, and a non-numeric one throws NumberFormatException.
            mListener.OnClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    public void setOnClickListener(PlaySelectDialog.OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        public void OnClick(View view, int flag);
    }

    public PlaySelectDialog(Context context) {
        super(context);
        init(context);
    }

    private void setLayout() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width comes from the metrics cached at construction, so it is the screen width at that
        // moment.
        params.width = mScreenWidth;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        this.setCancelable(true);

        getWindow().setWindowAnimations(R.style.share_animation);
        getWindow().setAttributes(params);

        ll_play = this.findViewById(R.id.ll_play);
        ll_share = this.findViewById(R.id.ll_share);

        ll_play.setOnClickListener(this);
        ll_share.setOnClickListener(this);
    }

    private void init(Context context) {
        mContext = context;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        // Density is truncated, so 2.75 becomes 2.
        mDensity = (int) dm.density;
    }

    @Override
    public void show() {
        super.show();
    }

    private void dismissDialog() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key closes the dialog, and the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}
