/*
 * Holds an int result code and a MemberBean, with one code, 3, named as a constant.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

public class LoginPackage {

    // 密码错误
    public static final int RESULT_PWD_ERROR = 3;

    /**
     * Compare against RESULT_PWD_ERROR; no other codes are defined here, and member is not checked
     * against result.
     */
    public int result;
    public MemberBean member;

    public int getResult() {
        return result;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

}
