// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: a
// device that media can be cast to.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
