package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to posting a comment. result is the server's code; 1 means posted.
 */
public class ResultLeaveMsg {
    public int result;

    public int getResult() {
        return result;
    }
}
