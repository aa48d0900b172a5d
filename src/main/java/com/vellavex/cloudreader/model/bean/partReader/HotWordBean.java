/*
 * Records a term with optional hot, category and product ids and a time, and getType classifies it
 * by which of those ids are non-empty. Equality and hashing use name alone, so hash-based
 * collections keep one entry per name whatever the ids or time.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class HotWordBean implements Serializable{

    /**
     * A boxed Long that may be null; the no-argument constructor leaves it null.
     */
    public Long _id;

    public String hotId;//id编号
    public String name;//名字
    public String categoryid;//分类id
    public String productId;

    //记录热词搜索时间
    public long time;

    //------- 本地化记录type为热词还是关键词
    public static final int TYPE_KEYWORD = 1;
    /**
     * getType returns one of these four values and no other.
     */
    public static final int TYPE_HOT_WORD = 2;
    public static final int TYPE_PRODUCT = 3;
    public static final int TYPE_PRODUCT_COLLECTION = 4;

    public static final long serialVersionUID = 536871008;

    public HotWordBean() {
    }

    public HotWordBean(Long _id, String hotId, String name, String categoryid, String productId, long time) {
        this._id = _id;
        this.hotId = hotId;
        this.name = name;
        this.categoryid = categoryid;
        this.productId = productId;
        this.time = time;
    }


    /**
     * 返回该对象的类型
     */
    public int getType() {
        // The checks run in a fixed order: a non-empty productId wins, then categoryid, then
        // hotId. For example, productId "", categoryid "7" and hotId "9" give TYPE_PRODUCT,
        // because TextUtils.isEmpty treats null and "" alike and categoryid is checked before
        // hotId.
        boolean noProductId = TextUtils.isEmpty(getProductId());
        boolean hasCategoryId = !TextUtils.isEmpty(getCategoryid());
        boolean hasHotId = !TextUtils.isEmpty(getHotId());

        if (noProductId) {
            if (hasCategoryId)
                return TYPE_PRODUCT;

            if (hasHotId)
                return TYPE_HOT_WORD;

            return TYPE_KEYWORD;
        } else {
            return TYPE_PRODUCT_COLLECTION;
        }

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HotWordBean.class != o.getClass()) return false;
        HotWordBean that = (HotWordBean) o;
        // Only name is compared, and the getClass test excludes subclasses. Two null names count
        // as equal, and hashCode then yields 31 from Objects.hash.
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public String getCategoryid() {
        return this.categoryid;
    }

    public String getHotId() {
        return this.hotId;
    }

    public String getName() {
        return this.name;
    }

    public String getProductId() {
        return this.productId;
    }

    public long getTime() {
        return this.time;
    }

    public Long get_id() {
        return this._id;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
