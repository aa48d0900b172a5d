/*
 * Holds the fields of a book opened for reading: the string _id key, title, author, short intro,
 * cover and an update flag. Each field has a getter and a setter, and no method does more than
 * read or write its own field.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * A book opened for reading, keyed by the book's id.
 */
public class CollBookBean {
    public String _id;
    public String title;
    public String author;
    public String shortIntro;
    public String cover;
    public boolean isUpdate;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The flag is false until setIsUpdate is called.
     */
    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
