/*
 * Loads the current member's usage (cost) records one page at a time into a list with load-more.
 * onActivityCreated resets to page 1 and asks for the first page. Scrolling to the end bumps the
 * page and asks for the next one. showCostList then uses the page number to decide whether to
 * replace the list, append to it, show the empty view or end loading. Each subscription is added
 * to a CompositeDisposable that is created in onCreate and cleared in onDestroyView, so pending
 * responses are dropped once the view goes.
 */
package com.vellavex.cloudreader.ui.fragment.reader.balance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.CostBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CostRecorderPackage;
import com.vellavex.cloudreader.ui.adapter.reader.banlance.BalanceCostAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.FragmentBalanceDetailPayBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;

public class BalanceDetailPayFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(BalanceDetailPayFragment. class);

    /**
     * This 1-based page counter is shared by the load-more listener, requestCostData and
     * showCostList. It is raised before the request goes out, so when a response arrives it names
     * the page that response answers.
     */
    public int page = 1;
    public FragmentBalanceDetailPayBinding binding;
    public BalanceCostAdapter adapter;
    /**
     * It is created in onCreate, so a request may only start after onCreate has run.
     */
    public CompositeDisposable compositeDisposable;

    public BalanceDetailPayFragment() {
    }

    public static BalanceDetailPayFragment newInstance() {
        BalanceDetailPayFragment fragment = new BalanceDetailPayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_detail_pay, null, false);

        initRecyclerView();
        initEvents();
        return binding.getRoot();
    }

    public final void initRecyclerView() {

        binding.recyclerView
                .setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false));

        adapter = new BalanceCostAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Binding the listener to recyclerView lets the adapter fire it when the list is scrolled
        // near its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                requestCostData();
            }
        }, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * With no member id nothing is requested, and nothing is shown or rolled back, so a page
     * raised by load-more stays raised.
     */
    public final void requestCostData() {
        String currentMemberId = UserInfoManager.getInstance().getMemberId();
        if (currentMemberId == null) return;

        // The call runs on the io scheduler, and results come back on the main thread because the
        // handlers touch the adapter.
        ApiClient.getInstance().getCostRecords(currentMemberId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<CostRecorderPackage>() {
                    @Override
                    public void onSuccess(CostRecorderPackage costRecorderPkg) {
                        showCostList(costRecorderPkg);
                    }

                    // A failure on page 1 leaves the list as it is, with no empty view and no
                    // retry.
                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // A failed later page is stepped back so a retry asks for it again.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    public final void initEvents() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes in-flight requests so their callbacks cannot reach the destroyed
        // binding. Unlike dispose(), clear leaves the composite usable if the view is created
        // again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment instance keeps page across view recreation; resetting it makes the first
        // response replace the list rather than append to it.
        page = 1;
        requestCostData();
    }

    public final void showCostList(CostRecorderPackage costRecorderPackage) {

        // A response that arrives while the fragment is not visible is dropped, and the page is
        // neither rolled back nor marked complete.
        if (!isVisible()) return;

        List<CostBean> costBeanList = costRecorderPackage.getList();

        boolean isEmpty = costBeanList == null || costBeanList.isEmpty();

        // Worked cases: an empty page 1 shows layout_no_result; page 3 with 10 items appends them
        // and re-arms load-more; an empty page 3 calls loadMoreEnd(true), which stops further
        // load-more requests and hides the footer.
        if (this.page == 1) {
            if (isEmpty) {
                adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);

            } else adapter.replaceData(costBeanList);
        } else {

            if (isEmpty) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(costBeanList);
                adapter.loadMoreComplete();
            }
        }

    }
}
