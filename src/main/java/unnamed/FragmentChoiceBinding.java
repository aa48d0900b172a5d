package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_choice, a choice question: type, question, the options,
 * submit, then the right answer and analysis. Each field is one view of the layout, handed in
 * by the generated subclass.
 */
public abstract class FragmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRightAnswer;

  public FragmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout layoutAnalysis, RecyclerView recyclerView, TextView tvAnalysis,
      TextView tvContent, TextView tvQuestionType, TextView tvRightAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutAnalysis = layoutAnalysis;
    this.recyclerView = recyclerView;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.tvRightAnswer = tvRightAnswer;
  }
}
