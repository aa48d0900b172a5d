/*
 * Plain mutable data holder that stores one flat record of values and hands them back unchanged,
 * adding nothing beyond storage. It carries the same fields as MultiImageBean plus one extra,
 * $ref, but the two classes share no supertype, so turning one into the other means copying each
 * field by hand. Every field is public and also has a getter and setter, so field writes and
 * setter calls reach the same state. Some counts and prices are primitive int or double fields
 * while others are Strings, so callers must check each property's type before doing any
 * arithmetic.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * Without a declared constructor only the implicit public no-argument constructor exists, leaving
 * Strings null, ints 0 and doubles 0.0 on a new instance.
 */
public class MultiMediaBean {

    public String bno;
    public String bnotm;
    public String bnoxt;
    public String sort;
    /**
     * An int that defaults to 0, so an unset resource type and an explicit 0 look the same to
     * every reader.
     */
    public int resourceType;
    public String resourceid;
    public String bid;
    public String showName;
    public String newResourceName;
    public String previewPath;
    public String path;
    /**
     * This spelling carries through to getResouceSize and setResouceSize, so the derived property
     * name is resouceSize; keep field and accessors in step if renaming.
     */
    public String resouceSize;
    public String isrc;
    public String oldsize;
    public String oldyc;
    public String oldtype;
    public String resourceCover;
    public String status;
    public String validityTime;
    public String videoTime;
    public String bookid;
    public String uploader;
    public String uploadDate;
    public String modifier;
    public String mediaCreateDate;
    public String editor;
    public String writer;
    public String modifDate;
    public String classifyCode;
    public String isbn;
    public String bookName;
    public String author;
    public String intro;
    public String discount;
    /**
     * Binary double: summing 0.1 and 0.2 gives 0.30000000000000004, so monetary totals taken from
     * this field need rounding before they are shown or compared for equality.
     */
    public double price;
    public String interviewNum;
    public int favoriteNum;
    public int buyNum;
    public String promotionid;
    /**
     * A String beside the double price, so arithmetic between the two first needs a parse that
     * fails for null or non-numeric text.
     */
    public String promotionPrice;
    public String hot;
    /**
     * The accessor pair getCilckNumber and setCilckNumber uses this spelling, which sets the bean
     * property name.
     */
    public int cilckNumber;
    public String avgComment;
    public int downLoadNumber;
    public int messageNumber;
    public String messageTime;
    /**
     * Kept as a String while the other counters are ints, so it starts as null instead of 0.
     */
    public String reviewTotal;
    public String puname;
    public String resourceName;
    public String imageSize;
    public double dprice;
    /**
     * The only field with no counterpart in MultiImageBean; the dollar sign is a legal Java
     * identifier character, and the accessor pair get$ref and set$ref gives the JavaBeans property
     * name $ref.
     */
    public String $ref;

    /**
     * Flag-like values held as Strings: the accessors are getIsPay and setIsPay rather than a
     * boolean isPay method, and a null value is possible, so tests must compare String content.
     */
    public String isPay;
    public String iscollection;
    public String reviewStatus;
    public String isReview;
    public String keyword;//关键字
    /**
     * A String, so an unset total is null rather than 0 and must be parsed before use as a number.
     */
    public String totalNumber;
    public String isFavorites;
    public String totalPrice;
    public String typeView;
    public String reviewDate;

    /**
     * Returns whatever was last written to $ref, either through set$ref or by direct field
     * assignment, and null when neither has happened.
     */
    public String get$ref() {
        return $ref;
    }

    public void set$ref(String $ref) {
        this.$ref = $ref;
    }

    /**
     * Like each accessor in this class, returns the field as stored; the setters assign without
     * checking, so null and empty values pass straight through.
     */
    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getResouceSize() {
        return resouceSize;
    }

    public void setResouceSize(String resouceSize) {
        this.resouceSize = resouceSize;
    }

