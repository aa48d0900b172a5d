package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/** An identity transformation that returns the given resource without any transformations. */
public class IdentityTransformation<Z> implements ResourceTransformation<Z, Z> {
    /**
     * One shared instance serves every type.
     */
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<Object>();

    /**
     * The unchecked cast holds because transform returns the same resource object it was given.
     */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTransformation<Z, Z> get() {
        return (ResourceTransformation<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public Resource<Z> transform(@NonNull Resource<Z> resource, @NonNull Options options) {
        return resource;
    }
}
