/*
 * Holds the views of the paper-book intro layout as final public fields, so code can reach them
 * without lookups by id. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view reference once. Nothing in this class reads,
 * changes or listens to any of the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

/**
 * Base binding of layout fragment_detail, the paper-book intro page. Each field is one view of the
 * layout, handed in by the generated subclass; the fields BookDetailIntroFragment reads carry its
 * names, the others (the row labels tv1 to tv6 and the containers) the names of their ids.
 */
public abstract class BookDetailBindingBase extends ViewDataBinding {
  /**
   * clTemp and llTemp to llTemp3 are containers (ViewGroups), so changing one's visibility also
   * shows or hides every child inside it.
   */
  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ImageView expandCollapse;

  /**
   * Declared as the project's ExpandableTextView rather than a plain TextView, so callers can use
   * that widget's own methods without a cast.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout expandToggleLayout;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTemp2;

  @NonNull
  public final LinearLayout llTemp3;

  /**
   * A RecyclerView shows nothing until a caller gives it a layout manager and an adapter; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recommendList;

  /**
   * tv1 to tv6 keep their id names; this class neither reads nor writes any of them.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * From here on the fields carry the names BookDetailIntroFragment reads. Renaming one means
   * changing every reader of that field too.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView seriesText;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final TextView expandToggleText;

  @NonNull
  public final TextView bindingTypeText;

  @NonNull
  public final TextView isbnText;

  @NonNull
  public final TextView revisionText;

  /**
   * Arguments are matched to fields by position only. Views of the same type, such as the sixteen
   * TextViews, could be swapped with no compile error, so the order must follow the generated
   * subclass's call exactly.
   */
  public BookDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemp, ImageView expandCollapse, ExpandableTextView descriptionText,
      TextView expandableText, LinearLayout expandToggleLayout, LinearLayout llTemp,
      LinearLayout llTemp2, LinearLayout llTemp3, RecyclerView recommendList, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView authorText,
      TextView seriesText, TextView publishTimeText, TextView expandToggleText,
      TextView bindingTypeText, TextView isbnText, TextView revisionText) {
    // Java requires the super call first; it records the root view and local field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemp = clTemp;
    this.expandCollapse = expandCollapse;
    this.descriptionText = descriptionText;
    this.expandableText = expandableText;
    this.expandToggleLayout = expandToggleLayout;
    this.llTemp = llTemp;
    this.llTemp2 = llTemp2;
    this.llTemp3 = llTemp3;
    this.recommendList = recommendList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.authorText = authorText;
    this.seriesText = seriesText;
    this.publishTimeText = publishTimeText;
    this.expandToggleText = expandToggleText;
    this.bindingTypeText = bindingTypeText;
    this.isbnText = isbnText;
    this.revisionText = revisionText;
  }
}
