/*
 * Holds one EbookBean under ebook and one imgpath string, each read and written through plain
 * accessors that do no checks.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

public class EBookPackage {

    public EbookBean ebook;
    public String imgpath;

    public EbookBean getEbook() {
        return ebook;
    }

    public void setEbook(EbookBean ebook) {
        this.ebook = ebook;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }
}
