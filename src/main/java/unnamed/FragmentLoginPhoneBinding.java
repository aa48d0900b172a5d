/*
 * Keeps final references to the eight views of the SMS-code log-in layout, passed in by the
 * generated Impl subclass. The subclass maps its layout slots onto these name-ordered parameters.
 * For example, getCodeButton comes from slot 5 (id tv_get_identify) and switchToAccountButton from
 * slot 7 (id tv_phone_login).
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_login_phone, the log-in with phone number and SMS code. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView switchToAccountButton;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Four parameters are TextViews, so a misordered argument among them compiles and binds the
   * wrong view.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, EditText codeInput, TextView getCodeButton, TextView loginButton,
      EditText phoneInput, TextView registerButton, TextView switchToAccountButton,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    // Filled from slot 6, the view with id tv_login.
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.registerButton = registerButton;
    this.switchToAccountButton = switchToAccountButton;
    this.topBar = topBar;
  }
}
