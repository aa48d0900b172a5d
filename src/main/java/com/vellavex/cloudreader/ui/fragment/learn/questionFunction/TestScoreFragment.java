/*
 * Displays the report for a finished test. The TestResultBean is passed as an argument by
 * newInstance, read back in onCreate, and written to the bound text views in onActivityCreated
 * once the view exists. The view shows the counts, the score, the start and finish times and the
 * time used. The wrong-question count is kept in a field so the buttons wired in onCreateView can
 * check it when clicked. Each of the three buttons opens QuestionWrapperFragment with different
 * arguments.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionFunction;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.TestResultBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper.QuestionWrapperFragment;

import java.text.SimpleDateFormat;

import unnamed.DateUtils;
import unnamed.FragmentTestScoreBinding;
import android.databinding.DataBindingUtil;

public class TestScoreFragment extends BaseBackFragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Filled from the arguments in onCreate; it stays null when no arguments were set, and
     * onActivityCreated then leaves the screen.
     */
    public TestResultBean result;
    public FragmentTestScoreBinding binding;
    /**
     * Written in onActivityCreated and read by the wrong-analysis button each time it is clicked.
     */
    public int wrongCount;

    public TestScoreFragment() {
    }

    public static TestScoreFragment newInstance(TestResultBean result) {
        TestScoreFragment fragment = new TestScoreFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable argument so onCreate can read it back, also when the fragment is
        // recreated from its saved arguments.
        args.putParcelable(ARG_PARAM1, result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns before any field of result or the binding is used.
        if (null == result) {
            _mActivity.onBackPressed();
            return;
        }
        // The cast drops any fraction, so a score of 87.5 shows as 87, while the float total is
        // concatenated as written, such as 100.0.
        int score = (int) result.getScore();
        float total = result.getTotalScore();
        int emptyNum = result.getEmptyAnswerCount();
        int rightNum = result.getRightCount();
        int questionAmount = result.getQuestionCount();
        wrongCount = result.getWrongCount();
        // The answered count is derived, not read: 50 questions with 5 left empty gives 45.
        int answerNum = questionAmount - emptyNum;
        long finishTime = result.getOverTime();
        long remainingTime = result.getRemainTime();

        binding.tvWrongCount.setText(String.valueOf(wrongCount));
        binding.tvScore.setText(String.valueOf(score));
        String cellText = "总分:" + total + "分";
        binding.tvTotalScore.setText(String.valueOf(cellText));
        binding.tvEmptyCount.setText(String.valueOf(emptyNum));
        binding.tvRightCount.setText(String.valueOf(rightNum));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = DateUtils.format(finishTime, formatter);
        // With the yyyy-MM-dd HH:mm:ss pattern, indices 2 to 9 hold the yy-MM-dd date without the
        // century, and everything after the space at index 10 is HH:mm:ss.
        String date = timeString.substring(2, 10);
        String timeText = timeString.substring(11, timeString.length());
        binding.tvFinishDate.setText(date);
        binding.tvFinishTime.setText(timeText);
        // 45 minutes in milliseconds
        long usingTime = 2700000 - remainingTime;
        // Time used is the allowance minus what remained: 600000 ms remaining gives 2100000 ms, or
        // 35 minutes, formatted with an mm:ss pattern.
        SimpleDateFormat usingTimeFormatter = new SimpleDateFormat("mm:ss");
        String usingTimeString = DateUtils.format(usingTime, usingTimeFormatter);
        binding.tvUsedTime.setText(usingTimeString);
        SimpleDateFormat startFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start is worked back from the finish, so 2100000 ms used puts the start 35 minutes
        // before the finish time.
        long startTimestamp = finishTime - usingTime;
        String startTime = DateUtils.format(startTimestamp, startFormatter);
        String startDate = startTime.substring(2, 10);
        String startTimeText = startTime.substring(11, startTime.length());
        binding.tvStartDate.setText(startDate);
        binding.tvStartTime.setText(startTimeText);
        binding.tvWrongSummary.setText(String.valueOf(wrongCount));
        binding.tvAnsweredCount.setText(String.valueOf(answerNum));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            result = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. initListeners needs binding set first, and the root is
        // wrapped by attachToSwipeBack before it is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_score, null, false);
        initListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    public final void initListeners() {
        setupTopBar(binding.topBar, getString(R.string.str_answer_report));
        binding.btnWrongAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no wrong questions, a message is shown in place of navigation.
                if (wrongCount <= 0) {
                    showNormalMessage("没有错题");
                    return;
                }
                start(QuestionWrapperFragment.newInstance(4, false, null, 0, true));
            }
        });
        binding.btnAllAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(QuestionWrapperFragment.newInstance(3, false, null, 0, true));
            }
        });
        binding.btnRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retest button uses startWithPop instead of start and passes false as the
                // last argument, unlike both analysis buttons.
                startWithPop(QuestionWrapperFragment.newInstance(2, false, null, 0, false));
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is still null if onCreateView never inflated the view.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }
}
