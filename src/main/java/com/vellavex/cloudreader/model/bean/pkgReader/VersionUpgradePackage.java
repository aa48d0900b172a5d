/*
 * Mutable holder wrapping one UpdateBean in the field update, exposed through a pass-through
 * getter and setter; it stays null until set.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.model.bean.partReader.UpdateBean;

/**
 * <pre>
 *     desc   : 版本更新包
 * </pre>
 */
public class VersionUpgradePackage {
    public UpdateBean update;

    public UpdateBean getUpdate() {
        return update;
    }

    public void setUpdate(UpdateBean update) {
        this.update = update;
    }
}
