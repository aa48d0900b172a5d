package com.vellavex.cloudreader.model.bean.partReader;

/**
 * A recommendation heading on the discovery page; only its title is shown.
 */
public class FindRecommendBean {
    public String title;

    public String getTitle() {
        return title;
    }
}
