/*
 * Holds five values of an account record, exposed through plain getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an instance through the private Parcel constructor by reading them
 * back in that same order.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoGetAccountPromiseResponse implements Parcelable {

    /**
     * The rate is kept as a String, so it is parcelled and returned as text; nothing here parses
     * it or checks its format.
     */
    private String PromiseMaxRetracementRate;
    private int KeepDays;
    private int Status;
    private long CreateTime;
    private long BreakTime;

    public long getBreakTime() {
        return BreakTime;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public int getKeepDays() {
        return KeepDays;
    }

    public String getPromiseMaxRetracementRate() {
        return PromiseMaxRetracementRate;
    }

    public int getStatus() {
        return Status;
    }

    public void setBreakTime(long BreakTime) {
        this.BreakTime = BreakTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setKeepDays(int KeepDays) {
        this.KeepDays = KeepDays;
    }

    public void setPromiseMaxRetracementRate(String PromiseMaxRetracementRate) {
        this.PromiseMaxRetracementRate = PromiseMaxRetracementRate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names, so this order (string, int, int, long, long) must
        // match the reads in the Parcel constructor exactly; adding or reordering a field means
        // changing both places.
        dest.writeString(this.PromiseMaxRetracementRate);
        dest.writeInt(this.KeepDays);
        dest.writeInt(this.Status);
        dest.writeLong(this.CreateTime);
        dest.writeLong(this.BreakTime);
    }

    public MaxcoGetAccountPromiseResponse() {
    }

    private MaxcoGetAccountPromiseResponse(Parcel in) {
        this.PromiseMaxRetracementRate = in.readString();
        this.KeepDays = in.readInt();
        this.Status = in.readInt();
        this.CreateTime = in.readLong();
        this.BreakTime = in.readLong();
    }

    public static final Creator<MaxcoGetAccountPromiseResponse> CREATOR = new Creator<MaxcoGetAccountPromiseResponse>() {
        @Override
        public MaxcoGetAccountPromiseResponse createFromParcel(Parcel source) {
            return new MaxcoGetAccountPromiseResponse(source);
        }

        @Override
        public MaxcoGetAccountPromiseResponse[] newArray(int size) {
            return new MaxcoGetAccountPromiseResponse[size];
        }
    };
}
