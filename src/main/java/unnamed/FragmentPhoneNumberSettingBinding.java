package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_phone_number_setting, the second step of changing the phone
 * number: the new number and its SMS code. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentPhoneNumberSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentPhoneNumberSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, TextView confirmButton, TextView getCodeButton, EditText phoneInput,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.getCodeButton = getCodeButton;
    this.phoneInput = phoneInput;
    this.topBar = topBar;
  }
}
