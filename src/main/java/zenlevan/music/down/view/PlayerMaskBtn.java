/*
 * Builds a compound button by inflating its layout into itself and styling the parts from XML
 * attributes: label text, price text, background color, text color and whether the price box
 * shows. Only the attribute constructor exists, so it is built from layouts or with an explicit
 * AttributeSet. setPrice later changes the price text alone.
 */
package zenlevan.music.down.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public class PlayerMaskBtn extends LinearLayout {

    private final UyTextView text_price;
    private final LinearLayout btn_bg;
    private final LinearLayout price_box;
    private final UyTextView btn_text;

    public PlayerMaskBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this LinearLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.component_play_mask_btn, this, true);

        text_price = findViewById(R.id.component_play_mask_btn_price_text);
        price_box = findViewById(R.id.component_play_mask_btn_price_box);
        btn_text = findViewById(R.id.component_play_mask_btn_text);
        btn_bg = findViewById(R.id.component_play_mask_btn_bg);

        final TypedArray appearance = context.obtainStyledAttributes(attrs, R.styleable.PlayerMaskBtn);

        if (appearance != null) {
            String text = appearance.getString(R.styleable.PlayerMaskBtn_pmb_text);
            String price = appearance.getString(R.styleable.PlayerMaskBtn_pmb_price);
            // Background and text colors fall back to the same color value when unset.
            int color = appearance.getColor(R.styleable.PlayerMaskBtn_pmb_bgColor,
                    Color.parseColor("#C55532"));
            boolean show_price = appearance.getBoolean(R.styleable.PlayerMaskBtn_pmb_showPrice, false);
            int text_color = appearance.getColor(R.styleable.PlayerMaskBtn_pmb_textColor,
                    Color.parseColor("#C55532"));

            if (show_price) {
                this.price_box.setVisibility(LinearLayout.VISIBLE);
            } else {
                this.price_box.setVisibility(LinearLayout.GONE);
            }

            this.text_price.setText(price);
            this.btn_text.setText(text);
            btn_bg.setBackgroundColor(color);
            this.btn_text.setTextColor(text_color);
        }

        appearance.recycle();
    }

    public void setPrice(String price) {
        // Only the text changes; the price box stays hidden if the XML left it hidden.
        this.text_price.setText(price);
    }
}
