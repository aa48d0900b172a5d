/*
 * Drives the mock-exam entry screen from two sources: loadRecords asks QuestionApiClient directly
 * for getTestRecords(1, 30), while the paper in progress comes from the local repository that
 * createModel builds. loadTestState, resumeTest and finishTest each look the paper up anew through
 * getRunningRecord, which takes the current member's local record and treats a missing or finished
 * one as none. getPaper reads the stored questions with blockingFirst, so those callers wait on
 * their own thread until the list arrives.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The mock-exam entry: past papers from the server, and the member's paper in progress on the
 * device. A paper runs EXAM_TIME from its start; one whose time ran out is handed in as it is.
 */
public class TestPresenter extends BasePresenter<PracticeRepository, TestView> {

    /**
     * 45 minutes in milliseconds: 45 × 60 × 1000 = 2,700,000, small enough for the int product
     * before it widens to long.
     */
    public static final long EXAM_TIME = 45 * 60 * 1000;

    @Override
    public PracticeRepository createModel() {
        return new PracticeRepositoryImpl();
    }

    public void loadRecords() {
        QuestionApiClient.getInstance().getTestRecords(1, 30)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBean<TestRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PageBean<TestRecord>> result) {
                        List<TestRecord> records = result.getData().getList();
                        // An empty page shows the empty state, but the list is still passed to
                        // showRecords in both cases.
                        if (records.isEmpty()) {
                            getView().showEmpty();
                        } else {
                            getView().hideEmpty();
                        }
                        getView().showRecords(records);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().showError(msg);
                    }
                });
    }

    /**
     * A paper in progress shows its answered count and remaining time; one out of time is handed in.
     */
    public void loadTestState() {
        LocalTestRecord record = getRunningRecord();
        if (record == null) {
            getView().setTesting(false);
            return;
        }
        int answered = 0;
        for (QuestionBean question : getPaper(record)) {
            // A question counts as answered when its student answer is neither null nor empty.
            if (!TextUtils.isEmpty(question.getStuanswer())) answered++;
        }
        getView().showProgress(answered);
        // Time left from the stored start time: a paper begun 40 minutes ago has 2,700,000 −
        // 2,400,000 = 300,000 ms left; one begun 50 minutes ago gives −600,000 and is handed in
        // below.
        long remaining = EXAM_TIME - (System.currentTimeMillis() - record.getStartTime());
        if (remaining <= 0) {
            // An expired paper is handed in at once, and setTesting is not called on this path.
            finishTest(answered);
            return;
        }
        getView().setTesting(true);
        getView().startWithRemainTime(remaining);
        getView().showCountdown(answered, remaining);
    }

    public void resumeTest(long remainTime) {
        LocalTestRecord record = getRunningRecord();
        if (record != null) {
            getView().continueTest(record, remainTime);
        }
    }

    /**
     * Hands the paper in progress in with the answers it holds.
     */
    public void finishTest(int questionCount) {
        final LocalTestRecord record = getRunningRecord();
        if (record == null) return;
        final List<QuestionBean> paper = getPaper(record);
        // No subscribeOn or observeOn is set here, so these callbacks run on whatever thread the
        // repository's observable emits on.
        getModel().submitRecords(record.getRecordId(), paper).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showCalculating();
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> result) {
                // The local paper is marked finished only after the server accepts it; on failure
                // it stays unfinished, so getRunningRecord still returns it.
                getModel().markPaperFinished(record.getRecordId(), record.getMemberId());
                getView().hideLoading();
                getView().onTestFinished(paper);
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                getView().hideLoading();
                getView().showError(msg);
            }
        });
    }

    private LocalTestRecord getRunningRecord() {
        String memberId = UserInfoManager.getInstance().getMemberId();
        LocalTestRecord record = getModel().getLocalTestRecord(memberId);
        return record == null || record.getIsFinished() ? null : record;
    }

    private List<QuestionBean> getPaper(LocalTestRecord record) {
        return getModel().loadQuestionList(record.getMemberId(), record.getRecordId()).blockingFirst();
    }
}
