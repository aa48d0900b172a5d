package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_feedback, the feedback form: top bar, content and e-mail inputs.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, EditText emailInput, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.emailInput = emailInput;
    this.topBar = topBar;
  }
}
