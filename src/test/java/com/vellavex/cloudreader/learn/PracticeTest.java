package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.activity.learn.OnLineExamActivity;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.study.StudyFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * L2: practising one question type of a category; each answer is marked at once and kept on the
 * server, and the practice goes on where it stopped.
 */
public class PracticeTest extends LearnTest {

    /** Opens the practice of the first type (single choice) of 就业创业 (94) from the study page. */
    private ActivityController<OnLineExamActivity> practise(StudyFragment study) {
        study.binding.tab94.performClick();
        idle();
        clickRow(study.binding.recyclerView, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<OnLineExamActivity> controller = Robolectric.buildActivity(OnLineExamActivity.class, intent).setup();
        idle();
        return controller;
    }

    private void answer(OnLineExamActivity exam, int option) {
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
        exam.binding.tvNext.performClick();
        answer(exam, 1);                       // B: right
        assertEquals("1", exam.binding.tvRightCount.getText().toString());
        assertEquals("1", exam.binding.tvWrongCount.getText().toString());
        assertTrue(server.learning.wrongBook("10001").contains(101));
        controller.pause().stop().destroy();

        exam = practise(study).get();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2/", exam.binding.tvCurrent.getText().toString());
        assertEquals("1", exam.binding.tvRightCount.getText().toString());
        assertEquals("1", exam.binding.tvWrongCount.getText().toString());
    }
}
