/*
 * Abstract data-binding base for an image-and-text layout. The constructor passes only the binding
 * basics to ViewDataBinding and keeps none of the views it receives.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView imageView, TextView _1TextView, TextView _2TextView, TextView _3TextView) {
        super(bindingComponent, root, localFieldCount);
    }

}
