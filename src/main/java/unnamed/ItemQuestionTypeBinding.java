package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout item_question_type, one business category with its icon, name and question
 * count. QuestionTypeCountAdapter reads the same views by id. Each field is one view of the layout,
 * handed in by the generated subclass.
 */
public abstract class ItemQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongNum;

  public ItemQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvWrongNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
  }
}
