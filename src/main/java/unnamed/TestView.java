package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;

import java.util.List;

/**
 * The mock-exam entry screen as TestPresenter drives it: past papers, and the paper in progress
 * (its answered count, its remaining time, going on with it or handing it in).
 */
public interface TestView extends BaseCallback {
    void showRecords(List<TestRecord> records);

    void showError(String errorMsg);

    void setTesting(boolean testing);

    void showProgress(int progress);

    void startWithRemainTime(long time);

    void showCountdown(int count, long time);

    void continueTest(LocalTestRecord localTestRecord, long time);

    void showCalculating();

    void onTestFinished(List<QuestionBean> results);

    void showEmpty();

    void hideEmpty();
}
