/*
 * Wraps a byte array as a Glide resource; get returns the same array every time.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Null is rejected at construction, so get and getSize never see a null array.
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public int getSize() {
        // Size is counted in bytes, so a 1024-byte array reports 1024.
        return data.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
