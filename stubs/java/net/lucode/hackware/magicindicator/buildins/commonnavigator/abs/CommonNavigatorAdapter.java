// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: the
// navigator's source of titles and of its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Titles share the width the row has left over by these weights. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
