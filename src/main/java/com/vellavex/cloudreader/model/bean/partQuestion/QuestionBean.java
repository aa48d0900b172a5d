/*
 * Holds one exam question together with one user's attempt at it: the answer given, score, time
 * taken, collect and unsure flags. It travels between Android components as a Parcelable. Three
 * helpers sort questionType codes into choice, fill-in and short-answer kinds, and
 * isStuAnswerRight compares the stored user answer with the correct answer. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds instances
 * through that constructor. Fields are public, so they can be set directly as well as through the
 * setters or the all-fields constructor.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 真题考试
 */

public class QuestionBean implements Parcelable {

    /**
     * Nullable Long rather than long, which is why the parcel format writes a presence byte before
     * it.
     */
    public Long _id;
    // 题目id
    public int id;
    // 来源问题id
    public int questionId;
    // 试题描述信息id
    public String exampaperinfoid;
    // 是否正确
    public int isRight;
    // 关联的父试题信息id
    public String parentexaminfoid;
    // 做题用时
    public String readtime;
    // 做题记录id
    public int recordid;
    // 点评
    public String review;
    // 试题分数
    public int score;
    // 问题序号
    public int sort;
    // 是否收藏
    public int isCollect;
    // 用户输入的答案
    public String stuanswer;
    // 用户答案得分
    public int stuscore;
    // 所属老师id
    public String teacerId;
    // 是否不确定
    public boolean unsure;
    // 是否为结果模式
    public boolean isResultMode;
    public String memberId;

    // 试题分析
    public String analysis;
    // 选择题答案1
    public String answer1;
    // 选择题答案2
    public String answer2;
    // 选择题答案3
    public String answer3;
    // 选择题答案4
    public String answer4;
    // 选择题答案5
    public String answer5;
    // 选择题答案6
    public String answer6;
    // 问题正确答案
    public String rightanswer;
    // 试题内容
    public String content;
    /**
     *1：单选题，2：多选题，3：判断题，4：填空题，5：简答题，6：论述题
     * */
    public int questionType;
    // 试题标题
    public String title;
    // 真题的年份
    public String years;


    /**
     * True for codes 1, 2 and 3, which the questionType comment lists as single choice, multiple
     * choice and true/false. For example, questionType 3 gives true and 4 gives false.
     */
    public boolean isChoiceType() {
        return 2 == questionType || 1 == questionType || 3 == questionType;
    }

    /**
     * Only code 4, fill in the blank, matches.
     */
    public boolean isFillType() {
        return 4 == questionType;
    }

    /**
     * Codes 5 and 6, short answer and essay, both count here. A code outside 1 to 6, such as the 0
     * left by the no-arg constructor, matches none of the three helpers.
     */
    public boolean isShortAnswerType() {
        return 5 == questionType || 6 == questionType;
    }

    /**
     * The result comes from comparing strings and never reads the stored isRight field. The match
     * is exact and case-sensitive with no trimming, so a multiple-choice answer "AB" against a
     * correct "BA" gives false.
     */
    public boolean isStuAnswerRight() {
        String rightanswer = getRightanswer();
        // With no correct answer on record, the result is false even when the user also left the
        // answer empty.
        if (TextUtils.isEmpty(rightanswer)) {
            return false;
        }

        String stuanswer = getStuanswer();

        // A null or empty user answer is treated as wrong, which also keeps equals from being
        // called on null.
        if (!TextUtils.isEmpty(stuanswer)) {
            if (stuanswer.equals(rightanswer)) {
                return true;
            }
        }

        return false;
    }

    public String getAnalysis() {
        return this.analysis;
    }

    public String getAnswer1() {
        return this.answer1;
    }

    public String getAnswer2() {
        return this.answer2;
    }

    public String getAnswer3() {
        return this.answer3;
    }

    public String getAnswer4() {
        return this.answer4;
    }

    public String getAnswer5() {
        return this.answer5;
    }

    public String getAnswer6() {
        return this.answer6;
    }

    public String getContent() {
        return this.content;
    }

    public String getExampaperinfoid() {
        return this.exampaperinfoid;
    }

