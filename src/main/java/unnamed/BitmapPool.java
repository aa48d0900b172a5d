/*
 * Declares a Bitmap pool in which put takes bitmaps in, and get and getDirty return one for a
 * given size and config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public interface BitmapPool {

    void clearMemory();

    void trimMemory(int level);

    void put(Bitmap bitmap);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
