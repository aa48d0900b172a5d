/*
 * Exposes eighteen views of a search screen as final fields. They are the search box and back
 * button, a default panel with a hot-words frame, its change button and a history list, and a
 * result panel with a result list and four tab labels. Each tab label has its own line view. The
 * class sets no text, visibility or selection; it only holds the views that the subclass passes to
 * its constructor.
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
import android.widget.TextView;

/**
 * Base binding of layout fragment_global_search, the global search: back button and search box, the
 * default page with hot words and history, and the result page with its four sort tabs and the
 * result list. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flHotWords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout llHistoryTitle;

  @NonNull
  public final LinearLayout llSearchDefault;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvChangeHotWords;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View vBookLine;

  @NonNull
  public final View vNumberLine;

  @NonNull
  public final View vRecommendLine;

  @NonNull
  public final View vTeacherLine;

  /**
   * Parameters are grouped by view type and then ordered by name, not by layout position. The
   * subclass must pass each view in exactly this slot. Five TextViews and four plain Views sit
   * side by side, so a swap would compile yet bind the wrong view.
   */
  public FragmentGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flHotWords, ImageView ivBack, ImageView ivClearHistory,
      LinearLayout llHistoryTitle, LinearLayout llSearchDefault, LinearLayout llSearchResult,
      RecyclerView rvHistory, RecyclerView rvResult, TextView tvBook, TextView tvChangeHotWords,
      TextView tvNumber, TextView tvRecommend, TextView tvTeacher, View vBookLine, View vNumberLine,
      View vRecommendLine, View vTeacherLine) {
    // Java requires the super call first, so the base binding is set up before any field. Each
    // final field below must be assigned exactly once here, or the class would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flHotWords = flHotWords;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.llHistoryTitle = llHistoryTitle;
    this.llSearchDefault = llSearchDefault;
    this.llSearchResult = llSearchResult;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
    this.tvBook = tvBook;
    this.tvChangeHotWords = tvChangeHotWords;
    this.tvNumber = tvNumber;
    this.tvRecommend = tvRecommend;
    this.tvTeacher = tvTeacher;
    this.vBookLine = vBookLine;
    this.vNumberLine = vNumberLine;
    this.vRecommendLine = vRecommendLine;
    this.vTeacherLine = vTeacherLine;
  }
}
