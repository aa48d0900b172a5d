package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout fragment_book_catalog, a paper book's catalogue page: one text. The
 * field is the one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentBookCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView introText;

  public FragmentBookCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
  }
}
