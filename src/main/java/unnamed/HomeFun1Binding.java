/*
 * Keeps ten LinearLayout references of one layout as public final fields, set once in the
 * constructor, so code holding the binding reaches each row directly.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base binding of layout fragment_home_fun1, the first page of the Home tab's shortcuts. Each field
 * is one view of the layout, handed in by the generated subclass.
 */
public abstract class HomeFun1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llEbook;

  @NonNull
  public final LinearLayout llEnsure;

  @NonNull
  public final LinearLayout llLaw;

  @NonNull
  public final LinearLayout llLesson;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final LinearLayout llTec;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llToSea;

  /**
   * The views are taken in the same order as the fields are declared. All ten share one type, so
   * swapping two arguments still compiles but stores the wrong row in a field.
   */
  public HomeFun1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCase, LinearLayout llEbook, LinearLayout llEnsure, LinearLayout llLaw,
      LinearLayout llLesson, LinearLayout llRelation, LinearLayout llResource, LinearLayout llTec,
      LinearLayout llTopic, LinearLayout llToSea) {
    // _localFieldCount is passed through unchanged; it is the number of observable fields the
    // parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCase = llCase;
    this.llEbook = llEbook;
    this.llEnsure = llEnsure;
    this.llLaw = llLaw;
    this.llLesson = llLesson;
    this.llRelation = llRelation;
    this.llResource = llResource;
    this.llTec = llTec;
    this.llTopic = llTopic;
    this.llToSea = llToSea;
  }
}
