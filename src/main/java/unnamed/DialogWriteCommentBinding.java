package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding of layout dialog_write_comment. No code of the app inflates this layout or reads
 * a view of it, so the binding has no fields.
 */
public abstract class DialogWriteCommentBinding extends ViewDataBinding {
  public DialogWriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
