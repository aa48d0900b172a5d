/*
 * Holds three int values, result, integral and days, as public fields with plain getters and
 * setters; nothing here reads, checks or derives them.
 */
package com.vellavex.cloudreader.model.result.partReader;

public class ResultSignOn {
    public int result;
    public int integral;
    public int days;

    public int getDays() {
        return days;
    }

    public int getIntegral() {
        return integral;
    }

    public int getResult() {
        return result;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
