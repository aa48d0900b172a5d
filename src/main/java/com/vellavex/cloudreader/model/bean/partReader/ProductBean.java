package com.vellavex.cloudreader.model.bean.partReader;

/**
 * A product category: id is sent as the category filter, name is the label.
 */
public class ProductBean {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
