// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry: the
// answer to LelinkSourceSDK.startBrowse.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    void onBrowse(List<LelinkServiceInfo> devices);
}
