/*
 * Holds one selectable list entry (a title, a string value and a selected flag) and lets it travel
 * inside Android Parcels. writeToParcel and the Parcel constructor must handle the three fields in
 * the same order, and CREATOR is what Android calls to rebuild instances.
 */
package com.solvator.basiclib.net.model.newmodel.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoCommonItemListViewModel implements Parcelable
{
    /**
     * title : 全仓下单
     * value : true
     */

    private String title;
    private String value;
    private boolean isSelect;

    public MaxcoCommonItemListViewModel(String title, String value, boolean isSelect)
    {
        this.title = title;
        this.value = value;
        this.isSelect = isSelect;
    }

    public String getTitle()
    {
        return title;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.value);
        // The flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves isSelect at the Java default false, so an entry built this way starts unselected.
     */
    public MaxcoCommonItemListViewModel(String title, String value)
    {
        this.title = title;
        this.value = value;
    }

    /**
     * Reads title, value, then the flag byte in exactly the order writeToParcel wrote them;
     * swapping the two string reads would put the value into title.
     */
    protected MaxcoCommonItemListViewModel(Parcel in)
    {
        this.title = in.readString();
        this.value = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MaxcoCommonItemListViewModel> CREATOR
            = new Parcelable.Creator<MaxcoCommonItemListViewModel>()
    {
        @Override
        public MaxcoCommonItemListViewModel createFromParcel(Parcel source)
        {
            return new MaxcoCommonItemListViewModel(source);
        }

        @Override
        public MaxcoCommonItemListViewModel[] newArray(int size)
        {
            return new MaxcoCommonItemListViewModel[size];
        }
    };
}
