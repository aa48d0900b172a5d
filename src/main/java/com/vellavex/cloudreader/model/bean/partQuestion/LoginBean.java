package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 * Reply of the learn login. It has the envelope's shape itself: on a true status, data is the
 * learner id; otherwise msg says why.
 */
public class LoginBean {
    public boolean status;
    public String msg;
    public String data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
