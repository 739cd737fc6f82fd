// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: the
// media a playback event is about.
package com.hpplay.sdk.source.bean;

public class CastBean {

    public String url;

    public CastBean(String url) {
        this.url = url;
    }
}
