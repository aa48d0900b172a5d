/*
 * Supplies a pager with pages from a list of fragments, and the list order is the page order.
 */
package com.vellavex.cloudreader.ui.adapter.reader;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public List<SupportFragment> fragments;

    public ViewPagerAdapter(List<SupportFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return (fragments == null) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
