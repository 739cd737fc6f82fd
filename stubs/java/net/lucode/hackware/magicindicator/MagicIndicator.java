// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a
// frame holding one navigator and passing it the page changes.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the navigator's titles and indicator from its adapter. */
    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.onAttachToMagicIndicator();
    }

    public void onPageSelected(int position) {
        navigator.onPageSelected(position);
    }

    public void onPageScrolled(int position, float positionOffset) {
        navigator.onPageScrolled(position, positionOffset);
    }
}
