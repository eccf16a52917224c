/*
 * One point in a line-chart series, made of profit, daily profit, equity and a time string, in
 * public mutable fields. It implements Parcelable so the point can travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: profit,
 * dailyProfit, equity, then time.
 */
package com.solvator.basiclib.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoMPLineChartViewModel implements Parcelable {


    public double profit;
    public double dailyProfit;
    public double equity;
    public String time;

    public MaxcoMPLineChartViewModel(double profit, double dailyProfit, double equity, String time) {
        this.profit = profit;
        this.dailyProfit = dailyProfit;
        this.equity = equity;
        this.time = time;
    }

    public double getDailyProfit() {
        return dailyProfit;
    }

    public double getEquity() {
        return equity;
    }

    public double getProfit() {
        return profit;
    }

    public String getTime() {
        return time;
    }

    public void setDailyProfit(double dailyProfit) {
        this.dailyProfit = dailyProfit;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.profit);
        dest.writeDouble(this.dailyProfit);
        dest.writeDouble(this.equity);
        dest.writeString(this.time);
    }

    /**
     * This three-argument form leaves dailyProfit at 0.0, and that zero is also written when the
     * point is parcelled.
     */
    public MaxcoMPLineChartViewModel(double profit, double equity, String time) {
        this.profit = profit;
        this.equity = equity;
        this.time = time;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering the three doubles on only one
     * side would silently swap values, because they share a type.
     */
    protected MaxcoMPLineChartViewModel(Parcel in) {
        this.profit = in.readDouble();
        this.dailyProfit = in.readDouble();
        this.equity = in.readDouble();
        this.time = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a point. newArray only allocates a null-filled
     * array of the given size.
     */
    public static final Creator<MaxcoMPLineChartViewModel> CREATOR = new Creator<MaxcoMPLineChartViewModel>() {
        @Override
        public MaxcoMPLineChartViewModel createFromParcel(Parcel source) {
            return new MaxcoMPLineChartViewModel(source);
        }

        @Override
        public MaxcoMPLineChartViewModel[] newArray(int size) {
            return new MaxcoMPLineChartViewModel[size];
        }
    };
}
