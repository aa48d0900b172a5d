/*
 * Holds the views of the learner profile dialog as final public fields. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each view
 * reference once. No view is read, changed or given a listener here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout dialog_completion_learn_info, the learner profile dialog: real name,
 * age, the unit or the region and unit name, cancel and submit. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class CompletionLearnInfoBinding extends ViewDataBinding {
  /**
   * ageChooser, areaChooser and unitChooser are ImageViews. They respond to taps only after a
   * click listener is set, and this class sets none.
   */
  @NonNull
  public final ImageView ageChooser;

  /**
   * Age, area and unit are shown in TextViews, so the user cannot type into them; their text must
   * be set in code.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView areaChooser;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView localUnitOption;

  /**
   * realNameInput and unitNameInput are the only EditTexts, the two fields the user types into.
   */
  @NonNull
  public final EditText realNameInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView superUnitOption;

  @NonNull
  public final ImageView unitChooser;

  @NonNull
  public final TextView unitHint;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final EditText unitNameInput;

  @NonNull
  public final TextView unitNameLabel;

  @NonNull
  public final TextView unitText;

  /**
   * Each argument lands in a field by its position alone. The many TextViews could be swapped
   * without a compile error, so the order must match the generated subclass's call.
   */
  public CompletionLearnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageChooser, TextView ageText, ImageView areaChooser, TextView areaLabel,
      TextView areaText, Button cancelButton, TextView localUnitOption, EditText realNameInput,
      Button submitButton, TextView superUnitOption, ImageView unitChooser, TextView unitHint,
      TextView unitLabel, EditText unitNameInput, TextView unitNameLabel, TextView unitText) {
    // Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageChooser = ageChooser;
    this.ageText = ageText;
    this.areaChooser = areaChooser;
    this.areaLabel = areaLabel;
    this.areaText = areaText;
    this.cancelButton = cancelButton;
    this.localUnitOption = localUnitOption;
    this.realNameInput = realNameInput;
    this.submitButton = submitButton;
    this.superUnitOption = superUnitOption;
    this.unitChooser = unitChooser;
    this.unitHint = unitHint;
    this.unitLabel = unitLabel;
    this.unitNameInput = unitNameInput;
    this.unitNameLabel = unitNameLabel;
    this.unitText = unitText;
  }
}
