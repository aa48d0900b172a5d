/*
 * Wraps any non-null object as a Glide resource: get returns the same object, and recycle does
 * nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(@NonNull T data) {
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Uses the runtime class, so a subclass instance reports its own class rather than the
        // declared type.
        return (Class<T>) data.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Size is fixed at 1 regardless of what the object holds, so each wrapped object counts as
        // one unit.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
