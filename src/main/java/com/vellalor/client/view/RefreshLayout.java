/*
 * Adds load-more to SwipeRefreshLayout's pull-down refresh. onLayout finds the ListView child, and
 * dispatchTouchEvent records where a gesture starts and ends. At finger-up, canLoad decides
 * whether to show the footer through setLoading(true) and call onLoad. isLoading blocks a second
 * load until the owner calls setLoading(false), which removes the footer.
 */
package com.vellalor.client.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.vellalor.client.R;

/**
 * SwipeRefreshLayout whose list also loads more: a swipe up while the list shows its last row
 * calls OnLoadListener.onLoad, with a footer row shown until setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout {
    /**
     * The system's minimum drag distance in pixels; a shorter upward drag is not a swipe.
     */
    private final int touchSlop;
    private ListView listView;
    /**
     * A single footer view, made once and added to or removed from the list as loading starts and
     * ends.
     */
    private TextView footer;
    private OnLoadListener onLoadListener;
    private boolean isLoading = false;
    private float yDown, lastY;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setText(R.string.loading);
        footer.setPadding(0, 24, 0, 24);
        footer.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout and stops at the first ListView among the direct children.
        // Once one is kept, later layouts skip the search.
        for (int i = 0; listView == null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                listView = (ListView) child;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the distance does not depend on the list's own
                // position.
                yDown = lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                lastY = event.getRawY();
                // Checked only at finger-up, so one gesture starts at most one load.
                if (canLoad()) {
                    setLoading(true);
                    onLoadListener.onLoad();
                }
                break;
        }
        // Every event still goes to SwipeRefreshLayout, so pull-down refresh and list scrolling
        // keep working.
        return super.dispatchTouchEvent(event);
    }

    private boolean canLoad() {
        // getCount includes header and footer rows. With 3 rows, position 2 visible and count 3,
        // the list is at its end. yDown - lastY is positive for an upward drag: down at y 400 and
        // up at y 200 gives 200, which counts if it is at least touchSlop.
        return onLoadListener != null && !isLoading && listView != null && listView.getAdapter() != null
                && listView.getLastVisiblePosition() == listView.getCount() - 1
                && yDown - lastY >= touchSlop;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        // Before the first layout finds the list, nothing happens and isLoading stays false.
        // Asking for the current state does nothing, so the footer is never added twice.
        if (listView == null || loading == isLoading) {
            return;
        }
        isLoading = loading;
        if (loading) {
            listView.addFooterView(footer);
        } else {
            listView.removeFooterView(footer);
        }
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
