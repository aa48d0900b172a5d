package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_second_home, the learning area's home page: the top bar and the
 * entries to practice, mock exam, my tests, wrong questions, favourite questions and suggestions.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentSecondHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutMyTest;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final LinearLayout layoutSuggest;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final LinearLayout layoutWrongQuestions;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentSecondHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCollection, LinearLayout layoutMyTest, LinearLayout layoutStudy,
      LinearLayout layoutSuggest, LinearLayout layoutTest, LinearLayout layoutWrongQuestions,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCollection = layoutCollection;
    this.layoutMyTest = layoutMyTest;
    this.layoutStudy = layoutStudy;
    this.layoutSuggest = layoutSuggest;
    this.layoutTest = layoutTest;
    this.layoutWrongQuestions = layoutWrongQuestions;
    this.topBar = topBar;
  }
}
