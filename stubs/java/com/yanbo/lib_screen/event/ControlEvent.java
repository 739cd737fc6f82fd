// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: posted on EventBus
// when the casting device's transport changes.
package com.yanbo.lib_screen.event;

import com.yanbo.lib_screen.entity.AVTransportInfo;

public class ControlEvent {

    private final AVTransportInfo avtInfo;

    public ControlEvent(AVTransportInfo avtInfo) {
        this.avtInfo = avtInfo;
    }

    public AVTransportInfo getAvtInfo() {
        return avtInfo;
    }
}
