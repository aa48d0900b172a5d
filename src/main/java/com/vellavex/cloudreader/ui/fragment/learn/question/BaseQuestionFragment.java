/*
 * Abstract base for question pages: subclasses report the student's answer, display the current
 * question and store the entered answer.
 */
package com.vellavex.cloudreader.ui.fragment.learn.question;

import com.vellavex.cloudreader.ui.base.BaseBackMainFragment;

/**
 * Base 题目页面
 */

abstract public class BaseQuestionFragment extends BaseBackMainFragment {
    public abstract String getStudentAnswer();

    public abstract void showQuestion();
    public abstract void saveAnswer();
}
