// Stand-in for iPlayer (com.android.iplayer), not served by any registry: what the player view
// asks of the app and tells it.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {

    /** The decoder to use. */
    public abstract AbstractMediaPlayer createMediaPlayer();

    /** The surface to draw on; this stand-in draws nothing, so it never asks. */
    public abstract IRenderView createRenderView();

    public void onPlayerState(PlayerState state, String message) {
    }

    /** The position played so far and the duration (0: unknown), in milliseconds. */
    public void onProgress(long currentPosition, long duration) {
    }

    public void onMute(boolean isMute) {
    }
}
