package zenlevan.music.down.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image of the popup ad (dialog_popup). It is an AdverImageView, so a tap runs the same ad
 * action as the home ad once PopupDialog has bound the ad with setAdver.
 */
public class PopUpImageView extends AdverImageView {

    public PopUpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
