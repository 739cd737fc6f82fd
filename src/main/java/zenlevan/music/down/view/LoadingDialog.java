package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;

import zenlevan.music.down.R;
import zenlevan.music.down.databinding.DialogLoadingBinding;

/**
 * The busy indicator shown while a request runs. Touches outside do not close it; back does.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_Progress_Dialog);
        setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
