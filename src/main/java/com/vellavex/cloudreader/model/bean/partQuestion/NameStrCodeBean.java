package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 * A picker entry whose code is a String; an empty code stands for "all".
 */
public class NameStrCodeBean {
    public String name;
    public String code;

    public NameStrCodeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
