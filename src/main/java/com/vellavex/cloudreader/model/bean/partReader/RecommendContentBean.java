/*
 * Holds one entry of recommended content as a Serializable record of goods fields plus the rcid,
 * rcode and rid strings, with getters, setters and a toString that lists every field. Only
 * goodstype and param10 are ints. The times, the sort value and the status are kept as strings, so
 * nothing here parses or orders them.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

public class RecommendContentBean implements Serializable {

    /**
     * Creation, publish and update times stay as received strings.
     */
    public String goodscreatetime;
    public String goodsid;
    public String goodsimg;
    public String goodsname;
    public String goodspublishtime;
    /**
     * goodssort is a String, so sorting by it orders text: "10" comes before "9".
     */
    public String goodssort;
    public String goodsstatus;
    /**
     * goodstype has no range check here; whatever int is set is kept.
     */
    public int goodstype;
    public String goodsupdatetime;
    public int param10;
    public String rcid;
    public String rcode;
    public String rid;

    public String getGoodscreatetime() {
        return goodscreatetime;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodspublishtime() {
        return goodspublishtime;
    }

    public String getGoodssort() {
        return goodssort;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public int getGoodstype() {
        return goodstype;
    }

    public String getGoodsupdatetime() {
        return goodsupdatetime;
    }

    public int getParam10() {
        return param10;
    }

    public String getRcid() {
        return rcid;
    }

    public String getRcode() {
        return rcode;
    }

    public String getRid() {
        return rid;
    }

    public void setGoodscreatetime(String goodscreatetime) {
        this.goodscreatetime = goodscreatetime;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodspublishtime(String goodspublishtime) {
        this.goodspublishtime = goodspublishtime;
    }

    public void setGoodssort(String goodssort) {
        this.goodssort = goodssort;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public void setGoodstype(int goodstype) {
        this.goodstype = goodstype;
    }

    public void setGoodsupdatetime(String goodsupdatetime) {
        this.goodsupdatetime = goodsupdatetime;
    }

    public void setParam10(int param10) {
        this.param10 = param10;
    }

    public void setRcid(String rcid) {
        this.rcid = rcid;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Quotes string fields and leaves the two int fields bare. A null string prints as 'null' in
     * quotes, for example goodsname='null'. Ints default to 0, so a fresh bean shows goodstype=0
     * and param10=0.
     */
    @Override
    public String toString() {
        return "RecommendContentBean{" +
                "goodscreatetime='" + goodscreatetime + '\'' +
                ", goodsid='" + goodsid + '\'' +
                ", goodsimg='" + goodsimg + '\'' +
                ", goodsname='" + goodsname + '\'' +
                ", goodspublishtime='" + goodspublishtime + '\'' +
                ", goodssort='" + goodssort + '\'' +
                ", goodsstatus='" + goodsstatus + '\'' +
                ", goodstype=" + goodstype +
                ", goodsupdatetime='" + goodsupdatetime + '\'' +
                ", param10=" + param10 +
                ", rcid='" + rcid + '\'' +
                ", rcode='" + rcode + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }
}
