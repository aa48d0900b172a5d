/*
 * Mutable holder that groups the media items of one resource by kind (images, audio, video, ebooks
 * and a PDF list) together with two path strings and a resource name. Every field is public and
 * also reachable through a plain getter and setter pair, so callers may assign either way. Nothing
 * here creates the lists, so each one stays null until a setter or direct assignment fills it, and
 * the setters keep whatever list reference they receive.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiAudioBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiImageBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiMediaBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiVideoBean;

import java.util.List;

public class MultiMediaPackage {
    public List<MultiImageBean> imgList;
    public List<MultiAudioBean> audioList;
    public List<MultiVideoBean> videoList;
    public List<EbookBean> ebookList;
    /**
     * The PDF list holds the general MultiMediaBean type rather than a dedicated PDF bean class,
     * unlike the other four lists.
     */
    public List<MultiMediaBean> pdfList;
    /**
     * videoPath and imgPath are stored exactly as given; nothing in this class combines them with
     * the item entries.
     */
    public String videoPath;
    public String imgPath;
    public String resourceName;

    public List<MultiAudioBean> getAudioList() {
        return audioList;
    }

    public List<EbookBean> getEbookList() {
        return ebookList;
    }

    public List<MultiImageBean> getImgList() {
        return imgList;
    }

    public String getImgPath() {
        return imgPath;
    }

    public List<MultiMediaBean> getPdfList() {
        return pdfList;
    }

    public String getResourceName() {
        return resourceName;
    }

    public List<MultiVideoBean> getVideoList() {
        return videoList;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAudioList(List<MultiAudioBean> audioList) {
        this.audioList = audioList;
    }

    public void setEbookList(List<EbookBean> ebookList) {
        this.ebookList = ebookList;
    }

    public void setImgList(List<MultiImageBean> imgList) {
        this.imgList = imgList;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPdfList(List<MultiMediaBean> pdfList) {
        this.pdfList = pdfList;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setVideoList(List<MultiVideoBean> videoList) {
        this.videoList = videoList;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
