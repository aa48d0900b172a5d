/*
 * Glide LifecycleListener contract carrying a nested callback for one boolean result.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface StatusListenerHost extends LifecycleListener {

  interface BooleanListener {
    void onResult(boolean result);
  }
}
