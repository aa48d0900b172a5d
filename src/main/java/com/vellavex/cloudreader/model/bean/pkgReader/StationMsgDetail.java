/*
 * Mutable holder wrapping one StationMsgBean in the field notice, with a pass-through getter and
 * setter.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;

public class StationMsgDetail {

    public StationMsgBean notice;

    public StationMsgBean getNotice() {
        return notice;
    }

    public void setNotice(StationMsgBean notice) {
        this.notice = notice;
    }
}
