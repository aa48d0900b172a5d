package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout layout_home_bottom_bar. No screen inflates this layout or reads a view of
 * it, so it has no view fields.
 */
public abstract class LayoutHomeBottomBarBinding extends ViewDataBinding {
  public LayoutHomeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
