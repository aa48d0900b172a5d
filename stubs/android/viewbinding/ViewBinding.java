// Stands in for android.viewbinding.ViewBinding (the viewbinding artifact is not served; data binding 9.5.0 needs it).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
