/*
 * Holds one line of an order as plain data and is the element type of the ordersinfo list in
 * OrderBean. Its public fields are paired with getters and setters that store and return values
 * unchanged.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class OrderGoodsBean {
    public String cover;
    /**
     * An int here, while NumberResourceBean and OrderBean keep discount as a String, so moving a
     * value between them needs a conversion.
     */
    public int discount;
    public String orderinfoid;
    /**
     * oderid is held apart from orderinfoid, and the bean does not tie either one to the orderid
     * of the OrderBean whose list contains it.
     */
    public String oderid;
    public String goodsid;
    /**
     * goodsprice, sumprice and promotionPrice are doubles but goodscount is a String. The bean
     * does not compute sumprice from price and count; it holds only what was set. Checking price
     * times count therefore needs goodscount parsed first, and a null count cannot be parsed.
     */
    public double goodsprice;
    public String goodscount;
    public String goodstype;
    public String status;
    public String infotype;
    public String goodscode;
    public String goodsname;
    public double sumprice;
    public double promotionPrice;

    public String isbn;
    public int objectType;
    public String refundId;
    public String getCover() {
        return cover;
    }

    public int getDiscount() {
        return discount;
    }

    public String getGoodscode() {
        return goodscode;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public double getGoodsprice() {
        return goodsprice;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public String getInfotype() {
        return infotype;
    }

    public String getIsbn() {
        return isbn;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getOderid() {
        return oderid;
    }

    public String getOrderinfoid() {
        return orderinfoid;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getStatus() { return status; }

    public double getSumprice() {
        return sumprice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodsprice(double goodsprice) {
        this.goodsprice = goodsprice;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setOderid(String oderid) {
        this.oderid = oderid;
    }

    public void setOrderinfoid(String orderinfoid) {
        this.orderinfoid = orderinfoid;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setStatus(String status) { this.status = status; }

    public void setSumprice(double sumprice) {
        this.sumprice = sumprice;
    }
}
