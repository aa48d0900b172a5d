/*
 * Holds one recommended item as a Serializable record, so it can pass through Java serialization,
 * and as a MultiItemEntity, so a multi-type adapter can list it. All fields are public with
 * getters and setters. Counts and flags are ints, while times, ids and status stay unparsed
 * strings. toString prints every field for logging.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RecommendBean implements Serializable,MultiItemEntity {

    public String author;
    public String categoryid;
    public int cilckNumber;
    public String cover;
    public int favoriteNum;
    /**
     * focusTime, messageTime and updateTime are kept as received strings, with no format enforced
     * here.
     */
    public String focusTime;
    public String id;
    /**
     * Its accessors are isFavorites(), which returns this int, and setFavorites(int), not
     * getIsFavorites or setIsFavorites. The values it may hold are not checked here.
     */
    public int isFavorites;
    public String keyword;
    public int messageNumber;
    public String messageTime;
    /**
     * recommendType and resourceType are strings here, whereas SearchBean holds resourceType as an
     * int checked against ResourceType constants. Values moved between the two need converting.
     */
    public String recommendType;
    public String resourceType;
    public String source;
    public String status;
    public String text;
    public String title;
    /**
     * Held as a String, unlike the int counters, so any comparison on it is a text comparison.
     */
    public String top;
    public String updateTime;
    public String videoPath;
    public int hot;

    public String getAuthor() {
        return author;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public int getCilckNumber() {
        return cilckNumber;
    }

    public String getCover() {
        return cover;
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

    public int isFavorites() {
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

    public String getRecommendType() {
        return recommendType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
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

    public String getVideoPath() {
        return videoPath;
    }

    public int getHot() {
        return hot;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFavorites(int favorites) {
        isFavorites = favorites;
    }

    public void setFocusTime(String focusTime) {
        this.focusTime = focusTime;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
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

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    /**
     * Every instance returns -1, so all recommendations share one row type, distinct from the 0
     * and 1 used by the category items.
     */
    @Override
    public int getItemType() {
        return -1;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not. A null string prints as 'null' in
     * quotes, so a missing title and a title whose text is null look alike. For example, a fresh
     * bean starts RecommendBean{author='null', categoryid='null', cilckNumber=0.
     */
    @Override
    public String toString() {
        return "RecommendBean{" +
                "author='" + author + '\'' +
                ", categoryid='" + categoryid + '\'' +
                ", cilckNumber=" + cilckNumber +
                ", cover='" + cover + '\'' +
                ", favoriteNum=" + favoriteNum +
                ", focusTime='" + focusTime + '\'' +
                ", id='" + id + '\'' +
                ", isFavorites=" + isFavorites +
                ", keyword='" + keyword + '\'' +
                ", messageNumber=" + messageNumber +
                ", messageTime='" + messageTime + '\'' +
                ", recommendType='" + recommendType + '\'' +
                ", resourceType='" + resourceType + '\'' +
                ", source='" + source + '\'' +
                ", status='" + status + '\'' +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", top='" + top + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", hot=" + hot +
                '}';
    }
}
