/*
 * Plain holder for one stored search keyword with a nullable _id. Both constructors and all
 * setters simply assign the fields.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class SearchKeyBean {

  public Long _id;
  public String key;

  public String getKey() {
    return this.key;
  }

  public Long get_id() {
    return this._id;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void set_id(Long _id) {
    this._id = _id;
  }

  public SearchKeyBean(Long _id, String key) {
    this._id = _id;
    this.key = key;
  }

  public SearchKeyBean() {
  }
}
