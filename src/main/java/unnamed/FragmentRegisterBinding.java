package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_register, the register screen: the top bar and the link to the
 * registration agreement. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvProtocol;

  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvProtocol = tvProtocol;
  }
}
