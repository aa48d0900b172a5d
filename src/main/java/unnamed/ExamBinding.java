/*
 * Gives code typed, final access to the practice screen's views. The constructor stores each view
 * it receives, and the references never change after that, so callers read them directly instead
 * of looking views up by id. No data is bound here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Base binding of layout activity_on_line_exam, the practice screen: question header, the
 * question, the answer areas for choice, fill-in and free text, the analysis, the score and
 * previous / next. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class ExamBinding extends ViewDataBinding {
  /**
   * The fill-in answer input. It is separate from etTextAnswer, which takes free-text answers.
   */
  @NonNull
  public final EditText etFillAnswer;

  @NonNull
  public final EditText etTextAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFillResult;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutFill;

  /**
   * Shows the options of a choice question.
   */
  @NonNull
  public final ListView lvOptions;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * This and tvWrongCount hold the right and wrong tallies that make up the score.
   */
  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the layout.
   * A subclass must pass each view in exactly this position. Swapping two views of the same type,
   * such as the two EditTexts or any two TextViews, still compiles but binds the wrong view to the
   * field.
   */
  public ExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFillAnswer, EditText etTextAnswer, ImageView ivBack, ImageView ivCollection,
      ImageView ivFillResult, LinearLayout layoutAnalysis, LinearLayout layoutAnswer,
      LinearLayout layoutFill, ListView lvOptions, TextView tvAnalysis, TextView tvConfirm,
      TextView tvContent, TextView tvCurrent, TextView tvNext, TextView tvPre,
      TextView tvRightAnswer, TextView tvRightCount, TextView tvTotal, TextView tvType,
      TextView tvWrongCount) {
    // Java requires the super call to come first. _localFieldCount is passed on unchanged, and
    // only then are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFillAnswer = etFillAnswer;
    this.etTextAnswer = etTextAnswer;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivFillResult = ivFillResult;
    this.layoutAnalysis = layoutAnalysis;
    this.layoutAnswer = layoutAnswer;
    this.layoutFill = layoutFill;
    this.lvOptions = lvOptions;
    this.tvAnalysis = tvAnalysis;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCurrent = tvCurrent;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightCount = tvRightCount;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvWrongCount = tvWrongCount;
  }
}
