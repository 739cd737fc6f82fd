// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by any registry: a
// layout around one content view. Pulling down while the content is at its top refreshes; reaching
// the end of the content (a list scrolled to its end, or a drag up when nothing can scroll further)
// loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far (px) the header must be pulled for a refresh. */
    private final float refreshDistance;
    private MaterialHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean pulling;
    private boolean loadMoreAsked;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchLists(this);
    }

    /** Every list inside the content loads more when it is scrolled to its end. */
    private void watchLists(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    if (dy > 0 && !list.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchLists(group.getChildAt(i));
            }
        }
    }

    public void setRefreshHeader(MaterialHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Starts a refresh on the main looper, so a listener set right after this call gets it. */
    public void autoRefresh() {
        handler.post(this::startRefresh);
    }

    /** May be called from any thread. */
    @Override
    public void finishRefresh() {
        handler.post(() -> {
            refreshing = false;
            showHeader(false, 0);
        });
    }

    /** May be called from any thread. */
    @Override
    public void finishLoadMore() {
        handler.post(() -> loading = false);
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        showHeader(true, refreshDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (!enableLoadMore || loading || refreshing || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private void showHeader(boolean show, float offset) {
        if (header != null) {
            header.setVisibility(show ? VISIBLE : GONE);
            header.setTranslationY(offset);
        }
    }

    /** The content is the child that is not the header. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view, or anything inside it, can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a pull (returns true) or asks for more once per gesture, from the drag so far. */
    private boolean onDrag(float dy) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !refreshing && !canScroll(content, -1)) {
            pulling = true;
        } else if (dy < -touchSlop && !loadMoreAsked && !canScroll(content, 1)) {
            loadMoreAsked = true;
            loadMore();
        }
        return pulling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                loadMoreAsked = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return onDrag(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow the drag here.
                downY = event.getY();
                pulling = false;
                loadMoreAsked = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling || onDrag(dy)) {
                    showHeader(true, Math.min(dy / 2, refreshDistance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && dy / 2 >= refreshDistance) {
                        startRefresh();
                    } else {
                        showHeader(false, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
