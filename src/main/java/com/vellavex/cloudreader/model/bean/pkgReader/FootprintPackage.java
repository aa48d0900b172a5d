/*
 * Holds a list of FootprintBean entries together with imgpath and memberid strings; memberid is
 * one value for the whole list, not one per entry.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.FootprintBean;

import java.util.List;

public class FootprintPackage {

    public String imgpath;
    public String memberid;
    public List<FootprintBean> list;

    public String getImgpath() {
        return imgpath;
    }

    public String getMemberid() {
        return memberid;
    }

    public List<FootprintBean> getList() {
        return list;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setList(List<FootprintBean> list) {
        this.list = list;
    }

}
