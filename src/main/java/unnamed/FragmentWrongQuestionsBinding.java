package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_wrong_questions, the wrong-question book: the top bar, the row
 * opening all wrong questions with their count, and the per-category list. Each field is one view
 * of the layout, handed in by the generated subclass.
 */
public abstract class FragmentWrongQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAllWrongQuestions;

  @NonNull
  public final RecyclerView rvWrongQuestions;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvWrongCount;

  public FragmentWrongQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAllWrongQuestions, RecyclerView rvWrongQuestions, QMUITopBar topBar,
      TextView tvWrongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllWrongQuestions = layoutAllWrongQuestions;
    this.rvWrongQuestions = rvWrongQuestions;
    this.topBar = topBar;
    this.tvWrongCount = tvWrongCount;
  }
}
