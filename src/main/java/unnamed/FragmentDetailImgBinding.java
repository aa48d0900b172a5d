/*
 * Holds one final reference per view of the picture detail layout, all set once in the constructor
 * and never reassigned. A concrete subclass finds the views in the inflated tree and passes them
 * in the parameter order declared here. Fragment code then reads these fields directly instead of
 * looking the views up by id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

/**
 * Base binding of layout fragment_detail_img, the picture resource detail. Each field is one view
 * of the layout, handed in by the generated subclass; the fields ImageDetailFragment reads carry
 * its names, the others the names of their ids.
 */
public abstract class FragmentDetailImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final FrameLayout cvAudio;

  @NonNull
  public final ImageView expandCollapse;

  /**
   * introText is the ExpandableTextView, while expandableText below is a plain TextView; the two
   * are separate views.
   */
  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final QMUIRadiusImageView coverImage;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTemp2;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RelativeLayout commentButton;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments are matched by position only; swapping two TextView arguments still compiles but
   * leaves each field pointing at the wrong view.
   */
  public FragmentDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemp, FrameLayout cvAudio, ImageView expandCollapse,
      ExpandableTextView introText, TextView expandableText, QMUIRadiusImageView coverImage,
      LinearLayout llExpand, LinearLayout llTemp, LinearLayout llTemp2,
      LinearLayout recommendLayout, RelativeLayout commentButton, RecyclerView recommendList,
      QMUITopBar topBar, TextView tv2, TextView tv3, TextView tv4, TextView authorText,
      TextView tvComment, TextView expandText, TextView formatText, TextView sizeText,
      TextView tvTitle, View vLine) {
    // Must run first; the views are then stored unchanged, with no null check behind the @NonNull
    // annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemp = clTemp;
    this.cvAudio = cvAudio;
    this.expandCollapse = expandCollapse;
    this.introText = introText;
    this.expandableText = expandableText;
    this.coverImage = coverImage;
    this.llExpand = llExpand;
    this.llTemp = llTemp;
    this.llTemp2 = llTemp2;
    this.recommendLayout = recommendLayout;
    this.commentButton = commentButton;
    this.recommendList = recommendList;
    this.topBar = topBar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.authorText = authorText;
    this.tvComment = tvComment;
    this.expandText = expandText;
    this.formatText = formatText;
    this.sizeText = sizeText;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
}
