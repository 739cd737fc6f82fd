package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.DialogShareBinding;

/**
 * Bottom sheet with the two WeChat targets. A tap reports position 1 (chat) or 2 (Moments) to the
 * listener, which closes the sheet once the share is sent. Callers show the dialog before setting
 * the listener, so the listener is read at tap time.
 */
public class ShareDialog extends Dialog {

    private OnClickListener mListener;

    public ShareDialog(Context context) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogShareBinding binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.share_animation);
        setCanceledOnTouchOutside(true);
        binding.llWechat.setOnClickListener(v -> mListener.OnClick(v, 1));
        binding.llWechatMoments.setOnClickListener(v -> mListener.OnClick(v, 2));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void OnClick(View view, int position);
    }
}
