/*
 * Lays out a list row whose first child is the content and whose other children form a menu placed
 * just past the row's right edge, and reveals that menu by scrolling the row's own content
 * horizontally. The offset is the view's scrollX, kept between 0 (closed) and the menu width
 * (open); open and close animate it through a Scroller that computeScroll advances frame by frame,
 * while setOffset moves it at once. The nested touch listener, added to the RecyclerView, finds
 * the row under a touch, turns horizontal drags into setOffset calls and ends each drag with open
 * or close. It remembers the row it opened, so the next touch elsewhere closes that row first.
 */
package com.vellavex.cloudreader.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row with a hidden menu: the first child is the row's content and fills the width, the
 * other children are menu buttons laid out to its right. Swiping the row to the left reveals the
 * menu. The swiping is done by an {@link OnSwipeItemTouchListener} added to the RecyclerView that
 * holds the rows; it also keeps at most one row open and closes it on a touch anywhere else.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Length in milliseconds of the open and close animations.
     */
    private static final int DURATION = 250;

    /**
     * Drives open and close; setOffset and onDetachedFromWindow stop it so that a running
     * animation does not pull the row back after a drag or a reset.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /** The width of the menu, the farthest the row can be swiped. */
    public int getMenuWidth() {
        // Sums each visible menu child's measured width and horizontal margins, the same steps
        // onLayout advances by, so scrolling this far brings the last button's right margin to the
        // row's right edge; two buttons of 80 and 100 pixels with no margins give 180. It depends
        // on a finished measure pass and is 0 for a row with only content.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        return width;
    }

    public void open() {
        // Animates to the full menu width; a row opened this way is not one the touch listener
        // remembers as open.
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    /** Moves the row to the offset at once; 0 shows the content only, getMenuWidth() the menu. */
    void setOffset(int offset) {
        // A drag takes over from a running animation instead of being moved back on the next
        // frame.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // Clamping keeps the row from being pulled right of its resting place or past its menu:
        // with a menu of 180, an offset of 250 becomes 180 and -30 becomes 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), offset)), 0);
    }

    private void smoothScrollTo(int x) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // Starts from the current offset, so a half-open row animates only the remaining distance;
        // the invalidate makes the framework call computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the scroller's position and asks for another frame until the
        // scroller reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation();
        // Stopping the animation first keeps computeScroll from moving the row away from 0 again.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children there is neither content nor menu, so the default measure applies.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured against the parent's own constraints and alone decides the row's
        // size; the menu adds nothing to it.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams contentLp = (MarginLayoutParams) content.getLayoutParams();
        int width = resolveSize(content.getMeasuredWidth() + contentLp.leftMargin + contentLp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + contentLp.topMargin + contentLp.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Menu buttons take the row's height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Against an unspecified width, a button with a fixed lp.width gets exactly that width
            // and one with MATCH_PARENT or WRAP_CONTENT may take the width it asks for; its height
            // is forced to the row's inner height.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(childWidthSpec, menuHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int top = getPaddingTop();
        View content = getChildAt(0);
        MarginLayoutParams contentLp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + contentLp.leftMargin;
        content.layout(left, top + contentLp.topMargin, left + content.getMeasuredWidth(),
                top + contentLp.topMargin + content.getMeasuredHeight());
        // Menu children start at the row's own width, just outside its right edge, where they stay
        // hidden until the row scrolls; in a row 400 wide, buttons of 80 and 100 sit at 400 to 480
        // and 480 to 580.
        int x = r - l;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            x += lp.leftMargin;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Measure and layout cast every child's params to MarginLayoutParams, so these overrides
        // give each child that type, whether its params come from XML attributes or from code.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            // Params that already carry margins keep them.
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    /**
     * Added to a RecyclerView whose rows are (or contain) SwipeItemLayouts. A horizontal drag on a
     * row moves it; on release it opens when dragged past half its menu or flung left, and closes
     * otherwise. While a row is open, a touch on any other row, or on its content, closes it and
     * is not passed on; touches on its menu buttons reach them.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private final int minFlingVelocity;
        /**
         * Collects the events of one gesture, from ACTION_DOWN until ACTION_UP or ACTION_CANCEL,
         * for the fling check at release.
         */
        private VelocityTracker velocityTracker;

        /**
         * The row this listener opened by a drag; cleared once it is closed by a touch elsewhere
         * or found closed at a later ACTION_DOWN.
         */
        private SwipeItemLayout openItem;
        /**
         * The row under the current gesture's ACTION_DOWN, or null when there is none or the
         * gesture only closes the open row.
         */
        private SwipeItemLayout touchedItem;
        private float downX;
        private float downY;
        private float lastX;
        /**
         * True once the current gesture has become a horizontal drag of touchedItem.
         */
        private boolean dragging;
        /**
         * True when the gesture's ACTION_DOWN closed the open row; the rest of that gesture is
         * then taken from the list and does nothing.
         */
        private boolean blocking;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            // A release must be four times the platform's minimum fling speed to count as a fling;
            // slower releases fall back to the half-way test.
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is recorded, including those before a drag starts, so the velocity at
            // release covers the whole gesture.
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    lastX = downX;
                    dragging = false;
                    blocking = false;
                    touchedItem = findSwipeItem(rv.findChildViewUnder(e.getX(), e.getY()));
                    // A row that was closed some other way, such as by its own close call, is
                    // forgotten so it is not closed again.
                    if (openItem != null && openItem.getScrollX() == 0) {
                        openItem = null;
                    }
                    if (openItem != null) {
                        // Only a touch on the open row's revealed buttons is let through; any
                        // other touch closes the row.
                        boolean onOpenMenu = touchedItem == openItem
                                && isOverMenu(rv, openItem, e.getX());
                        if (!onOpenMenu) {
                            openItem.close();
                            openItem = null;
                            touchedItem = null;
                            blocking = true;
                        }
                    }
                    // Returning true makes the RecyclerView send the rest of the gesture to
                    // onTouchEvent instead of to its rows or its own scrolling.
                    return blocking;
                case MotionEvent.ACTION_MOVE:
                    if (blocking) {
                        return true;
                    }
                    if (touchedItem != null && !dragging) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        // A drag starts only after the finger has moved farther than the touch
                        // slop, more sideways than up or down, on a row that has a menu; vertical
                        // gestures stay with the list.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                                && touchedItem.getMenuWidth() > 0) {
                            dragging = true;
                            // Taking lastX from here lets the row follow the finger without
                            // jumping by the slop already moved.
                            lastX = e.getX();
                            // Asks the list's parents not to intercept the rest of this gesture.
                            rv.requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Released here as well because onTouchEvent is not called for a gesture that
                    // was never intercepted.
                    recycleVelocity();
                    return blocking;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging && touchedItem != null) {
                        // Moving the finger left gives a positive delta and a larger scrollX,
                        // revealing more menu: from lastX 300 to 280 the row opens 20 pixels
                        // further. The cast drops fractions of a pixel.
                        int delta = (int) (lastX - e.getX());
                        lastX = e.getX();
                        touchedItem.setOffset(touchedItem.getScrollX() + delta);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && touchedItem != null) {
                        float velocityX = 0;
                        if (velocityTracker != null) {
                            // Units of 1000 give pixels per second; a negative x velocity is a
                            // fling to the left.
                            velocityTracker.computeCurrentVelocity(1000);
                            velocityX = velocityTracker.getXVelocity();
                        }
                        boolean open;
                        // A fast enough fling decides by its direction alone; otherwise the row
                        // opens only past half its menu, so with a menu of 180 an offset of 91
                        // opens and 90 closes.
                        if (Math.abs(velocityX) > minFlingVelocity) {
                            open = velocityX < 0;
                        } else {
                            open = touchedItem.getScrollX() > touchedItem.getMenuWidth() / 2;
                        }
                        if (open) {
                            touchedItem.open();
                            // Remembered so the next touch elsewhere closes it.
                            openItem = touchedItem;
                        } else {
                            touchedItem.close();
                        }
                    }
                    dragging = false;
                    blocking = false;
                    recycleVelocity();
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private void trackVelocity(MotionEvent e) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);
        }

        private void recycleVelocity() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        /** Whether x (in the RecyclerView's coordinates) falls on the item's revealed menu. */
        private static boolean isOverMenu(RecyclerView rv, SwipeItemLayout item, float x) {
            int[] rvLocation = new int[2];
            int[] itemLocation = new int[2];
            rv.getLocationOnScreen(rvLocation);
            item.getLocationOnScreen(itemLocation);
            // Converts x from the list's coordinates to the row's through their positions on
            // screen.
            float itemX = x + rvLocation[0] - itemLocation[0];
            // The menu's visible part begins at the row's width minus its scroll: in a row 400
            // wide opened by 180, a touch at 220 or more within the row is on the menu.
            return itemX >= item.getWidth() - item.getScrollX();
        }

        private static SwipeItemLayout findSwipeItem(View view) {
            if (view == null) {
                return null;
            }
            // Searches depth first and returns the first SwipeItemLayout found, the view itself if
            // it is one.
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
