package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Simulated paper turn, as a plain fold: the turning page's right edge follows the finger, twice
 * as fast, and the part past the fold line is folded back over the page, showing its back (the
 * mirrored page, paled). The page beneath shows beyond the fold. Turning to the next page the
 * current page folds away; turning back the previous page unfolds over the current one.
 */
public class SimulationPageAnimation extends PageAnimation {

    public Paint backPaint;
    public GradientDrawable foldShadow;
    public GradientDrawable backShadow;

    public SimulationPageAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
        backPaint = new Paint();
        backPaint.setColor(0x99FFFFFF);
        foldShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x55111111, 0x00111111});
        backShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x33111111, 0x00111111});
    }

    /**
     * Where the turning page's right edge is, from width (flat) to -width (turned away).
     */
    public float edge() {
        float moved = 2 * (currentX - startX);
        float edge = direction == Direction.NEXT ? width + moved : -width + moved;
        return Math.max(-width, Math.min(width, edge));
    }

    @Override
    public void drawFrame(Canvas canvas) {
        boolean next = direction == Direction.NEXT;
        Bitmap turning = next ? currentPage : nextPage;
        Bitmap beneath = next ? nextPage : currentPage;
        float edge = edge();
        // The fold line lies halfway between the page's right edge and where the edge now is.
        float fold = (edge + width) / 2;
        int shadowWidth = Math.max(1, width / 30);

        canvas.drawBitmap(beneath, 0, 0, null);

        // The part of the turning page left of the fold.
        canvas.save();
        canvas.clipRect(0, 0, fold, height);
        canvas.drawBitmap(turning, 0, 0, null);
        canvas.restore();

        foldShadow.setBounds((int) fold, 0, (int) fold + shadowWidth, height);
        foldShadow.draw(canvas);

        // The folded-back part, mirrored about the fold line, between the edge and the fold.
        if (fold > 0) {
            canvas.save();
            canvas.clipRect(Math.max(0, edge), 0, fold, height);
            canvas.scale(-1, 1, fold, 0);
            canvas.drawBitmap(turning, 0, 0, null);
            canvas.restore();
            canvas.drawRect(Math.max(0, edge), 0, fold, height, backPaint);
            backShadow.setBounds((int) fold - shadowWidth, 0, (int) fold, height);
            backShadow.draw(canvas);
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(showCurrent ? currentPage : nextPage, 0, 0, null);
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        float target;
        if (direction == Direction.NEXT) {
            target = showCurrent ? width : -width;
        } else {
            target = showCurrent ? -width : width;
        }
        // The edge moves twice as fast as the touch point the scroller runs.
        float edge = edge();
        currentX = startX + (edge - (direction == Direction.NEXT ? width : -width)) / 2;
        int dx = (int) ((target - edge) / 2);
        scroller.startScroll((int) currentX, (int) currentY, dx, 0, durationFor(dx * 2));
    }

    /**
     * Drops a fold in progress, so that the page is redrawn flat.
     */
    public void resetCurl() {
        release();
    }
}
