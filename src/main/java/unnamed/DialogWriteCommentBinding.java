package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout dialog_write_comment. CommentDialog sets this layout as its content and
 * looks its views up itself, so the binding has no fields.
 */
public abstract class DialogWriteCommentBinding extends ViewDataBinding {
  public DialogWriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
