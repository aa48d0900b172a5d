package com.vellavex.cloudreader.model.result.partReader;

/**
 * result is the server's code; 1 means success. It is also built locally with setResult(1) when
 * there is nothing to upload.
 */
public class ResultUpdatePersonInfo {
    public int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
