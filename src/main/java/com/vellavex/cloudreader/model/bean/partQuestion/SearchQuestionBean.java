/*
 * Holds one question returned by a question search, with its answer options, usage counts and a
 * list of category entries. getBizType turns the category codes in typeList into a comma-separated
 * string of fixed Chinese labels, using the private getBizStr lookup. toQuestion copies the
 * question content into a fresh QuestionBean, so a search result can be handled like an exam
 * question. In that copy the attempt and scoring fields stay at their defaults.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

import android.text.TextUtils;

import java.util.List;

/**
 *  试题查询题目 数据
 */

public class SearchQuestionBean {
    public String analysis; // 试题分析
    public String answer1; // 选择题答案1
    public String answer2; // 选择题答案2
    public String answer3; // 选择题答案3
    public String answer4; // 选择题答案4
    public String answer5; // 选择题答案5
    public String answer6; // 选择题答案6
    public String categorycode; // 试题描述信息编码
    public String childsort;
    public String complexity; // 试题难度等级
    public String content; // 试题内容
    public String createTime; // 创建时间
    public String creater; // 创建者
    public String createrName; // 创建者姓名
    public String databaseType; // 数据库标识
    public String examncategory; // 考试分类
    public int id;
    /**
     * The three counters are stored as received. No shown code derives a rate from them.
     */
    public int numberofanswer; // 作答次数
    public int numberofright; // 正确次数
    public int numberofuse; // 使用次数
    public String organizationid; // 组织ID
    public String parentid; // 父类id
    public String publishStatus; // 发布状态
    public int questionType; //试题类别（服务器）：1：单选题，2：多选题，3：判断题，4：填空题，5：简答题，6：论述题
    public String questionTypeZh; // 试题类别中文描述
    public String rightanswer; // 问题正确答案
    public String title; // 试题标题
    /**
     * May be null, and getBizType then returns null instead of an empty string.
     */
    public List<SearchQuestionTypeBean> typeList;
    public String years; // 真题的年份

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

    public String getCategorycode() {
        return this.categorycode;
    }

    public String getChildsort() {
        return this.childsort;
    }

    public String getComplexity() {
        return this.complexity;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreater() {
        return this.creater;
    }

    public String getCreaterName() {
        return this.createrName;
    }

    public String getDatabaseType() {
        return this.databaseType;
    }

    public String getExamncategory() {
        return this.examncategory;
    }

    public int getId() {
        return this.id;
    }

    public int getNumberofanswer() {
        return this.numberofanswer;
    }

    public int getNumberofright() {
        return this.numberofright;
    }

    public int getNumberofuse() {
        return this.numberofuse;
    }

    public String getOrganizationid() {
        return this.organizationid;
    }

    public String getParentid() {
        return this.parentid;
    }

    public String getPublishStatus() {
        return this.publishStatus;
    }

    public int getQuestionType() {
        return this.questionType;
    }

    public String getQuestionTypeZh() {
        return this.questionTypeZh;
    }

    public String getRightanswer() {
        return this.rightanswer;
    }

    public String getTitle() {
        return this.title;
    }

    public List<SearchQuestionTypeBean> getTypeList() {
        return this.typeList;
    }

    public String getYears() {
        return this.years;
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

    public void setChildsort(String childsort) {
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

    public void setDatabaseType(String databaseType) {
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

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeZh(String questionTypeZh) {
        this.questionTypeZh = questionTypeZh;
    }

    public void setRightanswer(String rightanswer) {
        this.rightanswer = rightanswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeList(List<SearchQuestionTypeBean> typeList) {
        this.typeList = typeList;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * Maps six fixed category codes to fixed Chinese labels; any other code gives an empty string.
     * A switch on a null String throws NullPointerException, so callers must pass a non-null code,
     * as getBizType does by skipping empty codes first.
     */
    private String getBizStr(String code) {
        String str = "";
        switch (code) {
            case "0107":
                str = "习近平新时代中国特色社会主义思想和党的十九大精神";
                break;
            case "94":
                str = "就业创业";
                break;
            case "95":
                str = "社会保险";
                break;
            case "96":
                str = "人事人才";
                break;
            case "97":
                str = "劳动关系";
                break;
            case "98":
                str = "综合服务标准规范";
                break;
        }
        return str;
    }

    /**
     * Returns null when typeList is null and an empty string when no entry has a known code.
     * Otherwise it returns the known labels in list order, joined by commas. For example, codes
     * "95", "" and "99" give only the label for "95", because the empty code is skipped and "99"
     * has no label.
     */
    public String getBizType() {
        if (typeList == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        for (SearchQuestionTypeBean bean : typeList) {
            String code = bean.getCode();
            // Skips null and empty codes so getBizStr never switches on null.
            if (TextUtils.isEmpty(code)) {
                continue;
            }
            String str = getBizStr(code);
            // Unknown codes come back empty and are dropped, so no empty items sit between the
            // commas.
            if (!TextUtils.isEmpty(str)) {
                sb.append(str).append(",");
            }
        }
        String bizType = sb.toString();
        // The loop adds a comma after every label, so the last one is cut off. When nothing was
        // appended the string is empty and stays as it is.
        if (bizType.endsWith(",")) {
            bizType = sb.substring(0, sb.length() - 1);
        }

        return bizType;
    }


    /**
     * Copies only the answer options, analysis, content, type, correct answer and title. years,
     * the statistics and the category list are not carried over. The user-attempt fields stay at
     * their defaults: user answer null, scores 0, _id null.
     */
    public QuestionBean toQuestion() {
        QuestionBean questionBean = new QuestionBean();
        questionBean.setAnswer1(answer1);
        questionBean.setAnswer2(answer2);
        questionBean.setAnswer3(answer3);
        questionBean.setAnswer4(answer4);
        questionBean.setAnswer5(answer5);
        questionBean.setAnswer6(answer6);
        questionBean.setAnalysis(analysis);
        questionBean.setContent(content);
        // The search result's id becomes questionId, and QuestionBean.id stays 0.
        questionBean.setQuestionId(id);
        questionBean.setQuestionType(questionType);
        questionBean.setRightanswer(rightanswer);
        questionBean.setTitle(title);
        return questionBean;
    }

}
