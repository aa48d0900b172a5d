/*
 * Custom reading view that draws the current page through a pluggable PageAnimation and sends
 * touches either to page turning or to text selection, handing content, bookmarks and selection
 * geometry to a ReaderController. Each touch goes first to a GestureDetector with this view as
 * listener (taps, long presses); moves and ups it does not consume go to handleTouchMove and
 * handleTouchUp, which branch on selectStatus. The host supplies a TouchListener for permissions
 * and menus. Setup order matters: initPageWidget creates the controller, onSizeChanged gives the
 * size, and setPageMode must run after both, because drawing and touch handling use pageAnimation
 * directly.
 */
package com.vellavex.cloudreader.core.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import java.util.List;

import unnamed.CoverPageAnimation;
import unnamed.NonePageAnimation;
import unnamed.PageAnimation;
import unnamed.PageMode;
import unnamed.PageSlideAnimation;
import unnamed.ReaderController;
import unnamed.ScrollPageAnimation;
import unnamed.SimulationPageAnimation;
import unnamed.LogUtil;
import unnamed.TextPage;

public class PageView extends View implements GestureDetector.OnGestureListener {

    static { LogUtil.register(PageView.class); }

    /**
     * Set by the first onSizeChanged; updateBitmap and updateNextPage do nothing before then.
     */
    public boolean sizeReady;
    /**
     * longPressed marks a long press in the current gesture and scrollSelect that the finger then
     * moved past the touch slop; both are cleared at every touch up. selectMode is true while the
     * host's menu is showing.
     */
    public boolean longPressed, scrollSelect, selectMode;
    // 文字选择状态, 0 表示未处于选择状态
    public int selectStatus;

