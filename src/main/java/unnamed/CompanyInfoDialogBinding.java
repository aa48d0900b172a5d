/*
 * Holds the views of the unit dialog as final public fields. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each view once. Nothing here
 * reads, changes or listens to the views.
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
 * Base binding of layout dialog_completion_company_info, the unit dialog: the two mode tabs,
 * the picked unit, the region and the typed unit name, submit and close. Each field is one
 * view of the layout, handed in by the generated subclass.
 */
public abstract class CompanyInfoDialogBinding extends ViewDataBinding {
  /**
   * These ImageViews do nothing on tap until a click listener is set, and this class sets none.
   */
  @NonNull
  public final ImageView chooseRegionButton;

  @NonNull
  public final ImageView chooseUnitButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView localUnitTab;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView superUnitLabel;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View superUnitLine;

  @NonNull
  public final TextView superUnitNameText;

  @NonNull
  public final TextView superUnitTab;

  /**
   * The only EditText here, and so the one field the user types into.
   */
  @NonNull
  public final EditText unitNameInput;

  @NonNull
  public final TextView unitNameLabel;

  /**
   * Arguments are matched to fields by position only. The TextViews could be swapped with no
   * compile error, so the order must follow the generated subclass's call.
   */
  public CompanyInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseRegionButton, ImageView chooseUnitButton, ImageView closeButton,
      TextView localUnitTab, TextView regionLabel, TextView regionText, Button submitButton,
      TextView superUnitLabel, View superUnitLine, TextView superUnitNameText,
      TextView superUnitTab, EditText unitNameInput, TextView unitNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRegionButton = chooseRegionButton;
    this.chooseUnitButton = chooseUnitButton;
    this.closeButton = closeButton;
    this.localUnitTab = localUnitTab;
    this.regionLabel = regionLabel;
    this.regionText = regionText;
    this.submitButton = submitButton;
    this.superUnitLabel = superUnitLabel;
    this.superUnitLine = superUnitLine;
    this.superUnitNameText = superUnitNameText;
    this.superUnitTab = superUnitTab;
    this.unitNameInput = unitNameInput;
    this.unitNameLabel = unitNameLabel;
  }
}
