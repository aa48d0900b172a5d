/*
 * Animates a horizontal page turn in which the current and next page bitmaps slide side by side.
 * The slide is driven by the inherited drag state startX, currentX, direction and width. drawFrame
 * places both pages from the drag offset, drawStatic shows one whole page at rest, and
 * startAnimation hands the rest of the slide to the scroller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class PageSlideAnimation extends PageAnimation {
    /**
     * Field initializers run after the super constructor, so screenWidth and screenHeight are
     * already set; drawing only moves the left and right edges.
     */
    public Rect leftSrcRect = new Rect(0, 0, screenWidth, screenHeight);
    public Rect leftDstRect = new Rect(0, 0, screenWidth, screenHeight);
    public Rect rightSrcRect = new Rect(0, 0, screenWidth, screenHeight);
    public Rect rightDstRect = new Rect(0, 0, screenWidth, screenHeight);

    public PageSlideAnimation(int width, int height, View view, AnimationListener callback) {
        super(width, height, view, callback);
    }

    @Override
    public void drawFrame(Canvas canvas) {
        int actualEnd;
        float draggedWidth;

        switch (direction) {
            case NEXT: // next
                // A leftward drag shrinks the visible width. Width 1000, startX 800 and currentX
                // 500 give 700, so the current page's 300..1000 fills 0..700 and the next page's
                // 0..300 fills 700..1000.
                draggedWidth = width - startX + currentX;
                actualEnd = (int) ((draggedWidth <= width) ? draggedWidth : width);

                leftSrcRect.left = width - actualEnd;
                leftDstRect.right = actualEnd;
                rightSrcRect.right = width - actualEnd;
                rightDstRect.left = actualEnd;

                canvas.drawBitmap(nextPage, rightSrcRect, rightDstRect, null);
                canvas.drawBitmap(currentPage, leftSrcRect, leftDstRect, null);
                break;

            default:
                // A backward drag is clamped to 0 and startX is rebased, so a later rightward move
                // is measured from the current finger position.
                actualEnd = (int) (currentX - startX);
                if (actualEnd < 0) {
                    actualEnd = 0;
                    startX = currentX;
                }

                leftSrcRect.left = width - actualEnd;
                leftDstRect.right = actualEnd;
                rightSrcRect.right = width - actualEnd;
                rightDstRect.left = actualEnd;

                canvas.drawBitmap(currentPage, rightSrcRect, rightDstRect, null);
                canvas.drawBitmap(nextPage, leftSrcRect, leftDstRect, null);
                break;
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (showCurrent) {
            canvas.drawBitmap(currentPage, 0, 0, null);
        } else {
            canvas.drawBitmap(nextPage, 0, 0, null);
        }
    }

    private static final int SPEED = 400;

    @Override
    public void startAnimation() {
        super.startAnimation();

        float dragDistance;

        int dx = 0;
        switch (direction) {
            case NEXT:

                // When showing current, dx scrolls back to the full width; otherwise dx carries
                // draggedWidth down to 0, e.g. currentX 500 with startX 800 gives dx -700.
                if (showCurrent) {
                    int draggedDistance = (int) (width - startX + currentX);
                    int actualWidth = draggedDistance <= width ? draggedDistance : width;
                    dx = width - actualWidth;
                } else {
                    dragDistance = currentX + (width - startX);
                    dx = (int) -dragDistance;
                }

                break;

            default:
                if (showCurrent) {
                    dragDistance = Math.abs(currentX - startX);
                    dx = (int) -dragDistance;
                } else {
                    dragDistance = width - (currentX - startX);
                    dx = (int) dragDistance;
                }
                break;
        }

        // Duration scales with distance: a full width takes 400 and 300 of 1000 takes 120; a width
        // of 0 would divide by zero.
        int duration = Math.abs(dx) * SPEED / width;
        scroller.startScroll((int) currentX, 0, dx, 0, duration);
    }

}
