package com.vellavex.cloudreader.ui.widget.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

import unnamed.PhotoAttacher;

/**
 * An ImageView for looking at one picture full screen. The picture is fitted into the view; once
 * enable() has been called it can be zoomed by pinching or by a double tap (which toggles between
 * fitted and DOUBLE_TAP_SCALE) and dragged while zoomed. A single tap counts as a click.
 * animateFrom and animateTo move the picture between its fitted place and the on-screen bounds
 * another ImageView recorded with getImageInfo.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private static final long ANIMATION_DURATION = 300;

    /** Fits the drawable into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan, applied after the fit. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] matrixValues = new float[9];

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomEnabled;
    private ValueAnimator animator;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < DOUBLE_TAP_SCALE - 0.01f ? DOUBLE_TAP_SCALE : 1f;
                animateScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Records where imageView's picture is on screen. Call it after imageView has been laid out.
     */
    public static PhotoAttacher getImageInfo(ImageView imageView) {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // Without a picture, the whole view stands for it.
        RectF imageRect = new RectF(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && !drawable.getBounds().isEmpty()) {
            imageRect.set(drawable.getBounds());
            imageView.getImageMatrix().mapRect(imageRect);
            imageRect.offset(location[0] + imageView.getPaddingLeft(), location[1] + imageView.getPaddingTop());
        }
        return new PhotoAttacher(imageRect);
    }

    /** Turns on pinch, double-tap and drag. */
    public void enable() {
        zoomEnabled = true;
    }

    /**
     * Shows the picture growing from the bounds in info to its fitted place.
     */
    public void animateFrom(PhotoAttacher info) {
        float[] start = transformTo(info);
        if (start == null) {
            return;
        }
        animateSupp(start, new float[]{1f, 0f, 0f}, null);
    }

    /**
     * Moves the picture from where it is now to the bounds in info, then runs endAction. Without a
     * picture endAction runs at once.
     */
    public void animateTo(PhotoAttacher info, Runnable endAction) {
        float[] end = transformTo(info);
        if (end == null) {
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        animateSupp(new float[]{getScale(), getValue(Matrix.MTRANS_X), getValue(Matrix.MTRANS_Y)}, end, endAction);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        onImageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        onImageChanged();
    }

    private void onImageChanged() {
        if (suppMatrix == null) {
            // Called from ImageView's constructor, before this class is set up.
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX: the fit is done here.
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !zoomEnabled) {
            return super.onTouchEvent(event);
        }
        if (getScale() > 1f) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    private float getScale() {
        return getValue(Matrix.MSCALE_X);
    }

    private float getValue(int index) {
        suppMatrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /** Centres the picture where it is smaller than the view and closes gaps at the edges. */
    private void keepInBounds() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect(drawMatrix);
        if (rect == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    private void animateScale(final float target, final float focusX, final float focusY) {
        final float start = getScale();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                float scale = start + (target - start) * fraction;
                float current = getScale();
                suppMatrix.postScale(scale / current, scale / current, focusX, focusY);
                keepInBounds();
                applyMatrix();
            }
        });
        animator.start();
    }

    /**
     * The zoom (scale, translation x, translation y) that puts the fitted picture onto the bounds
     * recorded in info, or null when there is no picture or no size to work with.
     */
    private float[] transformTo(PhotoAttacher info) {
        RectF fitted = getDisplayRect(baseMatrix);
        if (info == null || fitted == null || fitted.width() <= 0 || getWidth() == 0) {
            return null;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        RectF target = new RectF(info.imageRect);
        target.offset(-location[0] - getPaddingLeft(), -location[1] - getPaddingTop());
        float scale = target.width() / fitted.width();
        float translateX = target.left - scale * fitted.left;
        float translateY = target.top - scale * fitted.top;
        return new float[]{scale, translateX, translateY};
    }

    /** Animates the zoom between two (scale, translation x, translation y) triples. */
    private void animateSupp(final float[] from, final float[] to, final Runnable endAction) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                float scale = from[0] + (to[0] - from[0]) * fraction;
                suppMatrix.setScale(scale, scale);
                suppMatrix.postTranslate(from[1] + (to[1] - from[1]) * fraction,
                        from[2] + (to[2] - from[2]) * fraction);
                applyMatrix();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endAction != null) {
                    endAction.run();
                }
            }
        });
        animator.start();
    }
}
