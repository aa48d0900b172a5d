package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout extra_ireader_bottom_bar. No code of the app inflates this layout or
 * reads a view of it, so the binding has no fields.
 */
public abstract class ExtraIreaderBottomBarBinding extends ViewDataBinding {
  public ExtraIreaderBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
