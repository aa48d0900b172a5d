/*
 * Holds one final reference to each view of the reading appearance dialog, so callers use these
 * fields instead of looking views up by id. The constructor takes the views in alphabetical order
 * of field name. DialogReadSettingBindingImpl passes each view from the slot its id was mapped to.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Base binding of layout dialog_read_setting, the reading appearance dialog: brightness, text
 * size, page colour and page-turn mode. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class DialogReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoBrightnessBox;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final TextView brightnessMinus;

  @NonNull
  public final TextView brightnessPlus;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RadioButton coverRadio;

  @NonNull
  public final CheckBox defaultFontBox;

  @NonNull
  public final TextView fontMinus;

  @NonNull
  public final TextView fontPlus;

  @NonNull
  public final TextView fontSizeText;

  @NonNull
  public final RadioButton noneRadio;

  @NonNull
  public final RecyclerView pageColorList;

  @NonNull
  public final RadioGroup pageModeGroup;

  @NonNull
  public final RadioButton scrollRadio;

  @NonNull
  public final RadioButton simulationRadio;

  @NonNull
  public final RadioButton slideRadio;

  /**
   * Parameter order must match the cast order in DialogReadSettingBindingImpl. Swapping two of the
   * same type, such as fontMinus and fontPlus (both TextView), still compiles but binds the wrong
   * view.
   */
  public DialogReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoBrightnessBox, SeekBar brightnessBar, TextView brightnessMinus,
      TextView brightnessPlus, ImageView closeButton, RadioButton coverRadio,
      CheckBox defaultFontBox, TextView fontMinus, TextView fontPlus, TextView fontSizeText,
      RadioButton noneRadio, RecyclerView pageColorList, RadioGroup pageModeGroup,
      RadioButton scrollRadio, RadioButton simulationRadio, RadioButton slideRadio) {
    // The implementation passes 0 here because the dialog observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBrightnessBox = autoBrightnessBox;
    this.brightnessBar = brightnessBar;
    this.brightnessMinus = brightnessMinus;
    this.brightnessPlus = brightnessPlus;
    this.closeButton = closeButton;
    this.coverRadio = coverRadio;
    this.defaultFontBox = defaultFontBox;
    this.fontMinus = fontMinus;
    this.fontPlus = fontPlus;
    this.fontSizeText = fontSizeText;
    this.noneRadio = noneRadio;
    this.pageColorList = pageColorList;
    this.pageModeGroup = pageModeGroup;
    this.scrollRadio = scrollRadio;
    this.simulationRadio = simulationRadio;
    this.slideRadio = slideRadio;
  }
}
