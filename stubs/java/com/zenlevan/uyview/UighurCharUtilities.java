// Stand-in for com.zenlevan.uyview (the app maker's Uyghur widgets), not served by any registry:
// the typeface for Uyghur text is the system's own font.
package com.zenlevan.uyview;

import android.content.Context;
import android.graphics.Typeface;

public class UighurCharUtilities {

    public static Typeface getTypeFace(Context context) {
        return Typeface.DEFAULT;
    }
}
