package unnamed;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * How a page inside the home screen opens a screen: the home screen starts it in its parent.
 */
public interface FragmentCallback {
    void start(SupportFragment fragment);
}