    /**
     * downX and downY hold the last down position as integers; the slop test and every move offset
     * are measured from them.
     */
    public int viewWidth, viewHeight, downX, downY, bgColor;
    public RectF centerRect;
    public boolean hasMoved;
    /**
     * Re-read from the listener on each touch down; while false, taps are swallowed and moves
     * never reach the animation.
     */
    public volatile boolean touchEnabled;
    public PageAnimation pageAnimation;
    public PageAnimation.AnimationListener animListener;
    public GestureDetector gestureDetector;
    public TouchListener touchListener;
    public ReaderController pageController;
    public PageMode pageMode;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectStatus = 0;
        viewWidth = 0;
        viewHeight = 0;
        downX = 0;
        downY = 0;
        bgColor = 0xFFCEC29C;
        pageMode = PageMode.SIMULATION;
        touchEnabled = true;
        // Lets the animation ask whether a neighbouring page exists and report a cancelled flip.
        // Both queries also notify the TouchListener, so it must be set before any animation runs.
        animListener = new PageAnimation.AnimationListener() {
            @Override
            public boolean hasPrev() {
                return PageView.this.hasPrevPage();
            }

            @Override
            public boolean hasNext() {
                return PageView.this.hasNextPage();
            }

            @Override
            public void onAnimationCancel() {
                PageView.this.cancelPending();
            }
        };
        initGestureDetector();
    }

    /**
     * Static forwarders to the same checks the animation listener uses.
     */
    public static boolean queryPrevPage(PageView mPageView) {
        return mPageView.hasPrevPage();
    }

    public static boolean queryNextPage(PageView mPageView) {
        return mPageView.hasNextPage();
    }

    public static void cancelScroll(PageView mPageView) {
        mPageView.cancelPending();
    }

    @Override
    public void computeScroll() {
        // Advances animation frames; pageAnimation must already exist.
        pageAnimation.computeScroll();
        super.computeScroll();
    }

    /**
     * Creates the controller only once, and later calls return it and ignore the new book. If the
     * view is already laid out, the size is pushed at once; otherwise onSizeChanged pushes it.
     */
    public ReaderController initPageWidget(EbookBean chapterBean) {
        if (pageController != null) {
            return pageController;
        }
        pageController = new ReaderController(this, chapterBean);
        if (viewWidth != 0 || viewHeight != 0) {
            pageController.setViewSize(viewWidth, viewHeight);
        }
        return pageController;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        handleTouchDown(e);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Resolves a tap in priority order: touch disabled swallows it, an active selection is
     * cancelled, a drag is ignored, then a mark or note on the tapped page is handled, then an
     * open menu is closed, then a tap in the centre region calls the host. Returning true keeps
     * onTouchEvent from running handleTouchUp for this up.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!touchEnabled) return true;
        if (selectStatus != 0) {
            exitTextSelect();
            return true;
        }
        if (hasMoved) return false;
        float x = e.getX();
        float y = e.getY();
        TextPage textPage = pageController.getPageAt(x, y);
        BookMarkBean mark = pageController.findMarkOnPage(textPage);
        BookMarkBean note = pageController.findNoteOnPage(textPage);
        if (mark == null && note == null) {
            if (selectMode) {
                dismissSelectMode();
                return true;
            } else if (centerRect != null && centerRect.contains(x, y)) {
                if (touchListener != null)
                    touchListener.onCenterClick();
                return true;
            }
            return false;
        }
        // A mark wins over a note when both are found. A mark opens the menu as type 1; a note
        // shows the list of bookmarks on that page.
        boolean menu = mark != null;
        BookMarkBean target = menu ? mark : note;
        pageController.selectBookMark(target);
        if (menu)
            notifySelect(1);
        else if (touchListener != null)
            touchListener.onBookMarkList(pageController.getBookMarkOf(textPage));
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        handleLongPress(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        sizeReady = true;
        if (pageController != null)
            pageController.setViewSize(viewWidth, viewHeight);
        // Covers the middle half horizontally and the middle third vertically, using integer
        // division: for 1080x1920 it is (270, 640, 810, 1280). The animation is not rebuilt on
        // resize.
        centerRect = new RectF(viewWidth / 4, viewHeight / 3, (3 * viewWidth) / 4, (2 * viewHeight) / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // On a down this still uses the previous gesture's value, because handleTouchDown
        // refreshes it only inside the gesture detector call below.
        if (touchEnabled)
            pageAnimation.setTouchPoint(event.getX(), event.getY());
        // When the detector consumes the event, for example an up that onSingleTapUp answered
        // true, the move/up handling is skipped; downs are handled only through onDown.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                handleTouchMove(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                handleTouchUp(event);
                break;
            }
        }
        return true;
    }

    public boolean nextPage() {
        // Programmatic turns are refused in scroll mode and the caller gets false.
        if (pageAnimation instanceof ScrollPageAnimation) return false;
        turnPage(PageAnimation.Direction.NEXT);
        return true;
    }

    public boolean prevPage() {
        if (pageAnimation instanceof ScrollPageAnimation) return false;
        turnPage(PageAnimation.Direction.PRE);
        return true;
    }

    public void updateBitmap() {
        if (!sizeReady) return;
        // Clears the curl state in simulation mode before the controller renders into the
        // next-page bitmap.
        if (pageAnimation instanceof SimulationPageAnimation)
            ((SimulationPageAnimation) pageAnimation).resetCurl();
        pageController.setNextBitmap(getNextBitmap(), false);
    }

    public boolean hasSelection() {
        return pageController.hasSelectedText();
    }

    public Bitmap getBgBitmap() {
        return pageAnimation == null ? null : pageAnimation.getBgBitmap();
    }

    public Bitmap getNextBitmap() {
        return pageAnimation == null ? null : pageAnimation.getNextBitmap();
    }

    public double getReadProgress() {
        return pageController.getReadProgress();
    }

    public String getSelectText() {
        return pageController == null ? null : pageController.getSelectedText();
    }

    public void handleLongPress(MotionEvent event) {
        longPressed = true;
        pageController.selectWord(event);
        postInvalidate();
    }

    public void releaseAnimation() {
        pageAnimation.release();
    }

    /**
     * Puts a virtual finger at the bottom-right corner for NEXT and the bottom-left for PRE,
     * passes the same point to setScreenSize and setTouchPoint, and starts the flip. The animation
     * runs only if the controller has a page that way. Without a TouchListener nothing happens,
     * which also keeps hasNextPage and hasPrevPage away from a null listener.
     */
    public final void turnPage(PageAnimation.Direction direction) {
        if (touchListener == null) return;
        releaseAnimation();
        PageAnimation pa = pageAnimation;
        if (direction == PageAnimation.Direction.NEXT) {
            int x = viewWidth;
            int y = viewHeight;
            pa.setScreenSize(x, y);
            pa.setTouchPoint(x, y);
            pa.startFlip(direction);
            if (!hasNextPage())
                return;
        } else {
            int x = 0;
            int y = viewHeight;
            pa.setScreenSize(x, y);
            pa.setTouchPoint(x, y);
            pa.startFlip(direction);
            if (!hasPrevPage())
                return;
        }
        pa.startAnimation();
        postInvalidate();
    }

    /**
     * Statuses 1, 3 and 4 all become 1, and a new selection starts at the down point. With no
     * selection and no open menu the down starts a page drag; with the menu open it is only
     * recorded. A TouchListener is required.
     */
    public final void handleTouchDown(MotionEvent event) {
        downX = (int) event.getX();
        downY = (int) event.getY();
        hasMoved = false;
        touchEnabled = touchListener.isTouchAllowed();
        if (selectStatus == 3 ||
        selectStatus == 4 ||
        selectStatus == 1) {
            selectStatus = 1;
            pageController.startSelect(downX, downY);
        } else if (!selectMode) {
            selectStatus = 0;
            pageAnimation.onTouchDown(event);
        }
    }

    public final void handleTouchMove(MotionEvent event) {
        if (!touchEnabled) return;
        float x = event.getX();
        float y = event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // It counts as a move once the offset exceeds the system slop on either axis: with slop 16
        // and a down at x=100, x=110 is not a move but x=120 is. Once true it stays true until the
        // next down.
        if (!hasMoved) {
            hasMoved = Math.abs(downX - x) > slop ||
                    Math.abs(downY - y) > slop;
        }
        // A long press followed by a real move marks drag-selection, which decides how
        // handleTouchUp finishes it.
        if (!scrollSelect && longPressed)
            scrollSelect = hasMoved;
        if (selectStatus == 0) {
            if (!selectMode && hasMoved) {
                pageAnimation.onTouchMove(event);
            }
        } else if (selectStatus == 1) {
            if (!hasMoved) return;
            float stX = x - downX, stY = y - downY;
            pageController.moveSelect(x, y, stX, stY);
        } else if (selectStatus == 4) {
            dismissSelectMode();
            float stX = x - downX, stY = y - downY;
            pageController.moveSelectStart(stX, stY);
        } else if (selectStatus == 3) {
            dismissSelectMode();
            float stX = x - downX, stY = y - downY;
            pageController.moveSelectEnd(stX, stY);
        }
    }

    /**
     * Status 0 ends a page drag or closes an open menu. Status 1 ends drag-selection quietly, or
     * for a plain press finishes the selection at the up point and shows the menu as type 0. After
     * a handle drag (3 or 4) the menu shows again, and status 2 leaves selection entirely.
     */
    public final void handleTouchUp(MotionEvent event) {
        if (selectStatus == 0) {
            if (!selectMode)
                pageAnimation.onTouchUp(event);
            else
                dismissSelectMode();
        } else if (selectStatus == 1) {
            if (scrollSelect) {
                pageController.finishMoveSelect();
            } else {
                pageController.finishSelect(event.getX(), event.getY());
                notifySelect(0);
            }
            invalidate();
        } else {
            if (selectStatus == 4
                    || selectStatus == 3) {
                notifySelect(0);
            } else if (selectStatus == 2) {
                exitTextSelect();
            } else if (selectMode) {
                dismissSelectMode();
            }
        }
        longPressed = scrollSelect = false;
    }

    /**
     * The parameter shadows the field: it is passed on as the menu type, and the field becomes
     * true only once the menu is actually requested. Both anchors come from the start page, and
     * color is 0 when the controller has no current bookmark.
     */
    public final void notifySelect(int selectMode) {
        if (touchListener == null) return;
        ReaderController controller = pageController;
        TextPage start = controller.selectStart;
        TextPage end = controller.selectEnd;
        BookMarkBean mark = controller.getCurrentBookMark();
        if (start == null || end == null) return;
        int top = start.getAnchorTop();
        int bottom = start.getAnchorBottom();
        int color = mark == null ? 0 : mark.getColor();
        touchListener.onShowMenu(selectMode, this, top, bottom, color);
        this.selectMode = true;
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), this);
    }

    /**
     * Reached during animations through animListener and by the static helpers. Each call notifies
     * the listener (onFlipStart here, onFlipEnd in hasPrevPage) before asking the controller.
     */
    public final boolean hasNextPage() {
        touchListener.onFlipStart();
        return pageController.hasNext();
    }

    public final boolean hasPrevPage() {
        touchListener.onFlipEnd();
        return pageController.hasPrev();
    }

    public boolean isSizeReady() {
        return sizeReady;
    }

    public boolean isAnimationRunning() {
        return pageAnimation != null && pageAnimation.isRunning();
    }

    /**
     * Highlights are drawn only for statuses 1, 3 and 4.
     */
    public final void drawSelectText(Canvas canvas) {
        if (selectStatus == 1
                || selectStatus == 4
                || selectStatus == 3) {
            pageController.drawSelectText(canvas);
        }
    }

    /**
     * Stops a running scroll before re-rendering unless the book changed; the flag also goes to
     * the controller.
     */
    public void updateNextPage(boolean bookChanged) {
        if (!sizeReady) return;
        if (!bookChanged && pageAnimation instanceof ScrollPageAnimation)
            ((ScrollPageAnimation) pageAnimation).stopScroll();
        pageController.setNextBitmap(getNextBitmap(), bookChanged);
    }

    /**
     * Common reset after content changes: clears the selection status, re-renders the next page
     * and hides the menu.
     */
    public void exitTextSelect() {
        selectStatus = 0;
        updateNextPage(false);
        dismissSelectMode();
    }

    public void dismissSelectMode() {
        // Without a listener, selectMode keeps its value.
        if (touchListener == null) return;
        touchListener.onSelectDismiss();
        selectMode = false;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * With no size yet, only the mode is stored and no animation is built, so this must run again
     * after layout. SCROLL starts at the controller's read offset, so the controller must exist.
     */
    public void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        switch (this.pageMode) {
            case SIMULATION:
                pageAnimation = new SimulationPageAnimation(viewWidth, viewHeight, this, animListener);
                break;
            case COVER:
                pageAnimation = new CoverPageAnimation(viewWidth, viewHeight, this, animListener);
                break;
            case SLIDE:
                pageAnimation = new PageSlideAnimation(viewWidth, viewHeight, this, animListener);
                break;
            case NONE:
                pageAnimation = new NonePageAnimation(viewWidth, viewHeight, this, animListener);
                break;
            case SCROLL:
                pageAnimation = new ScrollPageAnimation(viewWidth, viewHeight, 0,
                        pageController.getReadOffset(), this, animListener);
                break;
            default:
                pageAnimation = new SimulationPageAnimation(viewWidth, viewHeight, this, animListener);
        }
    }

    public void reloadContent() {
        pageController.reload();
    }

    public void prevChapterSelect() {
        if (pageController == null) return;
        pageController.prevChapter();
        exitTextSelect();
    }

    public void nextChapterSelect() {
        if (pageController == null) return;
        pageController.nextChapter();
        exitTextSelect();
    }

    public void setTextSelectStatus(int status) {
        // Takes effect from the next touch event; handleTouchDown folds 3 and 4 back to 1.
        this.selectStatus = status;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pageAnimation.release();
        pageAnimation.recycle();
        pageController = null;
        pageAnimation = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws the background first, then the animation's page, then the selection highlight on
        // top.
        canvas.drawColor(bgColor);
        pageAnimation.drawPage(canvas);
        if (selectStatus != 0) {
            drawSelectText(canvas);
        }
    }

    public void drawBookMark(BookMarkBean markBean) {
        pageController.drawBookMark(markBean);
    }

    public void addBookMark(BookMarkBean markBean) {
        // Null marks are ignored; otherwise the selection is cleared, which re-renders the next
        // page.
        if (markBean == null) return;
        pageController.addBookMark(markBean);
        exitTextSelect();
    }

    public void removeBookMark(BookMarkBean markBean) {
        if (markBean == null) return;
        pageController.removeBookMark(markBean);
        exitTextSelect();
    }

    public void jumpToPage(int page) {
        if (pageController == null) return;
        pageController.jumpToPage(page);
    }

    public void searchContent(String keyWord) {
        if (pageController == null) return;
        pageController.searchContent(keyWord);
        exitTextSelect();
    }

    public void dismissPage() {
        if (pageController == null) return;
        pageController.dismiss();
        exitTextSelect();
    }

    /**
     * Runs when the animation reports a cancelled flip; both the listener and the controller must
     * be set.
     */
    public final void cancelPending() {
        touchListener.cancel();
        pageController.cancelAll();
    }

    public void refreshPage() {
        if (pageController == null) return;
        pageController.refresh();
        exitTextSelect();
    }

    /**
     * Host callbacks. onShowMenu gets type 1 for a tapped mark and 0 after a selection, with both
     * vertical anchors taken from the selection's start page.
     */
    public interface TouchListener {
        /**
         * 按下时检测是否允许触摸, 返回false则不响应滑动
         */
        boolean isTouchAllowed();

        void onFlipStart();

        void onFlipEnd();

        void cancel();

        void onCenterClick();

        void onBookMarkList(List<BookMarkBean> bookMarks);

        void onSelectDismiss();

        void onShowMenu(int type, View contentView, float top, float bottom, int color);
    }
}
