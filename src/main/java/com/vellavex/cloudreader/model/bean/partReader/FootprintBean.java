package com.vellavex.cloudreader.model.bean.partReader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One visited resource. objectType is a ResourceType code and is also the list view type, so the
 * adapter picks the row layout from it.
 */
public class FootprintBean implements MultiItemEntity {
    public String objectid;
    public int objectType;
    public String objectName;
    public String cover;
    public double price;
    public double oldPrice;

    public String getObjectid() {
        return objectid;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    @Override
    public int getItemType() {
        return objectType;
    }
}
