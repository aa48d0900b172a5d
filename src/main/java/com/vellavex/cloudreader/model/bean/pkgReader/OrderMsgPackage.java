/*
 * Mutable holder pairing one LeaveMsgBean, kept in the field appmeaass, with a list of
 * OrderGoodsBean entries; each field is public and has a pass-through getter and setter, with no
 * null or empty checks.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;

import java.util.List;

public class OrderMsgPackage {
    public LeaveMsgBean appmeaass;
    public List<OrderGoodsBean> list;

    public LeaveMsgBean getAppmeaass() {
        return appmeaass;
    }

    public List<OrderGoodsBean> getList() {
        return list;
    }

    public void setAppmeaass(LeaveMsgBean appmeaass) {
        this.appmeaass = appmeaass;
    }

    public void setList(List<OrderGoodsBean> list) {
        this.list = list;
    }
}
