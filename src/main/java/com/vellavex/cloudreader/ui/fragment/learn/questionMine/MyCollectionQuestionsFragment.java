/*
 * Shows the learner's collected questions: a total count and a list of counts per question type,
 * both fetched again each time the page becomes visible. Tapping the total row or a type row opens
 * QuestionWrapperFragment; the total row passes no type code and a row passes its own code. Both
 * requests run on an IO thread and deliver on the main thread. Their subscriptions go into one
 * composite that is disposed when the fragment is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMine;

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
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.BizQuestionCount;
import com.vellavex.cloudreader.ui.adapter.learn.QuestionTypeCountAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper.QuestionWrapperFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.FragmentCollectionQuestionsBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class MyCollectionQuestionsFragment extends BaseBackFragment {

    private static final String TAG = MyCollectionQuestionsFragment.class.getSimpleName();

    /**
     * Lives for the whole fragment: created in onCreate and passed to dispose() in onDestroy, not in
     * onDestroyView.
     */
    private CompositeDisposable disposables;
    /**
     * Total number of collected questions, set by loadWrongCount. It starts at 0, so until that
     * request succeeds a tap on the total row shows the empty message instead of opening the list.
     */
    private int wrongCount;
    private FragmentCollectionQuestionsBinding binding;
    private QuestionTypeCountAdapter adapter;

    public static MyCollectionQuestionsFragment newInstance() {
        MyCollectionQuestionsFragment fragment = new MyCollectionQuestionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_questions, null, false);
        initViews();
        return attachToSwipeBack(binding.getRoot());
    }

    private void initViews() {
        String title = getString(R.string.str_my_collection_questions);
        setupTopBar(binding.topBar, title);
        setupRecyclerView();
        binding.layoutAllCollections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongCount == 0) {
                    showNormalMessage("当前没有收藏");
                    return;
                }
                // Uses the same arguments as a row tap in setupRecyclerView, but passes a null
                // code in place of a type code.
                start(QuestionWrapperFragment.newInstance(5, false, null, 0, false));
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvCollections.setLayoutManager(layoutManager);
        adapter = new QuestionTypeCountAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the field adapter rather than the callback parameter; a null
                // item ends the tap without navigating.
                BizQuestionCount item = MyCollectionQuestionsFragment.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                String code = item.getCode();
                start(QuestionWrapperFragment.newInstance(5, false, code, 0, false));
            }
        });
        binding.rvCollections.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Disposing here rather than in onDestroyView keeps the composite open while the view is
        // re-created; after dispose it rejects every later add, disposing any subscription at
        // once.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != binding) {
            binding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void loadData() {
        // The two requests are independent, so either can finish first, and each updates only its
        // own views.
        loadQuestionCounts();
        loadWrongCount();
    }

    private void loadQuestionCounts() {
        QuestionApiClient.getInstance().getCollectionCounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BizQuestionCount>>() {
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        LogUtil.debug(TAG, errorMsg);
                        showWarningMessage(errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<BizQuestionCount>> result) {
                        // A null result or null data leaves the current list as it is, so the last
                        // counts shown stay on screen.
                        if (result == null) {
                            return;
                        }
                        List<BizQuestionCount> data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // replaceData swaps in the whole list, so rows from an earlier visit do
                        // not pile up.
                        adapter.replaceData(data);
                    }
                });
    }

    private void loadWrongCount() {
        QuestionApiClient.getInstance().getCollectionTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        // Only network errors are shown; any other failure is silent and the
                        // previous total stays.
                        if (isNetworkError) {
                            showWarningMessage("获取收藏总数失败，" + errorMsg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Integer> result) {
                        // Unboxes the Integer; the label and wrongCount are set together, so the
                        // text shown and the tap check agree.
                        wrongCount = result.getData();
                        binding.tvCollectionCount.setText(String.valueOf(wrongCount));
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every visible transition, including the return from QuestionWrapperFragment,
        // so counts changed there are shown; each call adds two more subscriptions that the
        // composite holds until onDestroy.
        loadData();
    }

}
