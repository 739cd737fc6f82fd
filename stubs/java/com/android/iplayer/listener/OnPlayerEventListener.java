// Stand-in for iPlayer (com.android.iplayer), not served by any registry: what the player view
// asks of the app and tells it.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {

    /** The decoder to use; null lets the player make its own. */
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    public IRenderView createRenderView() {
        return null;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    /** The position played so far and the duration (0: unknown), in milliseconds. */
    public void onProgress(long currentPosition, long duration) {
    }

    public void onMute(boolean isMute) {
    }
}
