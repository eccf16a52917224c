/*
 * Holds one position row of a copy-trading list as a plain mutable record: raw trade values,
 * display strings whose names start with Biz, and master and follower account details. These are
 * reachable through public fields or through getters and setters that only assign and return. The
 * type implements Android's Parcelable, so writeToParcel flattens the fields into a Parcel, and
 * the protected Parcel constructor, reached through CREATOR, rebuilds them in the same sequence.
 * The in-memory _currentPrice is the one field kept out of the Parcel. getStandardLots is the only
 * accessor that transforms its value on the way out.
 */
package com.solvator.basiclib.net.model.oldmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.solvator.basiclib.utils.DoubleUtil;

/**
 * 跟单列表的持仓
 */

public class MaxcoFollowTraderOrderItem implements Parcelable {

    /**
     * Public fields up to MasterAccount can be written directly by any code, bypassing the
     * setters. Since the setters add no checks, both routes leave the object in the same state.
     * The declared type of each field fixes which Parcel method writes and reads it: int, double
     * or String.
     */
    public int TICKET;
    public String LOGIN;
    public int BrokerID;
    public String SYMBOL;
    public int DIGITS;
    public int CMD;
    public double VOLUME;
    public String OPEN_TIME;
    /**
     * Opening and closing prices are kept as strings while SL and TP are doubles, so different
     * Parcel methods handle them. Changing a field's type means changing both writeToParcel and
     * the Parcel constructor at that field's position.
     */
    public String OPEN_PRICE;
    public double SL;
    public double TP;
    public String CLOSE_TIME;
    public String EXPIRATION;
    public double REASON;
    public double CONV_RATE1;
    public double CONV_RATE2;
    public double COMMISSION;
    public double COMMISSION_AGENT;
    public double SWAPS;
    public String CLOSE_PRICE;
    public double PROFIT;
    public double TAXES;
    public String COMMENT;
    public int INTERNAL_ID;
    public double MARGIN_RATE;
    public int TIMESTAMP;
    public String MODIFY_TIME;
    public String SLOrderID;
    public String TPOrderID;
    /**
     * The lower-case extraderid is its own field, reached through getExtraderid and setExtraderid,
     * and it is parcelled between TPOrderID and BizOpenTime.
     */
    public String extraderid;
    public String BizOpenTime;//开仓时间
    public String BizOPEN_PRICE;//开仓价格
    public String BizCLOSE_PRICE;//平仓价格
    public String BizCloseTime;//平仓时间
    public double Point;
    public double BizVOLUME;//交易量
    public String BizOpenPrice;
    public String BizClosePrice;
    public String BizPROFIT;//盈利
    public String BizSWAPS;
    /**
     * Kept only in memory: neither writeToParcel nor the Parcel constructor touches it. An
     * instance rebuilt from a Parcel therefore has it null until set_currentPrice is called again,
     * while toString still prints it.
     */
    private SpannableString _currentPrice;
    /**
     * MasterAccount is the last public field; the fields after it are private and reached only
     * through accessors, writeToParcel, the Parcel constructor and toString.
     */
    public String MasterAccount;
    private int MasterBrokerID;
    private String FollowAccount;
    private int FollowBrokerID;
    private String AccountType;
    private int AccountRole;
    private int Id;
    private String NickName;
    private int CustomerUserId;
    private String CustomerNickName;
    private int MasterOrderID;
    private int UserType;
    /** 锁定类型 */
    private int IsLock;
    private String BizNickName;
    private String BizShortNickName;
    private String BizCustomerNickName;
    private String BizLockButtonText;
    private String BizIsLock;
    private int AccountCurrentIndex;
    private String AccountCurrentIndexPad;
    private String BizPoint;
    /**
     * Stored as given; only getStandardLots formats it, while writeToParcel and toString use this
     * raw value.
     */
    private double  StandardLots ;//1手交易量
    private String StandardSymbol ;//标准品种
    private double ProfitRatio ;//跟单比例
    private int FollowedLogin ;//跟单账号
    private double FollowedStandardLots ;//跟单手数

    /**
     * Getters from here on return the field exactly as stored, with no copying or defaulting, so
     * String getters return null on a freshly constructed instance.
     */
    public int getTICKET() {
        return TICKET;
    }

