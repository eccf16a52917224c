/*
 * Holds one follow-trading order record and lets it move between Android components and into the
 * older order model. Gson fills the private fields from JSON through the no-argument constructor,
 * and writeToParcel and the Parcel constructor carry the same fields in one fixed order.
 * convertToFollowTraderOrderItem copies each field into a MaxcoFollowTraderOrderItem and turns the
 * text CMD into an int. The SpannableString price is set separately by the caller and travels
 * through conversion but never through a Parcel. Getters and setters read and write fields
 * directly, except getStandardLots, which returns a value rounded through DoubleUtil.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.solvator.basiclib.net.model.oldmodel.MaxcoFollowTraderOrderItem;
import com.solvator.basiclib.utils.DoubleUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Entity实例类
 */
public class MaxcoFollowTraderOrderItemV2 implements Parcelable {

    /**
     * Under Gson's default naming, each JSON key is matched to a field name exactly as spelled,
     * mixed case and underscores included, so renaming a field changes which key fills it and
     * leaves the renamed field at its default when that key arrives. Numeric fields left unmatched
     * stay 0, and String fields stay null.
     */
    private int TICKET;
    private String LOGIN;
    private int BrokerID;
    private String SYMBOL;
    private int DIGITS;
    /**
     * CMD is free text in this model, while the converted model takes an int;
     * convertToFollowTraderOrderItem is the only place that maps one to the other.
     */
    private String CMD;
    private double VOLUME;
    private String OPEN_TIME;
    private String OPEN_PRICE;
    private double SL;
    private double TP;
    private String CLOSE_TIME;
    private String EXPIRATION;
    private double REASON;
    private double CONV_RATE1;
    private double CONV_RATE2;
    private double COMMISSION;
    private double COMMISSION_AGENT;
    private double SWAPS;
    private String CLOSE_PRICE;
    private double PROFIT;
    private double TAXES;
    private String COMMENT;
    private int INTERNAL_ID;
    private double MARGIN_RATE;
    private int TIMESTAMP;
    private String MODIFY_TIME;
    private String SLOrderID;
    private String TPOrderID;
    private String extraderid;
    private String BizOpenTime;
    private String BizOPEN_PRICE;
    private String BizCLOSE_PRICE;
    private String BizCloseTime;
    /**
     * The annotation lets Gson fill Point from either a "Point" key or a "POINT" key. When both
     * appear in one object, the later one in the JSON wins. When the object is written back out,
     * the key is "Point".
     */
    @SerializedName(value = "Point", alternate = {"POINT"})
    private double Point;
    private double BizVOLUME;
    private String BizOpenPrice;
    private String BizClosePrice;
    private String BizPROFIT;
    private String BizSWAPS;
    private String MasterAccount;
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
     * 标准手
     */
    private double StandardLots;
    /**
     * 标准品种
     */
    private String StandardSymbol;

    /**
     * 实际盈亏比/冲销手数
     */
    private double ProfitRatio;
    /**
     * 冲销账号
     */
    private int FollowedLogin;
    /**
     * 被冲销标准手
     */
    private double FollowedStandardLots;

    /**
     * _currentPrice is not part of the Parcel layout, so an instance rebuilt by CREATOR has it
     * null. It is filled only through set_currentPrice and is handed on by
     * convertToFollowTraderOrderItem.
     */
    private SpannableString _currentPrice;

