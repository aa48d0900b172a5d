/*
 * Abstract data-binding base that only passes binding component, root and field count to
 * ViewDataBinding; the image, layout and text views it receives are not kept.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends ViewDataBinding{

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView leftImg,
                             ImageView rightImg, LinearLayout rootView, TextView text) {
        super(bindingComponent, root, localFieldCount);

    }
}
