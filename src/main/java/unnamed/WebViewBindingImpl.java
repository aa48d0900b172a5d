package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellavex.cloudreader.R;

public class WebViewBindingImpl extends WebViewBindingBase {

    @Nullable
    public static final ViewDataBinding.j sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.constraint.ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout; topbar and web_view take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar,1);
        sViewsWithIds.put(R.id.web_view,2);
    }
    /**
     * Starts at -1 so the binding is dirty until a() clears it.
     */
    public long mDirtyFlags = -1L;
    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root is not a super parameter, so it is kept in this field.
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        a(root);
        markDirty();
    }
    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        f();
    }

}
