/*
 * Draws a turning list of strings and picks one row by where the wheel comes to rest. The whole
 * position is the float scrollY, in pixels, with row i centred on the middle line at i times
 * itemHeight; onDraw derives which rows to draw and how faint from it, touch moves it and an
 * OverScroller animates it. A release either starts a fling or snaps to a row; computeScroll runs
 * the fling, then a snap to the nearest row, and finally settle, which reduces scrollY to the
 * selected row and tells the listener if the row changed. Item texts are taken once, when the
 * items are set.
 */
package com.vellavex.cloudreader.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PickerItem;

/**
 * A wheel picker: a vertical list of texts of which VISIBLE_ITEMS rows are shown, the middle one
 * being the selection, marked by two divider lines. Dragging or flinging turns the wheel; when it
 * comes to rest on a row other than the one selected before, that row becomes the selection and
 * the listener is told. Items that are {@link PickerItem}s show their name, others their
 * toString(). With cycling enabled (the default) the list wraps around.
 */
public class WheelView extends View {

    /**
     * Seven rows shown leaves three above and three below the selection.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Each row is the font's full height times this factor, leaving space between the texts.
     */
    private static final float LINE_SPACE_MULTIPLIER = 2.2f;
    private static final int SNAP_DURATION = 200;

    private final List<String> items = new ArrayList<>();
    /**
     * Within the items, or 0 when there are none; only settle and setSelectedIndex assign it.
     */
    private int selectedIndex;
    private OnItemSelectListener onItemSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.parseColor("#0288CE");
    private DividerConfig dividerConfig = new DividerConfig();
    private boolean useWeight;
    /**
     * False by default, so the wheel wraps: clampScroll leaves scrollY unbounded and onDraw maps
     * any row onto an item.
     */
    private boolean cycleDisable;

