/*
 * Holds a list of EbookBean entries and one imgpath string; the setter stores the caller's list
 * itself, so later changes show through getList.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import java.util.List;

public class EBookRecommendPackage {

    public String imgpath;
    public List<EbookBean> list;

    public String getImgpath() {
        return imgpath;
    }

    public List<EbookBean> getList() {
        return list;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setList(List<EbookBean> list) {
        this.list = list;
    }

}
