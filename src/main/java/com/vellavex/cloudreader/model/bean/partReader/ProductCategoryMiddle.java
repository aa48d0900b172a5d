/*
 * Models a middle tier of a three-level product category tree as an expandable, multi-type row for
 * the com.chad adapter library, with its ProductCategorySmall children held in categoryList and,
 * once expanded, as sub-items of the base class. It can pass through a Parcel. writeToParcel
 * writes the plain fields and then the child list, and the Parcel constructor reads them back in
 * the same order and rebuilds the sub-items. An instance made with the no-argument constructor has
 * no sub-items until expandCategoryList is called.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProductCategoryMiddle extends AbstractExpandableItem<ProductCategorySmall>
        implements MultiItemEntity, Parcelable {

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
     * Raw child list. The adapter sees children through the base class's sub-item list, which only
     * expandCategoryList fills from this list, so replacing it through setCategoryList leaves the
     * sub-items as they were.
     */
    public List<ProductCategorySmall> categoryList;

    public List<ProductCategorySmall> getCategoryList() {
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

    public void setCategoryList(List<ProductCategorySmall> categoryList) {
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

    /**
     * Type 0 marks this row as a middle category. ProductCategorySmall returns 1, so the two kinds
     * of row stay distinguishable in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Every instance reports level 0, the outermost expandable level; its small sub-items sit
     * beneath it.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's reads one for one: code, the int gcsort,
     * eight strings, then the list. writeList stores each ProductCategorySmall together with its
     * class name, which is why the reader has to pass that class's loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.gcsort);
        dest.writeString(this.goodscategoryid);
        dest.writeString(this.icons);
        dest.writeString(this.name);
        dest.writeString(this.oldCode);
        dest.writeString(this.parentgoodscategoryid);
        dest.writeString(this.showName);
        dest.writeString(this.signvalue);
        dest.writeString(this.typeinfo);
        dest.writeList(this.categoryList);
    }

    /**
     * Adds no sub-items. Callers that fill categoryList afterwards must call expandCategoryList
     * themselves.
     */
    public ProductCategoryMiddle() {
    }

    /**
     * Reads the fields in writeToParcel's order. A null list written out reads back as null, and
     * expandCategoryList then adds nothing.
     */
    public ProductCategoryMiddle(Parcel in) {
        this.code = in.readString();
        this.gcsort = in.readInt();
        this.goodscategoryid = in.readString();
        this.icons = in.readString();
        this.name = in.readString();
        this.oldCode = in.readString();
        this.parentgoodscategoryid = in.readString();
        this.showName = in.readString();
        this.signvalue = in.readString();
        this.typeinfo = in.readString();
        // The class loader lets readArrayList resolve ProductCategorySmall and its CREATOR for
        // each element.
        this.categoryList = in.readArrayList(ProductCategorySmall.class.getClassLoader());
        // Sub-items are not in the parcel, so they are rebuilt here from the restored list.
        expandCategoryList();
    }

    /**
     * Adds each small category of categoryList as a sub-item, which is what the expandable list
     * shows. A null list adds nothing.
     */
    public final void expandCategoryList() {
        if (categoryList == null) return;
        // Each call appends every element again, and this loop does not check for sub-items
        // already added earlier.
        for (ProductCategorySmall small : categoryList) {
            addSubItem(small);
        }
    }

    /**
     * Required by Parcelable so the platform can rebuild instances. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ProductCategoryMiddle> CREATOR = new Creator<ProductCategoryMiddle>() {
        @Override
        public ProductCategoryMiddle createFromParcel(Parcel source) {
            return new ProductCategoryMiddle(source);
        }

        @Override
        public ProductCategoryMiddle[] newArray(int size) {
            return new ProductCategoryMiddle[size];
        }
    };
}
