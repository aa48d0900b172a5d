/*
 * Holds one resource record as plain data in public fields, with getters and setters that read and
 * write those same fields, so direct access and accessors always agree. It is also a list entry
 * for the BaseRecyclerViewAdapterHelper multi-type adapters. getItemType hands back resourceType,
 * so the row layout the adapter picks follows whatever resourceType holds when it asks. On top of
 * the raw data sit three small rules: hasBought tests isPay against 1, and isCollection and
 * setCollection keep favourite state in isFavorites as 2 or 0. Nothing else is checked or derived,
 * and no call order is required.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Declares no equals or hashCode, so two beans built from the same record are different objects to
 * a list or set. Matching beans means comparing an identifier field such as bid or resourceid by
 * hand. Fields start at Java defaults (0, 0.0 or null), except iscollection.
 */
public class NumberResourceBean implements MultiItemEntity {

    public String status;
    public String resourceCover;
    public String resourceName;
    public String bid;
    public String sort;
    public String newResourceName;
    /**
     * price is a double while discount and promotionPrice below are Strings. Any price arithmetic
     * has to parse those two first and cope with null, which every String field holds until set. A
     * double also cannot hold most decimal fractions exactly.
     */
    public double price;
    public String discount;
    public String promotionPrice;
    public int favoriteNum;
    public int cilckNumber;
    public String typeView;
    public int hot;
    /**
     * totalNumber and totalPrice are text even though they read as a count and an amount. Compared
     * as Strings, "10" sorts before "9", so parse them before any numeric ordering or sum.
     */
    public String totalNumber;
    public String totalPrice;
    public String classifyCode;
    public String isbn;
    public String avgComment;
    public String uploadDate;
    public String videoTime;
    public String isrc;
    public String oldtype;
    public String oldsize;
    public String oldyc;
    public String author;
    public String writer;
    public String resouceSize;
    public String isReview;
    public String reviewDate;
    public String imageSize;
    public String resourceid;
    /**
     * The only value getItemType reports. A change here, through setResourceType or direct
     * assignment, changes the item type the adapter sees for this bean; an unset bean reports 0.
     */
    public int resourceType;
    public String keyword;
    public String promotionid;


    /**
     * bookid and bookName sit beside bid and resourceName. The bean never fills one from the
     * other, so a record that supplies only one of a pair leaves the other null.
     */
    public String bookid;
    public String bookName;
    public String intro;
    public int messageNumber;
    public String messageTime;
    public String reviewStatus;
    public String reviewTotal;
    public int validityTime;
    public String uploader;
    public String modifDate;
    public String modifier;
    public String editor;
    public String puname;

    public String bno;
    public String bnoxt;
    /**
     * dprice is a second double price beside price; nothing in this class links the two or prefers
     * one over the other.
     */
    public double dprice;
    public int downLoadNumber;


    public String showName;
    public String bnotm;
    /**
     * A plain int flag with no helper like hasBought, so whoever reads it works with the raw
     * number.
     */
    public int isShoppingCart;
    /**
     * Favourite state as an int. isCollection counts only 2 as a favourite, so 0, 1 or any other
     * number all read as not a favourite.
     */
    public int isFavorites;
    public String path;
    public String previewPath;
    public String mediaCreateDate;
    public String interviewNum;// 访问量

    /**
     * Read only by hasBought; a new bean holds 0 and so reports not bought until a 1 is stored.
     */
    public int isPay;//1已支付
    /**
     * Starts at -1 so a bean whose collection state was never given can be told apart from 0 and
     * 1. Only setIscollection writes it; the favourite state is isFavorites (isCollection).
     */
    public int iscollection=-1;//0已收藏
    public int buyNum;

    public String getAuthor() {
        return author;
    }

    public String getAvgComment() {
        return avgComment;
    }

    public String getBid() {
        return bid;
    }

    public String getBno() {
        return bno;
    }

    public String getBnotm() {
        return bnotm;
    }

