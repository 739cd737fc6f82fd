// Stand-in for com.zenlevan.uyview (the app maker's Uyghur text widgets), not served by any
// registry: a plain edit field in the system font.
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class UyEditText extends AppCompatEditText {

    public UyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
