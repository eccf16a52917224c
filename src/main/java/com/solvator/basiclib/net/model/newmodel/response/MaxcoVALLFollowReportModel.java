/*
 * Carries one follow-relationship report record as plain fields and lets Android pass it between
 * components as a Parcelable. Callers fill it either through the no-arg constructor and setters or
 * by unmarshalling. writeToParcel flattens every field in a fixed order, and CREATOR rebuilds an
 * instance through the protected Parcel constructor, which reads the same fields back in that same
 * order. The getters and setters only read or replace single fields, with no checks or conversion,
 * so any value is stored exactly as given, including null strings and negative numbers.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoVALLFollowReportModel implements Parcelable {

    /**
     * Each field's type decides which Parcel call carries it: String fields use
     * writeString/readString, long fields use writeLong/readLong, int fields use writeInt/readInt
     * and double fields use writeDouble/readDouble. Changing a type here means changing both sides
     * of the parcel code.
     */
    private String AccountType;
    private long ID;
    private long TraderID;
    private long MasterAccount;
    private long MasterBrokerID;
    private String MasterCurrency;
    private long CustomerID;
    private long FollowAccount;
    private long FollowBrokerID;
    private String FollowCurrency;
    private String StartDate;
    private String EndDate;
    private long TotalDays;
    private int StrategyType;
    private double FollowSetting;
    private String UpdateTime;
    private int Direction;
    private int ExitType;
    private String SymbolStops;
    private double FollowVersion;
    private int MasterUserid;
    private String MasterNikeName;
    private double LimitOrdersNum;
    private double LimitVolume;
    private double LimitLossMoney;
    private String ExceptiveTimeFrame;
    /**
     * IsFollowing is a double, not a boolean, so it is parcelled with writeDouble and any numeric
     * value set here survives the round trip unchanged.
     */
    private double IsFollowing;
    private int TraderAccountIndex;
    private int FollowerAccountIndex;
    private String BizStartDate;
    private String BizEndDate;
    private long BizFollowingDays;
    /**
     * Lower-case unlike the other fields, this flag is exposed through isHasOpenOrder and
     * setHasOpenOrder and defaults to false.
     */
    private boolean hasOpenOrder;

    /**
     * Leaves every String null, every number 0 and hasOpenOrder false, so an instance parcelled
     * before any setter runs comes back with those same defaults.
     */
    public MaxcoVALLFollowReportModel() {
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getBizEndDate() {
        return BizEndDate;
    }

    public long getBizFollowingDays() {
        return BizFollowingDays;
    }

    public String getBizStartDate() {
        return BizStartDate;
    }

    public long getCustomerID() {
        return CustomerID;
    }

    public int getDirection() {
        return Direction;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getExceptiveTimeFrame() {
        return ExceptiveTimeFrame;
    }

    public int getExitType() {
        return ExitType;
    }

    public long getFollowAccount() {
        return FollowAccount;
    }

    public long getFollowBrokerID() {
        return FollowBrokerID;
    }

    public String getFollowCurrency() {
        return FollowCurrency;
    }

    public double getFollowSetting() {
        return FollowSetting;
    }

    public double getFollowVersion() {
        return FollowVersion;
    }

    public int getFollowerAccountIndex() {
        return FollowerAccountIndex;
    }

    public long getID() {
        return ID;
    }

    public double getIsFollowing() {
        return IsFollowing;
    }

    public double getLimitLossMoney() {
        return LimitLossMoney;
    }

    public double getLimitOrdersNum() {
        return LimitOrdersNum;
    }

    public double getLimitVolume() {
        return LimitVolume;
    }

    public long getMasterAccount() {
        return MasterAccount;
    }

    public long getMasterBrokerID() {
        return MasterBrokerID;
    }

    public String getMasterCurrency() {
        return MasterCurrency;
    }

    public String getMasterNikeName() {
        return MasterNikeName;
    }

    public int getMasterUserid() {
        return MasterUserid;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getStrategyType() {
        return StrategyType;
    }

    public String getSymbolStops() {
        return SymbolStops;
    }

    public long getTotalDays() {
        return TotalDays;
    }

    public int getTraderAccountIndex() {
        return TraderAccountIndex;
    }

    public long getTraderID() {
        return TraderID;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public boolean isHasOpenOrder() {
        return hasOpenOrder;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setBizEndDate(String bizEndDate) {
        BizEndDate = bizEndDate;
    }

    public void setBizFollowingDays(long bizFollowingDays) {
        BizFollowingDays = bizFollowingDays;
    }

    public void setBizStartDate(String bizStartDate) {
        BizStartDate = bizStartDate;
    }

    public void setCustomerID(long customerID) {
        CustomerID = customerID;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setExceptiveTimeFrame(String exceptiveTimeFrame) {
        ExceptiveTimeFrame = exceptiveTimeFrame;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }

    public void setFollowAccount(long followAccount) {
        FollowAccount = followAccount;
    }

    public void setFollowBrokerID(long followBrokerID) {
        FollowBrokerID = followBrokerID;
    }

    public void setFollowCurrency(String followCurrency) {
        FollowCurrency = followCurrency;
    }

    public void setFollowSetting(double followSetting) {
        FollowSetting = followSetting;
    }

    public void setFollowVersion(double followVersion) {
        FollowVersion = followVersion;
    }

    public void setFollowerAccountIndex(int followerAccountIndex) {
        FollowerAccountIndex = followerAccountIndex;
    }

    public void setHasOpenOrder(boolean hasOpenOrder) {
        this.hasOpenOrder = hasOpenOrder;
    }

    public void setID(long id) {
        ID = id;
    }

    public void setIsFollowing(double isFollowing) {
        IsFollowing = isFollowing;
    }

    public void setLimitLossMoney(double limitLossMoney) {
        LimitLossMoney = limitLossMoney;
    }

    public void setLimitOrdersNum(double limitOrdersNum) {
        LimitOrdersNum = limitOrdersNum;
    }

    public void setLimitVolume(double limitVolume) {
        LimitVolume = limitVolume;
    }

    public void setMasterAccount(long masterAccount) {
        MasterAccount = masterAccount;
    }

    public void setMasterBrokerID(long masterBrokerID) {
        MasterBrokerID = masterBrokerID;
    }

    public void setMasterCurrency(String masterCurrency) {
        MasterCurrency = masterCurrency;
    }

    public void setMasterNikeName(String masterNikeName) {
        MasterNikeName = masterNikeName;
    }

    public void setMasterUserid(int masterUserid) {
        MasterUserid = masterUserid;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStrategyType(int strategyType) {
        StrategyType = strategyType;
    }

    public void setSymbolStops(String symbolStops) {
        SymbolStops = symbolStops;
    }

    public void setTotalDays(long totalDays) {
        TotalDays = totalDays;
    }

    public void setTraderAccountIndex(int traderAccountIndex) {
        TraderAccountIndex = traderAccountIndex;
    }

    public void setTraderID(long traderID) {
        TraderID = traderID;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }


    /**
     * Returns 0 because the object writes only strings and numbers into the parcel, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 33 fields one after another with no tags or lengths, so the reading constructor
     * can recover them only by reading the same types in the same order. Adding, removing or
     * reordering a line here without the matching change there shifts every later read; for
     * example, a missing writeLong makes the next readString start inside that long's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString gives null back, so unset String
        // fields return as null rather than as empty text.
        dest.writeString(this.AccountType);
        dest.writeLong(this.ID);
        dest.writeLong(this.TraderID);
        dest.writeLong(this.MasterAccount);
        dest.writeLong(this.MasterBrokerID);
        dest.writeString(this.MasterCurrency);
        dest.writeLong(this.CustomerID);
        dest.writeLong(this.FollowAccount);
        dest.writeLong(this.FollowBrokerID);
        dest.writeString(this.FollowCurrency);
        dest.writeString(this.StartDate);
        dest.writeString(this.EndDate);
        dest.writeLong(this.TotalDays);
        dest.writeInt(this.StrategyType);
        dest.writeDouble(this.FollowSetting);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.Direction);
        dest.writeInt(this.ExitType);
        dest.writeString(this.SymbolStops);
        dest.writeDouble(this.FollowVersion);
        dest.writeInt(this.MasterUserid);
        dest.writeString(this.MasterNikeName);
        dest.writeDouble(this.LimitOrdersNum);
        dest.writeDouble(this.LimitVolume);
        dest.writeDouble(this.LimitLossMoney);
        dest.writeString(this.ExceptiveTimeFrame);
        dest.writeDouble(this.IsFollowing);
        dest.writeInt(this.TraderAccountIndex);
        dest.writeInt(this.FollowerAccountIndex);
        dest.writeString(this.BizStartDate);
        dest.writeString(this.BizEndDate);
        dest.writeLong(this.BizFollowingDays);
        // The boolean goes out as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.hasOpenOrder ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a parcel positioned at the start of the data writeToParcel wrote.
     * Being protected, it is reached from outside the package and subclasses only through CREATOR.
     */
    protected MaxcoVALLFollowReportModel(Parcel in) {
        // Each read must mirror the write at the same position in writeToParcel, in both order and
        // type.
        this.AccountType = in.readString();
        this.ID = in.readLong();
        this.TraderID = in.readLong();
        this.MasterAccount = in.readLong();
        this.MasterBrokerID = in.readLong();
        this.MasterCurrency = in.readString();
        this.CustomerID = in.readLong();
        this.FollowAccount = in.readLong();
        this.FollowBrokerID = in.readLong();
        this.FollowCurrency = in.readString();
        this.StartDate = in.readString();
        this.EndDate = in.readString();
        this.TotalDays = in.readLong();
        this.StrategyType = in.readInt();
        this.FollowSetting = in.readDouble();
        this.UpdateTime = in.readString();
        this.Direction = in.readInt();
        this.ExitType = in.readInt();
        this.SymbolStops = in.readString();
        this.FollowVersion = in.readDouble();
        this.MasterUserid = in.readInt();
        this.MasterNikeName = in.readString();
        this.LimitOrdersNum = in.readDouble();
        this.LimitVolume = in.readDouble();
        this.LimitLossMoney = in.readDouble();
        this.ExceptiveTimeFrame = in.readString();
        this.IsFollowing = in.readDouble();
        this.TraderAccountIndex = in.readInt();
        this.FollowerAccountIndex = in.readInt();
        this.BizStartDate = in.readString();
        this.BizEndDate = in.readString();
        this.BizFollowingDays = in.readLong();
        // Any non-zero byte reads as true, so the 1 written for true comes back as true and the 0
        // for false as false.
        this.hasOpenOrder = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR when it unmarshals a Parcelable;
     * without it, reading this type from a Parcel or Bundle fails at runtime.
     */
    public static final Creator<MaxcoVALLFollowReportModel> CREATOR = new Creator<MaxcoVALLFollowReportModel>() {
        @Override
        public MaxcoVALLFollowReportModel createFromParcel(Parcel source) {
            // Delegates all field reading to the protected constructor, so the read order lives in
            // one place.
            return new MaxcoVALLFollowReportModel(source);
        }

        @Override
        public MaxcoVALLFollowReportModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the platform then
            // fills when reading typed arrays of this model.
            return new MaxcoVALLFollowReportModel[size];
        }
    };
}
