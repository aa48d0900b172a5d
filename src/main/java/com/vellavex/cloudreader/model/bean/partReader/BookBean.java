/*
 * A plain mutable data holder. Every value sits in a public field and also has a getter and setter
 * that read or write that field directly, with no validation, conversion or cross-field logic.
 * Because the fields are public, other code can skip the accessors, so a setter is not the only
 * way a value changes. Only the implicit no-argument constructor exists, so a fresh instance
 * starts with null Strings, 0 ints and 0.0 doubles until something fills it in.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * No equals, hashCode or toString is defined, so instances compare by identity. Two objects
 * holding identical values are therefore distinct keys in a HashMap or HashSet. The class does not
 * implement Serializable, unlike BookMarkBean in the same package.
 */
public class BookBean {

    /**
     * bookid and bid are separate fields with separate accessors. Setting one never updates the
     * other, so code that reads an identifier must use the same field that the code filling the
     * object wrote.
     */
    public String bookid;
    public String bid;
    public String bookName;
    public String bookShowName;
    public String oldname;
    public String slogan;
    public String bookShowNameEn;
    public String author;
    public String editor;
    public String isbn;
    /**
     * fontCount and pager are Strings, so any arithmetic on them needs parsing first, and parsing
     * fails on null or non-numeric text.
     */
    public String fontCount;
    public String pager;
    public String binding;
    public String bookforrmat;
    /**
     * publishTime and every other field whose name ends in Time is a raw String that nothing here
     * parses or orders. Comparing two of them as text only orders them correctly if every writer
     * uses the same fixed-width format.
     */
    public String publishTime;
    /**
     * bookCover and bookCover1 to bookCover5 are six independent fields, not a list. Any of them
     * left unset reads as null, and filling bookCover1 does not fill bookCover.
     */
    public String bookCover;
    public String others;
    public String orderGroupid;
    /**
     * Numeric fields default to 0 or 0.0, so an unset value looks the same as a real zero. For
     * example, a new instance reports getBookStatus() 0, getPrice() 0.0 and getStock() 0.
     */
    public int bookStatus;
    /**
     * price, oldPrice and promotionPrice are doubles and discount is an int. No method derives one
     * from another, so calling setDiscount leaves promotionPrice unchanged.
     */
    public double price;
    public double oldPrice;
    public int discount;
    public double promotionPrice;
    /**
     * recommendedid here and recommendid further down are two distinct fields, each with its own
     * accessors. Writing through one leaves the other null.
     */
    public String recommendedid;
    public String promotionid;
    public String bigbookscategoryid;
    public int basicOrderCount;
    public int isComments;
    public String bookSeriesid;
    public String bookDescription;
    public String analyse;
    /**
     * focus, hotBook, specialFocus, bigbooks, oftensale, longsale and shelfbooks each have a
     * String field with the same stem plus Time. The class keeps each pair apart, so setting the
     * int never fills in its time field.
     */
    public int focus;
    public int hotBook;
    public int specialFocus;
    public int sumClickCount;
    public String updateTime;
    public String reason;
    public int avgComment;
    /**
     * epubPrice is a double, while epubDiscount, epubPromotionPrice and ebookPrice are Strings. An
     * unset epubPrice reads 0.0, but an unset ebookPrice reads null, and the String values must be
     * parsed before any calculation.
     */
    public double epubPrice;
    public int realOrderCount;
    public int bigbooks;
    public int oftensale;
    public int longsale;
    public int shelfbooks;
    public String goodscode;
    public int stock;
    public int sort;
    public String keywords;
    public int sumCommentCount;
    public int resourceType;
    public String messageTime;
    public String specialFocusTime;
    public String messageNumber;
    /**
     * categoryid and bigbookscategoryid are independent Strings; neither is derived from or
     * checked against the other.
     */
    public String categoryid;
    public String epubDiscount;
    public String epubPromotionPrice;
    public String revision;
    public String impresion;
    public String allpreface;
    public String bookForeword;
    public String preface;
    public String afterword;
    public String advanceBook;
    public String bigbooksTime;
    public String shelfbooksTime;
    public String oftensaletime;
    public String longsaletime;
    public String hotBookTime;
    public String focusTime;
    public String offShelvesTime;
    public String shelvesTime;
    public String ebookPrice;
    public String importantNote;
    public String bookCover1;
    public String bookCover2;
    public String bookCover3;
    public String bookCover4;
    public String bookCover5;
    public int basicClickCount;
    public String recommendid;
    public String epubPromotionid;
    public String editingRecommendation;
    public String authorProfile;
    public String bookEpub;
    public int iscollection;
    public String ebookFile;
    public String ebookAdFile;
    public String underwriting;
    public String epubPath;
    public String bookCatalog;

    /**
     * Each getter returns its field exactly as stored, so any String getter may return null and
     * callers must check before dereferencing the result.
     */
    public String getAdvanceBook() {
        return advanceBook;
    }

    public String getAfterword() {
        return afterword;
    }

    public String getAllpreface() {
        return allpreface;
    }

