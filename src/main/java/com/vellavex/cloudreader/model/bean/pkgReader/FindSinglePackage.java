/*
 * Wraps one list of FindBean entries in the field single, which stays null until set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.FindBean;

import java.util.List;

public class FindSinglePackage {

    public List<FindBean> single;

    public List<FindBean> getSingle() {
        return single;
    }

    public void setSingle(List<FindBean> single) {
        this.single = single;
    }

}
