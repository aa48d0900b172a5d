/*
 * Represents a leaf of the product category tree, with the same scalar fields as the middle and
 * top levels but no child list. It is an adapter item of type 1 and is Parcelable, so a
 * ProductCategoryMiddle can write its whole child list into a Parcel and read it back. For that
 * round trip, writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProductCategorySmall implements MultiItemEntity, Parcelable {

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
     * Type 1 marks a child row, distinct from ProductCategoryMiddle's 0. The two values must stay
     * different for a multi-type adapter to tell the rows apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten values in a fixed order: code, the int gcsort, then eight strings. The Parcel
     * constructor reads them back in exactly this order. A field added here must be added there at
     * the same position, or every later value shifts.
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
    }

    public ProductCategorySmall() {
    }

    /**
     * Mirrors writeToParcel's order. Reading an int where a string was written would misread the
     * rest of the record.
     */
    public ProductCategorySmall(Parcel in) {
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
    }

    /**
     * ProductCategoryMiddle's Parcel constructor relies on this, through readArrayList and the
     * class loader it passes, to rebuild each child.
     */
    public static final Creator<ProductCategorySmall> CREATOR = new Creator<ProductCategorySmall>() {
        @Override
        public ProductCategorySmall createFromParcel(Parcel source) {
            return new ProductCategorySmall(source);
        }

        @Override
        public ProductCategorySmall[] newArray(int size) {
            return new ProductCategorySmall[size];
        }
    };
}
