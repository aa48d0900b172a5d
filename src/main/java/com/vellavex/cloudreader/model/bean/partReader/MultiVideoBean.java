/*
 * Holds one record's values in public mutable fields, each paired with a getter and a setter that
 * only return or assign the field. Because every field is public, callers can reach the same
 * storage either directly or through the accessors, so a setter call and a direct assignment
 * replace each other. No constructor is declared, so the implicit no-argument one leaves String
 * fields null, int fields 0 and the double price 0.0 until something assigns them. No method
 * validates, copies, converts or trims its argument, so whatever a caller passes, null included,
 * is stored as given.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * Instances carry no synchronization and no field is volatile, so sharing one object between
 * threads that write to it needs coordination outside this class.
 */
public class MultiVideoBean {

    /**
     * totalNumber, totalPrice, promotionPrice and discount are held as text, unlike price and
     * dprice, so any arithmetic on them needs parsing first; Integer.parseInt on null or on text
     * such as "12.5" throws NumberFormatException.
     */
    public String totalNumber;
    /**
     * price is a double while dprice is an int, so copying a fractional amount into dprice needs a
     * cast that drops the fraction, for example (int) 9.9 stores 9.
     */
    public double price;
    public int dprice;
    public String status;
    /**
     * favoriteNum, cilckNumber, buyNum, messageNumber, downLoadNumber, resourceType and
     * listPosition are ints that default to 0, so an unset count looks the same as a real zero;
     * interviewNum and reviewTotal are Strings and default to null instead.
     */
    public int favoriteNum;
    public String resourceName;
    public String bid;
    public String keyword;
    public String isrc;
    public String resourceCover;
    public String author;
    /**
     * The accessors getCilckNumber and setCilckNumber follow this field's exact spelling, so any
     * code that maps by name sees that spelling; renaming the field without its accessors, or the
     * reverse, breaks the pairing.
     */
    public int cilckNumber;
    public String oldyc;
    public String previewPath;
    public String isPay;
    public String totalPrice;
    public String videoTime;
    public String isbn;
    public String puname;
    public String editor;
    public String path;
    public String iscollection;
    public String classifyCode;
    public String intro;
    public String imageSize;
    public String writer;
    /**
     * A '$' is a legal character in a Java identifier, so $ref compiles as an ordinary field, and
     * its accessors are named get$ref and set$ref to match.
     */
    public String $ref;
    public String bookName;
    public String sort;
    public String messageTime;
    public String promotionPrice;
    public String promotionid;
    public String isFavorites;
    public String newResourceName;
    public String oldtype;
    public String uploadDate;
    public String bnotm;
    public int buyNum;
    public String reviewDate;
    public String oldsize;
    public String mediaCreateDate;
    public String hot;
    /**
     * resourceType is an int here and in NumberRecommendBean, so values move between the two beans
     * without conversion.
     */
    public int resourceType;
    public String isReview;
    public String modifier;
    public int messageNumber;
    public String modifDate;
    public int downLoadNumber;
    public String showName;
    /**
     * As with cilckNumber, getResouceSize and setResouceSize carry this field's exact spelling.
     */
    public String resouceSize;
    public String resourceid;
    public String interviewNum;
    public String uploader;
    public String typeView;
    public String reviewTotal;
    public String bookid;
    public String discount;
    public String reviewStatus;
    /**
     * listPosition is declared here but has no counterpart in NumberRecommendBean, so it has
     * nowhere to go when copying into that bean and stays 0 when copying from it.
     */
    public int listPosition;
    public String bnoxt;
    public String bno;
    public String avgComment;

    /**
     * Returns the stored reference, or null if neither set$ref nor a direct assignment has run.
     */
    public String get$ref() {
        return $ref;
    }

    /**
     * The parameter is named ref, not $ref, so the plain assignment reaches the field without a
     * this. qualifier; nothing is shadowed.
     */
    public void set$ref(String ref) {
        $ref = ref;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvgComment() {
        return avgComment;
    }

    public void setAvgComment(String avgComment) {
        this.avgComment = avgComment;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBno() {
        return bno;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public String getBnotm() {
        return bnotm;
    }

    public void setBnotm(String bnotm) {
        this.bnotm = bnotm;
    }

    public String getBnoxt() {
        return bnoxt;
    }

    public void setBnoxt(String bnoxt) {
        this.bnoxt = bnoxt;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    /**
     * The int setters, this one included, accept any int, negative values too, since none checks a
     * range.
     */
    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCilckNumber() {
        return cilckNumber;
    }

    public void setCilckNumber(int cilckNumber) {
        this.cilckNumber = cilckNumber;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getDownLoadNumber() {
        return downLoadNumber;
    }

    public void setDownLoadNumber(int downLoadNumber) {
        this.downLoadNumber = downLoadNumber;
    }

    /**
     * dprice is read as an int here but as a double in NumberRecommendBean, so copying it from
     * there needs a narrowing cast that drops any fraction.
     */
    public int getDprice() {
        return dprice;
    }

    public void setDprice(int dprice) {
        this.dprice = dprice;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(String interviewNum) {
        this.interviewNum = interviewNum;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public String getIsrc() {
        return isrc;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMediaCreateDate() {
        return mediaCreateDate;
    }

    public void setMediaCreateDate(String mediaCreateDate) {
        this.mediaCreateDate = mediaCreateDate;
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

    public String getModifDate() {
        return modifDate;
    }

    public void setModifDate(String modifDate) {
        this.modifDate = modifDate;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getNewResourceName() {
        return newResourceName;
    }

    public void setNewResourceName(String newResourceName) {
        this.newResourceName = newResourceName;
    }

    public String getOldsize() {
        return oldsize;
    }

    public void setOldsize(String oldsize) {
        this.oldsize = oldsize;
    }

    public String getOldtype() {
        return oldtype;
    }

    public void setOldtype(String oldtype) {
        this.oldtype = oldtype;
    }

    public String getOldyc() {
        return oldyc;
    }

    public void setOldyc(String oldyc) {
        this.oldyc = oldyc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    /**
     * price uses binary floating point, so a sum such as 0.1 + 0.2 yields 0.30000000000000004, not
     * exactly 0.3; totals built from this value carry that rounding.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public String getPuname() {
        return puname;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public String getResouceSize() {
        return resouceSize;
    }

    public void setResouceSize(String resouceSize) {
        this.resouceSize = resouceSize;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewTotal() {
        return reviewTotal;
    }

    public void setReviewTotal(String reviewTotal) {
        this.reviewTotal = reviewTotal;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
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

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    /**
     * Returns 0 until set, because int fields start at zero.
     */
    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    /**
     * validityTime is declared below all the methods; Java lets methods use a field declared
     * anywhere in the class body, so the order has no effect here.
     */
    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    /**
     * validityTime is a String here but an int in NumberRecommendBean, so moving it between the
     * two needs Integer.parseInt one way and String.valueOf the other; parsing null or non-numeric
     * text throws NumberFormatException.
     */
    public String validityTime;
}
