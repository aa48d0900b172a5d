/*
 * Pairs one EbookBean with a list of CatalogBean entries; setChapterList stores the caller's list
 * itself, so later changes to it show through getChapterList.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.CatalogBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import java.util.List;

public class BookCatalogPackage {

    public EbookBean book;
    public List<CatalogBean> chapterList;

    public EbookBean getBook() {
        return book;
    }

    public List<CatalogBean> getChapterList() {
        return chapterList;
    }

    public void setBook(EbookBean book) {
        this.book = book;
    }

    public void setChapterList(List<CatalogBean> chapterList) {
        this.chapterList = chapterList;
    }

}