    public String getIsrc() {
        return isrc;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public String getOldsize() {
        return oldsize;
    }

    public void setOldsize(String oldsize) {
        this.oldsize = oldsize;
    }

    public String getOldyc() {
        return oldyc;
    }

    public void setOldyc(String oldyc) {
        this.oldyc = oldyc;
    }

    public String getOldtype() {
        return oldtype;
    }

    public void setOldtype(String oldtype) {
        this.oldtype = oldtype;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public String getBno ()
    {
        return bno;
    }

    public void setBno (String bno)
    {
        this.bno = bno;
    }

    public String getBnotm ()
    {
        return bnotm;
    }

    public void setBnotm (String bnotm)
    {
        this.bnotm = bnotm;
    }

    public String getBnoxt ()
    {
        return bnoxt;
    }

    public void setBnoxt (String bnoxt)
    {
        this.bnoxt = bnoxt;
    }

    public String getSort ()
    {
        return sort;
    }

    public void setSort (String sort)
    {
        this.sort = sort;
    }

    public int getResourceType ()
    {
        return resourceType;
    }

    public void setResourceType (int resourceType)
    {
        this.resourceType = resourceType;
    }

    public String getResourceid ()
    {
        return resourceid;
    }

    public void setResourceid (String resourceid)
    {
        this.resourceid = resourceid;
    }

    public String getBid ()
    {
        return bid;
    }

    public void setBid (String bid)
    {
        this.bid = bid;
    }

    public String getShowName ()
    {
        return showName;
    }

    public void setShowName (String showName)
    {
        this.showName = showName;
    }

    public String getNewResourceName ()
    {
        return newResourceName;
    }

    public void setNewResourceName (String newResourceName)
    {
        this.newResourceName = newResourceName;
    }

    public String getPreviewPath ()
    {
        return previewPath;
    }

    public void setPreviewPath (String previewPath)
    {
        this.previewPath = previewPath;
    }

    public String getPath ()
    {
        return path;
    }

    public void setPath (String path)
    {
        this.path = path;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getValidityTime ()
    {
        return validityTime;
    }

    public void setValidityTime (String validityTime)
    {
        this.validityTime = validityTime;
    }

    public String getVideoTime ()
    {
        return videoTime;
    }

    public void setVideoTime (String videoTime)
    {
        this.videoTime = videoTime;
    }

    public String getBookid ()
    {
        return bookid;
    }

    public void setBookid (String bookid)
    {
        this.bookid = bookid;
    }

    public String getUploader ()
    {
        return uploader;
    }

    public void setUploader (String uploader)
    {
        this.uploader = uploader;
    }

    public String getUploadDate ()
    {
        return uploadDate;
    }

    public void setUploadDate (String uploadDate)
    {
        this.uploadDate = uploadDate;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getMediaCreateDate ()
    {
        return mediaCreateDate;
    }

    public void setMediaCreateDate (String mediaCreateDate)
    {
        this.mediaCreateDate = mediaCreateDate;
    }

    public String getEditor ()
    {
        return editor;
    }

    public void setEditor (String editor)
    {
        this.editor = editor;
    }

    public String getWriter ()
    {
        return writer;
    }

    public void setWriter (String writer)
    {
        this.writer = writer;
    }

    public String getModifDate ()
    {
        return modifDate;
    }

    public void setModifDate (String modifDate)
    {
        this.modifDate = modifDate;
    }

    public String getClassifyCode ()
    {
        return classifyCode;
    }

    public void setClassifyCode (String classifyCode)
    {
        this.classifyCode = classifyCode;
    }

    public String getAuthor ()
    {
        return author;
    }

    public void setAuthor (String author)
    {
        this.author = author;
    }

    public String getIntro ()
    {
        return intro;
    }

    public void setIntro (String intro)
    {
        this.intro = intro;
    }

    public String getDiscount ()
    {
        return discount;
    }

    public void setDiscount (String discount)
    {
        this.discount = discount;
    }

    /**
     * Yields 0.0 if setPrice was never called, the same as an explicit zero price.
     */
    public double getPrice ()
    {
        return price;
    }

    public void setPrice (double price)
    {
        this.price = price;
    }

    public String getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(String interviewNum) {
        this.interviewNum = interviewNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    /**
     * Any int is stored, including negative values, with no range check.
     */
    public void setFavoriteNum(int favoriteNum){
        this.favoriteNum = favoriteNum;
    }

    public int getBuyNum ()
    {
        return buyNum;
    }

    public void setBuyNum (int buyNum)
    {
        this.buyNum = buyNum;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getHot ()
    {
        return hot;
    }

    public void setHot (String hot)
    {
        this.hot = hot;
    }

    /**
     * Reports 0 when the counter was never assigned.
     */
    public int getCilckNumber() {
        return cilckNumber;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public String getAvgComment() {
        return avgComment;
    }

    public void setAvgComment(String avgComment) {
        this.avgComment = avgComment;
    }

    public int getDownLoadNumber() {
        return downLoadNumber;
    }

    public void setDownLoadNumber(int downLoadNumber) {
        this.downLoadNumber = downLoadNumber;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getReviewTotal() {
        return reviewTotal;
    }

    public void setReviewTotal(String reviewTotal) {
        this.reviewTotal = reviewTotal;
    }

    public String getPuname() {
        return puname;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    /**
     * Another double that defaults to 0.0; no code here relates it to price.
     */
    public double getDprice() {
        return dprice;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTypeView() {
        return typeView;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    /**
     * Stores the text as given with no date parsing or format check, so consumers must parse and
     * validate it themselves.
     */
    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

}
