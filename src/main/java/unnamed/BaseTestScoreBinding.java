package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout item_test_record, one row of the test history. Each field is one view of
 * the layout, handed in by the generated subclass.
 */
public abstract class BaseTestScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  public BaseTestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCost, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }
}
