package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout fragment_suggest, the suggestion list: its own title bar with the back and
 * write buttons, the two list tabs and the list. Each field is one view of the layout, handed in by
 * the generated subclass.
 */
public abstract class SuggestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTab;

  public SuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView commitButton, TextView firstTab, RecyclerView recyclerView,
      TextView secondTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commitButton = commitButton;
    this.firstTab = firstTab;
    this.recyclerView = recyclerView;
    this.secondTab = secondTab;
  }
}
