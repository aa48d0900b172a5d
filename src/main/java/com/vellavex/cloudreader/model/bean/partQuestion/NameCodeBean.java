package com.vellavex.cloudreader.model.bean.partQuestion;

/**
 * A picker entry: the label shown and the int code stored when it is picked.
 */
public class NameCodeBean {
    public String name;
    public int code;

    public NameCodeBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
