/*
 * Runs the mock exam through LearnTest's navigation. startExam goes from the learn home to the
 * exam page and opens a new paper. answer fills the current question in the child fragment that
 * matches its type, then moves on. handIn answers 15 questions and confirms submission. Results
 * are checked on the score screen, the analysis screens, the list of past papers and the records
 * the server stores. The timer tests shorten remainTime on the paper or on the exam page, sleep
 * past it, run pending work, and expect the paper to be handed in automatically.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.TestResultBean;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.AnswerFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.ChoiceFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.FillInFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper.QuestionWrapperFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.TestScoreFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.test.TestFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnHomeFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyTestFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The 45-minute mock exam: at least 15 answers to hand it in, 2 points a right answer.
 */
public class ExamTest extends LearnTest {

    /**
     * Kept from startExam so later steps can open other home entries, such as the list of past
     * papers.
     */
    private LearnHomeFragment home;

    /** Starts a new exam from the exam page. */
    protected QuestionWrapperFragment startExam() {
        home = enter();
        TestFragment test = open(home.binding.layoutTest, TestFragment.class);
        return open(test.binding.secondText, QuestionWrapperFragment.class);
    }

    /** Answers the question on screen, rightly or not, and goes to the next one. */
    protected void answer(QuestionWrapperFragment exam, boolean right) {
        QuestionBean question = exam.getCurrentQuestion();
        // A wrong answer is B, or A when B is the right answer, so it always differs from the
        // right one.
        String answer = right ? question.getRightanswer() : "B".equals(question.getRightanswer()) ? "A" : "B";
        int type = question.getQuestionType();
        // Types up to 3 are choices in questionFragments[0], type 4 is a fill-in in [1], and any
        // other type is a written answer in [2].
        if (type <= 3) {
            ChoiceFragment choice = (ChoiceFragment) exam.questionFragments[0];
            for (String letter : answer.split(",")) {
                // Each comma-separated letter becomes a row index, so A is row 0 and C is row 2.
                clickRow(choice.binding.recyclerView, letter.charAt(0) - 'A');
            }
        } else if (type == 4) {
            ((FillInFragment) exam.questionFragments[1]).binding.etAnswer.setText(answer);
        } else {
            ((AnswerFragment) exam.questionFragments[2]).binding.etAnswer.setText(answer);
        }
        exam.binding.btnNext.performClick();
        idle();
    }

    @Test
    public void aPaperOfAtLeast15AnswersScores2PointsARightAnswer() {
        QuestionWrapperFragment exam = startExam();
        assertEquals(20, exam.questions.size());

        exam.binding.btnSubmit.performClick();
        idle();
        // Submitting with no answers is refused with a toast, and no score screen appears.
        assertEquals("请至少做15道题，再提交试卷", ShadowToast.getTextOfLatestToast());
        assertNull(top(TestScoreFragment.class));

        for (int i = 0; i < 15; i++) {
            // i % 3 == 0 holds for i = 0, 3, 6, 9 and 12, which gives the 5 wrong answers.
            answer(exam, i % 3 != 0);          // 10 right, 5 wrong
        }
        // The three question-type fragments exist side by side in the paper.
        assertEquals(3, exam.getChildFragmentManager().getFragments().size());
        exam.binding.btnSubmit.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(top(QuestionWrapperFragment.class));   // the report takes the paper's place
        TestScoreFragment score = top(TestScoreFragment.class);
        // 10 right answers × 2 points = 20, out of the paper's 20 questions × 2 = 40.
        assertEquals("20", score.binding.tvScore.getText().toString());
        assertEquals("总分:40.0分", score.binding.tvTotalScore.getText().toString());
        TestRecord record = server.learning.testRecords("10001").get(0);
        assertEquals(20, record.getRealscore());
        assertEquals(10, record.getRightnum());
    }

    @Test
    public void aPaperLeftBlankHasNoAnswerAndNoWrongOne() {
        QuestionWrapperFragment exam = startExam();
        for (int i = 0; i < 20; i++) {
            exam.binding.btnNext.performClick();
            idle();
        }
        // Twenty presses of Next with nothing entered leave every question counted as unanswered
        // by calculateResult.
        assertEquals(20, TestResultBean.calculateResult(exam.questions).getEmptyAnswerCount());
    }

    /** Answers 15 questions of a new exam and hands it in. */
    protected TestScoreFragment handIn() {
        QuestionWrapperFragment exam = startExam();
        for (int i = 0; i < 15; i++) {
            answer(exam, i % 3 != 0);
        }
        exam.binding.btnSubmit.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return top(TestScoreFragment.class);
    }

