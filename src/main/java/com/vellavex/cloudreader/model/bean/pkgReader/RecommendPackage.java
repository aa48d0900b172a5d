package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;

import java.util.List;

/**
 * One page of topics, named recommend as in HomePackage; null or empty ends the list.
 */
public class RecommendPackage {
    public List<RecommendBean> recommend;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }
}
