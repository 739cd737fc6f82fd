package zenlevan.music.down.view.pager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.DialogMessageBinding;

/**
 * A notice with one close button (dialog_message). Close and back both go to the caller's clickNo,
 * which dismisses the dialog and forgets it, so the caller can show a new one later.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, OnClickAlert onClickAlert, String message) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogMessageBinding binding = DialogMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.progressParent.setVisibility(View.GONE);
        binding.textMessage.setText(message);
        binding.cancelMessage.setOnClickListener(v -> onClickAlert.clickNo());
        setOnCancelListener(dialog -> onClickAlert.clickNo());
    }

    public interface OnClickAlert {
        void clickNo();
    }
}
