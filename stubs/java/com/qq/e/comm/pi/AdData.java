// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: what an ad view is showing.
package com.qq.e.comm.pi;

public interface AdData {

    /** The kind of ad; 2 is a video ad. */
    int getAdPatternType();

    /** A property of the ad by its type, such as its VideoPlayer; null when it has none. */
    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
