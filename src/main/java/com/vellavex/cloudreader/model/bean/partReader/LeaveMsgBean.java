/*
 * Holds one message entry: its author, content and cover, a creation time, the posting member's
 * cover, level, name and id, a message id, and the object it targets by type and id. It also holds
 * an order number, a reply with its time, a status and a title. Each field is public and has a
 * plain getter and setter that neither validates nor copies anything. No constructor, equals or
 * hashCode is declared, so new instances start with null strings and zero ints and compare by
 * identity.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class LeaveMsgBean {

    public String author;
    public String content;
    public String cover;
    /**
     * Creation and reply times are kept as strings, so nothing here parses or orders them, and
     * sorting by time needs the caller to parse them first.
     */
    public String creationTime;
    public String memberCover;
    public String memberLevel;
    public String memberName;
    public String memberid;
    public String messageid;
    /**
     * objectType and status are the only int fields; both read 0 until set, which can't be told
     * apart from an explicit 0.
     */
    public int objectType;
    public String objectid;
    public String orderNumber;
    /**
     * replyContent and replyTime are independent fields, so nothing keeps one set only when the
     * other is.
     */
    public String replyContent;
    public String replyTime;
    public int status;
    public String title;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getMemberCover() {
        return memberCover;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getMessageid() {
        return messageid;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getObjectid() {
        return objectid;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setMemberCover(String memberCover) {
        this.memberCover = memberCover;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
