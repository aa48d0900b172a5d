/*
 * Abstract data-binding holder that hands its root view and state to ViewDataBinding and keeps the
 * bottom bar in a final field; the container frame layout argument is not stored.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.vellavex.cloudreader.ui.view.BottomBar;

public abstract class BottomBarBinding extends ViewDataBinding{

    @NonNull
    public final BottomBar bottomBar;

    public BottomBarBinding(Object bindingComponent, View root, int localFieldCount,
              BottomBar bottomBar, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
    }

}
