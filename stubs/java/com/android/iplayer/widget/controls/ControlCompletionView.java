// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the layer shown when the
// media ends. This stand-in decodes nothing and never reaches the end, so the layer stays empty.
package com.android.iplayer.widget.controls;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;

public class ControlCompletionView extends BaseControlWidget {

    public ControlCompletionView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
    }
}
