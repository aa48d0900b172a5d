/*
 * Pager over a caller-supplied list of SupportFragment pages that tracks the primary page's view
 * for getCurrentView.
 */
package com.vellavex.cloudreader.ui.adapter.reader.page;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Keeps its own pageView and getCurrentView returns it, so the inherited currentView is not used
 * here.
 */
public class SlideFragmentPagerAdapter extends DragDetailFragmentPagerAdapter {
    /**
     * The given list is stored as is, not copied, so later changes to it reach the pager only
     * after notifyDataSetChanged.
     */
    public List<SupportFragment> fragments;
    public View pageView;

    public SlideFragmentPagerAdapter(FragmentManager fm, List<SupportFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public View getCurrentView() {
        return pageView;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return (fragments == null ? 0 : fragments.size());
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The base call runs first and fills the inherited field; pageView is then set the same
        // way, from a View directly or from a SupportFragment's root view.
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            pageView = (View) object;
        } else if (object instanceof SupportFragment) {
            pageView = ((SupportFragment) object).getView();
        }
    }

    @Override
    public SupportFragment getItem(int position) {
        // The pager only asks for positions below getCount, so no bounds check is done here.
        return fragments.get(position);
    }
}
