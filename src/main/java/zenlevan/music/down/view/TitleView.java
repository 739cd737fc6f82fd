package zenlevan.music.down.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import zenlevan.music.down.databinding.ComponentTitleBinding;

/**
 * Section heading of the kino home page: the two-part title of component_title, whose texts come
 * from that layout.
 */
public class TitleView extends LinearLayout {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
