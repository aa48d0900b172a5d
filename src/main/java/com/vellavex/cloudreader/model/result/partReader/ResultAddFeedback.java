package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to sending feedback. result is the server's code; 1 means received.
 */
public class ResultAddFeedback {
    public int result;

    public int getResult() {
        return result;
    }
}
