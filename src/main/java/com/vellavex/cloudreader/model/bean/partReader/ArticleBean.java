package com.vellavex.cloudreader.model.bean.partReader;

/**
 * The featured discovery article: its id opens the detail page, cover is a relative image path.
 */
public class ArticleBean {
    public String id;
    public String cover;
    public int readingVolume;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public int getReadingVolume() {
        return readingVolume;
    }
}
