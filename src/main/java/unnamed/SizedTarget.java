/*
 * Glide target whose dimensions are fixed at construction. getSize checks them with
 * Util.isValidDimensions and reports them to the callback synchronously. When they are rejected,
 * for example a width of 0, it throws IllegalArgumentException instead.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {

    public final int width;
    public final int height;

    public SizedTarget() {
        // The no-argument form passes Integer.MIN_VALUE for both sizes, and these go through the
        // same check in getSize.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override public final void getSize(@NonNull SizeReadyCallback cb) {
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing, we never retain a reference to the callback.
    }
}
