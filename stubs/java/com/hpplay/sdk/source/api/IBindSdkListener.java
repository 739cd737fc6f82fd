// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source), not served by any registry.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
