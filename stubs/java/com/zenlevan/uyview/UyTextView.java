// Stand-in for com.zenlevan.uyview (the app maker's Uyghur text widgets), not served by any
// registry: a plain text view in the system font.
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UyTextView extends AppCompatTextView {

    public UyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
