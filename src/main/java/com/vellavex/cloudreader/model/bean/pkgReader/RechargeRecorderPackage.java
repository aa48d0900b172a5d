package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.RechargeBean;

import java.util.List;

/**
 * One page of recharge records, shaped like CostRecorderPackage; list is null when absent.
 */
public class RechargeRecorderPackage {
    public List<RechargeBean> list;

    public List<RechargeBean> getList() {
        return list;
    }
}
