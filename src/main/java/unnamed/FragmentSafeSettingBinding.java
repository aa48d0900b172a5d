package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_safe_setting, the account and security screen: the profile row
 * with avatar, nickname and member level, the phone and password rows and the log-out button. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentSafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPasswordAlter;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final LinearLayout layoutPhoneAlter;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  public FragmentSafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, ImageView ivAvatar, LinearLayout layoutPasswordAlter,
      LinearLayout layoutPersonInfo, LinearLayout layoutPhoneAlter, QMUITopBar topBar,
      TextView tvMemberLevel, TextView tvNickname, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.layoutPasswordAlter = layoutPasswordAlter;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutPhoneAlter = layoutPhoneAlter;
    this.topBar = topBar;
    this.tvMemberLevel = tvMemberLevel;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }
}
