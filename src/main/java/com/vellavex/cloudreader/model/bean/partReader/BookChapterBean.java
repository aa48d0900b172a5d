package com.vellavex.cloudreader.model.bean.partReader;

/**
 * One chapter of an e-book, stored under its book's id (EbookBean.bookChapterList).
 */
public class BookChapterBean {
    /**
     * Boxed so that a new chapter has no key until it is inserted.
     */
    public Long _id;
    public String bookId;
    public String title;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
