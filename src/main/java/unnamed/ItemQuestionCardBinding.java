package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout item_question_card, one numbered card of the answer sheet, in its two
 * looks (CardsAdapter shows one of them). Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class ItemQuestionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  public ItemQuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCard1, TextView tvCard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
  }
}
