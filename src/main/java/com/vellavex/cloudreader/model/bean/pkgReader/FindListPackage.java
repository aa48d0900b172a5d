/*
 * Pairs two lists, FindRecommendBean entries under recommend and FindContentBean entries under
 * contentList; each setter stores the given list itself, so later changes to it show through the
 * getter.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.FindContentBean;
import com.vellavex.cloudreader.model.bean.partReader.FindRecommendBean;

import java.util.List;

public class FindListPackage {

    public List<FindRecommendBean> recommend;
    public List<FindContentBean> contentList;

    public List<FindRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<FindRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<FindContentBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<FindContentBean> contentList) {
        this.contentList = contentList;
    }
}
