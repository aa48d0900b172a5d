/*
 * Abstract data-binding base for a scan screen. After ViewDataBinding sets up the root, it exposes
 * an image view, two tip text views and the ZXingView scanner.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ZxingScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ZXingView scannerView;

  public ZxingScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout scanRect, TextView tipTitle, TextView tipText,
      TextView topBarLayout, ZXingView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    // The tip title becomes primaryText and the tip text becomes secondaryText, so callers use
    // these names.
    this.primaryText = tipTitle;
    this.secondaryText = tipText;
    this.scannerView = scannerView;
  }
}
