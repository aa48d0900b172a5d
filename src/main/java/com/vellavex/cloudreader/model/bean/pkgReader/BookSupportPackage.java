/*
 * Holds two separate lists, EbookBean entries under ebook and NumberResourceBean entries under
 * resource, plus an imgpath string. The lists are independent of each other, and either one stays
 * null when it is not set, so check each before iterating.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;

import java.util.List;

public class BookSupportPackage {

    public String imgpath;
    public List<EbookBean> ebook;
    public List<NumberResourceBean> resource;

    public List<EbookBean> getEbook() {
        return ebook;
    }

    public String getImgpath() {
        return imgpath;
    }

    public List<NumberResourceBean> getResource() {
        return resource;
    }

    public void setEbook(List<EbookBean> ebook) {
        this.ebook = ebook;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setResource(List<NumberResourceBean> resource) {
        this.resource = resource;
    }
}
