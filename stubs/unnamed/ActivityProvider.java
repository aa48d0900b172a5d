// Stands in for TakePhoto's context wrapper (not served): the screen that asks for permissions.
package unnamed;

import android.support.v4.app.Fragment;

public class ActivityProvider {

    final Fragment fragment;

    private ActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ActivityProvider of(Fragment fragment) {
        return new ActivityProvider(fragment);
    }
}
