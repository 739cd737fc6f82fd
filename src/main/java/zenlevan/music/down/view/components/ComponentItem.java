package zenlevan.music.down.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import zenlevan.music.down.databinding.ComponentItemListBinding;

/**
 * A settings-style row (component_item_list): icon, title, small text on the far side and an
 * arrow. The layout tag gives the title as android:text and the icon as android:src; the small
 * text is set from code.
 */
public class ComponentItem extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ComponentItemListBinding binding;

    public ComponentItem(Context context) {
        this(context, null);
    }

    public ComponentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentItemListBinding.inflate(LayoutInflater.from(context), this, true);
        // ATTRS is sorted by attribute id, as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            binding.componentItemListIcon.setImageDrawable(a.getDrawable(0));
        }
        CharSequence title = a.getText(1);
        if (title != null) {
            binding.componentItemListTitle.setText(title);
        }
        a.recycle();
    }

    public void setItemSmallText(String text) {
        binding.componentItemListSmallTitle.setText(text);
    }
}
