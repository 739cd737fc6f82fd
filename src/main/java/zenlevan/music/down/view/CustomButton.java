/*
 * Draws a focusable button as a solid rounded rectangle whose fill switches between two colors as
 * focus comes and goes. Every constructor ends in init, which reads the optional XML attributes,
 * builds one GradientDrawable and installs it through updateBackground. onFocusChanged and the
 * setters then recolor or reshape that same drawable rather than creating a new one.
 */
package zenlevan.music.down.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zenlevan.uyview.UyButton;

import zenlevan.music.down.R;

public class CustomButton extends UyButton {
    /**
     * Fill while unfocused. With no attributes (the one-argument constructor) it stays 0, a fully
     * transparent color, and cornerRadius stays 0 as well.
     */
    private int defaultColor;
    private int focusedColor;
    private float cornerRadius;
    private GradientDrawable backgroundDrawable;

    public CustomButton(Context context) {
        super(context);
        init(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Check for custom attributes
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButton);
            defaultColor = typedArray.getColor(R.styleable.CustomButton_cb_defaultColor, ContextCompat.getColor(getContext(), android.R.color.darker_gray));
            focusedColor = typedArray.getColor(R.styleable.CustomButton_cb_focusedColor, ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark));
            // getDimension returns pixels, so 8dp on a screen of density 2.0 becomes 16f. When the
            // attribute is unset, the corners are square.
            cornerRadius = typedArray.getDimension(R.styleable.CustomButton_cb_cornerRadius, 0);
            typedArray.recycle();
        }

        // Create background drawable
        backgroundDrawable = new GradientDrawable();
        updateBackground();

        // Set focusable
        setFocusable(true);
    }

    private void updateBackground() {
        backgroundDrawable.setColor(defaultColor);
        backgroundDrawable.setCornerRadius(cornerRadius);
        setBackground(backgroundDrawable);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Recolors the shared drawable in place and leaves the corner radius untouched.
        backgroundDrawable.setColor(gainFocus ? focusedColor : defaultColor);
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
        // While the button is focused, the focused color must stay visible. The new default is
        // only stored, and onFocusChanged applies it when focus is lost.
        if (!isFocused()) {
            updateBackground();
        }
    }

    public void setFocusedColor(int color) {
        // Nothing is redrawn here; the new color shows the next time focus is gained.
        focusedColor = color;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // updateBackground also paints defaultColor, so calling this while focused shows the
        // default fill until the next focus change.
        updateBackground();
    }
}
