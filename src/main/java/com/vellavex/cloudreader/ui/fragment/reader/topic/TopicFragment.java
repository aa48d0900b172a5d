/*
 * Shows a paged list of recommendations from ApiClient and opens a web detail page when an item is
 * tapped. onCreate creates the CompositeDisposable, onCreateView inflates the layout and builds
 * the title bar and list, and onActivityCreated requests page 1. Scrolling to the end raises page
 * and requests again, and every response goes through showRecommendPackage, which appends items,
 * shows an empty layout or ends paging. A failed later page rolls page back, and onDestroyView
 * clears all pending subscriptions before unbinding the views.
 */
package com.vellavex.cloudreader.ui.fragment.reader.topic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;
import com.vellavex.cloudreader.model.bean.pkgReader.RecommendPackage;
import com.vellavex.cloudreader.ui.adapter.reader.topic.TopicAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.LogUtil;
import unnamed.RecyclerTopBarBinding;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class TopicFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(TopicFragment.class);

    /**
     * Set in onCreateView and unbound in onDestroyView; all view access goes through it.
     */
    private RecyclerTopBarBinding binding;

    /**
     * Created in onCreate so it exists before onActivityCreated sends the first request; clear()
     * in onDestroyView disposes the current requests but leaves the container usable for later
     * ones.
     */
    private CompositeDisposable disposables;
    private TopicAdapter adapter;
    /**
     * One-based page of the latest request; page != 1 is how both result callbacks tell a
     * load-more from the first load.
     */
    private int page = 1;



    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new TopicAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check in openDetail covers a position with no item.
                RecommendBean bean = (RecommendBean) adapter.getItem(position);
                openDetail(bean);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // page is incremented before the request so requestRecommend sends the new number; if page
        // 3 fails, onFailure puts it back to 2 and the next load-more asks for 3 again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                requestRecommend();
            }
        }, binding.recyclerView);
    }

    private void setupTitleBar() {
        binding.topBar.setTitle(R.string.str_recommend_title)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,  View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    private void initView() {
        setupTitleBar();
        setupRecyclerView();
    }

    public void initExtra() {

    }

    /**
     * Runs the network call on the io scheduler and delivers results on the main thread, so the
     * callbacks can change the adapter directly.
     */
    private void requestRecommend(){
        ApiClient.getInstance().getRecommend(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<RecommendPackage>() {
                    @Override
                    public void onSuccess(RecommendPackage recommendPackage) {
                        showRecommendPackage(recommendPackage);
                    }

                    @Override
                    public void onFailure(String e, boolean isNetWorkError) {
                        // Only later pages undo the increment and report a load-more failure; a
                        // failed first page leaves page at 1 and the list unchanged.
                        if(page != 1){
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering each request lets onDestroyView cancel it before it reaches
                        // unbound views.
                        disposables.add(disposable);
                    }
                });
    }

    private void openDetail(RecommendBean bean){
        if(bean == null){
            return;
        }
        // Pushes the detail fragment, which receives only the item's id and loads the rest itself.
        TopicFragment.this
                .start(TopicWebDetailFragment.newInstance(bean.getId()));
    }

    private void showRecommendPackage(RecommendPackage recommendPackage) {
        // Responses that arrive while the fragment is not visible are dropped without touching the
        // adapter.
        if(!isVisible()){
            return;
        }
        List<RecommendBean> recommends = recommendPackage.getRecommend();
        boolean noResult = recommends == null || recommends.isEmpty();
        // Empty on page 1 shows the no-result layout, empty on a later page ends load-more, and
        // data on a later page first completes the load-more state and is then appended.
        boolean loadMore = page != 1;
        if(noResult){
            if(loadMore){
                adapter.loadMoreEnd(true);
            } else {
                adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
            }
        } else {
            if(loadMore){
                adapter.loadMoreComplete();
            }
            adapter.addData(recommends);

        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first request is made here, after onCreateView has built the adapter that the
        // callbacks use.
        requestRecommend();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, null,false);
        initView();
        initExtra();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Clearing before unbinding keeps a late response from reaching views that are being
        // released.
        disposables.clear();
        if(binding != null){
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }

}
