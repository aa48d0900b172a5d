/*
 * Holds one record of reading activity that links a member id and a book id to an integer read
 * time and word count. It is Serializable, and its fields can be reached directly or through the
 * getters, setters and all-fields constructor.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

public class BookReadInfo implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it makes instances
     * serialized earlier fail to load.
     */
    public static final long serialVersionUID = 536871008;
    /**
     * This is a boxed Long, so it can stay null until an id is assigned.
     */
    public Long _id;  //id
    public String memberId;  // 帐号id
    public String bookId;  // 书籍id
    public int readTime;  // 阅读时间
    public int readWords;  // 阅读字数

    public String getBookId() {
        return bookId;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getReadTime() {
        return readTime;
    }


    public int getReadWords() {
        return readWords;
    }


    public Long get_id() {
        return _id;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }


    public void setReadWords(int readWords) {
        this.readWords = readWords;
    }


    public void set_id(Long _id) {
        this._id = _id;
    }

    public BookReadInfo() {
    }

    public BookReadInfo(Long _id, String memberId, String bookId, int readTime, int readWords) {
        this._id = _id;
        this.memberId = memberId;
        this.bookId = bookId;
        this.readTime = readTime;
        this.readWords = readWords;
    }

}
