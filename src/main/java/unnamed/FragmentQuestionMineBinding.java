package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_question_mine, the learning area's Mine page: the learner's
 * avatar, real name and unit over the rows to favourite questions, wrong questions, my tests and my
 * profile. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentQuestionMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutMyInfo;

  @NonNull
  public final LinearLayout layoutMyTest;

  @NonNull
  public final LinearLayout layoutWrongQuestions;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUnitName;

  public FragmentQuestionMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout layoutCollection, LinearLayout layoutMyInfo,
      LinearLayout layoutMyTest, LinearLayout layoutWrongQuestions, QMUITopBar topBar,
      TextView tvRealName, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutCollection = layoutCollection;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMyTest = layoutMyTest;
    this.layoutWrongQuestions = layoutWrongQuestions;
    this.topBar = topBar;
    this.tvRealName = tvRealName;
    this.tvUnitName = tvUnitName;
  }
}
