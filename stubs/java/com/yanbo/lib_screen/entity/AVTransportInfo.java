// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: the casting
// device's transport state, as UPnP AVTransport reports it.
package com.yanbo.lib_screen.entity;

public class AVTransportInfo {

    private final String state;
    private final String timePosition;

    /** state: TRANSITIONING, PLAYING, PAUSED_PLAYBACK or STOPPED; timePosition: "HH:MM:SS". */
    public AVTransportInfo(String state, String timePosition) {
        this.state = state;
        this.timePosition = timePosition;
    }

    public String getState() {
        return state;
    }

    public String getTimePosition() {
        return timePosition;
    }
}
