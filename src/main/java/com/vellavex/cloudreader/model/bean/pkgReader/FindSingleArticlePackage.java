/*
 * Holds imgpath and videopath strings with a list of ArticleBean entries under article; article is
 * a List, so it may hold any number of entries, or be null if never set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.ArticleBean;

import java.util.List;

public class FindSingleArticlePackage {

    public String imgpath;
    public String videopath;
    public List<ArticleBean> article;


    public String getImgpath() {
        return imgpath;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }
}
