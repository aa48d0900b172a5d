package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to paying an order from the balance. result is the server's code; 1 means paid.
 */
public class ResultPay {
    public int result;

    public int getResult() {
        return result;
    }
}
