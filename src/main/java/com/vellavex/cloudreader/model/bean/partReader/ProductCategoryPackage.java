/*
 * Holds one top-level product category and its ProductCategoryMiddle children, the outer level of
 * a three-level tree whose middle and leaf types share the same scalar fields. Unlike the two
 * lower levels, it is neither Parcelable nor an adapter item, so it serves only as a container.
 * The middles in categoryList carry their own children, and each gets sub-items only when its own
 * expandCategoryList runs.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.util.List;

public class ProductCategoryPackage {

    public String code;
    public int gcsort;
    public String goodscategoryid;
    public String icons;
    public String name;
    public String oldCode;
    public String parentgoodscategoryid;
    public String showName;
    public String signvalue;
    public String typeinfo;
    /**
     * Setting this list does not call expandCategoryList on its elements, so middles placed here
     * keep no sub-items until that is done for each.
     */
    public List<ProductCategoryMiddle> categoryList;

    public List<ProductCategoryMiddle> getCategoryList() {
        return categoryList;
    }

    public String getCode() {
        return code;
    }

    public int getGcsort() {
        return gcsort;
    }

    public String getGoodscategoryid() {
        return goodscategoryid;
    }

    public String getIcons() {
        return icons;
    }

    public String getName() {
        return name;
    }

    public String getOldCode() {
        return oldCode;
    }

    public String getParentgoodscategoryid() {
        return parentgoodscategoryid;
    }

    public String getShowName() {
        return showName;
    }

    public String getSignvalue() {
        return signvalue;
    }

    public String getTypeinfo() {
        return typeinfo;
    }

    public void setCategoryList(List<ProductCategoryMiddle> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGcsort(int gcsort) {
        this.gcsort = gcsort;
    }

    public void setGoodscategoryid(String goodscategoryid) {
        this.goodscategoryid = goodscategoryid;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public void setParentgoodscategoryid(String parentgoodscategoryid) {
        this.parentgoodscategoryid = parentgoodscategoryid;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSignvalue(String signvalue) {
        this.signvalue = signvalue;
    }

    public void setTypeinfo(String typeinfo) {
        this.typeinfo = typeinfo;
    }
}
