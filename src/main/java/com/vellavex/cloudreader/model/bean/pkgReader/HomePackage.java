/*
 * Gathers four lists: LessonBean entries under teacherContent, plus separate RecommendBean,
 * RecommendContentBean and EBookRecommendBean lists. Each list is read and replaced through plain
 * accessors. The class is Serializable and prints all four lists in toString.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EBookRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.RecommendContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null list and all its elements are
 * Serializable; otherwise writing throws NotSerializableException.
 */
public class HomePackage implements Serializable {

    public List<LessonBean> teacherContent;
    public List<RecommendBean> recommend;
    public List<RecommendContentBean> recommendContent;
    public List<EBookRecommendBean> ebookRecommend;

    public List<LessonBean> getTeacherContent() {
        return teacherContent;
    }

    public void setTeacherContent(List<LessonBean> teacherContent) {
        this.teacherContent = teacherContent;
    }


    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }


    public List<RecommendContentBean> getRecommendContent() {
        return recommendContent;
    }

    public void setRecommendContent(List<RecommendContentBean> recommendContent) {
        this.recommendContent = recommendContent;
    }

    public List<EBookRecommendBean> getEbookRecommend() {
        return ebookRecommend;
    }

    public void setEbookRecommend(List<EBookRecommendBean> ebookRecommend) {
        this.ebookRecommend = ebookRecommend;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which prints each element's toString, and a
        // null list prints as null, as in HomePackage{teacherContent=null, recommend=[], ...}.
        return "HomePackage{" +
                "teacherContent=" + teacherContent +
                ", recommend=" + recommend +
                ", recommendContent=" + recommendContent +
                ", ebookRecommend=" + ebookRecommend +
                '}';
    }
}
