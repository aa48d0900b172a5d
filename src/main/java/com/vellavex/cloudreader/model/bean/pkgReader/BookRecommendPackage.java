/*
 * Holds a list of BookBean entries and one imgpath string; the setter stores the caller's list
 * itself, so later changes show through getList.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.BookBean;

import java.util.List;

public class BookRecommendPackage {

    public String imgpath;
    public List<BookBean> list;

    public String getImgpath() {
        return imgpath;
    }

    public List<BookBean> getList() {
        return list;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setList(List<BookBean> list) {
        this.list = list;
    }
}