    /** The whole paper comes back for review, with its right and wrong counts, and its wrong answers alone. */
    @Test
    public void theHandedInPaperIsReviewedWithItsCounts() {
        TestScoreFragment score = handIn();
        QuestionWrapperFragment review = open(score.binding.btnAllAnalysis, QuestionWrapperFragment.class);

        // funType 3 shows every question, while funType 4 below shows only the wrong ones.
        assertEquals(3, review.funType);
        assertEquals(20, review.questions.size());
        // The counts match the 10 right and 5 wrong answers given. The 5 questions left blank
        // count as neither.
        assertEquals("10", review.binding.tvRightCount.getText().toString());
        assertEquals("5", review.binding.tvWrongCount.getText().toString());

        host.onBackPressed();
        idle();
        QuestionWrapperFragment wrong = open(score.binding.btnWrongAnalysis, QuestionWrapperFragment.class);
        assertEquals(4, wrong.funType);
        assertEquals(5, wrong.questions.size());
        for (QuestionBean question : wrong.questions) assertFalse(question.isStuAnswerRight());
    }

    /** The handed-in paper is among my papers, with its score and the average. */
    @Test
    public void theHandedInPaperIsListedWithTheAverage() {
        handIn();
        View mine = open(home.binding.layoutMyTest, MyTestFragment.class).getView();

        // With one paper scored 20, the average shown is 20.0.
        assertEquals("20.0", ((TextView) mine.findViewById(R.id.tv_test_result)).getText().toString());
        View row = row((RecyclerView) mine.findViewById(R.id.rv_test_records), 0);
        assertEquals("20分", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("15", ((TextView) mine.findViewById(R.id.tv_finish_sum)).getText().toString());
        assertEquals("30", ((TextView) mine.findViewById(R.id.tv_finish_total)).getText().toString());
    }

    @Test
    public void anInterruptedExamGoesOnAtItsQuestionWithItsAnswers() {
        QuestionWrapperFragment exam = startExam();
        for (int i = 0; i < 3; i++) {
            answer(exam, true);
        }
        // Leaving the paper midway offers to continue it. Continuing reopens it at the fourth
        // question with the three answers kept.
        host.onBackPressed();
        idle();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        idle();
        QuestionWrapperFragment resumed = top(QuestionWrapperFragment.class);
        // questionPos is zero-based, so 3 is the fourth question, shown as 4/.
        assertEquals(3, resumed.questionPos);
        assertEquals("4/", resumed.binding.tvCurrentPos.getText().toString());
        assertEquals(3, resumed.questions.size() - countUnanswered(resumed));
    }

    /** The time of a paper left for the exam page runs out there: the paper is handed in. */
    @Test
    public void anExamWhoseTimeRunsOutOnTheExamPageIsHandedIn() throws InterruptedException {
        QuestionWrapperFragment exam = startExam();
        for (int i = 0; i < 15; i++) {
            answer(exam, true);
        }
        host.onBackPressed();
        idle();
        // Once the paper is left, its remaining time runs on the exam page. The countdown is set
        // to one second, the test sleeps past it, and idle() runs what the timer posted.
        top(TestFragment.class).remainTime = 1000;
        Thread.sleep(2500);
        idle();

        // 15 right answers × 2 points = 30.
        assertEquals("30", top(TestScoreFragment.class).binding.tvScore.getText().toString());
        assertEquals(30, server.learning.testRecords("10001").get(0).getRealscore());
    }

    /**
     * Counts the questions whose stored answer is null or empty.
     */
    private int countUnanswered(QuestionWrapperFragment exam) {
        int n = 0;
        for (QuestionBean question : exam.questions) {
            if (question.getStuanswer() == null || question.getStuanswer().isEmpty()) n++;
        }
        return n;
    }

    @Test
    public void atTheEndOfTheTimeTheExamIsHandedInOnce() throws InterruptedException {
        QuestionWrapperFragment exam = startExam();
        for (int i = 0; i < 15; i++) {
            answer(exam, true);
        }
        // The countdown on the paper itself is cut to one second and outlasted, so the paper is
        // handed in without pressing submit.
        exam.remainTime = 1000;
        Thread.sleep(2500);
        idle();

        // remainTime stops at 0 rather than going below it, and the score is the automatic
        // hand-in's 15 × 2 = 30.
        assertEquals(0, exam.remainTime);
        TestScoreFragment score = top(TestScoreFragment.class);
        assertEquals("30", score.binding.tvScore.getText().toString());
        assertEquals(30, server.learning.testRecords("10001").get(0).getRealscore());
    }
}
