/*
 * Represents one chart point: a long timestamp and a double value, made Parcelable so points can
 * be passed between Android components. The only declared constructor reads from a Parcel. Outside
 * this package and its subclasses, instances come from CREATOR.
 */
package com.solvator.basiclib.net.model.oldmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoChartInfoModel implements Parcelable {

    private long Time;
    private double Data;


    public long getTime() {
        return Time;
    }

    public double getData() {
        return Data;
    }


    public void setData(double Data) {
        this.Data = Data;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long is written first and the double second. The Parcel constructor reads them back
        // in the same order.
        dest.writeLong(this.Time);
        dest.writeDouble(this.Data);

    }

    protected MaxcoChartInfoModel(Parcel in) {

        this.Time = in.readLong();
        this.Data = in.readDouble();
    }

    public static final Parcelable.Creator<MaxcoChartInfoModel> CREATOR = new Parcelable.Creator<MaxcoChartInfoModel>() {
        @Override
        public MaxcoChartInfoModel createFromParcel(Parcel source) {
            return new MaxcoChartInfoModel(source);
        }

        @Override
        public MaxcoChartInfoModel[] newArray(int size) {
            return new MaxcoChartInfoModel[size];
        }
    };
}
