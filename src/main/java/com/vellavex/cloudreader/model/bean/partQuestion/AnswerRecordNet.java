/*
 * Pairs a question id with the answer text to send, and builds these pairs in bulk from
 * QuestionBean objects.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerRecordNet {

    public String answer;
    public int id;

    public AnswerRecordNet(String answer, int id) {
        this.answer = answer;
        this.id = id;
    }

    /**
     * Yields one record per question in the same order, and stores a null or empty getStuanswer()
     * as "". An empty list gives an empty list, and a null list throws NullPointerException at the
     * loop.
     */
    public static List<AnswerRecordNet> convertQuestion(List<QuestionBean> questions ) {
        List<AnswerRecordNet> answerlist = new ArrayList<>();
        for (QuestionBean readQuestionBean : questions) {
            String answer = readQuestionBean.getStuanswer();
            if (TextUtils.isEmpty(answer)) {
                answer = "";
            }
            int id = readQuestionBean.getId();
            answerlist.add(new AnswerRecordNet(answer, id));
        }
        return answerlist;
    }

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }
}
