package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_learn_my_info, the learner profile: avatar, phone, real name, age
 * range and unit. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentLearnMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhone;

  public FragmentLearnMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRealName, ImageView ivAvatar, QMUITopBar topBar, TextView tvAge,
      TextView tvCompany, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRealName = etRealName;
    this.ivAvatar = ivAvatar;
    this.topBar = topBar;
    this.tvAge = tvAge;
    this.tvCompany = tvCompany;
    this.tvPhone = tvPhone;
  }
}
