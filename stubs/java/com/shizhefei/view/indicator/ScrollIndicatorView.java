// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei), not served by any registry: a
// horizontally scrolling row of tabs; the selected one is coloured and underlined.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * Keeps its tabs in one inner row, each taking an equal share of the row's width. select()
 * recolours every tab through the transition listener and scrolls so that the chosen tab sits in
 * the middle. dispatchDraw then paints the bar under that tab, on top of the children.
 */
public class ScrollIndicatorView extends HorizontalScrollView {

    final LinearLayout tabRow;
    private OnTransitionTextListener transitionListener;
    private ColorBar scrollBar;
    private int selected = -1;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
    }

    public void setScrollBar(ColorBar bar) {
        scrollBar = bar;
        invalidate();
    }

    void setTabs(View[] tabs) {
        tabRow.removeAllViews();
        for (View tab : tabs) {
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Colours every tab, underlines the selected one and scrolls it into view. */
    void select(int index) {
        selected = index;
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            transitionListener.onTransition(tabRow.getChildAt(i), i == index);
        }
        View tab = tabRow.getChildAt(index);
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar != null && selected >= 0 && selected < tabRow.getChildCount()) {
            View tab = tabRow.getChildAt(selected);
            scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
