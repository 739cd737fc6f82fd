package zenlevan.music.down.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import zenlevan.music.down.databinding.ComponentItemListBinding;

/**
 * A settings-style row (component_item_list): icon, title, small text on the far side and an
 * arrow. The layout tag gives the title as android:text; the small text is set from code.
 */
public class ComponentItem extends LinearLayout {

    private final ComponentItemListBinding binding;

    public ComponentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentItemListBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.componentItemListTitle.setText(a.getText(0));
        a.recycle();
    }

    public void setItemSmallText(String text) {
        binding.componentItemListSmallTitle.setText(text);
    }
}
