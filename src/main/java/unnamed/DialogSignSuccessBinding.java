package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base binding of layout dialog_sign_success, the sign-in success dialog: days signed, confirm
 * and close. SignSuccessDialog finds these views by id, so the fields are named after the ids.
 */
public abstract class DialogSignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSignDays;

  public DialogSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, TextView tvConfirm, TextView tvSignDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.tvConfirm = tvConfirm;
    this.tvSignDays = tvSignDays;
  }
}
