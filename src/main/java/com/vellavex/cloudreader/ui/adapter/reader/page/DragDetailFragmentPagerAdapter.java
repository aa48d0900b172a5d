/*
 * Fragment pager base that remembers the view of the page the ViewPager last made primary, so
 * callers can get the visible page's view through getCurrentView.
 */
package com.vellavex.cloudreader.ui.adapter.reader.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    public View currentView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A page may be a raw View or a Fragment. A Fragment gives its root view, which is null
        // before that view exists. Any other object leaves currentView unchanged.
        if (object instanceof View)
            currentView = (View) object;
        else if (object instanceof Fragment)
            currentView = ((Fragment) object).getView();
    }
}
