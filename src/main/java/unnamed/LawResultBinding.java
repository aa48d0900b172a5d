package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout fragment_law_result, the law search result: back button, title and result
 * list. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class LawResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView titleText;

  public LawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView resultRecyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.resultRecyclerView = resultRecyclerView;
    this.titleText = titleText;
  }
}
