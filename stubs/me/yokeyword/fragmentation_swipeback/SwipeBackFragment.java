// Stand-in for Fragmentation 1.x SwipeBackFragment: a SupportFragment whose view could be swiped
// away; the stand-in keeps the view as it is (no swipe gesture).
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    public View attachToSwipeBack(View view) {
        return view;
    }

    public void setParallaxOffset(float offset) {
    }
}
