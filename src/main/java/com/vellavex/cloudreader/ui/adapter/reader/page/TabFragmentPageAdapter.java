/*
 * Plain fragment pager whose pages are exactly the given fragments, in list order.
 */
package com.vellavex.cloudreader.ui.adapter.reader.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public TabFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
