/*
 * Applies a bitmap Transformation to an animated GifDrawable. transform runs the wrapped
 * transformation once on the first frame, hands the transformation and the transformed first frame
 * to the drawable, and returns the original resource. Equality, hashing and the disk cache key all
 * come from the wrapped transformation, so two instances that wrap equal transformations share
 * cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public class GifDrawableTransformation implements Transformation<GifDrawable> {

  public final Transformation<Bitmap> bitmapTransformation;

  public GifDrawableTransformation(Transformation<Bitmap> bitmapTransformation) {
    this.bitmapTransformation = Preconditions.checkNotNull(bitmapTransformation);
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource,
      int outWidth, int outHeight) {
    GifDrawable gifDrawable = resource.get();

    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap firstFrame = gifDrawable.getFirstFrame();
    Resource<Bitmap> bitmapResource = new BitmapResource(firstFrame, bitmapPool);
    Resource<Bitmap> transformedBitmapResource =
        bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
    // If the transformation produced a new resource, the first-frame wrapper is no longer needed
    // and is recycled into the pool. If it returned the same resource, the wrapper must stay alive
    // because its bitmap is the result.
    if (!bitmapResource.equals(transformedBitmapResource)) {
      bitmapResource.recycle();
    }

    Bitmap transformedFirstFrame = transformedBitmapResource.get();
    gifDrawable.setFrameTransformation(bitmapTransformation, transformedFirstFrame);

    return resource;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }
}
