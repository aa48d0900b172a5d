/*
 * Mutable holder for the list of SignInRuleBean entries, exposed through a public field and a
 * pass-through getter and setter; the list is null until assigned.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.SignInRuleBean;

import java.util.List;

public class SignRulePackage {
    public List<SignInRuleBean> signInRule;

    public List<SignInRuleBean> getSignInRule() {
        return signInRule;
    }

    public void setSignInRule(List<SignInRuleBean> signInRule) {
        this.signInRule = signInRule;
    }
}
