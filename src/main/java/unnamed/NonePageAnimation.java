package unnamed;

import android.graphics.Canvas;
import android.view.View;

/**
 * No animation: the page changes as soon as a turn starts, and changes back if the finger takes
 * the turn back.
 */
public class NonePageAnimation extends PageAnimation {

    public NonePageAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    public void drawFrame(Canvas canvas) {
        canvas.drawBitmap(showCurrent ? currentPage : nextPage, 0, 0, null);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(showCurrent ? currentPage : nextPage, 0, 0, null);
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        // A release of no distance ends on the next frame.
        scroller.startScroll((int) currentX, (int) currentY, 0, 0, 0);
    }
}
