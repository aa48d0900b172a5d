/*
 * Holds order data: orderid, a result string, the amounts totalPrice and yymoney, imgpath, and
 * separate lists of EbookBean and NumberResourceBean entries.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;

import java.util.List;

public class ConfirmOrderPackage {

    public String orderid;
    /**
     * A String here, unlike the int result codes in the login packages, so compare it as text.
     */
    public String result;
    public String imgpath;
    /**
     * Amounts are doubles, so 0.1 + 0.2 gives 0.30000000000000004; round to the needed decimals
     * before showing or comparing.
     */
    public double totalPrice;
    public double yymoney;
    /**
     * Both lists are stored by reference and stay null when unset; check each before iterating.
     */
    public List<EbookBean> bookList;
    public List<NumberResourceBean> resourceList;

    public List<EbookBean> getBookList() {
        return bookList;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getOrderid() {
        return orderid;
    }

    public List<NumberResourceBean> getResourceList() {
        return resourceList;
    }

    public String getResult() {
        return result;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getYymoney() {
        return yymoney;
    }

    public void setBookList(List<EbookBean> bookList) {
        this.bookList = bookList;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setResourceList(List<NumberResourceBean> resourceList) {
        this.resourceList = resourceList;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setYymoney(double yymoney) {
        this.yymoney = yymoney;
    }
}
