// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the decoder behind the
// player view. This stand-in decodes nothing; it keeps the source and the request headers.
package com.android.iplayer.base;

import java.util.Map;

public abstract class AbstractMediaPlayer {

    private String dataSource;
    private Map<String, String> headers;

    public void setDataSource(String dataSource, Map<String, String> headers) {
        this.dataSource = dataSource;
        this.headers = headers;
    }
}