    /**
     * Returning 0 declares that the flattened data holds no file descriptors, which fits because
     * only ints, doubles and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the Parcel layout, and the Parcel constructor must read the same
     * types in the same order. If two writes of the same type are swapped, the values land in each
     * other's fields without any error. If a type changes, every later read is misaligned. For
     * example, the stream starts with TICKET as an int, then LOGIN as a String, so reading LOGIN
     * first would misread both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TICKET);
        dest.writeString(this.LOGIN);
        dest.writeInt(this.BrokerID);
        dest.writeString(this.SYMBOL);
        dest.writeInt(this.DIGITS);
        dest.writeString(this.CMD);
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
        // Point is written as a double between the BizCloseTime String and the BizVOLUME double,
        // and the reader expects it in exactly that slot.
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
        dest.writeInt(this.IsLock);
        dest.writeString(this.BizNickName);
        dest.writeString(this.BizShortNickName);
        dest.writeString(this.BizCustomerNickName);
        dest.writeString(this.BizLockButtonText);
        dest.writeString(this.BizIsLock);
        dest.writeInt(this.AccountCurrentIndex);
        dest.writeString(this.AccountCurrentIndexPad);
        dest.writeString(this.BizPoint);
        // StandardLots is written from the raw field, not from getStandardLots, so the unrounded
        // value survives a Parcel round trip.
        dest.writeDouble(this.StandardLots);
        dest.writeString(this.StandardSymbol);
        dest.writeDouble(this.ProfitRatio);
        dest.writeInt(this.FollowedLogin);
        // FollowedStandardLots is the last value in the layout. A new field must be added at the
        // same position in this method and in the Parcel constructor to keep both sides aligned.
        dest.writeDouble(this.FollowedStandardLots);

    }

    /**
     * Gson can build instances through this constructor and then set fields by reflection. It
     * leaves ints and doubles at 0 and Strings null until JSON or setters fill them.
     */
    public MaxcoFollowTraderOrderItemV2() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. A null String written with
     * writeString comes back as null from readString, so null text fields survive the trip.
     * _currentPrice is not read and stays null.
     */
    protected MaxcoFollowTraderOrderItemV2(Parcel in) {
        this.TICKET = in.readInt();
        this.LOGIN = in.readString();
        this.BrokerID = in.readInt();
        this.SYMBOL = in.readString();
        this.DIGITS = in.readInt();
        this.CMD = in.readString();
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
        this.StandardLots = in.readDouble();
        this.StandardSymbol = in.readString();
        this.ProfitRatio = in.readDouble();
        this.FollowedLogin = in.readInt();
        this.FollowedStandardLots = in.readDouble();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the name
     * and modifiers must stay as they are. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<MaxcoFollowTraderOrderItemV2> CREATOR = new Parcelable.Creator<MaxcoFollowTraderOrderItemV2>() {
        @Override
        public MaxcoFollowTraderOrderItemV2 createFromParcel(Parcel source) {
            return new MaxcoFollowTraderOrderItemV2(source);
        }

        @Override
        public MaxcoFollowTraderOrderItemV2[] newArray(int size) {
            return new MaxcoFollowTraderOrderItemV2[size];
        }
    };

    /**
     * Stores the reference as given. A later change to the same SpannableString object shows up in
     * this item and in any item converted from it.
     */
    public void set_currentPrice(SpannableString _currentPrice) {
        this._currentPrice = _currentPrice;
    }

    /**
     * Builds a fresh MaxcoFollowTraderOrderItem by passing each field through its getter to the
     * matching setter. Values therefore arrive exactly as the getters return them, which matters
     * for StandardLots. The new item shares the _currentPrice object instead of receiving a copy.
     */
    public MaxcoFollowTraderOrderItem convertToFollowTraderOrderItem() {
        MaxcoFollowTraderOrderItem item = new MaxcoFollowTraderOrderItem();
        item.set_currentPrice(_currentPrice);
        item.setAccountCurrentIndex(getAccountCurrentIndex());
        item.setAccountCurrentIndexPad(getAccountCurrentIndexPad());
        item.setAccountRole(getAccountRole());
        item.setAccountType(getAccountType());
        item.setBizCLOSE_PRICE(getBizCLOSE_PRICE());
        item.setBizClosePrice(getBizClosePrice());
        item.setBizCloseTime(getBizCloseTime());
        item.setBizCustomerNickName(getBizCustomerNickName());
        item.setBizIsLock(getBizIsLock());
        item.setBizLockButtonText(getBizLockButtonText());
        item.setBizNickName(getBizNickName());
        item.setBizOPEN_PRICE(getBizOPEN_PRICE());
        item.setBizOpenPrice(getBizOpenPrice());
        item.setBizOpenTime(getBizOpenTime());
        item.setBizPoint(getBizPoint());
        item.setBizPROFIT(getBizPROFIT());
        item.setBizShortNickName(getBizShortNickName());
        item.setBizSWAPS(getBizSWAPS());
        item.setBizVOLUME(getBizVOLUME());
        item.setBrokerID(getBrokerID());
        item.setCLOSE_PRICE(getCLOSE_PRICE());
        item.setCLOSE_TIME(getCLOSE_TIME());
        //买入
        item.setCMD("买入".equals(getCMD()) ? 0 : 1);
        item.setCOMMENT(getCOMMENT());
        item.setCOMMISSION(getCOMMISSION());
        item.setCOMMISSION_AGENT(getCOMMISSION_AGENT());
        item.setCONV_RATE1(getCONV_RATE1());
        item.setCONV_RATE2(getCONV_RATE2());
        item.setCustomerNickName(getCustomerNickName());
        item.setCustomerUserId(getCustomerUserId());
        item.setDIGITS(getDIGITS());
        item.setEXPIRATION(getEXPIRATION());
        item.setExtraderid(getExtraderid());
        item.setFollowAccount(getFollowAccount());
        item.setFollowBrokerID(getFollowBrokerID());
        item.setId(getId());
        item.setINTERNAL_ID(getINTERNAL_ID());
        item.setIsLock(getIsLock());
        item.setLOGIN(getLOGIN());
        item.setMARGIN_RATE(getMARGIN_RATE());
        item.setMasterAccount(getMasterAccount());
        item.setMasterBrokerID(getMasterBrokerID());
        item.setMasterOrderID(getMasterOrderID());
        item.setMODIFY_TIME(getMODIFY_TIME());
        item.setNickName(getNickName());
        item.setOPEN_PRICE(getOPEN_PRICE());
        item.setOPEN_TIME(getOPEN_TIME());
        item.setPoint(getPoint());
        item.setPROFIT(getPROFIT());
        item.setREASON(getREASON());
        item.setSL(getSL());
        item.setSLOrderID(getSLOrderID());
        // getStandardLots formats and reparses the value, so the converted item receives the
        // rounded StandardLots rather than the raw field. A StandardLots string that
        // Double.parseDouble cannot read would throw here and stop the whole conversion.
        item.setStandardLots(getStandardLots());
        item.setStandardSymbol(getStandardSymbol());
        // ProfitRatio and FollowedStandardLots are copied raw, unlike StandardLots, because their
        // getters return the field without formatting.
        item.setProfitRatio(getProfitRatio());
        item.setFollowedLogin(getFollowedLogin());
        item.setFollowedStandardLots(getFollowedStandardLots());
        item.setSWAPS(getSWAPS());
        item.setSYMBOL(getSYMBOL());
        item.setTAXES(getTAXES());
        item.setTICKET(getTICKET());
        item.setTIMESTAMP(getTIMESTAMP());
        item.setTP(getTP());
        item.setTPOrderID(getTPOrderID());
        item.setUserType(getUserType());
        item.setVOLUME(getVOLUME());
        return item;
    }

    /**
     * Builds a debug string from the fields directly rather than through getters. StandardLots
     * therefore prints unrounded, and _currentPrice prints as its plain text or as "null" when it
     * was never set.
     */
    @Override
    public String toString() {
        // CMD, OPEN_PRICE and CLOSE_PRICE are printed without surrounding quotes even though they
        // are Strings, so a null one prints as null and an empty one prints as nothing.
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

    /**
     * The accessors from here on read or write a single field with no validation or conversion,
     * apart from getStandardLots. Values set through them take effect in writeToParcel, toString
     * and convertToFollowTraderOrderItem the next time those run.
     */
    public int getTICKET() {
        return TICKET;
    }

    public void setTICKET(int TICKET) {
        this.TICKET = TICKET;
    }

    public String getLOGIN() {
        return LOGIN;
    }

    public void setLOGIN(String LOGIN) {
        this.LOGIN = LOGIN;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(int BrokerID) {
        this.BrokerID = BrokerID;
    }

    public String getSYMBOL() {
        return SYMBOL;
    }

    public void setSYMBOL(String SYMBOL) {
        this.SYMBOL = SYMBOL;
    }

    public int getDIGITS() {
        return DIGITS;
    }

    public void setDIGITS(int DIGITS) {
        this.DIGITS = DIGITS;
    }

    /**
     * Returns the text exactly as stored. convertToFollowTraderOrderItem compares this value with
     * "买入", so a caller that stores a differently spelled value gets 1 in the converted item.
     */
    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public double getVOLUME() {
        return VOLUME;
    }

    public void setVOLUME(double VOLUME) {
        this.VOLUME = VOLUME;
    }

    public String getOPEN_TIME() {
        return OPEN_TIME;
    }

    public void setOPEN_TIME(String OPEN_TIME) {
        this.OPEN_TIME = OPEN_TIME;
    }

    public String getOPEN_PRICE() {
        return OPEN_PRICE;
    }

    public void setOPEN_PRICE(String OPEN_PRICE) {
        this.OPEN_PRICE = OPEN_PRICE;
    }

    public double getSL() {
        return SL;
    }

    public void setSL(double SL) {
        this.SL = SL;
    }

    public double getTP() {
        return TP;
    }

    public void setTP(double TP) {
        this.TP = TP;
    }

    public String getCLOSE_TIME() {
        return CLOSE_TIME;
    }

    public void setCLOSE_TIME(String CLOSE_TIME) {
        this.CLOSE_TIME = CLOSE_TIME;
    }

    public String getEXPIRATION() {
        return EXPIRATION;
    }

    public void setEXPIRATION(String EXPIRATION) {
        this.EXPIRATION = EXPIRATION;
    }

    public double getREASON() {
        return REASON;
    }

    public void setREASON(double REASON) {
        this.REASON = REASON;
    }

    public double getCONV_RATE1() {
        return CONV_RATE1;
    }

    public void setCONV_RATE1(double CONV_RATE1) {
        this.CONV_RATE1 = CONV_RATE1;
    }

    public double getCONV_RATE2() {
        return CONV_RATE2;
    }

    public void setCONV_RATE2(double CONV_RATE2) {
        this.CONV_RATE2 = CONV_RATE2;
    }

    public double getCOMMISSION() {
        return COMMISSION;
    }

    public void setCOMMISSION(double COMMISSION) {
        this.COMMISSION = COMMISSION;
    }

    public double getCOMMISSION_AGENT() {
        return COMMISSION_AGENT;
    }

    public void setCOMMISSION_AGENT(double COMMISSION_AGENT) {
        this.COMMISSION_AGENT = COMMISSION_AGENT;
    }

    public double getSWAPS() {
        return SWAPS;
    }

    public void setSWAPS(double SWAPS) {
        this.SWAPS = SWAPS;
    }

    public String getCLOSE_PRICE() {
        return CLOSE_PRICE;
    }

    public void setCLOSE_PRICE(String CLOSE_PRICE) {
        this.CLOSE_PRICE = CLOSE_PRICE;
    }

    public double getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(double PROFIT) {
        this.PROFIT = PROFIT;
    }

    public double getTAXES() {
        return TAXES;
    }

    public void setTAXES(double TAXES) {
        this.TAXES = TAXES;
    }

    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    public int getINTERNAL_ID() {
        return INTERNAL_ID;
    }

    public void setINTERNAL_ID(int INTERNAL_ID) {
        this.INTERNAL_ID = INTERNAL_ID;
    }

    public double getMARGIN_RATE() {
        return MARGIN_RATE;
    }

    public void setMARGIN_RATE(double MARGIN_RATE) {
        this.MARGIN_RATE = MARGIN_RATE;
    }

    public int getTIMESTAMP() {
        return TIMESTAMP;
    }

    public void setTIMESTAMP(int TIMESTAMP) {
        this.TIMESTAMP = TIMESTAMP;
    }

    public String getMODIFY_TIME() {
        return MODIFY_TIME;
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

    public String getBizOpenTime() {
        return BizOpenTime;
    }

    public void setBizOpenTime(String BizOpenTime) {
        this.BizOpenTime = BizOpenTime;
    }

    public String getBizOPEN_PRICE() {
        return BizOPEN_PRICE;
    }

    public void setBizOPEN_PRICE(String BizOPEN_PRICE) {
        this.BizOPEN_PRICE = BizOPEN_PRICE;
    }

    public String getBizCLOSE_PRICE() {
        return BizCLOSE_PRICE;
    }

    public void setBizCLOSE_PRICE(String BizCLOSE_PRICE) {
        this.BizCLOSE_PRICE = BizCLOSE_PRICE;
    }

    public String getBizCloseTime() {
        return BizCloseTime;
    }

    public void setBizCloseTime(String BizCloseTime) {
        this.BizCloseTime = BizCloseTime;
    }

    /**
     * Returns whichever of the "Point" or "POINT" keys Gson last applied, or 0 when neither key
     * appeared.
     */
    public double getPoint() {
        return Point;
    }

    public void setPoint(double Point) {
        this.Point = Point;
    }

    /**
     * BizVOLUME is a double, while most Biz-prefixed fields are Strings. Its getter and setter
     * move the number unchanged.
     */
    public double getBizVOLUME() {
        return BizVOLUME;
    }

    public void setBizVOLUME(double BizVOLUME) {
        this.BizVOLUME = BizVOLUME;
    }

    public String getBizOpenPrice() {
        return BizOpenPrice;
    }

    public void setBizOpenPrice(String BizOpenPrice) {
        this.BizOpenPrice = BizOpenPrice;
    }

    public String getBizClosePrice() {
        return BizClosePrice;
    }

    public void setBizClosePrice(String BizClosePrice) {
        this.BizClosePrice = BizClosePrice;
    }

    public String getBizPROFIT() {
        return BizPROFIT;
    }

    public void setBizPROFIT(String BizPROFIT) {
        this.BizPROFIT = BizPROFIT;
    }

    public String getBizSWAPS() {
        return BizSWAPS;
    }

    public void setBizSWAPS(String BizSWAPS) {
        this.BizSWAPS = BizSWAPS;
    }

    public String getMasterAccount() {
        return MasterAccount;
    }

    public void setMasterAccount(String MasterAccount) {
        this.MasterAccount = MasterAccount;
    }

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

    public int getIsLock() {
        return IsLock;
    }

    public void setIsLock(int IsLock) {
        this.IsLock = IsLock;
    }

    public String getBizNickName() {
        return BizNickName;
    }

    public void setBizNickName(String BizNickName) {
        this.BizNickName = BizNickName;
    }

    public String getBizShortNickName() {
        return BizShortNickName;
    }

    public void setBizShortNickName(String BizShortNickName) {
        this.BizShortNickName = BizShortNickName;
    }

    public String getBizCustomerNickName() {
        return BizCustomerNickName;
    }

    public void setBizCustomerNickName(String BizCustomerNickName) {
        this.BizCustomerNickName = BizCustomerNickName;
    }

    public String getBizLockButtonText() {
        return BizLockButtonText;
    }

    public void setBizLockButtonText(String BizLockButtonText) {
        this.BizLockButtonText = BizLockButtonText;
    }

    public String getBizIsLock() {
        return BizIsLock;
    }

    public void setBizIsLock(String BizIsLock) {
        this.BizIsLock = BizIsLock;
    }

    public int getAccountCurrentIndex() {
        return AccountCurrentIndex;
    }

    public void setAccountCurrentIndex(int AccountCurrentIndex) {
        this.AccountCurrentIndex = AccountCurrentIndex;
    }

    public String getAccountCurrentIndexPad() {
        return AccountCurrentIndexPad;
    }

    public void setAccountCurrentIndexPad(String AccountCurrentIndexPad) {
        this.AccountCurrentIndexPad = AccountCurrentIndexPad;
    }

    public String getBizPoint() {
        return BizPoint;
    }

    public void setBizPoint(String BizPoint) {
        this.BizPoint = BizPoint;
    }

    /**
     * The stored double is turned into text by DoubleUtil.format2Decimal and then parsed back with
     * Double.parseDouble, so callers get whatever number that formatted text represents rather
     * than the raw field. If the formatted text is not a number Double.parseDouble accepts, the
     * call throws NumberFormatException.
     */
    public double getStandardLots() {
        return Double.parseDouble(DoubleUtil.format2Decimal(StandardLots));
    }

    /**
     * Stores the value unrounded. Rounding happens only on reading through getStandardLots, so
     * writeToParcel and toString still see the raw value.
     */
    public void setStandardLots(double standardLots) {
        StandardLots = standardLots;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    /**
     * The parameter is spelled SStandardSymbol, and the value is stored as given, null included.
     */
    public void setStandardSymbol(String SStandardSymbol) {
        StandardSymbol = SStandardSymbol;
    }

    /**
     * Returns null until set_currentPrice has been called on this instance. This includes every
     * instance rebuilt from a Parcel, because that path never restores the price.
     */
    public SpannableString get_currentPrice() {
        return _currentPrice;
    }

    /**
     * Returns the stored value as it is, with no rounding. This differs from getStandardLots even
     * though both hold lot-like doubles.
     */
    public double getProfitRatio() {
        return ProfitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        ProfitRatio = profitRatio;
    }

    /**
     * FollowedLogin is an int, while LOGIN is a String, so the two cannot be compared without a
     * conversion on the caller's side.
     */
    public int getFollowedLogin() {
        return FollowedLogin;
    }

    public void setFollowedLogin(int followedLogin) {
        FollowedLogin = followedLogin;
    }

    /**
     * Returns the raw stored value. Only StandardLots passes through DoubleUtil on the way out, so
     * the two lot values can differ in precision when shown side by side.
     */
    public double getFollowedStandardLots() {
        return FollowedStandardLots;
    }

    public void setFollowedStandardLots(double followedStandardLots) {
        FollowedStandardLots = followedStandardLots;
    }
}
