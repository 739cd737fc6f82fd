package zenlevan.music.down.utils;

import android.widget.LinearLayout;

/**
 * Made by KinoCatFragment for its filter box; nothing is called on it afterwards.
 */
public class ViewVisibilityOrGone {

    public ViewVisibilityOrGone(LinearLayout view) {
    }
}
