package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;

/**
 * Detail of one topic; content is null when the topic is not found.
 */
public class RecommendDetailPackage {
    public RecommendBean content;

    public RecommendBean getContent() {
        return content;
    }
}
