package zenlevan.music.down.utils;

import android.widget.LinearLayout;

/**
 * Holds a box (KinoCatFragment's filter rows) whose visibility is switched between shown and gone.
 */
public class ViewVisibilityOrGone {
    private final LinearLayout view;

    public ViewVisibilityOrGone(LinearLayout view) {
        this.view = view;
    }
}
