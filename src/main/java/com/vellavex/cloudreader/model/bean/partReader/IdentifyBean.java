package com.vellavex.cloudreader.model.bean.partReader;

/**
 * Reply to a verification-code request; code is the code the server sent.
 */
public class IdentifyBean {
    public String code;

    public String getCode() {
        return code;
    }
}
