// Stand-in for com.zenlevan.uyview (the app maker's Uyghur widgets), not served by any registry:
// a dialog with a message and an OK and a cancel button, built in code.
package com.zenlevan.uyview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UyAlertDialog extends Dialog {

    public interface OnClickAlert {
        void clickOk();

        void clickNo();
    }

    /**
     * The three ids are string resources: the message, the OK label and the cancel label. OK only
     * calls clickOk (callers dismiss the dialog themselves); cancel dismisses, then calls clickNo.
     */
    public UyAlertDialog(Context context, OnClickAlert onClickAlert, int messageId, int okId, int cancelId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView message = new TextView(context);
        message.setText(messageId);
        message.setPadding(padding, padding, padding, padding);

        Button ok = new Button(context);
        ok.setText(okId);
        ok.setOnClickListener(v -> onClickAlert.clickOk());

        Button cancel = new Button(context);
        cancel.setText(cancelId);
        cancel.setOnClickListener(v -> {
            dismiss();
            onClickAlert.clickNo();
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }
}
