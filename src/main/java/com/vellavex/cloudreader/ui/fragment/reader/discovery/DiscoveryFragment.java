/*
 * Builds the discovery screen: a title bar, clickable entry views, and a ViewPager of four
 * discovery pages with a scale page transform. onCreateView inflates the binding, then initViews
 * marks selectedView as selected and sets up the title, pager and click handlers in that order.
 * Both entry clicks and startInParent reach upward to a parent MainFragment. Clicks ask it to
 * switch fragments, while startInParent lets child pages such as ImageFindFragment push a new
 * fragment onto it. When the parent is not a MainFragment, both do nothing.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.page.TabFragmentPageAdapter;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.widget.ScaleTransformer;

import java.util.Arrays;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentDiscoveryBinding;

public class DiscoveryFragment extends BaseSupportFragment {

    public FragmentDiscoveryBinding binding;

    /**
     * These are created as field initialisers, so each DiscoveryFragment instance gets its own
     * four pages. Array order is pager order, so ImageFindFragment is page index 2.
     */
    public Fragment[] fragments = {
            new PersonFindFragment(),
            new PaperBookFindFragment(),
            new ImageFindFragment(),
            new RecommendBookFindFragment()
    };

    public static DiscoveryFragment newInstance() {
        final DiscoveryFragment fragment = new DiscoveryFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        binding.selectedView.setSelected(true);
        initTitle();
        initPager();
        initClicks();
    }

    /**
     * Each entry forwards a fixed position to selectTabAt. The positions used are 0, 1, 2 and 4.
     */
    public final void initClicks() {
        binding.entryFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectTabAt(0);
            }
        });
        binding.entrySecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectTabAt(1);
            }
        });
        binding.entryThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectTabAt(2);
            }
        });
        binding.entryFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectTabAt(4);
            }
        });
    }

    public final void initPager() {
        final TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getChildFragmentManager(), Arrays.asList(fragments));
        // With four pages, a limit of 4 (at least pages minus one) keeps every page's view created
        // while swiping, so data a page has already loaded, such as ImageFindFragment's article,
        // is not rebuilt.
        binding.viewPager.setOffscreenPageLimit(4);

        binding.viewPager.setAdapter(adapter);
        // Passing false keeps the normal drawing order of pages, and ScaleTransformer is applied
        // to each page as it scrolls.
        binding.viewPager.setPageTransformer(false, new ScaleTransformer());
    }

    public final void initTitle() {
        binding.topBar.setTitle(R.string.find_title).setTextColor(
                ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * Overrides the BaseSupportFragment hook so that child pages start new fragments through
     * MainFragment rather than inside this pager. If the parent is anything else, the fragment is
     * silently dropped.
     */
    @Override
    public void startInParent(final SupportFragment fragment) {
        final Fragment parent = getParentFragment();
        if (parent instanceof MainFragment) {
            ((MainFragment) parent).start(fragment);
        }
    }

    /**
     * Passes position through unchanged, with 3 as the second argument on every call. For example,
     * tapping entryFifth calls switchFragment(4, 3).
     */
    public final void selectTabAt(final int position) {
        final Fragment parent = getParentFragment();
        if (parent instanceof MainFragment) {
            ((MainFragment) parent).switchFragment(position, 3);
        }
    }
}
