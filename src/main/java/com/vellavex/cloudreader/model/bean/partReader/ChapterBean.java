/*
 * Holds one chapter record of a book. It carries the chapter text in several forms, the title,
 * order number, ids, author, classification codes, counters and price, plus status flags and dates
 * kept as strings. Every field is public and has a matching getter and setter that read or write
 * it directly, so both routes see the same value. No constructor is declared, so the default one
 * leaves strings null and numbers 0.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * Setters do no checks, so null, empty or negative values are stored as given.
 */
public class ChapterBean {

   public String keyword;
    /**
     * Dates stay strings and are never parsed here, so their format is whatever the caller sets.
     */
    public String uploadDate;
    /**
     * text, previewText, filterText and cssText are independent fields, and setting one does not
     * update the others.
     */
    public String text;
    public String previewText;
    public String filterText;
    public String title;
    /**
     * This is an int with no null state, so an unset orderNum reads as 0, the same as a real zero.
     */
    public int orderNum;
    public String bookid;
    public String uploader;
    public String clcnumberCode;
    public String author;
    /**
     * resourceType, clickNumber and downLoadNumber are plain ints, and no range limit is applied
     * to them here.
     */
    public int resourceType;
    public int clickNumber;
    public String classifyCode;
    public String modifier;
    public String intro;
    public int downLoadNumber;
    public String cssText;

   /**
    * This is a double, so an unset price reads as 0.0.
    */
   public double price;
    public String status;
    /**
     * isFavorites and isPay are strings rather than booleans, and this class defines and checks no
     * values for them.
     */
    public String isFavorites;
    public String isPay;
    public String contentid;
    public String modifDate;
    /**
     * markid, bookid, orderNum and bookName use the same names and types as the matching fields in
     * CatalogBean.
     */
    public String markid;
    public String bookName;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    /**
     * Returns the stored field as it is, since nothing is filtered in this class.
     */
    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getClcnumberCode() {
        return clcnumberCode;
    }

    public void setClcnumberCode(String clcnumberCode) {
        this.clcnumberCode = clcnumberCode;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getDownLoadNumber() {
        return downLoadNumber;
    }

    public void setDownLoadNumber(int downLoadNumber) {
        this.downLoadNumber = downLoadNumber;
    }

    public String getCssText() {
        return cssText;
    }

    public void setCssText(String cssText) {
        this.cssText = cssText;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getModifDate() {
        return modifDate;
    }

    public void setModifDate(String modifDate) {
        this.modifDate = modifDate;
    }

    public String getMarkid() {
        return markid;
    }

    public void setMarkid(String markid) {
        this.markid = markid;
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * Like every other setter, this one replaces only its own field and leaves bookid untouched,
     * so the two can disagree.
     */
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