    /**
     * Set by setTextSize; every conversion between rows and pixels goes through it.
     */
    private float itemHeight;
    /** How far the wheel is turned, in pixels: row i is centred at i * itemHeight. */
    private float scrollY;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * Where the gesture began, used only to tell a drag from a tap by the touch slop.
     */
    private float downY;
    private boolean dragged;
    /**
     * Tells computeScroll whether the finished animation was a snap, which ends in settle, or a
     * fling, which is followed by a snap.
     */
    private boolean snapping;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // Sets the first itemHeight, which is 0 before this call.
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        setItemsInternal(items);
        // Keeps the current selection, clamped to the new list, and puts the wheel on it.
        setSelectedIndex(selectedIndex);
    }

    public void setItems(String[] items, int selectedIndex) {
        setItemsInternal(items == null ? null : Arrays.asList(items));
        setSelectedIndex(selectedIndex);
    }

    /** Shows each item by its picker name, or its toString() if it has none. */
    public void setItems(List<?> items, int selectedIndex) {
        setItemsInternal(items);
        setSelectedIndex(selectedIndex);
    }

    private void setItemsInternal(List<?> newItems) {
        // Stops any fling or snap still running over the old list.
        scroller.forceFinished(true);
        items.clear();
        if (newItems != null) {
            for (Object item : newItems) {
                // Texts are taken here once; later changes to the given objects are not shown.
                items.add(item instanceof PickerItem ? ((PickerItem) item).getName() : String.valueOf(item));
            }
        }
        requestLayout();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the row at once, clamped to the items; the listener is not told. */
    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        if (items.isEmpty()) {
            selectedIndex = 0;
        } else {
            selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
        }
        // Puts the selected row on the middle line at once, with no animation and no settle.
        scrollY = selectedIndex * itemHeight;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /** With useWeight the wheel takes the width its parent offers instead of its widest text. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
        requestLayout();
    }

    /** True keeps the list from wrapping around at its ends. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    /** The colour of the selected row; the other rows are drawn fainter in the same colour. */
    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The row height follows the font: a font spanning 20 pixels from top to bottom gives rows
        // of 44.
        itemHeight = (fm.bottom - fm.top) * LINE_SPACE_MULTIPLIER;
        // Re-derives scrollY so the same row stays selected at the new height.
        scrollY = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int width;
        // With useWeight and a bounded spec the offered size is taken in full; otherwise the
        // widest text plus padding is asked for and resolveSize fits it to the spec.
        if (useWeight && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = resolveSize(wantedWidth, widthMeasureSpec);
        }
        // Room for VISIBLE_ITEMS rows: at a row height of 44 that is 308 pixels plus padding.
        int wantedHeight = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (count > 0 && itemHeight > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres each text's glyphs on
            // its row's y.
            float baselineOffset = -(fm.ascent + fm.descent) / 2f;
            // The fractional row on the middle line: 2.4 means row 2 is 0.4 rows above it.
            float position = scrollY / itemHeight;
            // One extra row on each side covers rows only partly visible; at position 2.4 rows -2
            // to 7 are drawn.
            int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
            int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
            for (int row = first; row <= last; row++) {
                int index = row;
                if (!cycleDisable) {
                    // Wraps any row, negative ones included, onto an item: with 5 items row -1
                    // shows item 4 and row 7 shows item 2.
                    index = ((row % count) + count) % count;
                } else if (row < 0 || row >= count) {
                    // Without cycling, rows before the first or after the last item stay blank.
                    continue;
                }
                float distance = Math.abs(row - position);
                float y = centerY + (row - position) * itemHeight;
                // Rows within half a row of the middle are opaque; the others fade from 160 by 30
                // per row, down to 40: one row away gives 130, three give 70.
                int alpha = distance < 0.5f ? 255 : (int) Math.max(40, 160 - distance * 30);
                textPaint.setColor(textColor);
                textPaint.setAlpha(alpha);
                canvas.drawText(items.get(index), centerX, y + baselineOffset, textPaint);
            }
        }
        // A thickness of 0 or less draws no dividers.
        if (dividerConfig.thickness > 0) {
            dividerPaint.setColor(dividerConfig.color);
            dividerPaint.setAlpha(dividerConfig.alpha);
            dividerPaint.setStrokeWidth(dividerConfig.thickness);
            float length = getWidth() * dividerConfig.ratio;
            float startX = (getWidth() - length) / 2f;
            // The lines sit half a row above and below the middle, framing the selected row.
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(startX, top, startX + length, top, dividerPaint);
            canvas.drawLine(startX, bottom, startX + length, bottom, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel keeps the default View handling.
        if (!isEnabled() || items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                snapping = false;
                lastY = event.getY();
                downY = lastY;
                dragged = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragged && Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                // Moving the finger up lowers y and raises scrollY, bringing later rows to the
                // middle.
                scrollY = clampScroll(scrollY + lastY - y);
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the platform maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragged && Math.abs(velocity) > minFlingVelocity) {
                    // Without cycling the fling stops between the first and last rows; with it the
                    // bounds are far enough to leave the wheel free.
                    int min = cycleDisable ? 0 : Integer.MIN_VALUE / 2;
                    int max = cycleDisable ? (int) ((items.size() - 1) * itemHeight) : Integer.MAX_VALUE / 2;
                    snapping = false;
                    // The velocity is negated because scrollY grows while the finger moves up,
                    // which is a negative y velocity.
                    scroller.fling(0, (int) scrollY, 0, (int) -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else if (!dragged) {
                    // A tap above or below the middle turns the wheel to the tapped row.
                    float centerY = getHeight() / 2f;
                    // Rows from the middle, rounded: a tap 1.2 rows below turns the wheel one row
                    // on, and a tap within half a row of the middle snaps back to the current row.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    snapTo(Math.round(scrollY / itemHeight) + rows);
                } else {
                    snapTo(Math.round(scrollY / itemHeight));
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps, so the wheel does not stay between rows.
                snapTo(Math.round(scrollY / itemHeight));
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clampScroll(float value) {
        if (!cycleDisable) {
            return value;
        }
        // The last row is centred at (size - 1) * itemHeight, the farthest the wheel turns without
        // cycling.
        return Math.max(0, Math.min((items.size() - 1) * itemHeight, value));
    }

    private void snapTo(int row) {
        if (cycleDisable) {
            // Without cycling the target is clamped, so a tap beyond either end stops at the first
            // or last item.
            row = Math.max(0, Math.min(items.size() - 1, row));
        }
        snapping = true;
        // The scroller works in whole pixels, so start and target are rounded.
        int target = Math.round(row * itemHeight);
        scroller.startScroll(0, Math.round(scrollY), 0, target - Math.round(scrollY), SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        // Clamping again keeps a fling inside the rows when cycling is off.
        scrollY = clampScroll(scroller.getCurrY());
        invalidate();
        if (!scroller.isFinished()) {
            postInvalidateOnAnimation();
            return;
        }
        // A snap ends in settle; a fling ends with a snap to the nearest row, which later ends in
        // settle.
        if (snapping) {
            snapping = false;
            settle();
        } else {
            // The fling has run out: line up on the nearest row.
            snapTo(Math.round(scrollY / itemHeight));
        }
    }

    private void settle() {
        if (items.isEmpty() || itemHeight <= 0) {
            return;
        }
        int count = items.size();
        // Maps the resting row to its item: with 5 items row 7 gives index 2 and scrollY becomes 2
        // * itemHeight.
        int row = Math.round(scrollY / itemHeight);
        int index = ((row % count) + count) % count;
        // Bring the turn back into the first lap so it never grows without end.
        scrollY = index * itemHeight;
        invalidate();
        // The listener hears only of a change; coming to rest on the selected row again says
        // nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(index);
            }
        }
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * How the two lines around the selected row are drawn: colour, alpha (0-255), thickness in
     * pixels and the share of the wheel's width they span (1 for the whole width).
     */
    public static class DividerConfig {
        private int color = Color.parseColor("#83CDE6");
        /**
         * Applied over color when the lines are drawn, so it replaces any alpha the colour
         * carries.
         */
        private int alpha = 220;
        private float ratio = 1f;
        private float thickness = 1f;

        /**
         * Each setter returns this so settings can be chained.
         */
        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setThickness(float thickness) {
            this.thickness = thickness;
            return this;
        }
    }
}
