/*
 * Mutable holder pairing one NumberResourceBean with an image path and a video path; fields are
 * public, and each has a plain getter and setter that reads or replaces it without checks, so
 * unset fields stay null.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;

public class NumberDetailPackage {
    public String imgpath;
    public NumberResourceBean resource;
    public String videopath;

    public String getImgpath() {
        return imgpath;
    }

    public NumberResourceBean getResource() {
        return resource;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setResource(NumberResourceBean resource) {
        this.resource = resource;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }
}
