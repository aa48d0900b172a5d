// Stand-in for Fragmentation 1.x ISupportFragment: the type that start(), loadRootFragment() and
// the other navigation calls take; written from the app's callers.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
