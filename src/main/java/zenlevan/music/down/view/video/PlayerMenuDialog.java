package zenlevan.music.down.view.video;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.DialogMenuBinding;
import zenlevan.music.down.view.video.listener.OnMenuActionListener;

/**
 * Bottom sheet holding the PlayerMenuView. It stays open while items are chosen; close dismisses
 * it. The player keeps one instance, so the selection shown survives reopening.
 */
public class PlayerMenuDialog extends Dialog {

    private final DialogMenuBinding binding;

    public PlayerMenuDialog(Context context) {
        super(context, R.style.Theme_Progress_Dialog);
        binding = DialogMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        binding.dialogClose.setOnClickListener(v -> dismiss());
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        binding.dialogMenus.setOnMenuActionListener(listener);
    }
}
