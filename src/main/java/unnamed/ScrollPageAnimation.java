package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Continuous vertical scrolling. The page area (the view less marginHeight above and below) shows
 * one page, or the lower part of one page and the upper part of the next. The header and footer
 * around it come from a background bitmap (getBgBitmap) that stays still.
 *
 * The page loader knows one current page; here that is always one of the pages shown. When a page
 * has to come in above or below, the current page is first moved to that side's shown page and
 * then the listener is asked for the page beyond it (hasPrev / hasNext), which the loader draws
 * into getNextBitmap. When a page leaves the area while it is the current one, the current page is
 * moved to the page that stays, drawn again into that page's own bitmap.
 */
public class ScrollPageAnimation extends PageAnimation {

    public Bitmap bgBitmap;
    /**
     * The upper shown page, the lower one (null when one page fills the area) and the free
     * bitmap (null while two pages are shown): two bitmaps in all.
     */
    public Bitmap topPage, bottomPage, sparePage;
    /**
     * Top of the upper page relative to the top of the page area, in (-height, 0].
     */
    public float offset;
    /**
     * True when the loader's current page is the upper shown page.
     */
    public boolean currentIsTop = true;
    /**
     * What getNextBitmap hands out while the listener is asked for a page.
     */
    public Bitmap drawTarget;

    public VelocityTracker velocityTracker;
    public float lastTouchY;
    public int lastFlingY;

    public ScrollPageAnimation(int width, int height, int marginWidth, int marginHeight, View view, AnimationListener listener) {
        super(width, height, marginWidth, marginHeight, view, listener);
        bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        topPage = currentPage;
        sparePage = nextPage;
        bottomPage = null;
    }

    @Override
    public void drawFrame(Canvas canvas) {
        drawScroll(canvas);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        drawScroll(canvas);
    }

    public void drawScroll(Canvas canvas) {
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        canvas.save();
        canvas.clipRect(marginWidth, marginHeight, marginWidth + width, marginHeight + height);
        canvas.drawBitmap(topPage, marginWidth, marginHeight + offset, null);
        if (bottomPage != null) {
            canvas.drawBitmap(bottomPage, marginWidth, marginHeight + offset + height, null);
        }
        canvas.restore();
    }

    /**
     * Moves the pages by dy (positive: the text moves down, towards the start of the book), then
     * brings in and drops pages until the area is covered. At the first and last page the text
     * stops.
     *
     * @return false when the move was stopped at the start or end of the book
     */
    public boolean scrollBy(float dy) {
        boolean free = true;
        offset += dy;
        for (;;) {
            if (bottomPage != null && offset >= 0) {
                // The lower page is below the area.
                dropBottom();
            } else if (offset > 0) {
                if (!addAbove()) {
                    offset = 0;
                    free = false;
                }
            } else if (offset < 0 && bottomPage == null) {
                if (!addBelow()) {
                    offset = 0;
                    free = false;
                }
            } else if (offset <= -height) {
                // The upper page is above the area.
                dropTop();
            } else {
                return free;
            }
        }
    }

    /**
     * Asks the listener with target as the bitmap to draw into.
     */
    public boolean ask(boolean next, Bitmap target) {
        drawTarget = target;
        try {
            return next ? listener.hasNext() : listener.hasPrev();
        } finally {
            drawTarget = null;
        }
    }

    /**
     * Brings in the page above the upper one; only called with one page shown, so the free
     * bitmap is there to draw it into.
     */
    public boolean addAbove() {
        if (!currentIsTop) {
            ask(false, topPage);
            currentIsTop = true;
        }
        Bitmap target = sparePage;
        if (!ask(false, target)) return false;
        bottomPage = topPage;
        topPage = target;
        sparePage = null;
        offset -= height;
        return true;
    }

    public boolean addBelow() {
        Bitmap target = sparePage;
        if (!ask(true, target)) return false;
        bottomPage = target;
        sparePage = null;
        currentIsTop = false;
        return true;
    }

    public void dropTop() {
        if (currentIsTop) {
            ask(true, bottomPage);
        }
        sparePage = topPage;
        topPage = bottomPage;
        bottomPage = null;
        currentIsTop = true;
        offset += height;
    }

    public void dropBottom() {
        if (!currentIsTop) {
            ask(false, topPage);
            currentIsTop = true;
        }
        sparePage = bottomPage;
        bottomPage = null;
    }

    /**
     * Stops the scrolling and shows the current page alone, from its top, so that it can be
     * drawn again as a whole.
     */
    public void stopScroll() {
        scroller.forceFinished(true);
        running = false;
        if (bottomPage != null) {
            if (currentIsTop) {
                sparePage = bottomPage;
            } else {
                sparePage = topPage;
                topPage = bottomPage;
            }
            bottomPage = null;
        }
        currentIsTop = true;
        offset = 0;
    }

    /**
     * Top of the current page in view pixels.
     */
    public float getCurrentPageTop() {
        return marginHeight + offset + (currentIsTop ? 0 : height);
    }

    @Override
    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    /**
     * The current page's bitmap, or while a page is asked for, the bitmap it goes into.
     */
    @Override
    public Bitmap getNextBitmap() {
        if (drawTarget != null) return drawTarget;
        return currentIsTop || bottomPage == null ? topPage : bottomPage;
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        scroller.forceFinished(true);
        running = false;
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        lastTouchY = event.getY();
    }

    @Override
    public void onTouchMove(MotionEvent event) {
        if (velocityTracker != null) velocityTracker.addMovement(event);
        float y = event.getY();
        scrollBy(y - lastTouchY);
        lastTouchY = y;
        running = true;
        view.invalidate();
    }

    /**
     * Lets the pages run on with the finger's speed.
     */
    @Override
    public void onTouchUp(MotionEvent event) {
        running = false;
        if (velocityTracker == null) return;
        velocityTracker.addMovement(event);
        velocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) velocityTracker.getYVelocity();
        velocityTracker.recycle();
        velocityTracker = null;
        if (velocity == 0) return;
        lastFlingY = 0;
        scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
        running = true;
        view.invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            boolean free = scrollBy(y - lastFlingY);
            lastFlingY = y;
            if (!free) scroller.forceFinished(true);
            if (scroller.isFinished()) running = false;
            view.postInvalidate();
        }
    }

    /**
     * Scrolling has no turn to start; there is nothing to release but a fling.
     */
    @Override
    public void startAnimation() {
    }

    @Override
    public void release() {
        scroller.forceFinished(true);
        running = false;
    }

    @Override
    public void recycle() {
        bgBitmap.recycle();
        topPage.recycle();
        if (bottomPage != null) bottomPage.recycle();
        if (sparePage != null) sparePage.recycle();
    }
}
