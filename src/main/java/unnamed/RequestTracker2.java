package unnamed;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps a weak set of requests and forwards lifecycle callbacks to them. */
public final class RequestTracker2 implements ValueSource {
  /**
   * Weak keys let a request drop out of the set once nothing else references it, without an
   * explicit remove.
   */
  public final Set<Request2<?>> requests = Collections.newSetFromMap(new WeakHashMap<Request2<?>,
     Boolean>());

  /**
   * Starts tracking the given request.
   */
  public void addRequest(@NonNull Request2<?> request) {
    requests.add(request);
  }

  public void removeRequest(@NonNull Request2<?> request) {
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
  public List<Request2<?>> getRequests() {
    return ListUtils.getSnapshot(requests);
  }

  /**
   * Forwards the stop callback to every tracked request.
   */
  @Override
  public void onStop() {
    for (Request2<?> request : ListUtils.getSnapshot(requests)) {
      request.onStop();
    }
  }

  /**
   * Forwards the start callback to every tracked request.
   */
  @Override
  public void onStart() {
    for (Request2<?> request : ListUtils.getSnapshot(requests)) {
      request.onStart();
    }
  }

  /**
   * Forwards the destroy callback to every tracked request. The set itself is not cleared here.
   */
  @Override
  public void onDestroy() {
    for (Request2<?> request : ListUtils.getSnapshot(requests)) {
      request.onDestroy();
    }
  }
}
