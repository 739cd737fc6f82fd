// Stand-in for iPlayer (com.android.iplayer), not served by any registry: the player's states.
package com.android.iplayer.model;

public enum PlayerState {
    STATE_RESET,
    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP,
    /** Never reported by this stand-in: it decodes nothing, so it knows no end of the media. */
    STATE_COMPLETION
}
