/*
 * Plain holder for per-question-type progress: how many questions of one type exist, how many are
 * finished, and the type's code and Chinese label. It has the same four fields as
 * QuestionTypeCountBean and adds toString.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class QuestionCountRate {
    public int finishSum;
    public int questionNum;
    public int questionType;
    public String questionTypeZh;

    public int getFinishSum() {
        return finishSum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestionTypeZh() {
        return questionTypeZh;
    }

    public void setFinishSum(int finishSum) {
        this.finishSum = finishSum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeZh(String questionTypeZh) {
        this.questionTypeZh = questionTypeZh;
    }

    @Override
    public String toString() {
        // Prints all four fields, with questionTypeZh in single quotes. A null label prints as
        // 'null'.
        return "QuestionCountRate{" +
                "finishSum=" + finishSum +
                ", questionNum=" + questionNum +
                ", questionType=" + questionType +
                ", questionTypeZh='" + questionTypeZh + '\'' +
                '}';
    }
}
