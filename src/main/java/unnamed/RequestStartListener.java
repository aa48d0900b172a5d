/*
 * Acts as a Lifecycle that is always started: each listener gets onStart as soon as it is added,
 * and removal does nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class RequestStartListener implements Lifecycle {

    @Override
    public void addListener(@NonNull LifecycleListener source) {
        source.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener source) {

    }
}
