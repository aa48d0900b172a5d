/*
 * Exposes the eight views of the new-password layout as final fields, set once in the constructor.
 * They are two password inputs, each paired with a FrameLayout and an ImageView toggle, plus the
 * confirm text and the top bar. A subclass supplies the views in the constructor's parameter
 * order.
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
 * Base binding of layout fragment_password_setting, the new password and its confirmation, each
 * with a show/hide toggle. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class FragmentPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivConfirmToggle;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final FrameLayout layoutConfirmToggle;

  @NonNull
  public final FrameLayout layoutPasswordToggle;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * etPassword and etPasswordConfirm share a type, as do the two ImageViews and the two
   * FrameLayouts. Swapped arguments therefore compile but wire the password toggle to the
   * confirmation field.
   */
  public FragmentPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etPassword, EditText etPasswordConfirm,
      ImageView ivConfirmToggle, ImageView ivPasswordToggle, FrameLayout layoutConfirmToggle,
      FrameLayout layoutPasswordToggle, QMUITopBar topbar) {
    // The base class receives _localFieldCount unchanged; no view argument is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivConfirmToggle = ivConfirmToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.layoutConfirmToggle = layoutConfirmToggle;
    this.layoutPasswordToggle = layoutPasswordToggle;
    this.topbar = topbar;
  }
}
