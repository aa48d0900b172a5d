package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to setting a new password (the call is named resetPassword). result is the server's
 * code; 1 means changed.
 */
public class ResultAlterPwd {
    public int result;

    public int getResult() {
        return result;
    }
}
