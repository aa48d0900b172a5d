/*
 * Holds two independent lists, EbookBean entries in bookList and NumberResourceBean entries in
 * resourceList; the setters keep the given list objects, and a list never set stays null, so check
 * before iterating.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;

import java.util.List;

public class CartListPackage {

    public List<EbookBean> bookList;
    public List<NumberResourceBean> resourceList;

    public List<EbookBean> getBookList() {
        return bookList;
    }

    public List<NumberResourceBean> getResourceList() {
        return resourceList;
    }

    public void setBookList(List<EbookBean> bookList) {
        this.bookList = bookList;
    }

    public void setResourceList(List<NumberResourceBean> resourceList) {
        this.resourceList = resourceList;
    }
}
