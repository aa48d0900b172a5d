package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_phone_number_alter, the first step of changing the phone number:
 * the SMS code to the current number. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentPhoneNumberAlterBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentPhoneNumberAlterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, TextView getCodeButton, TextView nextButton, EditText phoneInput,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.topBar = topBar;
  }
}
