package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_test_score, a finished exam's report: score and total, right,
 * wrong, empty and answered counts, start, finish and used time, the wrong summary and the
 * wrong-analysis, all-analysis and retest buttons. Each field is one view of the layout, handed in
 * by the generated subclass.
 */
public abstract class FragmentTestScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllAnalysis;

  @NonNull
  public final TextView btnRetest;

  @NonNull
  public final TextView btnWrongAnalysis;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAnsweredCount;

  @NonNull
  public final TextView tvEmptyCount;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView tvWrongSummary;

  public FragmentTestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllAnalysis, TextView btnRetest, TextView btnWrongAnalysis, QMUITopBar topBar,
      TextView tvAnsweredCount, TextView tvEmptyCount, TextView tvFinishDate, TextView tvFinishTime,
      TextView tvRightCount, TextView tvScore, TextView tvStartDate, TextView tvStartTime,
      TextView tvTotalScore, TextView tvUsedTime, TextView tvWrongCount, TextView tvWrongSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllAnalysis = btnAllAnalysis;
    this.btnRetest = btnRetest;
    this.btnWrongAnalysis = btnWrongAnalysis;
    this.topBar = topBar;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvEmptyCount = tvEmptyCount;
    this.tvFinishDate = tvFinishDate;
    this.tvFinishTime = tvFinishTime;
    this.tvRightCount = tvRightCount;
    this.tvScore = tvScore;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTotalScore = tvTotalScore;
    this.tvUsedTime = tvUsedTime;
    this.tvWrongCount = tvWrongCount;
    this.tvWrongSummary = tvWrongSummary;
  }
}
