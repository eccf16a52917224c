/*
 * Carries a list of group ids and a list of accounts, and lets both travel in Android Parcels.
 * Each account is an ItemsBean holding an account name, user id, account index and broker id. The
 * outer writeToParcel writes the id list and then the item list, and each item is written by
 * ItemsBean.writeToParcel. The Parcel constructor reads them back in the same order using
 * ItemsBean.CREATOR, so both classes need their read and write orders to match field for field.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaxcoFollowManyGroupsRequest implements Parcelable {

    private List<String> groupIds;
    private List<ItemsBean> items;

    public List<String> getGroupIds() {
        return groupIds;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Android writes a null list as a -1 length marker, so a null groupIds or items comes back
        // as null rather than as an empty list.
        dest.writeStringList(this.groupIds);
        dest.writeTypedList(this.items);
    }

    /**
     * Public no-arg constructor for building a request and filling it through the setters; the
     * protected Parcel constructor is reached through CREATOR.
     */
    public MaxcoFollowManyGroupsRequest() {
    }

    protected MaxcoFollowManyGroupsRequest(Parcel in) {
        this.groupIds = in.createStringArrayList();
        // Needs ItemsBean.CREATOR to build each element, so ItemsBean must stay Parcelable with a
        // public CREATOR.
        this.items = in.createTypedArrayList(ItemsBean.CREATOR);
    }

    public static final Creator<MaxcoFollowManyGroupsRequest> CREATOR = new Creator<MaxcoFollowManyGroupsRequest>() {
        @Override
        public MaxcoFollowManyGroupsRequest createFromParcel(Parcel source) {
            return new MaxcoFollowManyGroupsRequest(source);
        }

        @Override
        public MaxcoFollowManyGroupsRequest[] newArray(int size) {
            return new MaxcoFollowManyGroupsRequest[size];
        }
    };

    public static class ItemsBean implements Parcelable {

        private String account;
        private int userId;
        private int accountIndex;
        private int brokerId;

        public String getAccount() {
            return account;
        }

        public int getAccountIndex() {
            return accountIndex;
        }

        public int getBrokerId() {
            return brokerId;
        }

        public int getUserId() {
            return userId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountIndex(int accountIndex) {
            this.accountIndex = accountIndex;
        }

        public void setBrokerId(int brokerId) {
            this.brokerId = brokerId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.account);
            dest.writeInt(this.userId);
            dest.writeInt(this.accountIndex);
            dest.writeInt(this.brokerId);
        }

        public ItemsBean() {
        }

        /**
         * Reads account, userId, accountIndex and brokerId in the order writeToParcel writes them.
         * Three ints sit in a row, so a swapped read would not fail but would quietly mix up the
         * ids.
         */
        protected ItemsBean(Parcel in) {
            this.account = in.readString();
            this.userId = in.readInt();
            this.accountIndex = in.readInt();
            this.brokerId = in.readInt();
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}
