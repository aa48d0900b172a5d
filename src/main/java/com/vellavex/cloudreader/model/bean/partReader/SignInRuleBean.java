package com.vellavex.cloudreader.model.bean.partReader;

/**
 * One sign-in rule; the growth page sorts the rules by sort, smallest first.
 */
public class SignInRuleBean {
    public String title;
    public String content;
    public int sort;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getSort() {
        return sort;
    }
}
