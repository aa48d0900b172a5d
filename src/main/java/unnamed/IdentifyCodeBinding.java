package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_identify_code, the anti-counterfeit code input: top bar, code
 * input and confirm button. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class IdentifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvConfirm;

  public IdentifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, QMUITopBar topBar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
  }
}
