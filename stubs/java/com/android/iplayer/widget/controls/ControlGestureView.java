// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the swipe layer for
// seeking, volume and brightness. This stand-in has no such gestures; a tap on the player (handled
// by VideoController) shows or hides the controls.
package com.android.iplayer.widget.controls;

import android.content.Context;

import com.android.iplayer.base.BaseControlWidget;

public class ControlGestureView extends BaseControlWidget {

    public ControlGestureView(Context context) {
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
