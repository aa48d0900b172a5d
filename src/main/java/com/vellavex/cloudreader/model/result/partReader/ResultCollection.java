package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to adding or removing a favourite. result is the server's code; 1 means done, and 2 on
 * adding means it was already a favourite.
 */
public class ResultCollection {
    public int result;

    public int getResult() {
        return result;
    }
}
