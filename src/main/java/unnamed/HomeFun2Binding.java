/*
 * Keeps ten LinearLayout references of the second shortcut page as public final fields. They are
 * assigned once in the constructor and cannot be replaced afterwards.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base binding of layout fragment_home_fun2, the second page of the Home tab's shortcuts. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class HomeFun2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llArbitration;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llMagazine;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llWatchdog;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final LinearLayout llWork;

  /**
   * Parameters follow the declaration order of the fields, llArbitration through llWork. Since
   * each one is a LinearLayout, the compiler cannot catch a caller that passes two of them in the
   * wrong order.
   */
  public HomeFun2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llArbitration, LinearLayout llAudio, LinearLayout llBook, LinearLayout llCompany,
      LinearLayout llMagazine, LinearLayout llProblem, LinearLayout llSalary,
      LinearLayout llWatchdog, LinearLayout llWord, LinearLayout llWork) {
    // The parent is built first with the root and field count; the ten views are stored only after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llArbitration = llArbitration;
    this.llAudio = llAudio;
    this.llBook = llBook;
    this.llCompany = llCompany;
    this.llMagazine = llMagazine;
    this.llProblem = llProblem;
    this.llSalary = llSalary;
    this.llWatchdog = llWatchdog;
    this.llWord = llWord;
    this.llWork = llWork;
  }
}
