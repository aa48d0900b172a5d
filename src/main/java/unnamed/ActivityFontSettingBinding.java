package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout activity_font_settting, the font picker: a top bar and six font rows,
 * each with its check mark. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class ActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final ImageView ivSelected2;

  @NonNull
  public final ImageView ivSelected3;

  @NonNull
  public final ImageView ivSelected4;

  @NonNull
  public final ImageView ivSelected5;

  @NonNull
  public final ImageView ivSelected6;

  @NonNull
  public final QMUITopBar toolbar;

  public ActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
      ImageView ivSelected1, ImageView ivSelected2, ImageView ivSelected3, ImageView ivSelected4,
      ImageView ivSelected5, ImageView ivSelected6, QMUITopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivSelected1 = ivSelected1;
    this.ivSelected2 = ivSelected2;
    this.ivSelected3 = ivSelected3;
    this.ivSelected4 = ivSelected4;
    this.ivSelected5 = ivSelected5;
    this.ivSelected6 = ivSelected6;
    this.toolbar = toolbar;
  }
}
