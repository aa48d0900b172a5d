package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_answer, a free-text question: type, question, answer input,
 * submit, then the reference answer and analysis. Each field is one view of the layout, handed
 * in by the generated subclass.
 */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReferenceAnswer;

  public FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAnswer, LinearLayout layoutResult, TextView tvAnalysis,
      TextView tvContent, TextView tvQuestionType, TextView tvReferenceAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAnswer = etAnswer;
    this.layoutResult = layoutResult;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.tvReferenceAnswer = tvReferenceAnswer;
  }
}
