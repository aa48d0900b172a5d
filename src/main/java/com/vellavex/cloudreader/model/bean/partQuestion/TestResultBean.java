/*
 * Summarises a graded test as a total, a score and right, wrong and empty counts, and carries it
 * between Android components through Parcelable. calculateResult walks a list of QuestionBean,
 * compares each student answer with the standard answer, and builds the result through the
 * six-argument constructor. The Parcel constructor and writeToParcel must keep the same field
 * order, because the CREATOR rebuilds objects through that constructor.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class TestResultBean implements Parcelable{
    public float totalScore;
    public float score;
    public long overTime;
    public long remainTime;
    public int questionCount;
    public int rightCount;
    public int emptyAnswerCount;
    public int wrongCount;

    /**
     * Sets the two time fields but never wrongCount, which stays at its default 0.
     */
    public TestResultBean(float totalScore, float score, long overTime, long remainTime, int questionCount, int rightCount, int emptyAnswerCount) {
        this.totalScore = totalScore;
        this.score = score;
        this.overTime = overTime;
        this.remainTime = remainTime;
        this.questionCount = questionCount;
        this.rightCount = rightCount;
        this.emptyAnswerCount = emptyAnswerCount;
    }

    /**
     * Used by calculateResult; leaves overTime and remainTime at 0, and setOverTime and
     * setRemainTime can fill them in afterwards.
     */
    public TestResultBean(float mTotalScore, float mTestScore, int allQuestionCount, int mRightQuestionCount, int mWrongQuestionCount, int mEmptyQuestionCount) {
        this.totalScore = mTotalScore;
        this.score = mTestScore;
        this.questionCount = allQuestionCount;
        this.rightCount = mRightQuestionCount;
        this.wrongCount = mWrongQuestionCount;
        this.emptyAnswerCount = mEmptyQuestionCount;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one order without the other shifts
     * every later value into the wrong field.
     */
    public TestResultBean(Parcel in) {
        totalScore = in.readFloat();
        score = in.readFloat();
        overTime = in.readLong();
        remainTime = in.readLong();
        questionCount = in.readInt();
        rightCount = in.readInt();
        emptyAnswerCount = in.readInt();
        wrongCount = in.readInt();
    }

    public static TestResultBean calculateResult(List<QuestionBean> questionBeen) {
        // A null list gives a null result, while an empty list gives a result with every total and
        // count at 0.
        if (questionBeen == null) {
            return null;
        }
        float mTotalScore = 0;
        float mTestScore = 0;
        int mRightQuestionCount = 0;
        int mEmptyQuestionCount = 0;
        int allQuestionCount = questionBeen.size();

        for (QuestionBean bean : questionBeen) {
            //学生答案
            String answer = bean.getStuanswer();
            //标准答案
            String rightanswer = bean.getRightanswer();
            // A question is right only when both answers are non-empty and exactly equal, so any
            // difference in case or spacing makes it not right.
            if (!TextUtils.isEmpty(answer) && !TextUtils.isEmpty(rightanswer) && answer.equals(rightanswer)) {
                mRightQuestionCount++;
            } else if (TextUtils.isEmpty(answer) || TextUtils.isEmpty(answer.trim())) {
                mEmptyQuestionCount++;
            }
        }
        // Each question is worth 2 points. For example, 10 questions with 7 right give a total of
        // 20 and a score of 14.
        mTotalScore = allQuestionCount * 2;
        mTestScore = mRightQuestionCount * 2;
        // Wrong is the remainder: with 10 questions, 7 right and 1 empty, 2 are wrong. This also
        // covers a non-empty answer whose standard answer is empty.
        int mWrongQuestionCount1 = allQuestionCount - mRightQuestionCount - mEmptyQuestionCount;
        TestResultBean testResultBean = new TestResultBean(mTotalScore, mTestScore, allQuestionCount, mRightQuestionCount, mWrongQuestionCount1, mEmptyQuestionCount);
        return testResultBean;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public float getScore() {
        return score;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getEmptyAnswerCount() {
        return emptyAnswerCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only primitive fields and no special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(totalScore);
        dest.writeFloat(score);
        dest.writeLong(overTime);
        dest.writeLong(remainTime);
        dest.writeInt(questionCount);
        dest.writeInt(rightCount);
        dest.writeInt(emptyAnswerCount);
        dest.writeInt(wrongCount);
    }

    /**
     * Android uses this to rebuild parcelled instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<TestResultBean> CREATOR = new Creator<TestResultBean>() {
        @Override
        public TestResultBean createFromParcel(Parcel in) {
            return new TestResultBean(in);
        }

        @Override
        public TestResultBean[] newArray(int size) {
            return new TestResultBean[size];
        }
    };
}
