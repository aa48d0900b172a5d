/*
 * Plain holder for one user's right and wrong tallies on one record, keyed by memberId and
 * recordId. The nullable _id can stay unset for a new row.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class RightWrongBean {

  /**
   * Null on a bean built with the no-arg constructor.
   */
  public Long _id;
  public int recordId;
  public String memberId;
  public int right;
  public int wrong;

  public String getMemberId() {
    return this.memberId;
  }

  public int getRecordId() {
    return this.recordId;
  }

  public int getRight() {
    return this.right;
  }

  public int getWrong() {
    return this.wrong;
  }

  public Long get_id() {
    return this._id;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public void setRecordId(int recordId) {
    this.recordId = recordId;
  }

  public void setRight(int right) {
    this.right = right;
  }

  public void setWrong(int wrong) {
    this.wrong = wrong;
  }

  public void set_id(Long _id) {
    this._id = _id;
  }

  /**
   * Stores every argument as given, with no check that right or wrong is non-negative.
   */
  public RightWrongBean(Long _id, int recordId, String memberId, int right, int wrong) {
    this._id = _id;
    this.recordId = recordId;
    this.memberId = memberId;
    this.right = right;
    this.wrong = wrong;
  }

  public RightWrongBean() {
  }
}
