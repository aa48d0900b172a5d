package com.vellavex.cloudreader.model.result.partReader;

/**
 * Reply to a card recharge. result is the server's code: 4 means success; 0 to 3, 5 and 6
 * are the failure reasons the balance page shows.
 */
public class ResultRecharge {
    public int result;

    public int getResult() {
        return result;
    }
}
