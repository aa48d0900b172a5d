package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of layout fragment_find_image, the featured image card of the Discovery tab: cover
 * and reading volume. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentFindImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvReadingVolume;

  public FragmentFindImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvReadingVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvReadingVolume = tvReadingVolume;
  }
}
