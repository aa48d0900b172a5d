/*
 * Groups the data for one article view: a ContentBean header, a list of ListBean entries and two
 * path strings held beside them. The nested classes are plain holders with public fields and
 * matching accessors. Nothing here sorts, filters or checks the list, so callers see entries in
 * the order they were set, and any field never assigned stays null or 0.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import java.util.List;

public class ArticleDetailPackage {

    public ContentBean content;
    public String imgpath;
    public String videopath;
    public List<ListBean> list;

    public ContentBean getContent() {
        return content;
    }

    public String getImgpath() {
        return imgpath;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    /**
     * Header fields for the article; readingVolume is the only numeric one, and the rest,
     * including focusTime, top and status, are kept as strings.
     */
    public static class ContentBean {

        /**
         * An int, so it starts at 0 and never holds null; an absent value and zero look the same.
         */
        public int readingVolume;
        public String cover;
        public String focusTime;
        /**
         * top and status are strings, so tests on them are text comparisons rather than numeric or
         * boolean checks.
         */
        public String top;
        public String status;
        public String id;
        public String subtitle;
        public String title;
        public String author;

        public String getAuthor() {
            return author;

        }

        public String getCover() {
            return cover;
        }

        public String getFocusTime() {
            return focusTime;
        }

        public String getId() {
            return id;
        }

        public int getReadingVolume() {
            return readingVolume;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTop() {
            return top;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFocusTime(String focusTime) {
            this.focusTime = focusTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReadingVolume(int readingVolume) {
            this.readingVolume = readingVolume;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop(String top) {
            this.top = top;
        }
    }

    /**
     * One entry of the article's list, holding articleid, aid, textTitle, text, creationTime and
     * an integer sort.
     */
    public static class ListBean {

        public String articleid;
        public String text;
        public String aid;
        /**
         * Only stored; no code here orders the list by it, and it reads 0 when never set.
         */
        public int sort;
        public String textTitle;
        /**
         * Kept as a string, so ordering by it compares characters, not times.
         */
        public String creationTime;

        public String getAid() {
            return aid;
        }

        public String getArticleid() {
            return articleid;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public int getSort() {
            return sort;
        }

        public String getText() {
            return text;
        }

        public String getTextTitle() {
            return textTitle;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextTitle(String textTitle) {
            this.textTitle = textTitle;
        }
    }
}
