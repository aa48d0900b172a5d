package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout item_search_question_result, one question found by the question-bank
 * search: its text, question type and business type. SearchResultAdapter reads the same views by
 * id. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class ItemSearchQuestionResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchQuestionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBizType, TextView tvQuestionType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBizType = tvBizType;
    this.tvQuestionType = tvQuestionType;
    this.tvTitle = tvTitle;
  }
}
