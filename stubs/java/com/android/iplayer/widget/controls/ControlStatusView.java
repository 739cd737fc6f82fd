// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the layer for network
// and error notices. This stand-in loads nothing, so it has no notice to show.
package com.android.iplayer.widget.controls;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;

public class ControlStatusView extends BaseControlWidget {

    public ControlStatusView(Context context) {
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
