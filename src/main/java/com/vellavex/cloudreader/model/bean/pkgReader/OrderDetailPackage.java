/*
 * Mutable holder for a single OrderBean, kept in the field named orders, together with an image
 * path; accessors read and replace fields without checks.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.OrderBean;

public class OrderDetailPackage {
    public OrderBean orders;
    public String imgpath;

    public String getImgpath() {
        return imgpath;
    }

    public OrderBean getOrders() {
        return orders;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setOrders(OrderBean orders) {
        this.orders = orders;
    }
}
