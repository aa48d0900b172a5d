/*
 * Mutable holder wrapping a single MemberBean, exposed both as a public field and through a
 * pass-through getter and setter.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

public class PersonInfoPackage {

    public MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
