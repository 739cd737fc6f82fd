// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a
// filled rounded box behind the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float verticalInset;
    private List<Rect> titleBounds = Collections.emptyList();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalInset = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titleBounds.size()) {
            return;
        }
        Rect from = titleBounds.get(position);
        Rect to = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        // The box spans the whole title and is inset 6dp at top and bottom, whereas the library
        // fits it around the title's text, padded outward.
        RectF box = new RectF(
                from.left + (to.left - from.left) * positionOffset,
                from.top + verticalInset,
                from.right + (to.right - from.right) * positionOffset,
                from.bottom - verticalInset);
        float radius = box.height() / 2;
        canvas.drawRoundRect(box, radius, radius, paint);
    }
}
