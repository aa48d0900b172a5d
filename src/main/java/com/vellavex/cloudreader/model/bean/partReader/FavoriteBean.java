/*
 * Converts several kinds of content objects into a small common record of cover, id, payment flag,
 * type code and title, and serializes lists of these records to JSON with Gson. beanToFavorite
 * maps by runtime type, and listToJson and beanToJson both build on it, dropping any object whose
 * mapping yields an empty id. Every converted record gets an immutable empty data list, so its
 * JSON contains an empty data array.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteBean {
    public String cover;
    public String id;
    public int isPay;
    public int objectType;//1=书籍；10=电子书；11=视频课程；12=主题课
    public String title;
    public List<FavoriteBean> data;
    /**
     * Returns null rather than an empty JSON array when the input is null or empty, or when no
     * element converts. Elements of unsupported types or without an id are skipped silently, so
     * the output can be shorter than the input.
     */
    public static String listToJson(List<?> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<FavoriteBean> favoriteBeans = new ArrayList<>();
        FavoriteBean bean;
        for (Object o : list) {
            bean = beanToFavorite(o);
            if (bean == null)
                continue;
            favoriteBeans.add(bean);
        }
        if (favoriteBeans.isEmpty())
            return null;
        return new Gson().toJson(favoriteBeans);
    }

    /**
     * Wraps the single converted record in a list, so the JSON is an array of one object, the same
     * shape listToJson produces. Returns null when conversion fails.
     */
    public static String beanToJson(Object bean) {
        List<Object> list = new ArrayList<>();
        FavoriteBean favoriteBean = beanToFavorite(bean);
        if (favoriteBean == null) {
            return null;
        }
        list.add(favoriteBean);
        return new Gson().toJson(list);
    }

    /**
     * Takes the first matching type in the order shown. Null, or an object of none of these types,
     * falls through with id still null and so yields null. EbookBean gets type 10, BookBean 1,
     * LessonDetailBean 11 and RecommendBean 12, while NumberResourceBean copies its own resource
     * type. For example, an EbookBean with bookid "b1" gives id "b1" and objectType 10.
     */
    public static FavoriteBean beanToFavorite(Object bean) {
        FavoriteBean favoriteBean = new FavoriteBean();
        // Collections.emptyList() is immutable, so adding to getData() of a converted record
        // throws UnsupportedOperationException.
        favoriteBean.setData(Collections.emptyList());
        if (bean instanceof EbookBean) {
            EbookBean newInfo = (EbookBean) bean;
            favoriteBean.setCover(newInfo.getCover());
            favoriteBean.setId(newInfo.getBookid());
            favoriteBean.setIsPay(newInfo.getIsPay());
            favoriteBean.setObjectType(10);
            favoriteBean.setTitle(newInfo.getBookName());
        } else if (bean instanceof NumberResourceBean) {
            NumberResourceBean evaBean = (NumberResourceBean) bean;
            favoriteBean.setCover(evaBean.getResourceCover());
            favoriteBean.setId(evaBean.getResourceid());
            favoriteBean.setIsPay(evaBean.getIsPay());
            favoriteBean.setObjectType(evaBean.getResourceType());
            favoriteBean.setTitle(evaBean.getResourceName());
        } else if (bean instanceof BookBean) {
            // BookBean, LessonDetailBean and RecommendBean supply no payment flag here, so isPay
            // stays 0 for them.
            BookBean bookBean = (BookBean) bean;
            favoriteBean.setCover(bookBean.getBookCover());
            favoriteBean.setId(bookBean.getBookid());
            favoriteBean.setObjectType(1);
            favoriteBean.setTitle(bookBean.getBookName());
        } else if (bean instanceof LessonDetailBean) {
            LessonDetailBean detailBean = (LessonDetailBean) bean;
            favoriteBean.setCover(detailBean.getVideoImg());
            favoriteBean.setId(detailBean.getId());
            favoriteBean.setObjectType(11);
            favoriteBean.setTitle(detailBean.getTitle());
        } else if (bean instanceof RecommendBean) {
            RecommendBean recommendBean = (RecommendBean) bean;
            favoriteBean.setCover(recommendBean.getCover());
            favoriteBean.setId(recommendBean.getId());
            favoriteBean.setObjectType(12);
            favoriteBean.setTitle(recommendBean.getTitle());
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing id and a blank id are both
        // rejected.
        return TextUtils.isEmpty(favoriteBean.getId())?null:favoriteBean;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FavoriteBean> getData() {
        return data;
    }

    public void setData(List<FavoriteBean> data) {
        this.data = data;
    }
}
