/*
 * Draws a grey track, a coloured span between the two values and a round thumb at each, all on one
 * line centred in the padded height. Values map linearly to x through xOf and back through
 * valueOf, and both depend on the current width. onTouchEvent picks a thumb on touch down and
 * moves it on each move, then redraws and reports the new range to the listener.
 */
package com.vallalor.cinco.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-thumb age range bar over 0 to 120. A touch picks the nearer thumb and dragging moves it,
 * kept within 0..120 and never past the other thumb.
 */
public class MySeekBar extends View {

    /**
     * Upper end of the value scale, shared by the drawing, the mapping and the clamps.
     */
    private static final float MAX = 120;

    private float minValue = 0;
    private float maxValue = MAX;
    /**
     * Thumb radius in pixels, set to 10dp, so 20px on a density-2 screen; the track strokes are
     * half of it.
     */
    private float radius;
    /**
     * Set on touch down and only read on moves, so a single drag never switches thumbs.
     */
    private boolean draggingMin;
    private Paint trackPaint;
    private Paint rangePaint;
    private Paint thumbPaint;
    private OnRangeChangedListener listener;

    public MySeekBar(Context context) {
        super(context);
        init();
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        radius = 10 * getResources().getDisplayMetrics().density;

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#FFDDDDDD"));
        trackPaint.setStrokeWidth(radius / 2);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangePaint.setColor(Color.parseColor("#FFD92D7B"));
        rangePaint.setStrokeWidth(radius / 2);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.parseColor("#FFD92D7B"));
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps its height to one thumb plus padding.
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // The value runs linearly from the first thumb centre (left padding + radius) to the last
    // (width - right padding - radius).
    private float xOf(float value) {
        // Example: width 300, no padding and density 1 give radius 10 and trackWidth 280, so value
        // 60 sits at x = 10 + 280 * 60 / 120 = 150.
        return getPaddingLeft() + radius + trackWidth() * value / MAX;
    }

    private float valueOf(float x) {
        // The inverse of xOf, clamped; with the numbers above, a touch at x = 5 gives (5 - 10) /
        // 280 * 120, about -2.1, which clamps to 0.
        float value = (x - getPaddingLeft() - radius) / trackWidth() * MAX;
        return Math.max(0, Math.min(MAX, value));
    }

    private float trackWidth() {
        // Subtracting two radii keeps both end thumbs whole inside the padding, so a circle at 0
        // or 120 is never cut off.
        return getWidth() - getPaddingLeft() - getPaddingRight() - radius * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical centre of the padded content area.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(xOf(0), cy, xOf(MAX), cy, trackPaint);
        // Drawn after the full track so the coloured span covers it; the thumbs come last so they
        // sit on top.
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, rangePaint);
        canvas.drawCircle(xOf(minValue), cy, radius, thumbPaint);
        canvas.drawCircle(xOf(maxValue), cy, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - xOf(minValue));
                float toMax = Math.abs(x - xOf(maxValue));
                // When both thumbs sit together, a touch left of them takes the lower one.
                draggingMin = toMin < toMax || (toMin == toMax && x < xOf(minValue));
                // Returning true on down is what makes the view receive the following moves.
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = valueOf(x);
                if (draggingMin) {
                    // Clamping against the other thumb keeps minValue <= maxValue; dragging the
                    // lower thumb past the upper one parks it on the upper one.
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                // The listener gets raw floats on every move, not whole ages.
                if (listener != null) {
                    listener.onRangeChanged(minValue, maxValue);
                }
                return true;
        }
        // Up and cancel need no handling, because the values stay where the last move left them.
        return super.onTouchEvent(event);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(float min, float max);
    }
}
