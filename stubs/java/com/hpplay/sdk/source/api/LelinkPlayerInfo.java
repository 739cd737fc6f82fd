// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: what to
// cast, and to which device.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    int type;
    String url;
    int startPosition;
    LelinkServiceInfo serviceInfo;

    /** The media type (102: video). */
    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Seconds from the start. */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
