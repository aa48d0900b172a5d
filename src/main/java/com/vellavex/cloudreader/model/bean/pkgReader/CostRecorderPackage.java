/*
 * Wraps a single list of CostBean entries; getList returns the stored list itself, or null if
 * never set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.CostBean;

import java.util.List;

public class CostRecorderPackage {

    public List<CostBean> list;

    public List<CostBean> getList() {
        return list;
    }

    public void setList(List<CostBean> list) {
        this.list = list;
    }

}
