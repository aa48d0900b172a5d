/*
 * Abstract data-binding base whose constructor only forwards the root, binding component and local
 * field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageFourTextBinding extends ViewDataBinding {
  public ImageFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView summary, TextView top, TextView price, TextView topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
