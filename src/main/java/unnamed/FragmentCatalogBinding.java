package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout fragment_catalog, an e-book's catalogue page: the catalogue text and
 * the chapter list. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCatalog;

  public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCatalog = tvCatalog;
  }
}
