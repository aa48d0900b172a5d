package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout item_choice, one choice of a question: the mark icon, the choice letter
 * and the choice text. ChoiceAdapter reads the same views by id. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class ItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChoiceChar;

  @NonNull
  public final TextView tvTitle;

  public ItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvChoiceChar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvChoiceChar = tvChoiceChar;
    this.tvTitle = tvTitle;
  }
}
