package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout fragment_book_catalog, a paper book's catalogue page: the catalogue text
 * and the chapter list, handed in by the generated subclass.
 */
public abstract class FragmentBookCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView introText;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBookCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
    this.recyclerView = recyclerView;
  }
}
