package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout item_suggest, one suggestion of the list: its title. SuggestAdapter reads
 * the same view by id. The field is handed in by the generated subclass.
 */
public abstract class ItemSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
