package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_my_test, my test history: statistics and the list of test
 * records. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentMyTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTestRecords;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvFinishSum;

  @NonNull
  public final TextView tvFinishTotal;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTestResult;

  public FragmentMyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTestRecords, QMUITopBar topBar, TextView tvFinishSum, TextView tvFinishTotal,
      TextView tvQuestionType, TextView tvTestResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTestRecords = rvTestRecords;
    this.topBar = topBar;
    this.tvFinishSum = tvFinishSum;
    this.tvFinishTotal = tvFinishTotal;
    this.tvQuestionType = tvQuestionType;
    this.tvTestResult = tvTestResult;
  }
}
