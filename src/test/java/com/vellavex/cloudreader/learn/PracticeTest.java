/*
 * Tests question practice end to end, from the learning home page to the study page, into a
 * category's first question type and on to OnLineExamActivity. Robolectric records a started
 * activity instead of running it, so practise takes the intent the host recorded and builds the
 * exam activity from it. An answer is given by selecting an option and pressing confirm. The tests
 * cover marking, resuming after leaving, the wrong-question book, favourites, having no questions,
 * and study time reaching the server.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.activity.learn.OnLineExamActivity;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.study.StudyFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnHomeFragment;

import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;

import org.junit.Test;

import unnamed.UserInfoManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper.QuestionWrapperFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyCollectionQuestionsFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyWrongQuestionsFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Practising one question type of a category; each answer is marked at once and kept on the
 * server, and the practice goes on where it stopped.
 */
public class PracticeTest extends LearnTest {

    /** Opens the practice of the first type (single choice) of 就业创业 (94) from the study page. */
    private ActivityController<OnLineExamActivity> practise(StudyFragment study) {
        // Tab 94 selects the category. Row 0 of its list is the first question type, and clicking
        // it asks the host to start the exam.
        study.binding.tab94.performClick();
        idle();
        clickRow(study.binding.recyclerView, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views and first request are in place before the test reads them.
        ActivityController<OnLineExamActivity> controller = Robolectric.buildActivity(OnLineExamActivity.class, intent).setup();
        idle();
        return controller;
    }

    private void answer(OnLineExamActivity exam, int option) {
        // A null view with a position selects that option; positions are zero-based, so 1 is B and
        // 2 is C, as the test comments say.
        exam.binding.lvOptions.performItemClick(null, option, option);
        exam.binding.tvConfirm.performClick();
        idle();
    }

    @Test
    public void answersAreMarkedAndPracticeResumesWhereItStopped() {
        LearnHomeFragment home = enter();
        StudyFragment study = open(home.binding.layoutStudy, StudyFragment.class);

        ActivityController<OnLineExamActivity> controller = practise(study);
        OnLineExamActivity exam = controller.get();
        assertEquals("1/", exam.binding.tvCurrent.getText().toString());
        answer(exam, 1);                       // B: wrong, the answer is A
        assertEquals("A", exam.binding.tvRightAnswer.getText().toString());
        // Next moves on to question 2 before the second answer, so the counters end at one right
        // and one wrong.
        exam.binding.tvNext.performClick();
        answer(exam, 1);                       // B: right
        assertEquals("1", exam.binding.tvRightCount.getText().toString());
        assertEquals("1", exam.binding.tvWrongCount.getText().toString());
        // Question 101 is the first question of this practice, the one answered wrong above.
        assertTrue(server.learning.wrongBook("10001").contains(101));
        // Tearing the activity down ends this practice, so the next practise call builds a fresh
        // exam from the progress kept so far.
        controller.pause().stop().destroy();

        // The fresh exam shows a dialog about resuming. Its positive button continues at question
        // 2 with both counters kept, as the assertions below check.
        exam = practise(study).get();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2/", exam.binding.tvCurrent.getText().toString());
        assertEquals("1", exam.binding.tvRightCount.getText().toString());
        assertEquals("1", exam.binding.tvWrongCount.getText().toString());
    }

    /** The study page's view, built again as a back stack does, still lists the types and opens them. */
    @Test
    public void aStudyPageBuiltAgainStillOpensAPractice() {
        StudyFragment study = open(enter().binding.layoutStudy, StudyFragment.class);
        FragmentManager fragments = study.getFragmentManager();
        // Detaching and then attaching destroys and rebuilds the fragment's view but keeps the
        // same instance; commitNow applies each step before the next line runs.
        fragments.beginTransaction().detach(study).commitNow();
        fragments.beginTransaction().attach(study).commitNow();
        idle();
        assertEquals("1/", practise(study).get().binding.tvCurrent.getText().toString());
    }

    /** Confirm and previous do nothing while no page of questions has come. */
    @Test
    public void confirmAndPreviousWithoutQuestionsDoNothing() {
        StudyFragment study = open(enter().binding.layoutStudy, StudyFragment.class);
        // With the start-study route removed, no page of questions ever arrives, so confirm and
        // previous are pressed on an empty exam. The empty wrong book shows that nothing was sent.
        server.routes.remove("resource/fg/question-library/start-study");
        OnLineExamActivity exam = practise(study).get();
        exam.binding.tvConfirm.performClick();
        exam.binding.tvPre.performClick();
        assertTrue(server.learning.wrongBook("10001").isEmpty());
    }

    /** A wrong answer lands in the wrong-question book, and is removed from it there. */
    @Test
    public void aWrongAnswerLandsInTheWrongBookAndIsRemovedThere() {
        LearnHomeFragment home = enter();
        ActivityController<OnLineExamActivity> controller = practise(open(home.binding.layoutStudy, StudyFragment.class));
        answer(controller.get(), 2);           // C: wrong, the answer is A
        controller.pause().stop().destroy();

        // The home page is reused after the exam closes. Its wrong book counts the one wrong
        // answer, and the full list opens on question 101.
        MyWrongQuestionsFragment book = open(home.binding.layoutWrongQuestions, MyWrongQuestionsFragment.class);
        assertEquals("1", book.binding.tvWrongCount.getText().toString());
        QuestionWrapperFragment wrong = open(book.binding.layoutAllWrongQuestions, QuestionWrapperFragment.class);
        assertEquals(101, wrong.getCurrentQuestion().getQuestionId());
        // Remove takes the question on screen out of the book on the server.
        wrong.binding.btnRemove.performClick();
        idle();
        assertTrue(server.learning.wrongBook("10001").isEmpty());
    }

    /** A question collected while practising is among the favourites, and is removed there. */
    @Test
    public void aCollectedQuestionIsAFavouriteAndIsRemovedThere() {
        LearnHomeFragment home = enter();
        ActivityController<OnLineExamActivity> controller = practise(open(home.binding.layoutStudy, StudyFragment.class));
        // The collect icon adds the current question, 101, to the favourites, and a toast confirms
        // it.
        controller.get().binding.ivCollection.performClick();
        idle();
        assertEquals("收藏添加成功", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        MyCollectionQuestionsFragment favourites = open(home.binding.layoutCollection, MyCollectionQuestionsFragment.class);
        // These views are read by id, since this screen is not reached through a binding field.
        assertEquals("1", ((TextView) favourites.getView().findViewById(R.id.tv_collection_count)).getText().toString());
        QuestionWrapperFragment collected = open(favourites.getView().findViewById(R.id.layout_all_collections),
                QuestionWrapperFragment.class);
        assertEquals(101, collected.getCurrentQuestion().getQuestionId());
        collected.binding.btnRemove.performClick();
        idle();
        assertTrue(server.learning.collection("10001").isEmpty());
    }

    /** The minutes practised are sent with the next entry into the area, once. */
    @Test
    public void theStudyTimeReachesTheServer() throws InterruptedException {
        ActivityController<OnLineExamActivity> controller = practise(open(enter().binding.layoutStudy, StudyFragment.class));
        // The exam stays open for 700 ms. That time is kept on the device and is not sent when the
        // exam closes, so the server still has 0 minutes.
        Thread.sleep(700);
        controller.pause().stop().destroy();
        assertEquals(0, server.learning.studyMinutes("10001"));

        // Showing the main learning screen again sends the kept time, which the server records as
        // 1 minute; the kept value is then emptied.
        show(LearnMainFragment.newInstance());
        assertEquals(1, server.learning.studyMinutes("10001"));
        assertEquals("", UserInfoManager.getInstance().getStudyTime());
    }
}
