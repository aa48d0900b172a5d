package com.vellavex.cloudreader.model.bean.partReader;

import java.io.Serializable;

/**
 * A law search word. Serializable, because the result page reads it from its arguments.
 */
public class LawWordBean implements Serializable {
    public String name;

    public String getName() {
        return name;
    }
}
