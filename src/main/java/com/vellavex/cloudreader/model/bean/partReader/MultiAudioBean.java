/*
 * Holds one resource record as mutable state in public fields, each with a getter and a setter
 * declared next to each other. Only the implicit no-argument constructor exists, so every field
 * starts null or zero and is filled by setters or direct field writes. Accessors pass values
 * straight through with no parsing, so String-typed fields such as totalPrice or reviewTotal reach
 * callers as text, and any numeric use needs conversion by the caller. equals and hashCode come
 * from Object, so instances with identical contents are still distinct and unequal.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class MultiAudioBean {

    /**
     * The dollar sign is a legal Java identifier character, so this field and its accessors
     * get$ref and set$ref compile as ordinary members, and callers must spell the name with the
     * dollar sign.
     */
    public String $ref;
    public String author;
    public String avgComment;
    public String bid;
    public String bno;
    public String bnotm;
    public String bnoxt;
    public String bookName;
    public String bookid;
    /**
     * buyNum, cilckNumber, downLoadNumber, favoriteNum and messageNumber are ints that default to
     * 0, while interviewNum, reviewTotal and totalNumber are Strings that default to null, so an
     * unset value looks different depending on the field.
     */
    public int buyNum;
    public int cilckNumber;
    public String classifyCode;
    /**
     * discount is a String here, whereas MemberLevel keeps discount as a double; combining the two
     * needs Double.parseDouble on this value, which throws NumberFormatException on non-numeric or
     * empty text and NullPointerException on null.
     */
    public String discount;
    public int downLoadNumber;
    /**
     * dprice and price are doubles that default to 0.0, while promotionPrice and totalPrice are
     * Strings that default to null, so an unset numeric price reads as 0.0 rather than as absent.
     */
    public double dprice;
    public String editor;
    public int favoriteNum;
    public String hot;
    public String imageSize;
    public String interviewNum;
    public String intro;
    public String isFavorites;
    public String isPay;
    public String isReview;
    public String isbn;
    public String iscollection;
    public String isrc;
    public String keyword;
    /**
     * mediaCreateDate, messageTime, modifDate, reviewDate and uploadDate are plain strings with no
     * enforced format; sorting them with String.compareTo orders by characters, so "9" sorts after
     * "10".
     */
    public String mediaCreateDate;
    public int messageNumber;
    public String messageTime;
    public String modifDate;
    public String modifier;
    public String newResourceName;
    public String oldsize;
    public String oldtype;
    public String oldyc;
    public String path;
    public String previewPath;
    public double price;
    public String promotionPrice;
    public String promotionid;
    public String puname;
    public String resouceSize;
    public String resourceCover;
    public String resourceName;
    public int resourceType;
    public String resourceid;
    public String reviewDate;
    public String reviewStatus;
    public String reviewTotal;
    public String showName;
    public String sort;
    public String status;
    public String totalNumber;
    public String totalPrice;
    public String typeView;
    public String uploadDate;
    public String uploader;
    public String validityTime;
    public String videoTime;
    public String writer;

    /**
     * Returns the field as stored, null until set; because the accessor name keeps the dollar
     * sign, java.beans introspection derives a property spelled $ref from it.
     */
    public String get$ref() {
        return $ref;
    }

    public void set$ref(String $ref) {
        this.$ref = $ref;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Each setter here assigns without checks, so null or empty strings overwrite earlier values,
     * and no setter touches any other field.
     */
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

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * The field and accessors share the spelling cilckNumber, so anything that maps values by
     * property name must use that exact spelling.
     */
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
     * Returns the stored double as is; no rounding or formatting is applied here.
     */
    public double getDprice() {
        return dprice;
    }

    public void setDprice(double dprice) {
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

    /**
     * Field and accessors both use the spelling resouceSize, so a lookup by the name resourceSize
     * would not find this property.
     */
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

    /**
     * resourceName and newResourceName are independent fields; setting one never updates the
     * other.
     */
    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Returns 0 on an instance where resourceType was never set, the same value that an explicit
     * setResourceType(0) produces.
     */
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

    /**
     * totalNumber comes back as text; Integer.parseInt turns "12" into 12 but throws
     * NumberFormatException for null, empty or non-numeric values.
     */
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

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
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

    /**
     * Like every other setter, this replaces only writer, so nothing in the class keeps writer,
     * author and editor consistent with each other.
     */
    public void setWriter(String writer) {
        this.writer = writer;
    }
}
