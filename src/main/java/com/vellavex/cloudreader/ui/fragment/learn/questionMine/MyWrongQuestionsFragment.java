/*
 * Shows the user's wrong-question totals: one overall count, plus a list of counts grouped by
 * code. Each time the fragment becomes visible, loadData fires two independent RxJava requests
 * that run on the io scheduler and deliver on the main thread. Both subscriptions go into the
 * shared CompositeDisposable, which onDestroy disposes. Responses fill the adapter and the
 * wrongCount field. Tapping a row, or the all-questions layout, starts QuestionWrapperFragment
 * with the matching code and count. initViews runs during onCreateView, so the adapter exists
 * before any response tries to fill it.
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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.QuestionApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentWrongQuestionsBinding;
import unnamed.ToastUtils;

/**
 * 我的错题 fragment
 */

public class MyWrongQuestionsFragment extends BaseBackFragment {

    /**
     * Simple class name, used as the toast tag in the failure path of loadTypeCounts.
     */
    public static final String TAG = MyWrongQuestionsFragment.class.getSimpleName();

    /**
     * Inflated in onCreateView; the success callbacks of both requests write through it.
     */
    public FragmentWrongQuestionsBinding binding;

    /**
     * Created in initRecyclerView; each successful type-count response replaces its whole data
     * list.
     */
    public QuestionTypeCountAdapter adapter;

    /**
     * Holds the subscriptions of both requests, added in each onSubscribe. It is created once per
     * fragment, and onDestroy calls dispose() on it.
     */
    public CompositeDisposable presenter;

    /**
     * Stays 0 until a count request succeeds. The all-questions click reads it: 0 shows a warning,
     * while 12 opens the wrapper with a total of 12.
     */
    public int wrongCount;

    /**
     * The Bundle stays empty; no shown code reads arguments from it.
     */
    public static MyWrongQuestionsFragment newInstance() {
        MyWrongQuestionsFragment fragment = new MyWrongQuestionsFragment();
        Bundle args = new Bundle();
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
        // Created here, before any view or visibility callback, so the onSubscribe handlers always
        // have a container to add to.
        presenter = new CompositeDisposable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wrong_questions, null, false);

        // Runs before the view is returned, so the adapter and click listeners exist before the
        // first onSupportVisible triggers loadData.
        initViews();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refetches on every visibility change instead of caching, so counts are current again
        // after returning from a pushed fragment.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels requests still in flight so their callbacks no longer run; any later
        // add to a disposed CompositeDisposable disposes the new subscription at once.
        presenter.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    public final void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvWrongQuestions.setLayoutManager(manager);
        adapter = new QuestionTypeCountAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the fragment's adapter field; the null check skips a position that
                // has no item.
                BizQuestionCount bizQuestionCount = MyWrongQuestionsFragment.this.adapter.getItem(position);
                if(bizQuestionCount == null) return;
                String bizCode = bizQuestionCount.getCode();
                int questionCount = bizQuestionCount.getNum();
                // Opens the wrapper with this row's code and its own count as the total.
                start(QuestionWrapperFragment.newInstanceWithTotal(6, false, bizCode, 0, questionCount));
            }
        });
        binding.rvWrongQuestions.setAdapter(adapter);
    }

    public final void initViews() {
        String title = getString(R.string.str_my_wrong_questions);
        setupTopBar(binding.topBar, title);
        initRecyclerView();
        binding.layoutAllWrongQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongCount == 0) {
                    MyWrongQuestionsFragment.this.showWarningMessage("当前无错题");
                    return;
                }
                // Same call as a row click, but with an empty code and the overall wrongCount as
                // the total.
                start(QuestionWrapperFragment.newInstanceWithTotal(6, false, "", 0, wrongCount));
            }
        });
    }

    public final void loadData() {
        // The two requests are independent; either may complete first, and neither reads the
        // other's result.
        loadTypeCounts();
        loadWrongCount();
    }

    public final void loadWrongCount() {
        QuestionApiClient.getInstance().getErrorNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>(){
                    @Override
                    public void onSuccess(BaseHttpResult<Integer> result) {
                        // Stored so the all-questions click sees the latest count, then shown as
                        // text.
                        wrongCount = result.getData();
                        binding.tvWrongCount.setText(String.valueOf(wrongCount));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy's dispose cancels this request.
                        presenter.add(d);
                    }

                    @Override
                    public void onFailure(String errorMessage, boolean isNetwork) {
                        // Only network failures warn the user; other failures leave the screen
                        // unchanged.
                        if(isNetwork){
                            MyWrongQuestionsFragment.this.showWarningMessage("获取错题总数失败，" + errorMessage);
                        }
                    }
                });
    }

    public final void loadTypeCounts() {
        QuestionApiClient.getInstance().getErrorBookCodeNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BizQuestionCount>>() {
                    @Override
                    public void onSuccess(BaseHttpResult<List<BizQuestionCount>> result) {
                        List<BizQuestionCount> bizQuestionCounts = result.getData();
                        // Null data leaves the current list as it is, while an empty list clears
                        // it through replaceData.
                        if(bizQuestionCounts == null) return;
                        adapter.replaceData(bizQuestionCounts);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.add(d);
                    }

                    @Override
                    public void onFailure(String errorMessage, boolean isNetwork) {
                        // Unlike the count request, every failure here shows a toast, whether or
                        // not it is a network failure.
                        ToastUtils.show(TAG, errorMessage);
                    }
                });
    }

}
