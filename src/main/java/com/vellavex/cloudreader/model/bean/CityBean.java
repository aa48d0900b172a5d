package com.vellavex.cloudreader.model.bean;

import java.util.List;

/**
 * A city of a ProvinceBean, with the names of its districts. area may be null or empty.
 */
public class CityBean {
    public String name;
    public List<String> area;

    public String getName() {
        return name;
    }

    public List<String> getArea() {
        return area;
    }
}
