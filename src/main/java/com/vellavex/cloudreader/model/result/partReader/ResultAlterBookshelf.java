package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to saving the bookshelf. result is the server's code; 1 means saved.
 */
public class ResultAlterBookshelf {
    public int result;

    public int getResult() {
        return result;
    }
}
