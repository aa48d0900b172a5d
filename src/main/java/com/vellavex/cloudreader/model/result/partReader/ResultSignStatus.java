package com.vellavex.cloudreader.model.result.partReader;

/**
 * Today's sign-in state. result is 1 when the member has already signed in today.
 */
public class ResultSignStatus {
    public int result;

    public int getResult() {
        return result;
    }
}
