package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_person_info_edit, the profile editor: avatar, nickname, real
 * name, gender, birthday, education, industry and job. Each field is one view of the layout, handed
 * in by the generated subclass.
 */
public abstract class FragmentPersonInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvBirthInput;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvGenderInput;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealNameInput;

  public FragmentPersonInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, QMUITopBar topBar, TextView tvBirthInput, TextView tvEdu,
      TextView tvGenderInput, TextView tvIndustry, TextView tvJob, TextView tvNickname,
      TextView tvRealNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.topBar = topBar;
    this.tvBirthInput = tvBirthInput;
    this.tvEdu = tvEdu;
    this.tvGenderInput = tvGenderInput;
    this.tvIndustry = tvIndustry;
    this.tvJob = tvJob;
    this.tvNickname = tvNickname;
    this.tvRealNameInput = tvRealNameInput;
  }
}
