package com.vellavex.cloudreader.model.bean;

import java.util.List;

/**
 * One page of a paged list. list is null when the server sends no list.
 */
public class PageBean<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
