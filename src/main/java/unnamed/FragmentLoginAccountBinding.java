/*
 * Keeps final references to the ten views of the password log-in layout, with the generated Impl
 * subclass finding them and passing them to the constructor. The constructor takes the views in
 * name order, while the Impl finds them by layout slot. For example, loginButton comes from slot 7
 * (id tv_login) and phoneLoginButton from slot 8 (id tv_phone_login).
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_login_account, the log-in with phone number and password. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final FrameLayout eyeButton;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView forgetPasswordButton;

  /**
   * Filled from the view with id tv_login, whose id does not match this field's name.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLoginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * The arguments bind by position alone. Six of these parameters are TextViews or EditTexts, so
   * swapping two of the same type still compiles but binds the wrong view.
   */
  public FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearPhoneButton, FrameLayout eyeButton, ImageView eyeIcon,
      TextView forgetPasswordButton, TextView loginButton, EditText passwordInput,
      EditText phoneInput, TextView phoneLoginButton, TextView registerButton, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPhoneButton = clearPhoneButton;
    this.eyeButton = eyeButton;
    this.eyeIcon = eyeIcon;
    this.forgetPasswordButton = forgetPasswordButton;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.phoneLoginButton = phoneLoginButton;
    this.registerButton = registerButton;
    this.topBar = topBar;
  }
}
