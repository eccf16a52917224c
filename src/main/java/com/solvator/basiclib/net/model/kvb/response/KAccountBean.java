/*
 * Gson model of one trading account as the server returns it: balances, margin figures, flags,
 * counters and totals, keyed by capitalised JSON names. All fields are primitives, so a key
 * missing from the JSON leaves 0 or false rather than null. The one field without a
 * SerializedName, isExpired, is matched by its own name and stays false when that key is absent.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KAccountBean {

    @SerializedName("Commission")
    public double commission;
    @SerializedName("FloatProfit")
    public double floatProfit;
    @SerializedName("Balance")
    public double balance;
    @SerializedName("MTGroup")
    public String mTGroup;
    @SerializedName("IsVisible")
    public boolean isVisible;
    @SerializedName("IsUsing")
    public boolean isUsing;
    @SerializedName("Status")
    public int status;
    @SerializedName("SortNumber")
    public int sortNumber;
    @SerializedName("FundOperateType")
    public int fundOperateType;
    @SerializedName("BizDay")
    public int bizDay;
    @SerializedName("UID")
    public int uID;
    @SerializedName("MTAccount")
    public int mTAccount;
    @SerializedName("IsDemo")
    public boolean isDemo;
    @SerializedName("Leverage")
    public int leverage;
    @SerializedName("Spread")
    public double spread;
    @SerializedName("Credit")
    public double credit;
    @SerializedName("FreeMargin")
    public double freeMargin;
    @SerializedName("Equity")
    public double equity;
    @SerializedName("Margin")
    public double margin;
    /**
     * Both timestamps are ints, and their unit isn't defined in this class.
     */
    @SerializedName("CreateTimeStamps")
    public int createTimeStamps;
    @SerializedName("UpdateTimeStamps")
    public int updateTimeStamps;
    @SerializedName("AllowChangeMtStatus")
    public boolean allowChangeMtStatus;
    // 额外字段
    public boolean isExpired; // 是否过期
    @SerializedName("TotalVolumes")
    public double totalVolumes;
    @SerializedName("TotalAmountIn")
    public double totalAmountIn;
    @SerializedName("TotalAmountOut")
    public double totalAmountOut;
    @SerializedName("Readonly")
    public boolean readonly;

    /**
     * Gson uses this explicit no-argument constructor to create instances, so field defaults apply
     * before the JSON values are copied in.
     */
    public KAccountBean() {
    }
}
