/*
 * Holds typed references to the eight views of the essay question page, namely the answer input,
 * the analysis block with its text, the question text and type, the right answer, tvShowAnalysis
 * and the top bar. Screen code reads them as fields instead of looking each one up by id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_page_answer, the essay question page of the question search. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class PageAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvShowAnalysis;

  /**
   * super keeps the root view and the local field count. Each view is then stored in a final
   * field, so a binding's references never change after it is built.
   */
  public PageAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, LinearLayout layoutAnalysis, QMUITopBar topBar, TextView tvAnalysis,
      TextView tvContent, TextView tvQuestionType, TextView tvRightAnswer, TextView tvShowAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.layoutAnalysis = layoutAnalysis;
    this.topBar = topBar;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShowAnalysis = tvShowAnalysis;
  }
}