    public String getLOGIN() {
        return LOGIN;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public String getSYMBOL() {
        return SYMBOL;
    }

    public int getDIGITS() {
        return DIGITS;
    }

    public int getCMD() {
        return CMD;
    }

    public double getVOLUME() {
        return VOLUME;
    }

    public String getOPEN_TIME() {
        return OPEN_TIME;
    }

    public String getOPEN_PRICE() {
        return OPEN_PRICE;
    }

    public double getSL() {
        return SL;
    }

    public double getTP() {
        return TP;
    }

    public String getCLOSE_TIME() {
        return CLOSE_TIME;
    }

    public String getEXPIRATION() {
        return EXPIRATION;
    }

    public double getREASON() {
        return REASON;
    }

    public double getCONV_RATE1() {
        return CONV_RATE1;
    }

    public double getCONV_RATE2() {
        return CONV_RATE2;
    }

    public double getCOMMISSION() {
        return COMMISSION;
    }

    public double getCOMMISSION_AGENT() {
        return COMMISSION_AGENT;
    }

    public double getSWAPS() {
        return SWAPS;
    }

    public String getCLOSE_PRICE() {
        return CLOSE_PRICE;
    }

    public double getPROFIT() {
        return PROFIT;
    }

    public double getTAXES() {
        return TAXES;
    }

    public String getCOMMENT() {
        return COMMENT;
    }

    public int getINTERNAL_ID() {
        return INTERNAL_ID;
    }

    public double getMARGIN_RATE() {
        return MARGIN_RATE;
    }

    public int getTIMESTAMP() {
        return TIMESTAMP;
    }

    public String getMODIFY_TIME() {
        return MODIFY_TIME;
    }

    public String getBizOpenTime() {
        return BizOpenTime;
    }

    public String getBizOPEN_PRICE() {
        return BizOPEN_PRICE;
    }

    public String getBizCLOSE_PRICE() {
        return BizCLOSE_PRICE;
    }

    public String getBizCloseTime() {
        return BizCloseTime;
    }

    public double getPoint() {
        return Point;
    }

    public double getBizVOLUME() {
        return BizVOLUME;
    }

    public String getBizOpenPrice() {
        return BizOpenPrice;
    }

    public String getBizClosePrice() {
        return BizClosePrice;
    }

    public String getBizPROFIT() {
        return BizPROFIT;
    }

    public String getBizSWAPS() {
        return BizSWAPS;
    }

    /**
     * Returns null when no price has been set, including after the object has been rebuilt from a
     * Parcel.
     */
    public SpannableString get_currentPrice() {
        return _currentPrice;
    }

    /**
     * Stores the reference itself, so later span changes made on the passed SpannableString are
     * seen through the getter.
     */
    public void set_currentPrice(SpannableString _currentPrice) {
        this._currentPrice = _currentPrice;
    }

    /**
     * Setters assign without validation, so any value, including null strings or negative numbers,
     * is accepted and later parcelled as is.
     */
    public void setTICKET(int TICKET) {
        this.TICKET = TICKET;
    }

    public void setLOGIN(String LOGIN) {
        this.LOGIN = LOGIN;
    }

    public void setBrokerID(int BrokerID) {
        this.BrokerID = BrokerID;
    }

    public void setSYMBOL(String SYMBOL) {
        this.SYMBOL = SYMBOL;
    }

    public void setDIGITS(int DIGITS) {
        this.DIGITS = DIGITS;
    }

    public void setCMD(int CMD) {
        this.CMD = CMD;
    }

    public void setVOLUME(double VOLUME) {
        this.VOLUME = VOLUME;
    }

    public void setOPEN_TIME(String OPEN_TIME) {
        this.OPEN_TIME = OPEN_TIME;
    }

    public void setOPEN_PRICE(String OPEN_PRICE) {
        this.OPEN_PRICE = OPEN_PRICE;
    }

    public void setSL(double SL) {
        this.SL = SL;
    }

    public void setTP(double TP) {
        this.TP = TP;
    }

    public void setCLOSE_TIME(String CLOSE_TIME) {
        this.CLOSE_TIME = CLOSE_TIME;
    }

    public void setEXPIRATION(String EXPIRATION) {
        this.EXPIRATION = EXPIRATION;
    }

    public void setREASON(double REASON) {
        this.REASON = REASON;
    }

    public void setCONV_RATE1(double CONV_RATE1) {
        this.CONV_RATE1 = CONV_RATE1;
    }

    public void setCONV_RATE2(double CONV_RATE2) {
        this.CONV_RATE2 = CONV_RATE2;
    }

    public void setCOMMISSION(double COMMISSION) {
        this.COMMISSION = COMMISSION;
    }

    public void setCOMMISSION_AGENT(double COMMISSION_AGENT) {
        this.COMMISSION_AGENT = COMMISSION_AGENT;
    }

    public void setSWAPS(double SWAPS) {
        this.SWAPS = SWAPS;
    }

    public void setCLOSE_PRICE(String CLOSE_PRICE) {
        this.CLOSE_PRICE = CLOSE_PRICE;
    }

    public void setPROFIT(double PROFIT) {
        this.PROFIT = PROFIT;
    }

    public void setTAXES(double TAXES) {
        this.TAXES = TAXES;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    public void setINTERNAL_ID(int INTERNAL_ID) {
        this.INTERNAL_ID = INTERNAL_ID;
    }

    public void setMARGIN_RATE(double MARGIN_RATE) {
        this.MARGIN_RATE = MARGIN_RATE;
    }

    public void setTIMESTAMP(int TIMESTAMP) {
        this.TIMESTAMP = TIMESTAMP;
    }

    public void setMODIFY_TIME(String MODIFY_TIME) {
        this.MODIFY_TIME = MODIFY_TIME;
    }

    public String getSLOrderID() {
        return SLOrderID;
    }

    public void setSLOrderID(String SLOrderID) {
        this.SLOrderID = SLOrderID;
    }

    public String getTPOrderID() {
        return TPOrderID;
    }

    public void setTPOrderID(String TPOrderID) {
        this.TPOrderID = TPOrderID;
    }

    public String getExtraderid() {
        return extraderid;
    }

    public void setExtraderid(String extraderid) {
        this.extraderid = extraderid;
    }

    public void setBizOpenTime(String BizOpenTime) {
        this.BizOpenTime = BizOpenTime;
    }

    public void setBizOPEN_PRICE(String BizOPEN_PRICE) {
        this.BizOPEN_PRICE = BizOPEN_PRICE;
    }

    public void setBizCLOSE_PRICE(String BizCLOSE_PRICE) {
        this.BizCLOSE_PRICE = BizCLOSE_PRICE;
    }

    public void setBizCloseTime(String BizCloseTime) {
        this.BizCloseTime = BizCloseTime;
    }

    public void setPoint(double Point) {
        this.Point = Point;
    }

    public void setBizVOLUME(double BizVOLUME) {
        this.BizVOLUME = BizVOLUME;
    }

    public void setBizOpenPrice(String BizOpenPrice) {
        this.BizOpenPrice = BizOpenPrice;
    }

    public void setBizClosePrice(String BizClosePrice) {
        this.BizClosePrice = BizClosePrice;
    }

    public void setBizPROFIT(String BizPROFIT) {
        this.BizPROFIT = BizPROFIT;
    }

    public void setBizSWAPS(String BizSWAPS) {
        this.BizSWAPS = BizSWAPS;
    }

    /**
     * Returns the public field, so a direct assignment to MasterAccount elsewhere is visible here
     * without going through the setter.
     */
    public String getMasterAccount() {
        return MasterAccount;
    }

    public void setMasterAccount(String MasterAccount) {
        this.MasterAccount = MasterAccount;
    }

    /**
     * Builds a debug text by concatenating fields directly. Null strings print as null,
     * StandardLots shows its unformatted value, and _currentPrice appears through its own
     * toString.
     */
    @Override
    public String toString() {
        return "FollowTraderOrderItem{" +
                "TICKET=" + TICKET +
                ", LOGIN='" + LOGIN + '\'' +
                ", BrokerID=" + BrokerID +
                ", SYMBOL='" + SYMBOL + '\'' +
                ", DIGITS=" + DIGITS +
                ", CMD=" + CMD +
                ", VOLUME=" + VOLUME +
                ", OPEN_TIME='" + OPEN_TIME + '\'' +
                ", OPEN_PRICE=" + OPEN_PRICE +
                ", SL=" + SL +
                ", TP=" + TP +
                ", CLOSE_TIME='" + CLOSE_TIME + '\'' +
                ", EXPIRATION='" + EXPIRATION + '\'' +
                ", REASON=" + REASON +
                ", CONV_RATE1=" + CONV_RATE1 +
                ", CONV_RATE2=" + CONV_RATE2 +
                ", COMMISSION=" + COMMISSION +
                ", COMMISSION_AGENT=" + COMMISSION_AGENT +
                ", SWAPS=" + SWAPS +
                ", CLOSE_PRICE=" + CLOSE_PRICE +
                ", PROFIT=" + PROFIT +
                ", TAXES=" + TAXES +
                ", COMMENT='" + COMMENT + '\'' +
                ", INTERNAL_ID=" + INTERNAL_ID +
                ", MARGIN_RATE=" + MARGIN_RATE +
                ", TIMESTAMP=" + TIMESTAMP +
                ", MODIFY_TIME='" + MODIFY_TIME + '\'' +
                ", SLOrderID='" + SLOrderID + '\'' +
                ", TPOrderID='" + TPOrderID + '\'' +
                ", extraderid='" + extraderid + '\'' +
                ", BizOpenTime='" + BizOpenTime + '\'' +
                ", BizOPEN_PRICE='" + BizOPEN_PRICE + '\'' +
                ", BizCLOSE_PRICE='" + BizCLOSE_PRICE + '\'' +
                ", BizCloseTime='" + BizCloseTime + '\'' +
                ", Point=" + Point +
                ", BizVOLUME=" + BizVOLUME +
                ", BizOpenPrice='" + BizOpenPrice + '\'' +
                ", BizClosePrice='" + BizClosePrice + '\'' +
                ", BizPROFIT='" + BizPROFIT + '\'' +
                ", BizSWAPS='" + BizSWAPS + '\'' +
                ", MasterAccount='" + MasterAccount + '\'' +
                ", MasterBrokerID=" + MasterBrokerID +
                ", FollowAccount='" + FollowAccount + '\'' +
                ", FollowBrokerID=" + FollowBrokerID +
                ", AccountType='" + AccountType + '\'' +
                ", AccountRole=" + AccountRole +
                ", Id=" + Id +
                ", NickName='" + NickName + '\'' +
                ", CustomerUserId=" + CustomerUserId +
                ", CustomerNickName='" + CustomerNickName + '\'' +
                ", MasterOrderID=" + MasterOrderID +
                ", UserType=" + UserType +
                ", IsLock=" + IsLock +
                ", BizNickName='" + BizNickName + '\'' +
                ", BizShortNickName='" + BizShortNickName + '\'' +
                ", BizCustomerNickName='" + BizCustomerNickName + '\'' +
                ", BizLockButtonText='" + BizLockButtonText + '\'' +
                ", BizIsLock='" + BizIsLock + '\'' +
                ", AccountCurrentIndex=" + AccountCurrentIndex +
                ", AccountCurrentIndexPad='" + AccountCurrentIndexPad + '\'' +
                ", BizPoint='" + BizPoint + '\'' +
                ", StandardLots=" + StandardLots +
                ", StandardSymbol='" + StandardSymbol + '\'' +
                ", _currentPrice=" + _currentPrice +
                '}';
    }

    public String getBizNickName() {
        return BizNickName;
    }

    public void setBizNickName(String bizNickName) {
        BizNickName = bizNickName;
    }

    public String getBizShortNickName() {
        return BizShortNickName;
    }

    public void setBizShortNickName(String bizShortNickName) {
        BizShortNickName = bizShortNickName;
    }

    public String getBizCustomerNickName() {
        return BizCustomerNickName;
    }

    public void setBizCustomerNickName(String bizCustomerNickName) {
        BizCustomerNickName = bizCustomerNickName;
    }

    public String getBizLockButtonText() {
        return BizLockButtonText;
    }

    public void setBizLockButtonText(String bizLockButtonText) {
        BizLockButtonText = bizLockButtonText;
    }

    public String getBizIsLock() {
        return BizIsLock;
    }

    public void setBizIsLock(String bizIsLock) {
        BizIsLock = bizIsLock;
    }

    public String getBizPoint() {
        return BizPoint;
    }

    public void setBizPoint(String bizPoint) {
        BizPoint = bizPoint;
    }

    /**
     * Runs the stored lot value through DoubleUtil.format2Decimal and parses the resulting string
     * back to a double, so the result depends entirely on that formatter's output. A string that
     * Double.parseDouble cannot read would throw NumberFormatException here. The field itself
     * stays unchanged, so every call reapplies the formatting to the raw value.
     */
    public double getStandardLots() {
        return Double.parseDouble(DoubleUtil.format2Decimal(StandardLots));
    }

    /**
     * The value is not formatted on the way in; formatting happens only when getStandardLots reads
     * it.
     */
    public void setStandardLots(double standardLots) {
        StandardLots = standardLots;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    public void setStandardSymbol(String standardSymbol) {
        StandardSymbol = standardSymbol;
    }

    /**
     * MasterBrokerID is private and parcelled as an int directly after MasterAccount, before
     * FollowAccount.
     */
    public int getMasterBrokerID() {
        return MasterBrokerID;
    }

    public void setMasterBrokerID(int MasterBrokerID) {
        this.MasterBrokerID = MasterBrokerID;
    }

    public String getFollowAccount() {
        return FollowAccount;
    }

    public void setFollowAccount(String FollowAccount) {
        this.FollowAccount = FollowAccount;
    }

    public int getFollowBrokerID() {
        return FollowBrokerID;
    }

    public void setFollowBrokerID(int FollowBrokerID) {
        this.FollowBrokerID = FollowBrokerID;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String AccountType) {
        this.AccountType = AccountType;
    }

    public int getAccountRole() {
        return AccountRole;
    }

    public void setAccountRole(int AccountRole) {
        this.AccountRole = AccountRole;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getCustomerUserId() {
        return CustomerUserId;
    }

    public void setCustomerUserId(int CustomerUserId) {
        this.CustomerUserId = CustomerUserId;
    }

    public String getCustomerNickName() {
        return CustomerNickName;
    }

    public void setCustomerNickName(String CustomerNickName) {
        this.CustomerNickName = CustomerNickName;
    }

    public int getMasterOrderID() {
        return MasterOrderID;
    }

    public void setMasterOrderID(int MasterOrderID) {
        this.MasterOrderID = MasterOrderID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    /**
     * IsLock is an int here, while BizIsLock is a separate String field. Setting one does not
     * change the other, and each is parcelled on its own.
     */
    public int getIsLock() {
        return IsLock;
    }

    public void setIsLock(int IsLock) {
        this.IsLock = IsLock;
    }

    public double getProfitRatio() {
        return ProfitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        ProfitRatio = profitRatio;
    }

    /**
     * FollowedLogin is an int while LOGIN and FollowAccount are strings, so values from those
     * fields need converting before they can be compared.
     */
    public int getFollowedLogin() {
        return FollowedLogin;
    }

    public void setFollowedLogin(int followedLogin) {
        FollowedLogin = followedLogin;
    }

    public int getAccountCurrentIndex() {
        return AccountCurrentIndex;
    }

    public void setAccountCurrentIndex(int accountCurrentIndex) {
        AccountCurrentIndex = accountCurrentIndex;
    }

    public String getAccountCurrentIndexPad() {
        return AccountCurrentIndexPad;
    }

    public void setAccountCurrentIndexPad(String accountCurrentIndexPad) {
        AccountCurrentIndexPad = accountCurrentIndexPad;
    }

    /**
     * Unlike getStandardLots, this returns the stored lot value without any formatting.
     */
    public double getFollowedStandardLots() {
        return FollowedStandardLots;
    }

    public void setFollowedStandardLots(double followedStandardLots) {
        FollowedStandardLots = followedStandardLots;
    }

    /**
     * Declared after the accessors but still part of the parcelled state: writeToParcel writes it
     * last and the Parcel constructor reads it last.
     */
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Leaves every field at its Java default of 0, 0.0 or null, so the object must be filled
     * through setters or public fields before its getters return meaningful data.
     */
    public MaxcoFollowTraderOrderItem() {
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, the only content flag
     * Parcelable defines for this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the format: a Parcel stores values by position, not by name, so the
     * Parcel constructor must read the same types in exactly this order. Adding, removing or
     * moving one field here without the same change there shifts every later read, giving wrong
     * values or read failures. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with the Parcel method matching its Java type: writeInt for int,
        // writeDouble for double, and writeString for String, which also accepts null.
        dest.writeInt(this.TICKET);
        dest.writeString(this.LOGIN);
        dest.writeInt(this.BrokerID);
        dest.writeString(this.SYMBOL);
        dest.writeInt(this.DIGITS);
        dest.writeInt(this.CMD);
        dest.writeDouble(this.VOLUME);
        dest.writeString(this.OPEN_TIME);
        dest.writeString(this.OPEN_PRICE);
        dest.writeDouble(this.SL);
        dest.writeDouble(this.TP);
        dest.writeString(this.CLOSE_TIME);
        dest.writeString(this.EXPIRATION);
        dest.writeDouble(this.REASON);
        dest.writeDouble(this.CONV_RATE1);
        dest.writeDouble(this.CONV_RATE2);
        dest.writeDouble(this.COMMISSION);
        dest.writeDouble(this.COMMISSION_AGENT);
        dest.writeDouble(this.SWAPS);
        dest.writeString(this.CLOSE_PRICE);
        dest.writeDouble(this.PROFIT);
        dest.writeDouble(this.TAXES);
        dest.writeString(this.COMMENT);
        dest.writeInt(this.INTERNAL_ID);
        dest.writeDouble(this.MARGIN_RATE);
        dest.writeInt(this.TIMESTAMP);
        dest.writeString(this.MODIFY_TIME);
        dest.writeString(this.SLOrderID);
        dest.writeString(this.TPOrderID);
        dest.writeString(this.extraderid);
        dest.writeString(this.BizOpenTime);
        dest.writeString(this.BizOPEN_PRICE);
        dest.writeString(this.BizCLOSE_PRICE);
        dest.writeString(this.BizCloseTime);
        // Point and BizVOLUME are doubles placed between runs of Biz strings, so the reader must
        // take two doubles at this point.
        dest.writeDouble(this.Point);
        dest.writeDouble(this.BizVOLUME);
        dest.writeString(this.BizOpenPrice);
        dest.writeString(this.BizClosePrice);
        dest.writeString(this.BizPROFIT);
        dest.writeString(this.BizSWAPS);
        dest.writeString(this.MasterAccount);
        dest.writeInt(this.MasterBrokerID);
        dest.writeString(this.FollowAccount);
        dest.writeInt(this.FollowBrokerID);
        dest.writeString(this.AccountType);
        dest.writeInt(this.AccountRole);
        dest.writeInt(this.Id);
        dest.writeString(this.NickName);
        dest.writeInt(this.CustomerUserId);
        dest.writeString(this.CustomerNickName);
        dest.writeInt(this.MasterOrderID);
        dest.writeInt(this.UserType);
        // IsLock goes out as an int here, while BizIsLock follows a few writes later as a String.
        dest.writeInt(this.IsLock);
        dest.writeString(this.BizNickName);
        dest.writeString(this.BizShortNickName);
        dest.writeString(this.BizCustomerNickName);
        dest.writeString(this.BizLockButtonText);
        dest.writeString(this.BizIsLock);
        dest.writeInt(this.AccountCurrentIndex);
        dest.writeString(this.AccountCurrentIndexPad);
        dest.writeString(this.BizPoint);
        // The raw StandardLots field goes out here, not the formatted getStandardLots value, so a
        // round trip keeps the unformatted number.
        dest.writeDouble(this.StandardLots);
        dest.writeString(this.StandardSymbol);
        dest.writeDouble(this.ProfitRatio);
        dest.writeInt(this.FollowedLogin);
        dest.writeDouble(this.FollowedStandardLots);
        // Status is last; anything appended after it must also be read after Status in the Parcel
        // constructor.
        dest.writeString(this.Status);
    }

    /**
     * Reached through CREATOR, it mirrors writeToParcel field for field. readString returns null
     * where null was written, so null strings survive the round trip, and _currentPrice is left
     * null.
     */
    protected MaxcoFollowTraderOrderItem(Parcel in) {
        // Reads start from the Parcel's current position, so the Parcel must be positioned at the
        // start of this object's data.
        this.TICKET = in.readInt();
        this.LOGIN = in.readString();
        this.BrokerID = in.readInt();
        this.SYMBOL = in.readString();
        this.DIGITS = in.readInt();
        this.CMD = in.readInt();
        this.VOLUME = in.readDouble();
        this.OPEN_TIME = in.readString();
        this.OPEN_PRICE = in.readString();
        this.SL = in.readDouble();
        this.TP = in.readDouble();
        this.CLOSE_TIME = in.readString();
        this.EXPIRATION = in.readString();
        this.REASON = in.readDouble();
        this.CONV_RATE1 = in.readDouble();
        this.CONV_RATE2 = in.readDouble();
        this.COMMISSION = in.readDouble();
        this.COMMISSION_AGENT = in.readDouble();
        this.SWAPS = in.readDouble();
        this.CLOSE_PRICE = in.readString();
        this.PROFIT = in.readDouble();
        this.TAXES = in.readDouble();
        this.COMMENT = in.readString();
        this.INTERNAL_ID = in.readInt();
        this.MARGIN_RATE = in.readDouble();
        this.TIMESTAMP = in.readInt();
        this.MODIFY_TIME = in.readString();
        this.SLOrderID = in.readString();
        this.TPOrderID = in.readString();
        this.extraderid = in.readString();
        this.BizOpenTime = in.readString();
        this.BizOPEN_PRICE = in.readString();
        this.BizCLOSE_PRICE = in.readString();
        this.BizCloseTime = in.readString();
        this.Point = in.readDouble();
        this.BizVOLUME = in.readDouble();
        this.BizOpenPrice = in.readString();
        this.BizClosePrice = in.readString();
        this.BizPROFIT = in.readString();
        this.BizSWAPS = in.readString();
        this.MasterAccount = in.readString();
        this.MasterBrokerID = in.readInt();
        this.FollowAccount = in.readString();
        this.FollowBrokerID = in.readInt();
        this.AccountType = in.readString();
        this.AccountRole = in.readInt();
        this.Id = in.readInt();
        this.NickName = in.readString();
        this.CustomerUserId = in.readInt();
        this.CustomerNickName = in.readString();
        this.MasterOrderID = in.readInt();
        this.UserType = in.readInt();
        this.IsLock = in.readInt();
        this.BizNickName = in.readString();
        this.BizShortNickName = in.readString();
        this.BizCustomerNickName = in.readString();
        this.BizLockButtonText = in.readString();
        this.BizIsLock = in.readString();
        this.AccountCurrentIndex = in.readInt();
        this.AccountCurrentIndexPad = in.readString();
        this.BizPoint = in.readString();
        // StandardLots comes back as the raw double that was written, matching the field before
        // parcelling.
        this.StandardLots = in.readDouble();
        this.StandardSymbol = in.readString();
        this.ProfitRatio = in.readDouble();
        this.FollowedLogin = in.readInt();
        this.FollowedStandardLots = in.readDouble();
        // Status is read last, matching its final write, which leaves the Parcel positioned just
        // after this object's data.
        this.Status = in.readString();
    }

    /**
     * Android locates this public static field named CREATOR to rebuild instances, for example
     * when the object is read from an Intent extra or a Bundle.
     */
    public static final Creator<MaxcoFollowTraderOrderItem> CREATOR = new Creator<MaxcoFollowTraderOrderItem>() {
        @Override
        public MaxcoFollowTraderOrderItem createFromParcel(Parcel source) {
            // Hands the Parcel straight to the protected constructor, which consumes this object's
            // values in write order.
            return new MaxcoFollowTraderOrderItem(source);
        }

        @Override
        public MaxcoFollowTraderOrderItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null; callers fill it with
            // instances.
            return new MaxcoFollowTraderOrderItem[size];
        }
    };
}
