/*
 * Describes one catalog entry for a book, with chapter, book and mark ids, names, an order number,
 * a parent id and a level. It implements the adapter library's MultiItemEntity, so a multi-type
 * list adapter reads its level as the view type.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CatalogBean implements MultiItemEntity {


   /**
    * getItemType also returns this value, so changing level changes which item layout the adapter
    * uses for this entry.
    */
   public int level;
    public String pid;
    public int orderNum;
    public String chapterid;
    public String markid;
    public String bookid;
    public String chapterName;
    public String bookName;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getMarkid() {
        return markid;
    }

    public void setMarkid(String markid) {
        this.markid = markid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public CatalogBean() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Returns level unchanged, so each level value in use needs a layout registered for that type
     * in the adapter.
     */
    @Override
    public int getItemType() {
        return level;
    }

}
