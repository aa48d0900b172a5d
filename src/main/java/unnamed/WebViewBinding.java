/*
 * Binds a layout with a top bar and a WebView and no variables. Ids 1 and 2 map to slots of a
 * 3-slot array filled by mapBindings, with slot 0 as the root RelativeLayout. A single dirty flag,
 * guarded by this binding's lock, records whether a pass is pending; invalidateAll raises it and
 * executeBindings clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class WebViewBinding extends IdentifyWebResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root, so the highest index, 2, calls for 3 slots.
        VIEW_ID_MAP.put(R.id.topbar, 1);
        VIEW_ID_MAP.put(R.id.web_view, 2);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a QMUITopBar and slot 2 a WebView, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (QMUITopBar) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only clears the flag since nothing is bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never needs a rebind.
        return false;
    }
}
