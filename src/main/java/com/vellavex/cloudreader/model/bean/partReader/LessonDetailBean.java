/*
 * Holds one lesson's detail: the same 24 field names as LessonBean except hot, with isBbs and
 * isFavorites as ints rather than strings. Fields are public with plain getters and setters, and
 * hasLeaveMsg is the single method that derives a value, by testing isBbs. Unlike LessonBean, it
 * is not Serializable and has no toString, so printing an instance shows the default
 * class-name-and-hash form.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class LessonDetailBean {

    public String categoryid;
    public int cilckNumber;
    public String expert;
    public String expertcover;
    public int favoriteNum;
    public String focusTime;
    public String id;
    public String intro;
    /**
     * An int that defaults to 0, so a record that never sets it makes hasLeaveMsg return false.
     */
    public int isBbs;
    /**
     * An int here but a string in LessonBean. A value of 0 is both the default and a possible
     * explicit setting, so the two can't be told apart.
     */
    public int isFavorites;
    public String keyword;
    /**
     * A separate count that hasLeaveMsg doesn't consult, so a lesson can report messages while
     * hasLeaveMsg is false, or the reverse.
     */
    public int messageNumber;
    public String messageTime;
    public String outline;
    public String resourceType;
    public String source;
    public String speaker;
    public String status;
    public String subtitle;
    public String title;
    public String top;
    public String updateTime;
    public String videoImg;
    /**
     * videoImg and videoPath are independent strings, neither checked nor required, so either may
     * be null while the other is set.
     */
    public String videoPath;

    public String getCategoryid() {
        return categoryid;
    }

    public int getCilckNumber() {
        return cilckNumber;
    }

    public String getExpert() {
        return expert;
    }

    public String getExpertcover() {
        return expertcover;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public String getFocusTime() {
        return focusTime;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsBbs() {
        return isBbs;
    }

    public int getIsFavorites() {
        return isFavorites;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getOutline() {
        return outline;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSource() {
        return source;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTop() {
        return top;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * True only when isBbs equals exactly 2; for example, 0 (the default), 1 and 3 all give false.
     * Because setIsBbs stores any int unchecked, the result changes as soon as a setter call or a
     * direct field write changes isBbs.
     */
    public boolean hasLeaveMsg(){
        return isBbs == 2;
    }


    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public void setExpertcover(String expertcover) {
        this.expertcover = expertcover;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFocusTime(String focusTime) {
        this.focusTime = focusTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Stores the value unchecked; isBbs is the only input hasLeaveMsg reads.
     */
    public void setIsBbs(int isBbs) {
        this.isBbs = isBbs;
    }

    public void setIsFavorites(int isFavorites) {
        this.isFavorites = isFavorites;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
