/*
 * Hosts five tab fragments in a single container and switches tabs by showing one fragment and
 * hiding another. On first creation onActivityCreated builds each tab and loads them all at once,
 * with the first one visible. After a recreation it looks up the restored children by class, so
 * the array points at the live instances. switchFragment depends on that array being filled, so it
 * only works once onActivityCreated has run.
 */
package com.vellavex.cloudreader.ui.fragment.reader;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseMainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.DiscoveryFragment;
import com.vellavex.cloudreader.ui.fragment.reader.home.HomeFragment;
import com.vellavex.cloudreader.ui.fragment.reader.mine.MineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.product.ProductFragment;
import com.vellavex.cloudreader.ui.fragment.reader.read.ReadFragment;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.FragmentMainBinding;
import unnamed.ScreenUtils;
import android.databinding.DataBindingUtil;

public class MainFragment extends BaseMainFragment {

    public FragmentMainBinding binding;
    /**
     * Slots 0 to 4 hold home, product, read, discovery and mine, in the same order they are passed
     * to loadMultipleRootFragment; switchFragment positions index straight into this array.
     */
    public SupportFragment[] fragments = new SupportFragment[5];

    public MainFragment() {

    }

    /**
     * An empty Bundle is attached so getArguments() is non-null for this fragment.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both positions must be 0 to 4. For example, switchFragment(0, 3) hides HomeFragment and
     * shows DiscoveryFragment. A position outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public void switchFragment(int nowPos, int desPos) {

        showHideFragment(fragments[nowPos], fragments[desPos]);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenUtils.setStatusBarColor(_mActivity, 0);
        ScreenUtils.setLightStatusBar(_mActivity, true);
        // The presence of HomeFragment is the sign that the child fragment manager restored the
        // tabs. When it is found, the other four are looked up too, and any one not found leaves a
        // null slot in the array.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);

        if (firstFragment == null) {

            // First creation: build all tabs and show the first one.
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = ProductFragment.newInstance(false);
            fragments[2] = ReadFragment.newInstance();
            fragments[3] = DiscoveryFragment.newInstance();
            fragments[4] = MineFragment.newInstance();

            // The 0 selects fragments[0] as the shown tab; the other four are added to the
            // container hidden.
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0], fragments[1], fragments[2], fragments[3], fragments[4]);
        } else {

            // Recreated: reuse the restored child fragments.
            fragments[0] = firstFragment;
            fragments[1] = findChildFragment(ProductFragment.class);
            fragments[2] = findChildFragment(ReadFragment.class);
            fragments[3] = findChildFragment(DiscoveryFragment.class);
            fragments[4] = findChildFragment(MineFragment.class);
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_main, null, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // The null check covers an onDestroyView that runs without onCreateView having set the
        // binding.
        if ( binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

}
