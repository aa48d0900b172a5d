/*
 * Builds a ControllerImpl from a loader config, an executor, a cache store and an optional
 * listener that may be null.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ControllerFactory {

  public static ControllerImpl create(LoaderConfig config, Executor executor, CacheStore cacheStore, @Nullable Listener<Payload> listener) {
    return new ControllerImpl(config, executor, cacheStore, listener);
  }
}
