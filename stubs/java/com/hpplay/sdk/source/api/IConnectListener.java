// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    /** protocol: 1 Lelink, 3 DLNA, 4 IM. */
    void onConnect(LelinkServiceInfo info, int protocol);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
