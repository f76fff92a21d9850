/*
 * Shows three items of an adapter as stacked child views and moves that window as the user drags.
 * Touch events step currentItem through setCurrentItem, which wraps or bounds the index, rebuilds
 * the children with showItems and tells the change listeners. The two kinds of scroll listener
 * hear when a drag starts and when it ends. setViewAdapter must come before any setCurrentItem
 * call, because that call reads the adapter's count without a null check.
 */
package com.priratro.lockandvault.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.priratro.lockandvault.widget.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the current item in the middle with its neighbours above and below. Dragging
 * by one item's height moves to the next item; a cyclic wheel goes round from the last to the
 * first.
 */
public class WheelView extends LinearLayout {

    /**
     * With 3, showItems covers currentItem - 1 to currentItem + 1.
     */
    private static final int VISIBLE_ITEMS = 3;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener2> scrollingListeners2 = new ArrayList<>();
    private final int itemHeight;
    private AbstractWheelAdapter adapter;
    private boolean cyclic;
    private int currentItem;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Each row is 40 dp tall, and the same height is the drag distance for one step.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        showItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener2 listener) {
        scrollingListeners2.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index, boolean animated) {
        // An empty adapter leaves the current item unchanged.
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // The double modulo keeps negative indexes in range: with 5 items, -1 becomes 4 and 7
            // becomes 2.
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        // Listeners hear only real changes, so setting the same item again is silent.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            showItems();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onWheelChanged(this, old, currentItem);
            }
        }
    }

    private void showItems() {
        // Every change rebuilds all three rows from the adapter.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            // On a cyclic wheel of 5 items at item 0, the rows show 4, 0 and 1. The count check
            // avoids a modulo by zero.
            int index = cyclic && count > 0 ? (i % count + count) % count : i;
            // Past the ends of a non-cyclic wheel, an empty view holds the place so the current
            // item stays in the middle row.
            View item = index >= 0 && index < count ? adapter.getItemView(index, this) : new View(getContext());
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (OnWheelScrollListener2 listener : scrollingListeners2) {
                    listener.onScrollStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getY() - lastY;
                // At most one step is taken per move event, and lastY then jumps to the finger. A
                // 95 px move with 40 px rows therefore gives one step and drops the rest.
                if (Math.abs(distance) >= itemHeight) {
                    // Dragging down brings the item above into the middle.
                    setCurrentItem(currentItem + (distance > 0 ? -1 : 1), false);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled drag ends like a lifted finger: the stop listeners go first, then the
            // finish listeners get the item reached.
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener2 listener : scrollingListeners2) {
                    listener.onScrollStopped(this);
                }
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollFinished(this, currentItem);
                }
                return true;
            default:
                return true;
        }
    }
}
