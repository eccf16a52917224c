/*
 * Represents one dated sample that pairs a trader's total profit with the followers' total profit,
 * made Parcelable for passing between Android components. The date is kept as a string exactly as
 * it was set and is not parsed. The only constructor reads from a Parcel, so outside this package
 * and its subclasses instances are built through CREATOR.
 */
package com.solvator.basiclib.net.model.oldmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoFollowModelChart implements Parcelable {

    private String Date;
    private double TraderTotalProfit;
    private double FollowerTotalProfit;

    public String getDate() {
        return Date;
    }

    public double getFollowerTotalProfit() {
        return FollowerTotalProfit;
    }

    public double getTraderTotalProfit() {
        return TraderTotalProfit;
    }


    public void setDate(String date) {
        Date = date;
    }

    public void setFollowerTotalProfit(double followerTotalProfit) {
        FollowerTotalProfit = followerTotalProfit;
    }

    public void setTraderTotalProfit(double traderTotalProfit) {
        TraderTotalProfit = traderTotalProfit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is Date, then TraderTotalProfit, then FollowerTotalProfit. If the two
        // doubles were swapped on only one side, a written 5.0 and 2.0 would come back as 2.0 and
        // 5.0, with no error.
        dest.writeString(this.Date);
        dest.writeDouble(this.TraderTotalProfit);
        dest.writeDouble(this.FollowerTotalProfit);
    }

    protected MaxcoFollowModelChart(Parcel in) {
        this.Date = in.readString();
        this.TraderTotalProfit = in.readDouble();
        this.FollowerTotalProfit = in.readDouble();
    }

    public static final Parcelable.Creator<MaxcoFollowModelChart> CREATOR = new Parcelable.Creator<MaxcoFollowModelChart>() {
        @Override
        public MaxcoFollowModelChart createFromParcel(Parcel source) {
            return new MaxcoFollowModelChart(source);
        }

        @Override
        public MaxcoFollowModelChart[] newArray(int size) {
            return new MaxcoFollowModelChart[size];
        }
    };
}
