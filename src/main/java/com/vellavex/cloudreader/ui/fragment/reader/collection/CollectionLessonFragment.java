/*
 * Shows the current member's collected lessons as a paged list, where a row can be swiped away to
 * drop the favorite or tapped to open the lesson in the parent. onCreate creates the shared
 * CompositeDisposable and the swipe listener. onCreateView builds the adapter through setupList,
 * and onActivityCreated then requests page 1. Each load-more callback raises page and calls
 * loadPackages again, and every successful response passes through showPackage into the adapter.
 * All requests register with disposables.
 */
package com.vellavex.cloudreader.ui.fragment.reader.collection;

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
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CollectionPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.collections.CollectionTeachAdapter;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonDetailFragment;
import com.vellavex.cloudreader.ui.widget.SwipeItemLayout;

import java.util.List;

import android.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserInfoManager;
import unnamed.NumberFragmentBinding;
import unnamed.ItemCallback;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.LogUtil;

public class CollectionLessonFragment extends BaseSupportFragment {

    private static final String TAG = LogUtil.getTag(CollectionLessonFragment.class);
    /**
     * Page last requested, counting from 1. It is raised before a load-more request and lowered
     * again when that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    private NumberFragmentBinding binding;
    private CompositeDisposable disposables;
    private CollectionTeachAdapter adapter;
    private SwipeItemLayout.OnSwipeItemTouchListener swipeTouchListener;

    public CollectionLessonFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 会员编号
     * @return A new instance of fragment CollectionLessonFragment.
     */
    public static CollectionLessonFragment newInstance(String param1) {
        CollectionLessonFragment fragment = new CollectionLessonFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Created once per fragment instance, not per view, so onResume and onPause add and remove
        // this same object even on a recreated RecyclerView.
        swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_number, null, false);
        // setupList has to run here, before onActivityCreated calls loadPackages, because the
        // response handlers use adapter and binding.
        setupList();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset because a recreated view gets a new, empty adapter while this field keeps its old
        // value; a leftover page would load a later page into an empty list.
        page = 1;
        loadPackages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on resume and removed on pause, so the listener is attached only while the
        // fragment is resumed and is never added twice.
        binding.recyclerView.addOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.recyclerView.removeOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onDestroyView() {
        // Each request adds its subscription to disposables in onSubscribe. clear() is called as the
        // view goes away, before super.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Swipe action: the row leaves the adapter before the remove request is sent, so the list
        // does not wait on the server.
        this.adapter = new CollectionTeachAdapter(new ItemCallback<CollectionBean>() {
            @Override
            public void onItem(CollectionBean item, int position) {
                adapter.remove(position);
                String collectionId = item.getObjectid();
                cancelCollection(collectionId);
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the outer adapter field, since the parameter shadows it; the null
                // guard skips a position that has no item.
                CollectionBean collection = CollectionLessonFragment.this.adapter.getItem(position);
                if (collection == null) return;
                String id = collection.getObjectid();
                startInParent(LessonDetailFragment.newInstance(id));
            }
        });
        this.adapter.setLoadMoreView(new CustomLoadMoreView());
        // page goes up before loadPackages reads it. For example, after page 2 is shown, the next
        // scroll to the end requests page 3.
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                loadPackages();
            }
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(this.adapter);
    }


    private void loadPackages() {
        // The member id is read from UserInfoManager on every call, not from the fragment
        // arguments.
        String memberId = UserInfoManager.getInstance().getMemberId();
        // Requests 11 items of the current page. The request runs on the io scheduler and results
        // come back on the main thread, where the adapter may be changed.
        ApiClient.getInstance()
                .getCollections(memberId, this.page, 11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<CollectionPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CollectionPackage value) {
                        showPackage(value);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        // A failed later page steps page back, so a failed page 3 leaves page at 2
                        // and the next load-more asks for page 3 again. A failed first page shows
                        // the no-result layout instead; both cases show the message.
                        if (page > 1) {
                            page -= 1;
                            adapter.loadMoreFail();
                        } else {
                            adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
                        }
                        showWarningMessage(message);
                    }
                });
    }

    private void cancelCollection(String collection) {
        UserInfoManager.getInstance().removeFavorite(collection, new BaseRubbishObserver<ResultCollection>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ResultCollection value) {
                // Result code 1 counts as removed and any other value shows the failure text. The
                // row was already taken out of the list before the request.
                if (value.getResult() == 1) {//取消收藏成功
                    showErrorMessage("取消成功");
                } else {
                    showWarningMessage("取消失败");
                }
            }

            @Override
            public void onFailure(String message, boolean isNetworkError) {
            }
        });
    }

    private void showPackage(CollectionPackage value) {
        // Drops a response that arrives while the fragment is not visible, so a gone view's
        // binding and adapter are not touched.
        if (!isVisible()) return;
        List<CollectionBean> datas = value.getList();
        if (datas != null && !datas.isEmpty()) {
            this.adapter.addData(datas);
            // Only later pages were started by the load-more footer, so only they mark it
            // complete.
            if (page != 1) this.adapter.loadMoreComplete();
            // Fewer than 10 items ends paging. For example, 7 items are added and load-more stops,
            // while 10 or 11 items leave it open for the next page.
            if (datas.size() < 10) this.adapter.loadMoreEnd(true);
        } else if (page == 1) {
            this.adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
        } else {
            this.adapter.loadMoreEnd(true);
        }
    }

    private void initViews() {

    }
}
