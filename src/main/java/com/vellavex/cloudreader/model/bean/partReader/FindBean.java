/*
 * Holds one record with an add date, author, identifiers, an object name and integer type, a
 * reading count, a cover reference, a status, a title and a top value, with a getter and a setter
 * for each field. Every field is public, so reading or writing it directly has the same effect as
 * going through the accessors. No method validates or converts a value.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class FindBean {

    public String addDate;
    public String author;
    public String id;
    public String objectName;
    /**
     * Defaults to 0 when never set, so an unset type can't be told apart from a real 0.
     */
    public int objectType;
    public String objectid;
    public int readingVolume;
    public String resourceCover;
    /**
     * Kept as a string, whereas FindContentBean stores status as an int, so the two can't be
     * compared without converting one of them.
     */
    public String status;
    public String title;
    public String top;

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

    public int getReadingVolume() {
        return readingVolume;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTop() {
        return top;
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

    public void setReadingVolume(int readingVolume) {
        this.readingVolume = readingVolume;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(String top) {
        this.top = top;
    }
}
