// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a
// horizontally scrolling row of the adapter's titles with its indicator behind them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<Rect> titleBounds = new ArrayList<>();
    private int currentIndex;
    /** Titles told onDeselected since they were last selected. */
    private boolean[] deselected = new boolean[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter, so the titles are built once, in onAttachToMagicIndicator, and
        // an adapter set later changes nothing in this stub; the library's navigator rebuilds its
        // titles when an adapter is set after attaching or when the adapter's data changes.
        this.adapter = adapter;
    }

    /** Where the selected title is kept when the row scrolls, as a fraction of the row's width. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** The row of titles; it exists once the navigator is set on its MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Builds the titles and the indicator from the adapter. */
    public void onAttachToMagicIndicator() {
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // A short row is stretched to the full width and its titles share the rest by weight.
        scrollView.setFillViewport(true);
        FrameLayout row = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i)));
        }
        indicator = adapter.getIndicator(context);
        row.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        row.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deselected = new boolean[count];
        dispatchSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        titleBounds.clear();
        for (IPagerTitleView title : titles) {
            View view = (View) title;
            titleBounds.add(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        }
        indicator.onPositionDataProvide(titleBounds);
        indicator.onPageScrolled(currentIndex, 0);
        follow(currentIndex, 0);
    }

    public void onPageSelected(int index) {
        if (index < 0 || index >= titles.size()) {
            return;
        }
        currentIndex = index;
        dispatchSelection();
    }

    public void onPageScrolled(int position, float positionOffset) {
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        indicator.onPageScrolled(position, positionOffset);
        if (positionOffset > 0 && position + 1 < count) {
            if (currentIndex <= position) {
                titles.get(position).onLeave(position, count, positionOffset, true);
                titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            } else {
                titles.get(position + 1).onLeave(position + 1, count, 1 - positionOffset, false);
                titles.get(position).onEnter(position, count, 1 - positionOffset, false);
            }
        }
        follow(position, positionOffset);
    }

    private void dispatchSelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == currentIndex) {
                titles.get(i).onSelected(i, count);
                deselected[i] = false;
            } else if (!deselected[i]) {
                titles.get(i).onDeselected(i, count);
                deselected[i] = true;
            }
        }
        follow(currentIndex, 0);
    }

    /** Scrolls the row so the title at the pager's position sits at the pivot. */
    private void follow(int position, float positionOffset) {
        if (position >= titleBounds.size()) {
            return;
        }
        Rect from = titleBounds.get(position);
        Rect to = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        float center = from.centerX() + (to.centerX() - from.centerX()) * positionOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }
}
