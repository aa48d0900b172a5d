package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout fragment_recommend_detail. No screen inflates this layout or reads a view
 * of it, so it has no view fields.
 */
public abstract class FragmentRecommendDetailBinding extends ViewDataBinding {
  public FragmentRecommendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
