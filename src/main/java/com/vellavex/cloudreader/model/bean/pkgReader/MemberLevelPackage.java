/*
 * Wraps one list of MemberLevel entries under memberLevel; the setter keeps the caller's list,
 * which the getter returns unchanged, or null if never set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.MemberLevel;

import java.util.List;

public class MemberLevelPackage {

    public List<MemberLevel> memberLevel;

    public List<MemberLevel> getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(List<MemberLevel> memberLevel) {
        this.memberLevel = memberLevel;
    }
}
