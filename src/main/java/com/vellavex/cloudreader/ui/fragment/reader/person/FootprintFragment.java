/*
 * Shows one member's footprint entries as a paged list under a top bar with a back button.
 * onActivityCreated requests the first page; each load-more request from the adapter raises page
 * and fetches the next one. showFootprints then either replaces the list for page 1 or filters and
 * appends the entries for later pages, ending paging once a short or empty page arrives. Tapping
 * an entry routes by its object type and id through CollectionItemRouter, and onDestroyView clears
 * all subscriptions.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.FootprintBean;
import com.vellavex.cloudreader.model.bean.pkgReader.FootprintPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.ui.adapter.reader.person.FootprintAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentFootprintBinding;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CollectionItemRouter;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.LogUtil;

public class FootprintFragment extends BaseBackFragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Log tag derived from this class, returned by getLogTag.
     */
    private static final String TAG = LogUtil.getTag(FootprintFragment.class);

    /**
     * Member id read from the arguments in onCreate and sent with every page request.
     */
    private String memberId;

    FragmentFootprintBinding binding;
    private FootprintAdapter adapter;
    /**
     * Collects each request's subscription so onDestroyView can cancel those still running.
     */
    private CompositeDisposable disposables;
    /**
     * 1-based number of the page last requested; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;

    public static FootprintFragment newInstance(String memberId) {
        FootprintFragment fragment = new FootprintFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    public FootprintFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first request, because the subscribe callback adds to it right away.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            memberId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_footprint, null, false);

        initView();

        initData();

        return attachToSwipeBack(binding.getRoot());
    }

    private void initView() {
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back arrow leaves the screen the same way the system back key does.
                        _mActivity.onBackPressed();
                    }
                });
        binding.topBar.setTitle("我的足迹").setTextColor(getResources().getColor(R.color.qmui_config_color_black));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new FootprintAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootprintBean bean =
                        FootprintFragment.this.adapter.getItem(position);
                // getItem gives null for a position outside the data, so such taps do nothing.
                if (bean == null) {
                    return;
                }
                String objectId = bean.getObjectid();
                int objectType = bean.getObjectType();
                // CollectionItemRouter chooses where to go from the entry's object type and id,
                // with this fragment passed along.
                CollectionItemRouter.route(objectType, objectId, FootprintFragment.this);
            }
        });
        // Footer the adapter shows while the next page is loading.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so loadData asks for the next page; onFailure lowers
                // it again on failure.
                page++;
                loadData();
            }
        }, binding.recyclerView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (TextUtils.isEmpty(memberId)) {
            _mActivity.onBackPressed();
        }
        loadData();
    }

    private void loadData() {
        // Asks for one page of footprints; page is read when the call is made, so it must be set
        // before calling.
        ApiClient.getInstance().getFootprints(memberId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<FootprintPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(FootprintPackage footprintPackage) {
                        showFootprints(footprintPackage);
                    }

                    @Override
                    public void onFailure(String e, boolean isNetworkError) {
                        // A failure that arrives after the view is hidden or destroyed is ignored.
                        if (!isVisible()) {
                            return;
                        }
                        // Only a failed load-more is undone. Example: page 3 fails, the footer
                        // shows the failure and page drops back to 2, so the next load-more asks
                        // for page 3 again. A failed first load leaves page at 1.
                        if (adapter.isLoading()) {
                            adapter.loadMoreFail();
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels requests still running so their callbacks do not reach a destroyed view.
        disposables.clear();
        super.onDestroyView();
    }

    private void showFootprints(FootprintPackage footprintPackage) {
        if (!isVisible()) {
            return;
        }
        List<FootprintBean> data = footprintPackage.getList();
        final boolean noData = data == null || data.isEmpty();
        // Page 1 replaces the whole list; every later page is appended below it.
        if (page == 1) {
            if (noData) {
                // An empty first page shows the no-result layout inside the recycler view.
                adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
            } else {
                adapter.replaceData(data);
            }
        } else {
            if (noData) {
                // An empty later page ends paging; true is the library's flag for hiding the end
                // footer.
                adapter.loadMoreEnd(true);
            } else {
                final int len = data.size();
                List<FootprintBean> temp = new ArrayList<>(len);
                // Keeps only entries whose object type ResourceType.isResourceType accepts, in the
                // order received.
                for (int i = 0; i != len; ++i) {
                    FootprintBean each = data.get(i);
                    int resType = each.getObjectType();
                    if (ResourceType.isResourceType(resType)) {
                        temp.add(each);
                    }
                }
                adapter.addData(temp);
                // Marks this load-more as finished so the adapter can request another page when
                // scrolled to the end.
                adapter.loadMoreComplete();
                // A page of fewer than ten entries is taken as the last one. The count is taken
                // before filtering: 12 entries with 3 dropped still count as 12 and keep paging
                // open, while 7 entries end it.
                if (len < 10) {
                    adapter.loadMoreEnd(true);
                }
            }
        }
    }

    /**
     * 界面数据
     */
    private void initData() {
    }

    public static String getLogTag() {
        return TAG;
    }
}
