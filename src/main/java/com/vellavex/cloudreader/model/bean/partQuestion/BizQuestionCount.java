/*
 * Carries a code, its codeZh companion and the current question count num as plain mutable fields
 * with matching getters and setters.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class BizQuestionCount {

    public String code;
    public String codeZh;
    /**
     * 当前题目数量
     */
    public int num;

    public String getCode() {
        return code;
    }

    public String getCodeZh() {
        return codeZh;
    }

    public int getNum() {
        return num;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeZh(String codeZh) {
        this.codeZh = codeZh;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
