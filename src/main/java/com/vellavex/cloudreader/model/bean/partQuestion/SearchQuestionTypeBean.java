/*
 * Holds one category entry attached to a searched question. In the shown code only code is read,
 * by SearchQuestionBean.getBizType, to pick a label. The other ids are only held and exposed
 * through accessors.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 *  查询试题的种类表：（试题查询的题目所属类列表）
 */

public class SearchQuestionTypeBean {
    /**
     * May be null or empty; getBizType skips such entries, and codes with no label are ignored.
     */
    public String code; // 试题分类编码信息
    public int dtId;
    public int id;
    public int qlid;

    public String getCode() {
        return this.code;
    }

    public int getDtId() {
        return this.dtId;
    }

    public int getId() {
        return this.id;
    }

    public int getQlid() {
        return this.qlid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDtId(int dtId) {
        this.dtId = dtId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQlid(int qlid) {
        this.qlid = qlid;
    }
}
