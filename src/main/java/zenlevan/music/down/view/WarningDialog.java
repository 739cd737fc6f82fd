package zenlevan.music.down.view;

import android.content.Context;

import org.xutils.common.Callback;

/**
 * The confirm/cancel question of the download list (dialog_warning), built on Modal. The text is
 * given as a string resource.
 */
public class WarningDialog extends Modal {

    public WarningDialog(Context context, Callback.Cancelable cancelable) {
        super(context, cancelable);
    }

    public void setDialogText(int resId) {
        setDialogText(getContext().getString(resId));
    }
}
