/*
 * Describes one magazine issue with a title, a date string and a drawable resource id, each read
 * and written through a plain getter and setter.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * A magazine issue. resource is a drawable resource id, not a URL.
 */
public class MagazineBean {
    public String title;
    public String datetime;
    /**
     * Defaults to 0 until setResource is called.
     */
    public int resource;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getResource() {
        return resource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