    public String getAnalyse() {
        return analyse;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorProfile() {
        return authorProfile;
    }

    public int getAvgComment() {
        return avgComment;
    }

    public int getBasicClickCount() {
        return basicClickCount;
    }

    public int getBasicOrderCount() {
        return basicOrderCount;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getBigbooks() {
        return bigbooks;
    }

    public String getBigbooksTime() {
        return bigbooksTime;
    }

    public String getBigbookscategoryid() {
        return bigbookscategoryid;
    }

    public String getBinding() {
        return binding;
    }

    public String getBookCatalog() {
        return bookCatalog;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookCover1() {
        return bookCover1;
    }

    public String getBookCover2() {
        return bookCover2;
    }

    public String getBookCover3() {
        return bookCover3;
    }

    public String getBookCover4() {
        return bookCover4;
    }

    public String getBookCover5() {
        return bookCover5;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public String getBookEpub() {
        return bookEpub;
    }

    public String getBookForeword() {
        return bookForeword;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSeriesid() {
        return bookSeriesid;
    }

    public String getBookShowName() {
        return bookShowName;
    }

    public String getBookShowNameEn() {
        return bookShowNameEn;
    }

    /**
     * Returns the raw int. This class defines no constants for bookStatus, resourceType or the
     * other int codes, so it gives no meaning to any particular value.
     */
    public int getBookStatus() {
        return bookStatus;
    }

    public String getBookforrmat() {
        return bookforrmat;
    }

    public String getBookid() {
        return bookid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEbookAdFile() {
        return ebookAdFile;
    }

    public String getEbookFile() {
        return ebookFile;
    }

    public String getEbookPrice() {
        return ebookPrice;
    }

    public String getEditingRecommendation() {
        return editingRecommendation;
    }

    public String getEditor() {
        return editor;
    }

    public String getEpubDiscount() {
        return epubDiscount;
    }

    public String getEpubPath() {
        return epubPath;
    }

    public double getEpubPrice() {
        return epubPrice;
    }

    public String getEpubPromotionPrice() {
        return epubPromotionPrice;
    }

    public String getEpubPromotionid() {
        return epubPromotionid;
    }

    public int getFocus() {
        return focus;
    }

    public String getFocusTime() {
        return focusTime;
    }

    public String getFontCount() {
        return fontCount;
    }

    public String getGoodscode() {
        return goodscode;
    }

    public int getHotBook() {
        return hotBook;
    }

    public String getHotBookTime() {
        return hotBookTime;
    }

    public String getImportantNote() {
        return importantNote;
    }

    public String getImpresion() {
        return impresion;
    }

    /**
     * isComments and iscollection are ints, not booleans. Any int can be stored, and this class
     * does not interpret them.
     */
    public int getIsComments() {
        return isComments;
    }

    public String getIsbn() {
        return isbn;
    }

    public int getIscollection() {
        return iscollection;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLongsale() {
        return longsale;
    }

    public String getLongsaletime() {
        return longsaletime;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getOffShelvesTime() {
        return offShelvesTime;
    }

    public int getOftensale() {
        return oftensale;
    }

    public String getOftensaletime() {
        return oftensaletime;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public String getOldname() {
        return oldname;
    }

    public String getOrderGroupid() {
        return orderGroupid;
    }

    public String getOthers() {
        return others;
    }

    public String getPager() {
        return pager;
    }

    public String getPreface() {
        return preface;
    }

    /**
     * Prices are binary doubles, so sums can drift. For example, 0.1 + 0.2 yields
     * 0.30000000000000004, which matters when totals are compared for equality or shown without
     * rounding.
     */
    public double getPrice() {
        return price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRealOrderCount() {
        return realOrderCount;
    }

    public String getReason() {
        return reason;
    }

    public String getRecommendedid() {
        return recommendedid;
    }

    /**
     * Reads recommendid, not recommendedid, which getRecommendedid returns. The two can hold
     * different values at the same time.
     */
    public String getRecommendid() {
        return recommendid;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getRevision() {
        return revision;
    }

    public int getShelfbooks() {
        return shelfbooks;
    }

    public String getShelfbooksTime() {
        return shelfbooksTime;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getSort() {
        return sort;
    }

    public int getSpecialFocus() {
        return specialFocus;
    }

    public String getSpecialFocusTime() {
        return specialFocusTime;
    }

    public int getStock() {
        return stock;
    }

    public int getSumClickCount() {
        return sumClickCount;
    }

    public int getSumCommentCount() {
        return sumCommentCount;
    }

    public String getUnderwriting() {
        return underwriting;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign without checks, and the last call wins. Null, empty strings and negative
     * numbers are all stored as given.
     */
    public void setAdvanceBook(String advanceBook) {
        this.advanceBook = advanceBook;
    }

    public void setAfterword(String afterword) {
        this.afterword = afterword;
    }

    public void setAllpreface(String allpreface) {
        this.allpreface = allpreface;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorProfile(String authorProfile) {
        this.authorProfile = authorProfile;
    }

    public void setAvgComment(int avgComment) {
        this.avgComment = avgComment;
    }

    public void setBasicClickCount(int basicClickCount) {
        this.basicClickCount = basicClickCount;
    }

    public void setBasicOrderCount(int basicOrderCount) {
        this.basicOrderCount = basicOrderCount;
    }

    public void setBigbooks(int bigbooks) {
        this.bigbooks = bigbooks;
    }

    public void setBigbooksTime(String bigbooksTime) {
        this.bigbooksTime = bigbooksTime;
    }

    public void setBigbookscategoryid(String bigbookscategoryid) {
        this.bigbookscategoryid = bigbookscategoryid;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setBookCatalog(String bookCatalog) {
        this.bookCatalog = bookCatalog;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookCover1(String bookCover1) {
        this.bookCover1 = bookCover1;
    }

    public void setBookCover2(String bookCover2) {
        this.bookCover2 = bookCover2;
    }

    public void setBookCover3(String bookCover3) {
        this.bookCover3 = bookCover3;
    }

    public void setBookCover4(String bookCover4) {
        this.bookCover4 = bookCover4;
    }

    public void setBookCover5(String bookCover5) {
        this.bookCover5 = bookCover5;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    public void setBookEpub(String bookEpub) {
        this.bookEpub = bookEpub;
    }

    public void setBookForeword(String bookForeword) {
        this.bookForeword = bookForeword;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSeriesid(String bookSeriesid) {
        this.bookSeriesid = bookSeriesid;
    }

    public void setBookShowName(String bookShowName) {
        this.bookShowName = bookShowName;
    }

    public void setBookShowNameEn(String bookShowNameEn) {
        this.bookShowNameEn = bookShowNameEn;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookforrmat(String bookforrmat) {
        this.bookforrmat = bookforrmat;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * Any int is accepted, and no range is enforced. setPromotionPrice is not recomputed from the
     * new value.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEbookAdFile(String ebookAdFile) {
        this.ebookAdFile = ebookAdFile;
    }

    public void setEbookFile(String ebookFile) {
        this.ebookFile = ebookFile;
    }

    public void setEbookPrice(String ebookPrice) {
        this.ebookPrice = ebookPrice;
    }

    public void setEditingRecommendation(String editingRecommendation) {
        this.editingRecommendation = editingRecommendation;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setEpubDiscount(String epubDiscount) {
        this.epubDiscount = epubDiscount;
    }

    public void setEpubPath(String epubPath) {
        this.epubPath = epubPath;
    }

    public void setEpubPrice(double epubPrice) {
        this.epubPrice = epubPrice;
    }

    public void setEpubPromotionPrice(String epubPromotionPrice) {
        this.epubPromotionPrice = epubPromotionPrice;
    }

    public void setEpubPromotionid(String epubPromotionid) {
        this.epubPromotionid = epubPromotionid;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setFocusTime(String focusTime) {
        this.focusTime = focusTime;
    }

    public void setFontCount(String fontCount) {
        this.fontCount = fontCount;
    }

    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }

    public void setHotBook(int hotBook) {
        this.hotBook = hotBook;
    }

    public void setHotBookTime(String hotBookTime) {
        this.hotBookTime = hotBookTime;
    }

    public void setImportantNote(String importantNote) {
        this.importantNote = importantNote;
    }

    public void setImpresion(String impresion) {
        this.impresion = impresion;
    }

    public void setIsComments(int isComments) {
        this.isComments = isComments;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLongsale(int longsale) {
        this.longsale = longsale;
    }

    public void setLongsaletime(String longsaletime) {
        this.longsaletime = longsaletime;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setOffShelvesTime(String offShelvesTime) {
        this.offShelvesTime = offShelvesTime;
    }

    public void setOftensale(int oftensale) {
        this.oftensale = oftensale;
    }

    public void setOftensaletime(String oftensaletime) {
        this.oftensaletime = oftensaletime;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOldname(String oldname) {
        this.oldname = oldname;
    }

    public void setOrderGroupid(String orderGroupid) {
        this.orderGroupid = orderGroupid;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setPager(String pager) {
        this.pager = pager;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    /**
     * Stores the double as given, including negative values or NaN. oldPrice is not updated to the
     * previous price.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRealOrderCount(int realOrderCount) {
        this.realOrderCount = realOrderCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecommendedid(String recommendedid) {
        this.recommendedid = recommendedid;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setShelfbooks(int shelfbooks) {
        this.shelfbooks = shelfbooks;
    }

    public void setShelfbooksTime(String shelfbooksTime) {
        this.shelfbooksTime = shelfbooksTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecialFocus(int specialFocus) {
        this.specialFocus = specialFocus;
    }

    public void setSpecialFocusTime(String specialFocusTime) {
        this.specialFocusTime = specialFocusTime;
    }

    /**
     * Negative values are accepted, so a decrement by callers can take stock below zero without
     * any error here.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSumClickCount(int sumClickCount) {
        this.sumClickCount = sumClickCount;
    }

    public void setSumCommentCount(int sumCommentCount) {
        this.sumCommentCount = sumCommentCount;
    }

    public void setUnderwriting(String underwriting) {
        this.underwriting = underwriting;
    }

    /**
     * updateTime changes only through this setter or a direct field write. None of the other
     * setters touch it.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
