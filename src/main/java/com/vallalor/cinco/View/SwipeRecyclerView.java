/*
 * Splits each gesture between the list and its rows. onInterceptTouchEvent records where the touch
 * began and which row layout it hit, closes any other open row, and claims the touch once it moves
 * sideways. onTouchEvent then scrolls that layout, snaps it fully open or closed on release, or
 * reports a tap. The down values are shared by both methods for the rest of the gesture, and
 * openLayout keeps the one row left open between gestures.
 */
package com.vallalor.cinco.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.viewholder.VowViewHolder;

/**
 * Vow list whose rows swipe left to reveal their remove_iv. A row's item_layout is scrolled left
 * by up to the width of remove_iv, so remove_iv must sit at the right end of item_layout, past its
 * visible width. Swiping right, or touching another row, closes an open row. A tap that moves less
 * than the touch slop reports the row's adapter position to the OnItemListener.
 */
public class SwipeRecyclerView extends RecyclerView {

    /**
     * Distance in pixels a finger must travel before a touch counts as a move, taken from the
     * platform's scaled slop.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * True once the gesture leaves the slop in any direction; a gesture that has moved never
     * reports a tap.
     */
    private boolean moved;
    private boolean swiping;
    /**
     * Adapter position of the touched row, or NO_POSITION when the touch started outside every
     * row.
     */
    private int position;
    /**
     * The row's scroll at touch down, so dragging an already open row continues from where it is
     * instead of jumping.
     */
    private int startScroll;
    /**
     * Width of the touched row's remove_iv, the furthest the row may scroll.
     */
    private int maxScroll;
    private LinearLayout touchedLayout;
    private LinearLayout openLayout;
    private OnItemListener listener;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                moved = false;
                swiping = false;
                touchedLayout = null;
                position = NO_POSITION;
                View child = findChildViewUnder(downX, downY);
                if (child != null) {
                    position = getChildAdapterPosition(child);
                    // Every row's holder must be a VowViewHolder; its layout field is the part
                    // that slides.
                    touchedLayout = ((VowViewHolder) getChildViewHolder(child)).layout;
                    // Read again on each down, so rows whose remove_iv widths differ each open by
                    // their own width.
                    maxScroll = child.findViewById(R.id.remove_iv).getWidth();
                    startScroll = touchedLayout.getScrollX();
                }
                // Touching anywhere except the open row closes it at once, including a touch below
                // the last row.
                if (openLayout != null && openLayout != touchedLayout) {
                    openLayout.scrollTo(0, 0);
                    openLayout = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A sideways move takes the touch from the row's children (such as an open
                // remove_iv), so onTouchEvent slides the row from the next move on.
                if (touchedLayout != null && isSideways(e)) {
                    moved = true;
                    swiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The touch went to a child of the row (remove_iv), so the open row closes as the
                // child takes its click.
                if (openLayout != null) {
                    openLayout.scrollTo(0, 0);
                    openLayout = null;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // Example: with a slop of 16px, a drift of 10px right and 20px down marks the
                // gesture as moved, so no tap fires, yet it doesn't count as sideways.
                if (Math.abs(dx) > touchSlop || Math.abs(e.getY() - downY) > touchSlop) {
                    moved = true;
                }
                // Catches a swipe whose moves reach this method directly, as when no child took
                // the down, so the check in onInterceptTouchEvent never ran.
                if (!swiping && touchedLayout != null && isSideways(e)) {
                    swiping = true;
                }
                if (swiping) {
                    // Dragging left gives a negative dx and therefore a larger scroll. Example:
                    // with maxScroll 200 and startScroll 0, a drag 80px left scrolls to 80 and one
                    // 300px left clamps to 200; from an open row at 200, a drag 50px right gives
                    // 150.
                    int scroll = (int) (startScroll - dx);
                    touchedLayout.scrollTo(Math.max(0, Math.min(maxScroll, scroll)), 0);
                    // Returning here skips RecyclerView's own handling, so the list doesn't scroll
                    // vertically during a swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    // A swipe that ends left of where it began leaves the row open; one that ends
                    // right of it closes the row.
                    if (e.getX() < downX) {
                        touchedLayout.scrollTo(maxScroll, 0);
                        openLayout = touchedLayout;
                    } else {
                        touchedLayout.scrollTo(0, 0);
                        openLayout = null;
                    }
                    swiping = false;
                } else if (!moved && position != NO_POSITION && listener != null) {
                    listener.OnClick(position);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean isSideways(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        // A 45-degree drag, with dx equal to dy, doesn't count as sideways.
        return dx > touchSlop && dx > Math.abs(e.getY() - downY);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void OnClick(int position);
    }
}
