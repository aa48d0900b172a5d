/*
 * Glide Transformation that returns its input resource unchanged, whatever the target width and
 * height. One shared instance serves every type, and updateDiskCacheKey writes nothing to the
 * digest.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/** Implementation that returns the given resource without transforming it. */
public final class UnitTransformation<T> implements Transformation<T> {

  public static final Transformation<?> INSTANCE = new UnitTransformation<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> UnitTransformation<T> get() {
    // The unchecked cast holds because transform only hands back its argument and the class keeps
    // no state that depends on T.
    return (UnitTransformation<T>) INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight) {
    return resource;
  }
}
