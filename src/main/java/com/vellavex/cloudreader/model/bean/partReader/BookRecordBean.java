package com.vellavex.cloudreader.model.bean.partReader;

/**
 * The reading position kept for a book: the chapter and the page within it.
 */
public class BookRecordBean {
    public String bookId;
    public int chapter;
    public int pagePos;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
