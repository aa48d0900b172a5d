package com.vellavex.cloudreader.model.bean;

/**
 * Response envelope of the learn backend. status is true on success; msg is the server message;
 * data is the payload and stays null when the server sends none.
 */
public class BaseHttpResult<T> {
    public boolean status;
    public String msg;
    public T data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
