/*
 * Describes one lesson with its category, counts of clicks, favorites and messages, expert and
 * speaker details, intro, outline, source, status, titles, times, and video image and path, plus a
 * toString that prints every field. All 25 fields are public with plain getters and setters. It
 * implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field therefore makes instances serialized earlier fail to
 * deserialize.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

public class LessonBean implements Serializable {

    /**
     * The only constructor; since it sets nothing, any field not assigned afterwards stays null
     * for strings and 0 for ints.
     */
    public LessonBean() {
    }

    public String categoryid;
    public int cilckNumber;//点击次数
    public String expert;//专家名字
    public String expertcover;
    public int favoriteNum;//收藏数量
    public String focusTime;
    /**
     * hot is the one field this class has that LessonDetailBean lacks; the other 24 names match,
     * though isBbs and isFavorites change type.
     */
    public int hot;
    public String id;//ID
    public String intro;//介绍
    /**
     * A string here but an int in LessonDetailBean, so moving a value between the two needs
     * parsing, and a non-numeric string has no int form.
     */
    public String isBbs;
    /**
     * Also a string rather than an int or boolean, so checking it means comparing text, and a null
     * left by never setting it matches no text.
     */
    public String isFavorites;//是否收藏
    public String keyword;
    public int messageNumber;//评论次数
    public String messageTime;
    public String outline;
    public String resourceType;//资源类型
    public String source;//资源
    public String speaker;
    public String status;
    public String subtitle;
    public String title;
    public String top;
    /**
     * updateTime, messageTime and focusTime are strings, so they sort by characters, not as times,
     * unless parsed first.
     */
    public String updateTime;
    public String videoImg;//视频图片
    /**
     * Stored as given with no check, so a lesson can hold a videoImg with a null videoPath or the
     * reverse.
     */
    public String videoPath;//视频地址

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

    public int getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsBbs() {
        return isBbs;
    }

    public String getIsFavorites() {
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

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsBbs(String isBbs) {
        this.isBbs = isBbs;
    }

    public void setIsFavorites(String isFavorites) {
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

    @Override
    public String toString() {
        // Builds the text by concatenation, which writes null as the word null, so a fresh bean
        // starts LessonBean{categoryid='null', cilckNumber=0, expert='null'. String fields are
        // wrapped in single quotes and int fields are not, in field declaration order.
        return "LessonBean{" +
                "categoryid='" + categoryid + '\'' +
                ", cilckNumber=" + cilckNumber +
                ", expert='" + expert + '\'' +
                ", expertcover='" + expertcover + '\'' +
                ", favoriteNum=" + favoriteNum +
                ", focusTime='" + focusTime + '\'' +
                ", hot=" + hot +
                ", id='" + id + '\'' +
                ", intro='" + intro + '\'' +
                ", isBbs='" + isBbs + '\'' +
                ", isFavorites='" + isFavorites + '\'' +
                ", keyword='" + keyword + '\'' +
                ", messageNumber=" + messageNumber +
                ", messageTime='" + messageTime + '\'' +
                ", outline='" + outline + '\'' +
                ", resourceType='" + resourceType + '\'' +
                ", source='" + source + '\'' +
                ", speaker='" + speaker + '\'' +
                ", status='" + status + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", title='" + title + '\'' +
                ", top='" + top + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoPath='" + videoPath + '\'' +
                '}';
    }
}
