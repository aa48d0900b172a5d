/*
 * Holds one favorites entry for a member: the favorited object's id, name, type, author, cover,
 * price and earlier price, plus when it was added and a purchase flag. Fields are public with
 * plain getters and setters and no declared constructor, so an empty instance has null strings and
 * zero numbers.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class CollectionBean {

   public String hot;
   public String cover;
   public String favoritesid;
   /**
    * addTime is a string and is not parsed or checked here.
    */
   public String addTime;
   public String objectName;
   /**
    * objectType is an int, and this class enforces no allowed values for it.
    */
   public int objectType;
   public String author;
   public double price;
   public String objectid;
   public String memberid;
   /**
    * The purchase flag is kept as an int, not a boolean, so any value can be stored, and an unset
    * flag reads as 0.
    */
   public int isBuy;  //是否已购买
   /**
    * oldPrice is stored independently of price, and nothing here keeps the two in any order.
    */
   public double oldPrice;

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFavoritesid() {
        return favoritesid;
    }

    public void setFavoritesid(String favoritesid) {
        this.favoritesid = favoritesid;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getObjectid() {
        return objectid;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }
}
