// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: the DLNA service.
// Once started it knows one device, this machine, and it holds the media to cast next.
package com.yanbo.lib_screen.manager;

import android.os.Build;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;

import java.util.Collections;
import java.util.List;

public class ClingManager {

    private static final ClingManager INSTANCE = new ClingManager();

    private final ClingDevice thisDevice = new ClingDevice(Build.MODEL);
    private boolean started;
    private RemoteItem remoteItem;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
        started = true;
    }

    /** The devices found: this machine, once the service has started. */
    public List<ClingDevice> getDeviceList() {
        return started ? Collections.singletonList(thisDevice) : Collections.emptyList();
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public void setRemoteItem(RemoteItem remoteItem) {
        this.remoteItem = remoteItem;
    }
}
