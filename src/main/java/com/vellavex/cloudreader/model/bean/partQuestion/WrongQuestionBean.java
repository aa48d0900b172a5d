/*
 * Holds one question record as public fields with plain accessors, and turns it into a
 * QuestionBean through toQuestion. toQuestion copies the six answer options, analysis, content,
 * id, question type, right answer and title. The other fields, such as score, the usage counts,
 * the parent and child ordering and the creation details, stay only on this object. Nothing here
 * derives one field from another.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class WrongQuestionBean {

    public String analysis;
    /**
     * Six option slots; any of them may be null, and toQuestion copies all six as they are,
     * including nulls.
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
    public int id;
    /**
     * numberofanswer, numberofright and numberofuse are plain counts. No code here computes
     * wrongPercent from them, so all four are only as consistent as whatever set them.
     */
    public int numberofanswer;
    public int numberofright;
    public int numberofuse;
    public String organizationid;
    public int parentid;
    public int publishStatus;
    public int questionType;
    /**
     * Once copied into a QuestionBean by toQuestion, this value is compared by exact String
     * equality in TestResultBean.calculateResult, so its formatting must match a student answer
     * character for character.
     */
    public String rightanswer;
    /**
     * Not carried into the QuestionBean. calculateResult ignores per-question scores and gives
     * every question 2 points, so a score of 5 here still counts as 2 there.
     */
    public int score;
    public String title;
    /**
     * Stored as an int, so a fractional percentage cannot be held here.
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
     * Builds a new QuestionBean on every call, so reassigning a field on the returned question
     * does not change this object. Fields not copied keep whatever defaults QuestionBean gives
     * them. A change to the field list here must be matched by the setters used below, or the new
     * field is silently dropped.
     */
    public QuestionBean toQuestion() {
        QuestionBean question = new QuestionBean();
        question.setAnswer1(answer1);
        question.setAnswer2(answer2);
        question.setAnswer3(answer3);
        question.setAnswer4(answer4);
        question.setAnswer5(answer5);
        question.setAnswer6(answer6);
        question.setAnalysis(analysis);
        question.setContent(content);
        // The only field copied under a different name: this record's id becomes the question's
        // id.
        question.setQuestionId(id);
        question.setQuestionType(questionType);
        question.setRightanswer(rightanswer);
        question.setTitle(title);
        return question;
    }
}
