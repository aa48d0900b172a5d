/*
 * Holds one question record with up to six answer options, the right answer, an analysis and usage
 * counters, and converts it into a QuestionBean through toQuestion. All fields are public and
 * mutable and also have paired getters and setters, so callers may read or write either way.
 * Nothing here validates a field or derives one field from another. Only the title, content,
 * options, analysis, id, type and right answer survive the conversion; the counters, creator and
 * category fields stay behind.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class CollectionQuestionBean {
    /**
     * Reference fields that are never set stay null and int fields stay 0, so callers cannot tell
     * a missing count from a real zero.
     */
    public String analysis;
    /**
     * answer1 to answer6 are independent slots; any slot that is never set stays null, and
     * toQuestion copies all six as they are.
     */
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public String answer5;
    public String answer6;
    public String categorycode;
    public int childsort;
    public String complexity;
    public String content;
    public String createTime;
    public String creater;
    public String createrName;
    public int databaseType;
    public String examncategory;
    /**
     * id is the only identifier here; toQuestion hands it to setQuestionId on the QuestionBean.
     */
    public int id;
    /**
     * numberofanswer, numberofright and numberofuse are plain ints with no link kept between them
     * here, and none of them reaches toQuestion.
     */
    public int numberofanswer;
    public int numberofright;
    public int numberofuse;
    public String organizationid;
    /**
     * parentid and childsort are stored as given; no parent or ordering logic in this class uses
     * them.
     */
    public int parentid;
    public int publishStatus;
    /**
     * questionType is passed through as a raw int; this class assigns no meaning to its values.
     */
    public int questionType;
    /**
     * Compared against nothing in this class; it is copied unchanged into the QuestionBean.
     */
    public String rightanswer;
    public int score;
    public String title;
    /**
     * Stored as given; it is not computed here from numberofright and numberofanswer.
     */
    public int wrongPercent;
    public String years;

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public String getAnswer5() {
        return answer5;
    }

    public String getAnswer6() {
        return answer6;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public int getChildsort() {
        return childsort;
    }

    public String getComplexity() {
        return complexity;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreaterName() {
        return createrName;
    }

    public int getDatabaseType() {
        return databaseType;
    }

    public String getExamncategory() {
        return examncategory;
    }

    public int getId() {
        return id;
    }

    public int getNumberofanswer() {
        return numberofanswer;
    }

    public int getNumberofright() {
        return numberofright;
    }

    public int getNumberofuse() {
        return numberofuse;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public int getParentid() {
        return parentid;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getRightanswer() {
        return rightanswer;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getWrongPercent() {
        return wrongPercent;
    }

    public String getYears() {
        return years;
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

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public void setChildsort(int childsort) {
        this.childsort = childsort;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setDatabaseType(int databaseType) {
        this.databaseType = databaseType;
    }

    public void setExamncategory(String examncategory) {
        this.examncategory = examncategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumberofanswer(int numberofanswer) {
        this.numberofanswer = numberofanswer;
    }

    public void setNumberofright(int numberofright) {
        this.numberofright = numberofright;
    }

    public void setNumberofuse(int numberofuse) {
        this.numberofuse = numberofuse;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setRightanswer(String rightanswer) {
        this.rightanswer = rightanswer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWrongPercent(int wrongPercent) {
        this.wrongPercent = wrongPercent;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * Builds a fresh QuestionBean on each call and copies twelve fields into it: the six answer
     * slots, analysis, content, id, questionType, rightanswer and title. The references are
     * shared, not cloned, so both objects point at the same String instances, which are immutable.
     */
    public QuestionBean toQuestion() {
        QuestionBean qb = new QuestionBean();
        qb.setAnswer1(this.answer1);
        qb.setAnswer2(this.answer2);
        qb.setAnswer3(this.answer3);
        qb.setAnswer4(this.answer4);
        qb.setAnswer5(this.answer5);
        qb.setAnswer6(this.answer6);
        qb.setAnalysis(this.analysis);
        qb.setContent(this.content);
        // The bean's own id lands in questionId on the new QuestionBean; no other setter receives
        // it.
        qb.setQuestionId(this.id);
        qb.setQuestionType(this.questionType);
        qb.setRightanswer( this.rightanswer);
        qb.setTitle(this.title);
        return qb;
    }
}
