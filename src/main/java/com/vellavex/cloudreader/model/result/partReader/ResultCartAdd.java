package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to a cart change. result is the server's code: 1 means done; on adding, 2 means the
 * item is already in the cart.
 */
public class ResultCartAdd {
    public int result;

    public int getResult() {
        return result;
    }
}
