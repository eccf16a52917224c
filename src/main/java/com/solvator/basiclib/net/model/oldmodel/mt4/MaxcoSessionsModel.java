/*
 * Plain data holder for one trading session: text open and close times next to numeric open and
 * close hour and minute fields, each with a getter and setter. Nothing in the class keeps the text
 * fields in step with the numeric ones.
 */
package com.solvator.basiclib.net.model.oldmodel.mt4;

public class MaxcoSessionsModel {

    private String close_at;
    private double open_hour;
    private double close_min;
    private String open_at;
    private double open_min;
    private double close_hour;

    public String getClose_at() {
        return close_at;
    }

    public double getOpen_hour() {
        return open_hour;
    }

    public double getClose_min() {
        return close_min;
    }

    public String getOpen_at() {
        return open_at;
    }

    public double getOpen_min() {
        return open_min;
    }

    public double getClose_hour() {
        return close_hour;
    }

    public void setClose_at(String close_at) {
        this.close_at = close_at;
    }

    public void setOpen_hour(double open_hour) {
        this.open_hour = open_hour;
    }

    /**
     * Widens the int to double, so it stores the same value the double overload of this setter
     * would store for that number.
     */
    public void setClose_min(int close_min) {
        this.close_min = close_min;
    }

    public void setOpen_at(String open_at) {
        this.open_at = open_at;
    }

    public void setOpen_min(double open_min) {
        this.open_min = open_min;
    }

    public void setClose_hour(double close_hour) {
        this.close_hour = close_hour;
    }

    public void setClose_min(double close_min) {
        this.close_min = close_min;
    }

}
