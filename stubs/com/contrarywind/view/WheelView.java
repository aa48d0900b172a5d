// Stands in for contrarywind WheelView (not served): a vertical wheel whose offset keeps scrolling after a fling.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    private static final long FRAME_MS = 10;
    /** Share of the velocity kept from one frame to the next. */
    private static final float FRICTION = 0.95f;

    private float totalScrollY;
    private FlingTask flingTask;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts an inertial scroll at velocityY (pixels per second), slowing down until it stops. */
    public final void scrollBy(float velocityY) {
        if (flingTask != null) {
            removeCallbacks(flingTask);
        }
        flingTask = new FlingTask(velocityY);
        post(flingTask);
    }

    private final class FlingTask implements Runnable {
        private float velocity;

        FlingTask(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // A fling moves the wheel against the finger's direction of travel.
            totalScrollY -= velocity * FRAME_MS / 1000f;
            velocity *= FRICTION;
            invalidate();
            if (Math.abs(velocity) > 20f) {
                postDelayed(this, FRAME_MS);
            } else {
                flingTask = null;
            }
        }
    }
}
