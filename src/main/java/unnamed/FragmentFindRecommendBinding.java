package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout fragment_find_recommend, the recommended books card of the Discovery tab:
 * title, change button and the book grid. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentFindRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public FragmentFindRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeButton, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
