package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_page_fill_in, the fill-in question page of the question search.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class PageFillInBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvShowAnalysis;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final View viewResultBar;

  public PageFillInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, ImageView ivResult, LinearLayout layoutAnalysis, QMUITopBar topBar,
      TextView tvAnalysis, TextView tvShowAnalysis, TextView tvRightAnswer, TextView tvContent,
      TextView tvQuestionType, View viewResultBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.ivResult = ivResult;
    this.layoutAnalysis = layoutAnalysis;
    this.topBar = topBar;
    this.tvAnalysis = tvAnalysis;
    this.tvShowAnalysis = tvShowAnalysis;
    this.tvRightAnswer = tvRightAnswer;
    this.tvContent = tvContent;
    this.tvQuestionType = tvQuestionType;
    this.viewResultBar = viewResultBar;
  }
}
