/*
 * Carries one recommended item as eight public fields with plain accessors, and can go through
 * Java serialization because the class implements Serializable. All fields are Strings except
 * objectType, an int that reads 0 until set.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * changing a member changes that value, and earlier serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class EBookRecommendBean implements Serializable {

    public String author;
    public String cover;
    public String id;
    public String name;
    public int objectType;
    public String objectid;
    public String status;
    public String uploadDate;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getObjectid() {
        return objectid;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    @Override
    public String toString() {
        // Builds a debug string that wraps each String field in single quotes and leaves
        // objectType unquoted. A null field prints as the word null inside the quotes, for example
        // name='null'.
        return "EBookRecommendBean{" +
                "author='" + author + '\'' +
                ", cover='" + cover + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", objectType=" + objectType +
                ", objectid='" + objectid + '\'' +
                ", status='" + status + '\'' +
                ", uploadDate='" + uploadDate + '\'' +
                '}';
    }
}
