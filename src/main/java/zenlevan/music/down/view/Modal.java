/*
 * Builds a warning dialog with a message, a confirm button and an optional cancel button. Callers
 * set texts, listeners and cancel visibility before showing it. onCreate then inflates the layout
 * and applies only the values that were set, leaving the layout defaults for the rest. The cancel
 * button runs the caller's listener and then dismisses. The confirm button runs only the caller's
 * listener and does not dismiss on its own.
 */
package zenlevan.music.down.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.R;

import org.xutils.common.Callback;

public class Modal extends AlertDialog implements
        View.OnClickListener {
    private static final String TAG = "WarningDialog";
    private Callback.Cancelable cancelable;
    private boolean cancelOnDismis = false;

    private String type = "";
    private TextView confirm;
    private TextView cancel;
    private String confirmText;
    private String dialogText = null;
    private TextView text;
    private boolean showCancel = true;
    private String cancelText;
    private View.OnClickListener onConfirmListner, onCancelListner;


    /**
     * The Cancelable is kept only so dismiss() can cancel it, which happens only while
     * cancelOnDismis is set.
     */
    public Modal(Context context, Callback.Cancelable cancelable) {
        super(context, R.style.Theme_Progress_Dialog);
        this.cancelable = cancelable;
    }

    /**
     * Stored only. onCreate applies it when the dialog is first shown, so calling this afterwards
     * does not change the button.
     */
    public void setConfirmText(String text) {
        this.confirmText = text;
    }

    public void setDialogText(String text) {
        this.dialogText = text;
    }

    public void setCancelText(String text) {
        this.cancelText = text;
    }

    public void setOnConfirmListner(View.OnClickListener listener) {
        this.onConfirmListner = listener;
    }

    public void setOnCancelListner(View.OnClickListener listner) {
        this.onCancelListner = listner;
    }

    public void setShowCancel(boolean show) {
        this.showCancel = show;
        // cancel stays null until onCreate finds it. Before that the flag is only stored, and
        // onCreate applies it.
        if (cancel != null) {
            cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        text = findViewById(R.id.text);
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        if (cancelText != null) {
            cancel.setText(cancelText);
        }
        if (dialogText != null) {
            text.setText(dialogText);
        }
        confirm.setOnClickListener(onConfirmListner);
        // The caller's listener runs before dismiss, so it still sees the dialog showing.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListner != null) {
                    onCancelListner.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private void showToast(String msg) {
        UyToast.showToast(getContext(), msg);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (cancelOnDismis && cancelable != null) {
            cancelable.cancel();
        }
    }

}
