package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding of layout fragment_number, a favourites list page. CollectionBookFragment reads the
 * list as rvList and the other favourites pages as recyclerView, so the layout has both, one over
 * the other. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class NumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  public NumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvList = rvList;
  }
}
