/*
 * Gives the question pager's code typed access to its sixteen views without looking each one up by
 * id. A subclass resolves the views from the inflated layout and passes them to the constructor,
 * which stores each one once in a final field that is never reassigned.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_question, the question pager of practice and exams: title,
 * counters, the question container (fl_container, filled by id) and the action buttons. Each field
 * is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnswerSheet;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUnsure;

  @NonNull
  public final LinearLayout examActionsLayout;

  @NonNull
  public final LinearLayout examToolsLayout;

  @NonNull
  public final LinearLayout layoutRightWrong;

  @NonNull
  public final TextView tvCurrentPos;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order. A subclass must
   * pass the views in exactly this order: eleven of them are TextViews, so a swap still compiles
   * but leaves a field pointing at the wrong view.
   */
  public FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnswerSheet, ImageView btnBack, TextView btnCollect, TextView btnNext,
      TextView btnPrevious, TextView btnRemove, TextView btnSubmit, TextView btnUnsure,
      LinearLayout examActionsLayout, LinearLayout examToolsLayout, LinearLayout layoutRightWrong,
      TextView tvCurrentPos, TextView tvRightCount, TextView tvTitle, TextView tvTotalCount,
      TextView tvWrongCount) {
    // The super call must come first, so the binding is set up on the root before any field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswerSheet = btnAnswerSheet;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRemove = btnRemove;
    this.btnSubmit = btnSubmit;
    this.btnUnsure = btnUnsure;
    this.examActionsLayout = examActionsLayout;
    this.examToolsLayout = examToolsLayout;
    this.layoutRightWrong = layoutRightWrong;
    this.tvCurrentPos = tvCurrentPos;
    this.tvRightCount = tvRightCount;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvWrongCount = tvWrongCount;
  }
}
