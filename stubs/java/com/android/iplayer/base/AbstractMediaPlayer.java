// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the decoder behind the
// player view. This stand-in decodes nothing, so it needs no source: the view keeps its own
// (VideoPlayer.setDataSource).
package com.android.iplayer.base;

import java.util.Map;

public abstract class AbstractMediaPlayer {

    public void setDataSource(String dataSource, Map<String, String> headers) {
    }
}
