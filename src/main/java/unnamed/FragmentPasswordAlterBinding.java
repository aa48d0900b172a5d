/*
 * Exposes the nine views of the password-change layout as final fields, set once in the
 * constructor. Callers reach the phone input, the code input, the get-code text and the next
 * button without looking them up. A subclass must pass the views in the constructor's parameter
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
 * Base binding of layout fragment_password_alter, the change-password screen (phone, SMS code,
 * next). Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentPasswordAlterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flAccountDel;

  /**
   * This field is typed TextView, not ImageView, and so is imageView6.
   */
  @NonNull
  public final TextView imageView5;

  @NonNull
  public final TextView imageView6;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView btnNext;

  /**
   * Parameters of one type, such as etPhone and etCode or the four TextViews, can be swapped
   * without a compile error. Each argument must therefore match its field by position.
   */
  public FragmentPasswordAlterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etCode, FrameLayout flAccountDel, TextView imageView5,
      TextView imageView6, ImageView ivClear, QMUITopBar topbar, TextView tvGetCode,
      TextView btnNext) {
    // Nothing is checked here; @NonNull is not enforced at runtime, so a null argument is stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.flAccountDel = flAccountDel;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivClear = ivClear;
    this.topbar = topbar;
    this.tvGetCode = tvGetCode;
    this.btnNext = btnNext;
  }
}
