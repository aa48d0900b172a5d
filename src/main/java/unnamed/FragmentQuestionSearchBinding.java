/*
 * Gives the question search screen typed access to its thirteen views: the input, the filter
 * selectors, the history block and the result list. A subclass passes the views to the
 * constructor, which stores each one once in a final field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_question_search, the question search screen: input, filters,
 * history and results. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentQuestionSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout flProductKeys;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Both lists are RecyclerViews, so which field holds which list depends only on the position the
   * subclass passes each one in.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView businessTypeSelector;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final TextView questionTypeSelector;

  @NonNull
  public final TextView searchButton;

  /**
   * Parameters are grouped by view type, not by layout position. Two LinearLayouts, two
   * RelativeLayouts, two RecyclerViews and four TextViews share a type within their groups, so a
   * wrong order still compiles but swaps those views.
   */
  public FragmentQuestionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FrameLayout flProductKeys, ImageView back, LinearLayout historyLayout,
      LinearLayout filterLayout, RelativeLayout rlHistory, RelativeLayout rlTopBar,
      RecyclerView historyList, RecyclerView resultList, TextView businessTypeSelector,
      TextView clearHistory, TextView questionTypeSelector, TextView searchButton) {
    // The super call must come first, before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.flProductKeys = flProductKeys;
    this.back = back;
    this.historyLayout = historyLayout;
    this.filterLayout = filterLayout;
    this.rlHistory = rlHistory;
    this.rlTopBar = rlTopBar;
    this.historyList = historyList;
    this.resultList = resultList;
    this.businessTypeSelector = businessTypeSelector;
    this.clearHistory = clearHistory;
    this.questionTypeSelector = questionTypeSelector;
    this.searchButton = searchButton;
  }
}
