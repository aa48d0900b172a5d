package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Cover turn: the page on top slides sideways with the finger over the page beneath. Turning to
 * the next page, the current page slides off to the left and uncovers the next one; turning back,
 * the previous page slides in from the left over the current one.
 */
public class CoverPageAnimation extends PageAnimation {

    public GradientDrawable shadow;

    public CoverPageAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
        shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x66111111, 0x00111111});
        shadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * How far the top page has moved from its place: -width to 0 for the next page, 0 to width
     * for the previous one.
     */
    public float distance() {
        float dis = currentX - startX;
        if (direction == Direction.NEXT) {
            return Math.max(-width, Math.min(0, dis));
        }
        return Math.max(0, Math.min(width, dis));
    }

    @Override
    public void drawFrame(Canvas canvas) {
        float dis = distance();
        int shadowWidth = Math.max(1, width / 40);
        if (direction == Direction.NEXT) {
            canvas.drawBitmap(nextPage, 0, 0, null);
            canvas.drawBitmap(currentPage, dis, 0, null);
            int edge = (int) (width + dis);
            shadow.setBounds(edge, 0, edge + shadowWidth, height);
        } else {
            canvas.drawBitmap(currentPage, 0, 0, null);
            canvas.drawBitmap(nextPage, dis - width, 0, null);
            int edge = (int) dis;
            shadow.setBounds(edge, 0, edge + shadowWidth, height);
        }
        shadow.draw(canvas);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(showCurrent ? currentPage : nextPage, 0, 0, null);
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        float dis = distance();
        float target;
        if (showCurrent) {
            target = 0;
        } else {
            target = direction == Direction.NEXT ? -width : width;
        }
        int dx = (int) (target - dis);
        // The scroller runs the touch point, which moves by as much as the page does.
        currentX = startX + dis;
        scroller.startScroll((int) currentX, (int) currentY, dx, 0, durationFor(dx));
    }
}
