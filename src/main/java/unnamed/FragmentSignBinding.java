package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_sign, the daily sign-in screen: the sign-in picture (background
 * and icon), the state and total score texts and the sign-in button. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class FragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView signBackground;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvTotalScore;

  public FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSign, ImageView signBackground, ImageView signIcon, QMUITopBar topBar,
      TextView tvSignState, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.signBackground = signBackground;
    this.signIcon = signIcon;
    this.topBar = topBar;
    this.tvSignState = tvSignState;
    this.tvTotalScore = tvTotalScore;
  }
}
