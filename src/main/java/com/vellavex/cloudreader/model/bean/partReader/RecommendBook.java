/*
 * Stores a book's name and author, plus an int bookRes, as a Serializable value.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

public class RecommendBook implements Serializable {

    public String name;

    public String author;

    public int bookRes;

    /**
     * For filling the fields afterwards; they start as null or 0.
     */
    public RecommendBook() {
    }

    /**
     * Leaves bookRes at 0 until setBookRes is called.
     */
    public RecommendBook(String name, String author) {
        this.name = name;
        this.author = author;
    }


    public String getAuthor() {
        return author;
    }

    public int getBookRes() {
        return bookRes;
    }

    public String getName() {
        return name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookRes(int bookRes) {
        this.bookRes = bookRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
