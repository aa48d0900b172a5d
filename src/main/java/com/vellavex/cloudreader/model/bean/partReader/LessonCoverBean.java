package com.vellavex.cloudreader.model.bean.partReader;

/**
 * A cover image of the lesson list; cover is a path relative to the resource root.
 */
public class LessonCoverBean {
    public String cover;

    public String getCover() {
        return cover;
    }
}
