package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_page_choice, the choice question page of the question search.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class PageChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCheckAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRightAnswer;

  public PageChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAnalysis, RecyclerView rvChoice, QMUITopBar topBar, TextView tvAnalysis,
      TextView tvCheckAnswer, TextView tvContent, TextView tvQuestionType, TextView tvRightAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnalysis = layoutAnalysis;
    this.rvChoice = rvChoice;
    this.topBar = topBar;
    this.tvAnalysis = tvAnalysis;
    this.tvCheckAnswer = tvCheckAnswer;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.tvRightAnswer = tvRightAnswer;
  }
}
