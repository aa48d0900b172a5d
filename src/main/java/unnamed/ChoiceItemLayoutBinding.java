package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout item_on_line_exam, one answer choice of the online exam. Each field is
 * one view of the layout, handed in by the generated subclass.
 */
public abstract class ChoiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvChoiceChar;

  @NonNull
  public final TextView tvChoiceTitle;

  public ChoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout llSelect, TextView tvChoiceChar,
      TextView tvChoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llSelect = llSelect;
    this.tvChoiceChar = tvChoiceChar;
    this.tvChoiceTitle = tvChoiceTitle;
  }
}
