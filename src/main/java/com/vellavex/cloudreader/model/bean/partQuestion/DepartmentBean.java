package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 * One unit of the learn backend's department list. Pickers sort the list by sort, smallest first.
 */
public class DepartmentBean {
    public String name;
    public int sort;

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }
}
