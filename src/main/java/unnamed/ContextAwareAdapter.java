/*
 * Abstract Glide library module whose registerComponents override leaves the given registry
 * untouched, so it adds no loaders, decoders or encoders.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class ContextAwareAdapter extends LibraryGlideModule {

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry callback) {
  }
}
