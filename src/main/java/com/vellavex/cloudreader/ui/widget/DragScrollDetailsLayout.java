package com.vellavex.cloudreader.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two pages stacked vertically, each as tall as this layout: the first child on top, the second
 * below it. Dragging up when the content under the finger on the first page cannot scroll further
 * down slides to the second page; dragging down when the content on the second page is at its top
 * slides back. A release past a third of the height, or a fling, completes the slide; otherwise
 * the page springs back. The listener hears about each completed change of page.
 */
public class DragScrollDetailsLayout extends LinearLayout {

    private static final float SLIDE_FRACTION = 0.3f;
    private static final int DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;

    private SlideStatus status = SlideStatus.CLOSE;
    private OnSlideDetailsListener listener;

    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int pageHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width), pageHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // Keep the shown page in place when the size changes.
        if (!scroller.isFinished()) {
            return;
        }
        scrollTo(0, status == SlideStatus.OPEN ? getHeight() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (status == SlideStatus.CLOSE && dy < 0
                            && !canScrollVertically(getChildAt(0), 1, ev.getRawX(), ev.getRawY())) {
                        dragging = true;
                    } else if (status == SlideStatus.OPEN && dy > 0
                            && !canScrollVertically(getChildAt(1), -1, ev.getRawX(), ev.getRawY())) {
                        dragging = true;
                    }
                    if (dragging) {
                        lastY = ev.getY();
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                int target = Math.max(0, Math.min(getHeight(), getScrollY() + delta));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                settle(velocityY);
                return true;
        }
        return true;
    }

    private void settle(float velocityY) {
        int height = getHeight();
        int scrollY = getScrollY();
        boolean open;
        if (Math.abs(velocityY) > minFlingVelocity) {
            // A fling upwards (negative velocity) shows the lower page.
            open = velocityY < 0;
        } else if (status == SlideStatus.CLOSE) {
            open = scrollY > height * SLIDE_FRACTION;
        } else {
            open = scrollY > height * (1 - SLIDE_FRACTION);
        }
        int target = open ? height : 0;
        scroller.startScroll(0, scrollY, 0, target - scrollY, DURATION);
        postInvalidateOnAnimation();
        SlideStatus newStatus = open ? SlideStatus.OPEN : SlideStatus.CLOSE;
        if (newStatus != status) {
            status = newStatus;
            if (listener != null) {
                listener.onSlide(status);
                listener.onSlideDetails(open ? Direction.DOWNSTAIRS : Direction.UPSTAIRS);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Whether the view under the screen point (rawX, rawY), or any view inside it that lies under
     * that point, can still scroll in the direction (negative: towards the top).
     */
    private boolean canScrollVertically(View view, int direction, float rawX, float rawY) {
        if (view == null || view.getVisibility() != VISIBLE || !isUnder(view, rawX, rawY)) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollVertically(group.getChildAt(i), direction, rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isUnder(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    /** The page shown after a slide: UPSTAIRS the first, DOWNSTAIRS the second. */
    public enum Direction {
        UPSTAIRS, DOWNSTAIRS
    }

    /** CLOSE: the first page is shown; OPEN: the details page below it is. */
    public enum SlideStatus {
        CLOSE, OPEN
    }

    /**
     * Told after each completed change of page, once in each form; screens override the one they
     * use.
     */
    public interface OnSlideDetailsListener {
        default void onSlideDetails(Direction direction) {
        }

        default void onSlide(SlideStatus status) {
        }
    }
}
