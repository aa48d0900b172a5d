package unnamed;

import android.graphics.RectF;

/**
 * Where an image sits on screen, as PhotoView.getImageInfo records it from an ImageView: the
 * rectangle its picture is drawn in, in screen pixels. PhotoView animates from and back to it.
 */
public class PhotoAttacher {

    public final RectF imageRect;

    public PhotoAttacher(RectF imageRect) {
        this.imageRect = imageRect;
    }
}
