/*
 * Shows the learner's test page: a progress summary, the latest test result text and a list of
 * finished test records. onActivityCreated starts three independent requests. Each runs on an IO
 * thread, reports on the main thread and registers its subscription in a composite that is cleared
 * when the view is destroyed. The record list keeps only records that have a non-empty end time.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMine;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionCountRate;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;
import com.vellavex.cloudreader.ui.adapter.learn.TestRecordAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.FragmentMyTestBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class MyTestFragment extends BaseBackFragment {

    private static final String TAG = MyTestFragment.class.getSimpleName();
    /**
     * Holds the subscriptions of the three loads; it is created once in onCreate and only cleared,
     * never disposed, in onDestroyView.
     */
    private CompositeDisposable disposables;
    private TestRecordAdapter adapter;
    private FragmentMyTestBinding binding;

    public static MyTestFragment newInstance() {
        MyTestFragment fragment = new MyTestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_test, null,false);
        initViews();
        return attachToSwipeBack(binding.getRoot());
    }

    private void initViews() {
        String title = getString(R.string.str_my_test);
        setupTopBar(binding.topBar, title);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new TestRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvTestRecords.setLayoutManager(layoutManager);
        binding.rvTestRecords.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 3 pixels below every item and nothing on the other sides, leaving a small
                // gap between records.
                outRect.set(0, 0, 0, 3);
            }
        });
        binding.rvTestRecords.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading here, not in onSupportVisible, means data is fetched when the view is created
        // and not each time the page becomes visible again.
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but leaves the composite usable, so loads
        // from a re-created view can still be added; dispose() would make it reject them.
        disposables.clear();
        if (null != binding) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void loadData() {
        loadQuestionRate();
        loadTestStatus();
        loadRecords();
    }

    private void loadTestStatus() {
        QuestionApiClient.getInstance().getTestResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        LogUtil.debug(TAG, errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // When the status flag is false, the reply's message is shown as a warning
                        // and the result text keeps its current value.
                        if (result.isStatus()) {
                            binding.tvTestResult.setText(result.getData());
                        } else {
                            showWarningMessage(result.getMsg());
                        }
                    }
                });
    }

    private void loadQuestionRate() {
        QuestionApiClient.getInstance().getQuestionCountRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuestionCountRate>() {
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        LogUtil.debug(TAG, errorMsg);
                        // Only network errors reach the user; any other failure is only logged.
                        if (isNetworkError)
                            showWarningMessage(errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<QuestionCountRate> result) {
                        // Skips the update when the fragment is not visible, meaning it is not
                        // added, is hidden, or has no attached and shown view; the fields then
                        // stay unfilled until the next load.
                        if (!isVisible()) {
                            return;
                        }
                        QuestionCountRate data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // Fills three separate fields: the finished count, the question type name
                        // and the total number of questions.
                        binding.tvFinishSum.setText(String.valueOf(data.getFinishSum()));
                        binding.tvQuestionType.setText(data.getQuestionTypeZh());
                        binding.tvFinishTotal.setText(String.valueOf(data.getQuestionNum()));
                    }
                });
    }

    private void loadRecords() {
        // Requests only page 1 with 30 items, so records beyond the first 30 are never fetched.
        QuestionApiClient.getInstance().getTestRecords(1, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBean<TestRecord>>() {
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        LogUtil.debug(TAG, errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PageBean<TestRecord>> result) {
                        PageBean<TestRecord> data = result.getData();
                        List<TestRecord> list = data.getList();
                        // A null or empty list leaves the adapter's current rows in place.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // Filtering runs after paging, so a page of 30 that includes 10 unfinished
                        // records shows 20 rows.
                        List<TestRecord> finishedRecords = filterFinishedRecords(list);
                        adapter.replaceData(finishedRecords);
                    }
                });
    }

    /**
     * Returns a new list, leaving the input unchanged, and keeps records with a non-empty end time
     * in their original order; for end times "a", "" and null, only the first record is kept. Null
     * input gives an empty list.
     */
    private List<TestRecord> filterFinishedRecords(List<TestRecord> list) {
        List<TestRecord> finishedRecords = new ArrayList<>();
        if (list == null) {
            return finishedRecords;
        }
        for (TestRecord record : list) {
            String endtime = record.getEndtime();
            if (TextUtils.isEmpty(endtime)) {
                continue;
            }
            finishedRecords.add(record);
        }
        return finishedRecords;
    }
}
