package unnamed;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/** Keeps a weak set of requests and forwards lifecycle callbacks to them. */
public final class TargetTracker implements LifecycleListener {
  /**
   * Weak keys let a request drop out of the set once nothing else references it, without an
   * explicit remove.
   */
  public final Set<Target<?>> requests = Collections.newSetFromMap(new WeakHashMap<Target<?>,
     Boolean>());

  /**
   * Starts tracking the given request.
   */
  public void addRequest(@NonNull Target<?> request) {
    requests.add(request);
  }

  public void removeRequest(@NonNull Target<?> request) {
    requests.remove(request);
  }

  /** Stops tracking all requests. */
  public void clearRequests() {
    requests.clear();
  }

  /**
   * Returns a snapshot of the tracked requests.
   */
  @NonNull
  public List<Target<?>> getRequests() {
    return Util.getSnapshot(requests);
  }

  /**
   * Forwards the stop callback to every tracked request.
   */
  @Override
  public void onStop() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStop();
    }
  }

  /**
   * Forwards the start callback to every tracked request.
   */
  @Override
  public void onStart() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStart();
    }
  }

  /**
   * Forwards the destroy callback to every tracked request. The set itself is not cleared here.
   */
  @Override
  public void onDestroy() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onDestroy();
    }
  }
}
