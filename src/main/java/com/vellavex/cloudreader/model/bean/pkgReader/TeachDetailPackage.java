package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.LessonDetailBean;

/**
 * Detail of one lesson; content is null when the lesson is not found.
 */
public class TeachDetailPackage {
    public LessonDetailBean content;

    public LessonDetailBean getContent() {
        return content;
    }
}