    public int getId() {
        return this.id;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public boolean getIsResultMode() {
        return this.isResultMode;
    }

    public int getIsRight() {
        return this.isRight;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getParentexaminfoid() {
        return this.parentexaminfoid;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public int getQuestionType() {
        return this.questionType;
    }

    public String getReadtime() {
        return this.readtime;
    }

    public int getRecordid() {
        return this.recordid;
    }

    public String getReview() {
        return this.review;
    }

    public String getRightanswer() {
        return this.rightanswer;
    }

    public int getScore() {
        return this.score;
    }

    public int getSort() {
        return this.sort;
    }

    public String getStuanswer() {
        return this.stuanswer;
    }

    public int getStuscore() {
        return this.stuscore;
    }

    public String getTeacerId() {
        return this.teacerId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean getUnsure() {
        return this.unsure;
    }

    public String getYears() {
        return this.years;
    }

    public Long get_id() {
        return this._id;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public void setAnswer5(String answer5) {
        this.answer5 = answer5;
    }

    public void setAnswer6(String answer6) {
        this.answer6 = answer6;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExampaperinfoid(String exampaperinfoid) {
        this.exampaperinfoid = exampaperinfoid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsResultMode(boolean isResultMode) {
        this.isResultMode = isResultMode;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setParentexaminfoid(String parentexaminfoid) {
        this.parentexaminfoid = parentexaminfoid;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    public void setRecordid(int recordid) {
        this.recordid = recordid;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setRightanswer(String rightanswer) {
        this.rightanswer = rightanswer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStuanswer(String stuanswer) {
        this.stuanswer = stuanswer;
    }

    public void setStuscore(int stuscore) {
        this.stuscore = stuscore;
    }

    public void setTeacerId(String teacerId) {
        this.teacerId = teacerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnsure(boolean unsure) {
        this.unsure = unsure;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Leaves every int at 0, every boolean false and every reference null, including _id.
     */
    public QuestionBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes presence byte 0 for a null _id. Otherwise it writes 1 and then the long value,
        // and the Parcel constructor reads the byte first to decide whether a long follows.
        if (this._id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this._id);
        }
        // From here on each value is read back purely by position. A new field must be written and
        // read at the same place in both methods, or every later field is read into the wrong
        // slot.
        dest.writeInt(this.id);
        dest.writeInt(this.questionId);
        dest.writeString(this.exampaperinfoid);
        dest.writeInt(this.isRight);
        dest.writeString(this.parentexaminfoid);
        dest.writeString(this.readtime);
        dest.writeInt(this.recordid);
        dest.writeString(this.review);
        dest.writeInt(this.score);
        dest.writeInt(this.sort);
        dest.writeInt(this.isCollect);
        dest.writeString(this.stuanswer);
        dest.writeInt(this.stuscore);
        dest.writeString(this.teacerId);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.unsure ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isResultMode ? (byte) 1 : (byte) 0);
        dest.writeString(this.memberId);
        dest.writeString(this.analysis);
        dest.writeString(this.answer1);
        dest.writeString(this.answer2);
        dest.writeString(this.answer3);
        dest.writeString(this.answer4);
        dest.writeString(this.answer5);
        dest.writeString(this.answer6);
        dest.writeString(this.rightanswer);
        dest.writeString(this.content);
        dest.writeInt(this.questionType);
        dest.writeString(this.title);
        dest.writeString(this.years);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Only CREATOR calls this
     * constructor.
     */
    public QuestionBean(Parcel in) {
        if (in.readByte() == 0) {
            this._id = null;
        } else {
            this._id = in.readLong();
        }
        this.id = in.readInt();
        this.questionId = in.readInt();
        this.exampaperinfoid = in.readString();
        this.isRight = in.readInt();
        this.parentexaminfoid = in.readString();
        this.readtime = in.readString();
        this.recordid = in.readInt();
        this.review = in.readString();
        this.score = in.readInt();
        this.sort = in.readInt();
        this.isCollect = in.readInt();
        this.stuanswer = in.readString();
        this.stuscore = in.readInt();
        this.teacerId = in.readString();
        // Any non-zero byte reads back as true.
        this.unsure = in.readByte() != 0;
        this.isResultMode = in.readByte() != 0;
        this.memberId = in.readString();
        this.analysis = in.readString();
        this.answer1 = in.readString();
        this.answer2 = in.readString();
        this.answer3 = in.readString();
        this.answer4 = in.readString();
        this.answer5 = in.readString();
        this.answer6 = in.readString();
        this.rightanswer = in.readString();
        this.content = in.readString();
        this.questionType = in.readInt();
        this.title = in.readString();
        this.years = in.readString();
    }

    /**
     * Parameters follow the field declaration order and are stored exactly as given, with no
     * checks on questionType or on nulls.
     */
    public QuestionBean(Long _id, int id, int questionId, String exampaperinfoid, int isRight,
                        String parentexaminfoid, String readtime, int recordid, String review,
                        int score, int sort, int isCollect, String stuanswer, int stuscore,
                        String teacerId, boolean unsure, boolean isResultMode, String memberId,
                        String analysis, String answer1, String answer2, String answer3,
                        String answer4, String answer5, String answer6, String rightanswer,
                        String content, int questionType, String title, String years) {
        this._id = _id;
        this.id = id;
        this.questionId = questionId;
        this.exampaperinfoid = exampaperinfoid;
        this.isRight = isRight;
        this.parentexaminfoid = parentexaminfoid;
        this.readtime = readtime;
        this.recordid = recordid;
        this.review = review;
        this.score = score;
        this.sort = sort;
        this.isCollect = isCollect;
        this.stuanswer = stuanswer;
        this.stuscore = stuscore;
        this.teacerId = teacerId;
        this.unsure = unsure;
        this.isResultMode = isResultMode;
        this.memberId = memberId;
        this.analysis = analysis;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answer5 = answer5;
        this.answer6 = answer6;
        this.rightanswer = rightanswer;
        this.content = content;
        this.questionType = questionType;
        this.title = title;
        this.years = years;
    }

    /**
     * Android looks this public static field up by the name CREATOR when it unparcels a
     * QuestionBean, so it must keep that name and type.
     */
    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new QuestionBean[size];
        }
    };
}
