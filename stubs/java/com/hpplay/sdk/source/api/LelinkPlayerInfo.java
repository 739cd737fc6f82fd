// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: what to
// cast, and to which device.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    String url;
    int startPosition;

    /** The media type (102: video); the stand-in's device takes every type alike. */
    public void setType(int type) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Seconds from the start. */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /** The stand-in knows one device, the one connected. */
    public void setLelinkServiceInfo(LelinkServiceInfo serviceInfo) {
    }
}
