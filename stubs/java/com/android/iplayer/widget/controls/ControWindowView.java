// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the close button shown
// while the player is in the floating window; it ends playback and closes the window.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import com.android.iplayer.base.BaseControlWidget;

public class ControWindowView extends BaseControlWidget {

    public ControWindowView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        Button close = new Button(getContext());
        close.setText("close");
        close.setContentDescription("close");
        close.setOnClickListener(v -> controller.getPlayer().onDestroy());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        hide();
    }

    @Override
    public void onPlayerScene(int scene) {
        if (isNoimalScene()) {
            hide();
        } else {
            show();
        }
    }
}
