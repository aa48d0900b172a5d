/*
 * Holds an int result code and a MemberBean; result reads 0 and member null until set, and nothing
 * here ties the member's presence to the code.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

public class AlterMobilePackage {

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
