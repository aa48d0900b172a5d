/*
 * Holds one locally kept answering record: a nullable _id, the start time, a recordId, the member,
 * whether it is finished, and the current position. Two constructors exist: one takes every field,
 * and the other leaves all fields at their defaults for the setters to fill.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 * 内容摘要：本地答题记录
 */
public class LocalTestRecord {

    /**
     * Boxed Long, so it can be null, unlike the primitive fields, which default to 0 or false.
     */
    public Long _id;
    public long startTime;
    public int recordId;
    public String memberId;
    public boolean isFinished;
    /**
     * A plain int with no bounds check; nothing in this class ties it to a question count.
     */
    public int position;

    public LocalTestRecord( Long _id, long startTime, int recordId,
                            String memberId, boolean isFinished,  int position) {
        this._id = _id;
        this.startTime = startTime;
        this.recordId = recordId;
        this.memberId = memberId;
        this.isFinished = isFinished;
        this.position = position;
    }

    public LocalTestRecord() { }

    public boolean getIsFinished() {
        return this.isFinished;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public int getPosition() {
        return this.position;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public Long get_id() {
        return this._id;
    }

    public void setIsFinished( boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setMemberId( String memberId) {
        this.memberId = memberId;
    }

    public void setPosition( int position) {
        this.position = position;
    }

    public void setRecordId( int recordId) {
        this.recordId = recordId;
    }

    public void setStartTime( long startTime) {
        this.startTime = startTime;
    }

    public void set_id( Long _id) {
        this._id = _id;
    }
}
