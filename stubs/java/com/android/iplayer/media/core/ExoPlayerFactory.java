// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the factory of its
// ExoPlayer-backed decoder, which here decodes nothing.
package com.android.iplayer.media.core;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public class ExoPlayerFactory {

    public static ExoPlayerFactory create() {
        return new ExoPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new AbstractMediaPlayer() {
        };
    }
}
