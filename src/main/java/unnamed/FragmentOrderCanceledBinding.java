package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding of layout fragment_order_canceled, the cancelled orders tab. Each field is one view
 * of the layout, handed in by the generated subclass.
 */
public abstract class FragmentOrderCanceledBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOrderCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
