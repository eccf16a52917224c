/*
 * An order formatted for the share-orders card and carried between Android components as a
 * Parcelable. Every field except orderId2 and volume2 is a display string. writeToParcel and the
 * Parcel constructor move the fields in one fixed order, and CREATOR rebuilds the object through
 * that constructor. A new field must therefore be added at the same position in both methods; a
 * mismatch does not fail at once but shifts every later value into the wrong field.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order as shown on the share-orders card, every value already formatted for display. Parcelable, as part of ShareOrdersItemBean.
 */
public class MaxcoShareOrderViewModel implements Parcelable {

    private long orderId2;
    /**
     * A boxed Double, so it can be null; that is why it goes through writeValue and readValue
     * rather than writeDouble.
     */
    private Double volume2;
    private String title2;
    private String cmd2;
    private String openTime2;
    private String closeTime2;
    private String openPrice2;
    private String closePrice2;
    private String tp2;
    private String sl2;
    private String profit2;
    private String point2;
    private String swps2;
    private String commission2;
    private String nickname2;

    public long getOrderId2() {
        return orderId2;
    }

    public void setOrderId2(long orderId2) {
        this.orderId2 = orderId2;
    }

    public Double getVolume2() {
        return volume2;
    }

    public void setVolume2(Double volume2) {
        this.volume2 = volume2;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getCmd2() {
        return cmd2;
    }

    public void setCmd2(String cmd2) {
        this.cmd2 = cmd2;
    }

    public String getOpenTime2() {
        return openTime2;
    }

    public void setOpenTime2(String openTime2) {
        this.openTime2 = openTime2;
    }

    public String getCloseTime2() {
        return closeTime2;
    }

    public void setCloseTime2(String closeTime2) {
        this.closeTime2 = closeTime2;
    }

    public String getOpenPrice2() {
        return openPrice2;
    }

    public void setOpenPrice2(String openPrice2) {
        this.openPrice2 = openPrice2;
    }

    public String getClosePrice2() {
        return closePrice2;
    }

    public void setClosePrice2(String closePrice2) {
        this.closePrice2 = closePrice2;
    }

    public String getTp2() {
        return tp2;
    }

    public void setTp2(String tp2) {
        this.tp2 = tp2;
    }

    public String getSl2() {
        return sl2;
    }

    public void setSl2(String sl2) {
        this.sl2 = sl2;
    }

    public String getProfit2() {
        return profit2;
    }

    public void setProfit2(String profit2) {
        this.profit2 = profit2;
    }

    public String getPoint2() {
        return point2;
    }

    public void setPoint2(String point2) {
        this.point2 = point2;
    }

    public String getSwps2() {
        return swps2;
    }

    public void setSwps2(String swps2) {
        this.swps2 = swps2;
    }

    public String getCommission2() {
        return commission2;
    }

    public void setCommission2(String commission2) {
        this.commission2 = commission2;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    /**
     * Empty constructor for building the model field by field through the setters.
     */
    public MaxcoShareOrderViewModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long, then the Double, then the
     * thirteen strings from title2 to nickname2.
     */
    protected MaxcoShareOrderViewModel(Parcel in) {
        orderId2 = in.readLong();
        // readValue returns Object, so the result is cast; a written null comes back as null.
        volume2 = (Double) in.readValue(Double.class.getClassLoader());
        // readString, like writeString, handles null, so unset display strings round-trip as null.
        title2 = in.readString();
        cmd2 = in.readString();
        openTime2 = in.readString();
        closeTime2 = in.readString();
        openPrice2 = in.readString();
        closePrice2 = in.readString();
        tp2 = in.readString();
        sl2 = in.readString();
        profit2 = in.readString();
        point2 = in.readString();
        swps2 = in.readString();
        commission2 = in.readString();
        nickname2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field.
        dest.writeLong(orderId2);
        // writeValue records the value's type along with it, so both a null and a non-null Double
        // round-trip.
        dest.writeValue(volume2);
        dest.writeString(title2);
        dest.writeString(cmd2);
        dest.writeString(openTime2);
        dest.writeString(closeTime2);
        dest.writeString(openPrice2);
        dest.writeString(closePrice2);
        dest.writeString(tp2);
        dest.writeString(sl2);
        dest.writeString(profit2);
        dest.writeString(point2);
        dest.writeString(swps2);
        dest.writeString(commission2);
        dest.writeString(nickname2);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; the framework uses it to rebuild single
     * instances and arrays.
     */
    public static final Creator<MaxcoShareOrderViewModel> CREATOR = new Creator<MaxcoShareOrderViewModel>() {
        @Override
        public MaxcoShareOrderViewModel createFromParcel(Parcel in) {
            return new MaxcoShareOrderViewModel(in);
        }

        @Override
        public MaxcoShareOrderViewModel[] newArray(int size) {
            // The elements of the returned array start as null.
            return new MaxcoShareOrderViewModel[size];
        }
    };

}
