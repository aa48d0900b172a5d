package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_register_protocol, the registration agreement: only its top bar
 * is read. The field is handed in by the generated subclass.
 */
public abstract class FragmentRegisterProtocolBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  public FragmentRegisterProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
