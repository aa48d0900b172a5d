/*
 * Plain holder for the question count of one question type: how many questions of that type exist,
 * how many are finished, and the type's code and Chinese description.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class QuestionTypeCountBean {

    /**
     * Set and read only through the field and its accessors. The shown code never checks it
     * against questionNum.
     */
    public int finishSum;
    public int questionNum;
    // 试题类别：1：单选题，2：多选题，3：判断题，4：填空题，5：简答题，6：论述题
    public int questionType;
    // 试题类别中文描述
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
}