    public String getBnoxt() {
        return bnoxt;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookid() {
        return bookid;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getCilckNumber() {
        return cilckNumber;
    }

    public String getClassifyCode() {
        return classifyCode;
    }


    public String getDiscount() {
        return discount;
    }

    public int getDownLoadNumber() {
        return downLoadNumber;
    }

    public double getDprice() {
        return dprice;
    }

    public String getEditor() {
        return editor;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getHot() {
        return hot;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getInterviewNum() {
        return interviewNum;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsFavorites() {
        return isFavorites;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getIsReview() {
        return isReview;
    }

    public int getIsShoppingCart() {
        return isShoppingCart;
    }

    public String getIsbn() {
        return isbn;
    }

    public int getIscollection() {
        return iscollection;
    }

    public String getIsrc() {
        return isrc;
    }

    /**
     * Required by MultiItemEntity; the multi-type adapter calls it to choose a row's layout. Each
     * resourceType value that appears in the data therefore needs a matching layout registered in
     * the adapter.
     */
    @Override
    public int getItemType() {
        return resourceType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMediaCreateDate() {
        return mediaCreateDate;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getModifDate() {
        return modifDate;
    }

    public String getModifier() {
        return modifier;
    }

    public String getNewResourceName() {
        return newResourceName;
    }

    public String getOldsize() {
        return oldsize;
    }

    public String getOldtype() {
        return oldtype;
    }

    public String getOldyc() {
        return oldyc;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public double getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public String getPuname() {
        return puname;
    }

    public String getResouceSize() {
        return resouceSize;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public String getResourceName() {
        return resourceName;
    }

    /**
     * Returns the same field as getItemType, so the two can never differ.
     */
    public int getResourceType() {
        return resourceType;
    }

    public String getResourceid() {
        return resourceid;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewTotal() {
        return reviewTotal;
    }

    public String getShowName() {
        return showName;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTypeView() {
        return typeView;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getUploader() {
        return uploader;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getWriter() {
        return writer;
    }

    /**
     * True only for isPay exactly 1; for example, 0 (the default) or 2 both give false.
     */
    public boolean hasBought() {
        return isPay == 1;
    }

    /**
     * True for isFavorites 2, the flag the server sets for a favourite (as on the other beans).
     */
    public boolean isCollection() {
        // isFavorites 1 gives false here, so a bean given 1 through setIsFavorites reads as not a
        // favourite.
        return isFavorites == 2;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvgComment(String avgComment) {
        this.avgComment = avgComment;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public void setBnotm(String bnotm) {
        this.bnotm = bnotm;
    }

    public void setBnoxt(String bnoxt) {
        this.bnoxt = bnoxt;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    /**
     * Maps true to 2 and false to 0 in isFavorites, the rule isCollection reads back.
     */
    public void setCollection(boolean collection) {
        // Storing 0 for false keeps the value within the pair that isCollection tells apart.
        // iscollection is left untouched.
        isFavorites = collection ? 2 : 0;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDownLoadNumber(int downLoadNumber) {
        this.downLoadNumber = downLoadNumber;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public void setInterviewNum(String interviewNum) {
        this.interviewNum = interviewNum;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Stores the raw number with no mapping, unlike setCollection; only passing 2 makes
     * isCollection return true.
     */
    public void setIsFavorites(int isFavorites) {
        this.isFavorites = isFavorites;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public void setIsShoppingCart(int isShoppingCart) {
        this.isShoppingCart = isShoppingCart;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    /**
     * Writes only iscollection. isCollection and setCollection neither read nor change it, so this
     * does not alter the favourite state they report.
     */
    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMediaCreateDate(String mediaCreateDate) {
        this.mediaCreateDate = mediaCreateDate;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setModifDate(String modifDate) {
        this.modifDate = modifDate;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setNewResourceName(String newResourceName) {
        this.newResourceName = newResourceName;
    }

    public void setOldsize(String oldsize) {
        this.oldsize = oldsize;
    }

    public void setOldtype(String oldtype) {
        this.oldtype = oldtype;
    }

    public void setOldyc(String oldyc) {
        this.oldyc = oldyc;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public void setResouceSize(String resouceSize) {
        this.resouceSize = resouceSize;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Also changes what getItemType returns, since both read this field.
     */
    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewTotal(String reviewTotal) {
        this.reviewTotal = reviewTotal;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
