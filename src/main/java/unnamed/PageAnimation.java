package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * Base of the page-turn animations. It holds two page bitmaps: nextPage is the one shown while
 * nothing moves, and the page loader draws into it (getNextBitmap) both to refresh the shown page
 * and, during a turn, to draw the page turned to. When a turn starts, the first getNextBitmap call
 * swaps the two, so the page on the screen becomes currentPage and the new page is drawn over the
 * old back buffer. A turn is driven by touches (onTouchDown/Move/Up) or started by the view
 * (setScreenSize, setTouchPoint, startFlip, startAnimation); its release runs on the scroller. A
 * turn the finger takes back is cancelled: currentPage stays and the listener is told.
 */
public abstract class PageAnimation {

    public enum Direction {
        NONE, NEXT, PRE
    }

    /**
     * What an animation asks its view: whether a page can be turned to (which also has it drawn
     * into getNextBitmap), and that a started turn was taken back.
     */
    public interface AnimationListener {
        boolean hasPrev();

        boolean hasNext();

        void onAnimationCancel();
    }

    public View view;
    public Scroller scroller;
    public AnimationListener listener;
    public Direction direction = Direction.NONE;

    /**
     * The view's size, and the margins left free around the page area.
     */
    public int screenWidth, screenHeight;
    public int marginWidth, marginHeight;
    /**
     * The page area: the view less its margins.
     */
    public int width, height;

    /**
     * Where the turn started, where the touch is now, and where it was at the last move.
     */
    public float startX, startY;
    public float currentX, currentY;
    public float lastX, lastY;

    public Bitmap currentPage;
    public Bitmap nextPage;

    /**
     * True while the turn is being taken back, so that currentPage stays on the screen.
     */
    public boolean showCurrent;
    /**
     * True while a turn moves, from the first drag until its release has finished.
     */
    public boolean running;
    /**
     * The current gesture has moved past the first drag, and the turn it asked for had no page.
     */
    public boolean moving, noPage;
    /**
     * Set when a turn starts: the next getNextBitmap call swaps the two bitmaps first.
     */
    public boolean swapPending;

    public PageAnimation(int width, int height, View view, AnimationListener listener) {
        this(width, height, 0, 0, view, listener);
    }

    public PageAnimation(int width, int height, int marginWidth, int marginHeight, View view, AnimationListener listener) {
        this.screenWidth = width;
        this.screenHeight = height;
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
        this.width = width - marginWidth * 2;
        this.height = height - marginHeight * 2;
        this.view = view;
        this.listener = listener;
        scroller = new Scroller(view.getContext(), new LinearInterpolator());
        currentPage = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        nextPage = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws a frame of a moving turn.
     */
    public abstract void drawFrame(Canvas canvas);

    /**
     * Draws the page standing still.
     */
    public abstract void drawStatic(Canvas canvas);

    public void drawPage(Canvas canvas) {
        if (running) {
            drawFrame(canvas);
        } else {
            drawStatic(canvas);
        }
    }

    public void setTouchPoint(float x, float y) {
        lastX = currentX;
        lastY = currentY;
        currentX = x;
        currentY = y;
    }

    /**
     * Sets the point a turn started by the view starts from: PageView.turnPage passes the corner
     * its simulated touch is at (bottom right for the next page, bottom left for the previous).
     */
    public void setScreenSize(int x, int y) {
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
    }

    /**
     * Prepares a turn in the given direction; the view then asks for the page and calls
     * startAnimation if there is one.
     */
    public void startFlip(Direction direction) {
        this.direction = direction;
        showCurrent = false;
        noPage = false;
        swapPending = true;
    }

    /**
     * Starts the release of the turn; subclasses set the scroller to where the pages must go.
     */
    public void startAnimation() {
        running = true;
        swapPending = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            currentX = scroller.getCurrX();
            currentY = scroller.getCurrY();
            if (scroller.isFinished()) {
                finishTurn();
            }
            view.postInvalidate();
        }
    }

    /**
     * Ends a turn still moving at once, as if its release had finished.
     */
    public void release() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            currentX = scroller.getFinalX();
            currentY = scroller.getFinalY();
            finishTurn();
            view.postInvalidate();
        }
        swapPending = false;
    }

    /**
     * The turn is over: a taken-back turn swaps the bitmaps back, so that the page shown still
     * stands in nextPage.
     */
    public void finishTurn() {
        if (showCurrent) {
            swapPages();
        }
        running = false;
        showCurrent = false;
        moving = false;
        direction = Direction.NONE;
    }

    public void swapPages() {
        Bitmap page = currentPage;
        currentPage = nextPage;
        nextPage = page;
    }

    /**
     * The bitmap of the page shown when nothing moves.
     */
    public Bitmap getBgBitmap() {
        return nextPage;
    }

    /**
     * The bitmap to draw a page into: the shown page, or at the start of a turn the back buffer
     * for the page turned to.
     */
    public Bitmap getNextBitmap() {
        if (swapPending) {
            swapPending = false;
            swapPages();
        }
        return nextPage;
    }

    public void recycle() {
        currentPage.recycle();
        nextPage.recycle();
    }

    /**
     * Asks for the page in the given direction; without one the turn is dropped.
     */
    public boolean startTurn(Direction direction) {
        startFlip(direction);
        boolean hasPage = direction == Direction.NEXT ? listener.hasNext() : listener.hasPrev();
        if (!hasPage) {
            // The loader draws nothing when there is no page, so no swap took place.
            swapPending = false;
            this.direction = Direction.NONE;
            noPage = true;
        }
        return hasPage;
    }

    public void onTouchDown(MotionEvent event) {
        release();
        float x = event.getX();
        float y = event.getY();
        startX = currentX = lastX = x;
        startY = currentY = lastY = y;
        moving = false;
        noPage = false;
        showCurrent = false;
        direction = Direction.NONE;
    }

    /**
     * The first drag picks the direction: towards the left turns to the next page, towards the
     * right to the previous one. Moving back against it afterwards takes the turn back.
     */
    public void onTouchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (!moving) {
            moving = true;
            if (!startTurn(x < startX ? Direction.NEXT : Direction.PRE)) return;
        }
        if (noPage) return;
        if (x != lastX) {
            showCurrent = direction == Direction.NEXT ? x > lastX : x < lastX;
        }
        currentX = x;
        currentY = y;
        lastX = x;
        lastY = y;
        running = true;
        view.invalidate();
    }

    /**
     * Releases the turn. A tap without a drag turns by the side tapped: the right half to the
     * next page, the left half to the previous one.
     */
    public void onTouchUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (!moving) {
            // The end of a long press that selected nothing is not a tap.
            if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) return;
            moving = true;
            startX = currentX = x;
            startY = currentY = y;
            if (!startTurn(x >= screenWidth / 2 ? Direction.NEXT : Direction.PRE)) return;
        }
        if (noPage) return;
        if (showCurrent) {
            listener.onAnimationCancel();
        }
        startAnimation();
        view.invalidate();
    }

    /**
     * Time for a release over distance dx: a whole page width takes 400 ms.
     */
    public int durationFor(int dx) {
        return width == 0 ? 0 : Math.abs(dx) * 400 / width;
    }
}
