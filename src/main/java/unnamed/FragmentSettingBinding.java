package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_setting, the settings screen: clear the image cache (with its
 * size), feedback, about and the update row. The rows keep the ids that SettingFragment's click
 * switch names (rl_clear_cache, rl_feedback, tv_about_reader); the update row is tv_about there,
 * so it opens About too. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final RelativeLayout clearCacheRow;

  @NonNull
  public final RelativeLayout feedbackRow;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView aboutRow;

  @NonNull
  public final TextView upgradeRow;

  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheSizeText, RelativeLayout clearCacheRow, RelativeLayout feedbackRow,
      QMUITopBar topBar, TextView aboutRow, TextView upgradeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSizeText = cacheSizeText;
    this.clearCacheRow = clearCacheRow;
    this.feedbackRow = feedbackRow;
    this.topBar = topBar;
    this.aboutRow = aboutRow;
    this.upgradeRow = upgradeRow;
  }
}
