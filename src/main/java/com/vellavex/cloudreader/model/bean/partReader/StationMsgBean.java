/*
 * Carries one message record as ten public String fields with plain getters and setters that
 * neither check nor convert values.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

/**
 * Being Serializable, it can be written with Java serialization, for instance into an Android
 * Bundle or Intent extra, and its String fields need no extra handling there.
 */
public class StationMsgBean implements Serializable{

    /**
     * Fields are public, so code may assign them directly and bypass the setters; each starts null
     * until assigned.
     */
    public String userName;
    public String content;
    public String userid;
    public String signvalue;
    public String toSignvalue;
    public String title;
    public String deleteMember;
    public String author;
    public String noticeid;
    /**
     * Held as text rather than a parsed date, so any comparison on it is a string comparison, not
     * a time comparison.
     */
    public String editDate;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getDeleteMember() {
        return deleteMember;
    }

    public String getEditDate() {
        return editDate;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public String getSignvalue() {
        return signvalue;
    }

    public String getTitle() {
        return title;
    }

    public String getToSignvalue() {
        return toSignvalue;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserid() {
        return userid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeleteMember(String deleteMember) {
        this.deleteMember = deleteMember;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public void setSignvalue(String signvalue) {
        this.signvalue = signvalue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToSignvalue(String toSignvalue) {
        this.toSignvalue = toSignvalue;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
