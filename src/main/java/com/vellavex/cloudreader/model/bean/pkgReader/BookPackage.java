/*
 * Holds one BookBean under book and one imgpath string, each read and written through plain
 * accessors that do no checks.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.BookBean;

public class BookPackage {

    public BookBean book;
    public String imgpath;

    public BookBean getBook() {
        return book;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }
}
