package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_identify_result, the anti-counterfeit check result: top bar,
 * result image and text, tip, and the action row. Each field is one view of the layout, handed in
 * by the generated subclass.
 */
public abstract class IdentifyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvResult;

  public IdentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, LinearLayout llAction, LinearLayout llTip, QMUITopBar topBar,
      TextView tvAction, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.llAction = llAction;
    this.llTip = llTip;
    this.topBar = topBar;
    this.tvAction = tvAction;
    this.tvResult = tvResult;
  }
}
