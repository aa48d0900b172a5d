package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_fill_in, the fill-in question of a practice or exam: type,
 * content, answer input, submit button, and the result with right answer and analysis. Each field
 * is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentFillInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final View viewResultColor;

  public FragmentFillInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etAnswer, ImageView ivResult, LinearLayout layoutResult,
      TextView tvAnalysis, TextView tvContent, TextView tvQuestionType, TextView tvRightAnswer,
      View viewResultColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAnswer = etAnswer;
    this.ivResult = ivResult;
    this.layoutResult = layoutResult;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.tvRightAnswer = tvRightAnswer;
    this.viewResultColor = viewResultColor;
  }
}
