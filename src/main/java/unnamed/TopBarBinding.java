/*
 * Abstract data-binding base for a top bar layout. It exposes the QMUI top bar and its title, left
 * and right text views as final non-null fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class TopBarBinding extends ViewDataBinding {
    @NonNull
    public final QMUITopBar topBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView leftView;
    @NonNull
    public final TextView rightView;

    /**
     * The trailing view argument is accepted but not kept in any field.
     */
    public TopBarBinding(Object bindingComponent, View root, int localFieldCount, QMUITopBar topBar, TextView titleView, TextView leftView, TextView rightView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.titleView = titleView;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
