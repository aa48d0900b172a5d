/*
 * Holds one record's values in public mutable fields, each with a getter and a setter that only
 * return or assign the field. Callers can reach the same storage either directly or through the
 * accessors. The implicit no-argument constructor leaves String fields null, int fields 0 and the
 * double fields price and dprice 0.0. Compared with MultiVideoBean, dprice here is a double and
 * validityTime an int, and the $ref and listPosition fields are absent, so copying between the two
 * needs per-field handling.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * No field is volatile and no method is synchronized, so one instance written from several threads
 * needs coordination outside this class.
 */
public class NumberRecommendBean {

    public String author;
    public String hot;
    public String resourceCover;
    public String typeView;
    /**
     * totalNumber, totalPrice, promotionPrice and discount are text, so arithmetic on them needs
     * parsing; a null or a non-numeric value makes Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    public String totalNumber;
    /**
     * Both price and dprice are doubles here, so a fraction such as 9.9 keeps its decimals in
     * either field, and neither holds values such as 0.1 exactly.
     */
    public double price;
    public double dprice;
    public String status;
    public int favoriteNum;
    public String path;
    public String uploadDate;
    public String iscollection;
    public String sort;
    public String keyword;
    /**
     * getCilckNumber and setCilckNumber follow this field's exact spelling, which matches
     * MultiVideoBean, so values copy across by the same property name.
     */
    public int cilckNumber;
    public String discount;
    public String isPay;
    public String totalPrice;
    /**
     * validityTime is an int defaulting to 0, so an unset value looks the same as zero; in
     * MultiVideoBean the same name is a String that defaults to null.
     */
    public int validityTime;
    public String bookName;
    public String bid;
    public String isFavorites;
    public String puname;
    public String mediaCreateDate;
    public String showName;
    public String newResourceName;
    /**
     * interviewNum and reviewTotal are held as Strings even though counts such as buyNum are ints,
     * so comparing them numerically needs parsing first.
     */
    public String interviewNum;
    public String editor;
    public String oldtype;
    public String oldsize;
    /**
     * resourceType is an int that starts at 0; the setter stores any int, since no allowed set of
     * values is checked.
     */
    public int resourceType;
    public String isReview;
    public String modifier;
    public String previewPath;
    public String isbn;
    public int messageNumber;
    public String isrc;
    public String classifyCode;
    public int downLoadNumber;
    public String oldyc;
    public String intro;
    public String writer;
    public String bnotm;
    public String reviewStatus;
    public String resourceName;
    public String bno;
    public String imageSize;
    public int buyNum;
    public String uploader;
    public String bnoxt;
    public String resourceid;
    public String modifDate;
    public String reviewDate;
    public String avgComment;
    public String resouceSize;
    public String videoTime;
    public String promotionPrice;
    public String reviewTotal;
    public String promotionid;
    public String bookid;
    public String messageTime;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public String getTypeView() {
        return typeView;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Returns the double price as stored, with 0.0 for a bean that was never assigned.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns a double, whereas MultiVideoBean.getDprice returns an int; assigning this value into
     * that bean needs a cast, so 4.5 would become 4.
     */
    public double getDprice() {
        return dprice;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getCilckNumber() {
        return cilckNumber;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns 0 until a value is set; converting it for MultiVideoBean.setValidityTime needs
     * String.valueOf, which turns 30 into "30".
     */
    public int getValidityTime() {
        return validityTime;
    }

    /**
     * Stores any int, negative values included, since there is no range check.
     */
    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    public String getPuname() {
        return puname;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public String getMediaCreateDate() {
        return mediaCreateDate;
    }

    public void setMediaCreateDate(String mediaCreateDate) {
        this.mediaCreateDate = mediaCreateDate;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getNewResourceName() {
        return newResourceName;
    }

    public void setNewResourceName(String newResourceName) {
        this.newResourceName = newResourceName;
    }

    public String getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(String interviewNum) {
        this.interviewNum = interviewNum;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getOldtype() {
        return oldtype;
    }

    public void setOldtype(String oldtype) {
        this.oldtype = oldtype;
    }

    public String getOldsize() {
        return oldsize;
    }

    public void setOldsize(String oldsize) {
        this.oldsize = oldsize;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getIsrc() {
        return isrc;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public int getDownLoadNumber() {
        return downLoadNumber;
    }

    public void setDownLoadNumber(int downLoadNumber) {
        this.downLoadNumber = downLoadNumber;
    }

    public String getOldyc() {
        return oldyc;
    }

    public void setOldyc(String oldyc) {
        this.oldyc = oldyc;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getBnotm() {
        return bnotm;
    }

    public void setBnotm(String bnotm) {
        this.bnotm = bnotm;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getBno() {
        return bno;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * buyNum, like the other int counts, starts at 0 and is replaced, not added to, by this
     * setter.
     */
    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getBnoxt() {
        return bnoxt;
    }

    public void setBnoxt(String bnoxt) {
        this.bnoxt = bnoxt;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getModifDate() {
        return modifDate;
    }

    public void setModifDate(String modifDate) {
        this.modifDate = modifDate;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getAvgComment() {
        return avgComment;
    }

    public void setAvgComment(String avgComment) {
        this.avgComment = avgComment;
    }

    public String getResouceSize() {
        return resouceSize;
    }

    public void setResouceSize(String resouceSize) {
        this.resouceSize = resouceSize;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getReviewTotal() {
        return reviewTotal;
    }

    public void setReviewTotal(String reviewTotal) {
        this.reviewTotal = reviewTotal;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getMessageTime() {
        return messageTime;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained and each assignment is a
     * separate statement; passing null stores null.
     */
    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
