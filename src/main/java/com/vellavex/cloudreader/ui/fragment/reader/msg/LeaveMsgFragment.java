/*
 * Lists the messages left for an order, one page at a time, with load-more paging. The first page
 * is requested from onActivityCreated, after initView has built the adapter. Scrolling to the end
 * makes the adapter call the load-more listener, which advances pageIndex and requests the next
 * page. pageIndex is the shared state that decides how a reply is handled: bindLeaveMsgs replaces
 * the rows or shows an empty view for page 1, and appends rows or ends paging for later pages. A
 * failure on a later page rolls pageIndex back. Pending requests are held in compositeDisposable
 * and cleared in onDestroyView.
 */
package com.vellavex.cloudreader.ui.fragment.reader.msg;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.pkgReader.LeaveMsgListPackage;
import com.vellavex.cloudreader.ui.adapter.reader.person.LeaveMsgAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.DensityUtil;
import unnamed.LeaveMsgBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class LeaveMsgFragment extends BaseBackFragment {
    private static final String TAG = LogUtil.getTag(LeaveMsgFragment.class);

    private LeaveMsgBinding binding;
    // TODO: Rename parameter argumentsKey names
    private static final String ARG_PARAM1 = "param1";

    // TODO: Rename and change types of parameters
    private String orderId;
    private LeaveMsgAdapter adapter;


    /**
     * One-based number of the page last requested. It is raised before each load-more request and
     * lowered again if that request fails, so the next load-more asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Created in onCreate so the first request in onActivityCreated can register with it; cleared
     * in onDestroyView.
     */
    private CompositeDisposable compositeDisposable;


    public LeaveMsgFragment() {
        // Required empty public constructor
    }


    public static LeaveMsgFragment newInstance(String orderId) {
        LeaveMsgFragment fragment = new LeaveMsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_msg, null, false);
        initView();
        initListener();
        // The inflated root is passed through attachToSwipeBack from BaseBackFragment before it is
        // returned.
        return attachToSwipeBack(binding.getRoot());
    }


    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }

    private void initView() {
        // init top bar
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
        binding.topBar.setTitle("我的留言").setTextColor(getResources().getColor(
                R.color.qmui_config_color_black));

        // init recycler
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new LeaveMsgAdapter();
        // Adds 5dp above and below every item, so two neighbouring items end up 10dp apart.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int space = DensityUtil.dp2px(5);
                outRect.set(0, space, 0, space);
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Called by the adapter when the list is scrolled to its end. Incrementing first means
        // that, after page 1, the next request asks for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                requestLeaveMessages();
            }
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches page pageIndex for orderId; the reply reaches bindLeaveMsgs on the main thread.
     */
    private void requestLeaveMessages() {

        ApiClient.getInstance().getLeaveMessages(orderId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<LeaveMsgListPackage>() {
                    @Override
                    public void onSuccess(LeaveMsgListPackage data) {
                        bindLeaveMsgs(data);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // A failed first page is ignored; a failed later page can be retried.
                        if (pageIndex > 1) {
                            // Example: if page 3 fails, pageIndex goes back to 2, and the next
                            // load-more raises it to 3 and asks for that page again. loadMoreFail
                            // puts the adapter's footer into its failed state.
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads page 1 here because the adapter and binding are created in onCreateView, which
        // runs before this callback.
        requestLeaveMessages();
    }

    private void bindLeaveMsgs(LeaveMsgListPackage data) {
        // A reply that arrives while the fragment is not visible is dropped, and pageIndex is not
        // rolled back.
        if (!isVisible()) return;
        List<LeaveMsgBean> list = data.getMessage();
        // A null list is treated the same as an empty one.
        boolean isEmpty = list == null || list.isEmpty();
        if (pageIndex == 1) {
            if (isEmpty) {
                // An empty first page shows the no-result layout instead of rows.
                adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
            } else {
                adapter.replaceData(list);
            }
        } else {
            if (isEmpty) {
                // An empty later page means there is nothing more to load, so the adapter is told
                // that paging has ended.
                adapter.loadMoreEnd(true);
            } else {
                // New rows are appended, then loadMoreComplete lets the adapter request another
                // page when the end is reached again.
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Holds no listeners; the back button and load-more listener are set in initView.
     */
    private void initListener() {

    }

    /**
     * This and the lifecycle overrides below only forward to the superclass.
     */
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

}
