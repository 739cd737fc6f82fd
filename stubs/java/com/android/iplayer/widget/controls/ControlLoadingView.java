// Stand-in for iPlayer (com.android.iplayer), not served by any registry: a spinner in the middle
// of the player while it prepares.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

public class ControlLoadingView extends BaseControlWidget {

    private ProgressBar spinner;

    public ControlLoadingView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        spinner.setVisibility(state == PlayerState.STATE_PREPARE ? VISIBLE : GONE);
    }
}
