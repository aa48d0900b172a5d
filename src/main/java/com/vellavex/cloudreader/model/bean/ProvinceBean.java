/*
 * Holds a named province and its list of CityBean entries; getName fulfils PickerItem, and city
 * stays null until it is set.
 */
package com.vellavex.cloudreader.model.bean;

import java.util.List;

import unnamed.PickerItem;

public class ProvinceBean implements PickerItem {

    public List<CityBean> city;
    public String name;

    public List<CityBean> getCity() {
        return city;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
}
