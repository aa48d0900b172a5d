package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

/**
 * Base binding of layout fragment_law_find, the law search: search box and history list. Each field
 * is one view of the layout, handed in by the generated subclass.
 */
public abstract class LawFindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final EditText searchEdit;

  public LawFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecyclerView, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.searchEdit = searchEdit;
  }
}
