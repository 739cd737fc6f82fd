// Stand-in for com.zenlevan.uyview (the app maker's Uyghur text widgets), not served by any
// registry: a plain button in the system font.
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class UyButton extends AppCompatButton {

    public UyButton(Context context) {
        super(context);
    }

    public UyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
