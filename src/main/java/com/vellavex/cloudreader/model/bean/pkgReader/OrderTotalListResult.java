/*
 * Mutable result holder carrying an int status next to a list of OrderBean entries; accessors pass
 * values through unchanged, and status defaults to 0 and the list to null until set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.OrderBean;

import java.util.List;

public class OrderTotalListResult {
    public int status;
    public List<OrderBean> orderList;

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public int getStatus() {
        return status;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
