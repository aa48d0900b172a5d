package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to setting the first password. result is the server's code; 1 means set.
 */
public class ResultSetPwd {
    public int result;

    public int getResult() {
        return result;
    }
}
