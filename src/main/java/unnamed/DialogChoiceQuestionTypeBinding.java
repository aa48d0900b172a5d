package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout dialog_choice_question_type. No code of the app inflates this layout
 * or reads a view of it, so the binding has no fields.
 */
public abstract class DialogChoiceQuestionTypeBinding extends ViewDataBinding {
  public DialogChoiceQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
