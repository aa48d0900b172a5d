/*
 * Mutable holder for a list of StationMsgBean entries, the same bean type that StationMsgDetail
 * wraps singly; accessors pass the list through unchanged.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 消息中心
 * </pre>
 */
public class StationMsgPackage {
    public List<StationMsgBean> list;

    public List<StationMsgBean> getList() {
        return list;
    }

    public void setList(List<StationMsgBean> list) {
        this.list = list;
    }

}
