/*
 * Gives typed, final handles on the growth page's views. A subclass finds the views once and
 * passes them to the single constructor. After that the fields never change, and nothing in this
 * class reads or writes any view's content.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_grow, the growth value page: top bar, score, level, progress, the
 * four stage icons and three rules. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentGrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStage1;

  @NonNull
  public final ImageView ivStage2;

  @NonNull
  public final ImageView ivStage3;

  @NonNull
  public final ImageView ivStage4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRuleContent1;

  @NonNull
  public final TextView tvRuleContent2;

  @NonNull
  public final TextView tvRuleContent3;

  @NonNull
  public final TextView tvRuleTitle1;

  @NonNull
  public final TextView tvRuleTitle2;

  @NonNull
  public final TextView tvRuleTitle3;

  @NonNull
  public final TextView tvScore;

  /**
   * The views arrive in alphabetical order of their field names, so a subclass must pass them in
   * exactly this order. The eight TextView parameters share one type, so two of them can trade
   * places without any compile error.
   */
  public FragmentGrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStage1, ImageView ivStage2, ImageView ivStage3, ImageView ivStage4,
      ProgressBar progressBar, QMUITopBar topBar, TextView tvLevel, TextView tvRuleContent1,
      TextView tvRuleContent2, TextView tvRuleContent3, TextView tvRuleTitle1,
      TextView tvRuleTitle2, TextView tvRuleTitle3, TextView tvScore) {
    // Java requires the super call first. _localFieldCount tells the library base how many
    // observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStage1 = ivStage1;
    this.ivStage2 = ivStage2;
    this.ivStage3 = ivStage3;
    this.ivStage4 = ivStage4;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvLevel = tvLevel;
    this.tvRuleContent1 = tvRuleContent1;
    this.tvRuleContent2 = tvRuleContent2;
    this.tvRuleContent3 = tvRuleContent3;
    this.tvRuleTitle1 = tvRuleTitle1;
    this.tvRuleTitle2 = tvRuleTitle2;
    this.tvRuleTitle3 = tvRuleTitle3;
    this.tvScore = tvScore;
  }
}
