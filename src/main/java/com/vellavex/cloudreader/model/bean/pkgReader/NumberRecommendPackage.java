/*
 * Mutable holder for a list of NumberRecommendBean entries plus one image path string; the getters
 * and setters pass values straight through, and the list is null until set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;

import java.util.List;

public class NumberRecommendPackage {
    public String imgpath;
    public List<NumberRecommendBean> list;

    public String getImgpath() {
        return imgpath;
    }

    public List<NumberRecommendBean> getList() {
        return list;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setList(List<NumberRecommendBean> list) {
        this.list = list;
    }
}
