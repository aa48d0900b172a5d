/*
 * Carries one record's dates, author, identifiers, object name and type, price, a recommendation
 * id, cover, status and title, exposed both as public fields and through matching getters and
 * setters. No accessor checks or transforms its argument. The class declares no constructor,
 * equals or hashCode, so instances start with nulls and zeros and compare by identity.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class FindContentBean {

    public String addDate;
    public String author;
    public String id;
    public String objectName;
    public int objectType;
    public String objectid;
    /**
     * Stored as a double, so decimal prices such as 0.1 are binary approximations, and a sum of
     * several prices can drift in its last digits.
     */
    public double price;
    public String recommendid;
    public String resourceCover;
    /**
     * An int defaulting to 0, unlike the string status in FindBean, so a record that never sets it
     * reads as 0.
     */
    public int status;
    public String title;
    public String uploadDate;

    public String getAddDate() {
        return addDate;
    }

    public String getAuthor() {
        return author;
    }

    public String getId() {
        return id;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getObjectid() {
        return objectid;
    }

    public double getPrice() {
        return price;
    }

    public String getRecommendid() {
        return recommendid;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }
}
