/*
 * Holds a list of CollectionBean entries with an imgpath string and an int type, through plain
 * getters and setters.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;

import java.util.List;

public class CollectionPackage {

    public String imgpath;
    /**
     * An int, so it reads 0 when never set; no values are defined in this class.
     */
    public int type;
    public List<CollectionBean> list;

    public String getImgpath() {
        return imgpath;
    }

    public List<CollectionBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setList(List<CollectionBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
