package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding of layout fragment_detail_support_resource, the supporting resources list of a paper
 * book. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentDetailSupportResourceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDetailSupportResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
