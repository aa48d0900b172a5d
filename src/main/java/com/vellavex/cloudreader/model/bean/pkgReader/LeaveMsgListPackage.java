/*
 * Wraps one list of LeaveMsgBean entries under message, stored and returned as the same list
 * object and null until set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;

import java.util.List;

public class LeaveMsgListPackage {

    public List<LeaveMsgBean> message;

    public List<LeaveMsgBean> getMessage() {
        return message;
    }

    public void setMessage(List<LeaveMsgBean> message) {
        this.message = message;
    }
}
