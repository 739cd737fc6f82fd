/*
 * Builds a WebView whose every constructor first passes its context through getFixedContext, so on
 * Android 5.x it is created with a replacement context instead of the caller's.
 */
package zenlevan.music.down.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }



    /**
     * Static so it can run inside the super(...) arguments. API 21 and 22 get a context from
     * createConfigurationContext with a new Configuration. API 23, or any other level, gets the
     * given context back unchanged.
     */
    public static Context getFixedContext(Context context) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                ? context.createConfigurationContext(new Configuration()) : context;
    }
}
