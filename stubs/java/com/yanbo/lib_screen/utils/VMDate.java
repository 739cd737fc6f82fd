// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: UPnP time strings.
package com.yanbo.lib_screen.utils;

import java.util.Locale;

public class VMDate {

    /** Seconds to "HH:MM:SS". */
    public static String toTimeString(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** "H:MM:SS" (fractions of a second dropped) to seconds. */
    public static long fromTimeString(String time) {
        long seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + (long) Double.parseDouble(part);
        }
        return seconds;
    }
}
