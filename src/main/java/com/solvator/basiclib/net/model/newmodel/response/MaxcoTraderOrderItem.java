/*
 * Holds one trade or balance record from the server and gives it to screens in display form. The
 * price, stop-loss and take-profit getters look up the symbol's digit count in
 * OnlineOrderDataManager and format through StringUtils. When the symbol is blank or unknown, they
 * fall back to the raw value. The time getters reformat values that contain "T" with DateUtils.
 * Boolean helpers classify the record from CMD, STATUS, CLOSE_TIME and the COPY/BOUND flags.
 * Instances cross component boundaries as a Parcelable, and the field order written by
 * writeToParcel must match the order read back in the Parcel constructor.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.StringUtils;

import java.math.BigDecimal;

public class MaxcoTraderOrderItem implements Parcelable {

    public int TICKET;
    public String NICKNAME;
    public String SYMBOL;
    public String CMD;
    public double VOLUME;
    public String OPEN_TIME;
    public String CLOSE_TIME;
    public double SL;
    public double TP;
    public String OPEN_PRICE;
    public String CLOSE_PRICE;
    public double PROFIT;
    public double POINT;
    public double SWAPS;
    //手续费
    public double COMMISSION;   //手续费
    //是否是内部下单
    public boolean COPY;
    public boolean BOUND;
    public double StandardLots;   //标准手数
    public String StandardSymbol; //标准品名
    public int BrokerID;
    public int MasterBrokerID;
    public int OrderId;

    /**
     * Defaults to "0.00", so getBizPoint returns a string even when the server leaves the field
     * out. It is parceled as a string.
     */
    private String BizPoint = "0.00"; //库存费用
    public String CustomerNickName;
    public String STATUS;

    public String MasterOrderID;
    public int ACCOUNTINDEX;    //主站账户对应的索引
    public boolean HIDE;

    /**
     * When this is empty, getConvertedSymbol returns SYMBOL instead, so callers always get some
     * symbol name if SYMBOL is set.
     */
    private String convertedSymbol;     //转化之后的品种
    private String symbolCnName;        //品种中文名

    /**
     * 跟随订单跟随账号
     */
    private int FollowedLogin;

    /**
     * Like FollowedLogin above, this field is not written by writeToParcel. Both read back as 0 in
     * a copy rebuilt from a Parcel.
     */
    private double FollowedStandardLots;

    public MaxcoTraderOrderItem() {
    }

    public int getACCOUNTINDEX() {
        return ACCOUNTINDEX;
    }

    public String getBizPoint() {
        return BizPoint;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    /**
     * Looks up the symbol model by SYMBOL on every call. When one is found, CLOSE_PRICE is passed
     * with the model's digit count to StringUtils.getStringByDigits. Otherwise the raw server
     * string is returned unchanged, null included.
     */
    public String getCLOSE_PRICE() {
        if (!TextUtils.isEmpty(SYMBOL)) {
            MaxcoBaseSymbolModel model = OnlineOrderDataManager.getInstance()
                    .getSymbolModel(SYMBOL);
            if (model != null) {
                int digits = model.getDigits();
                return StringUtils.getStringByDigits(CLOSE_PRICE, digits);
            }
        }
        return CLOSE_PRICE;
    }

    /**
     * A blank formatter result falls back to the raw value.
     */
    public String getCLOSE_TIME() {
        // Only values containing "T" are reformatted; a blank result from the formatter falls back
        // to the raw string. A null CLOSE_TIME is returned as is, since isClose treats null as
        // still open.
        if (CLOSE_TIME != null && CLOSE_TIME.contains("T")) {
            String time = DateUtils.formatDataYYYYMMDDHHmmss(CLOSE_TIME);
            if (!TextUtils.isEmpty(time)) {
                return time;
            }
        }
        return CLOSE_TIME;
    }

    public String getCMD() {
        return CMD;
    }

    public double getCOMMISSION() {
        return COMMISSION;
    }

    public String getConvertedSymbol() {
        return !TextUtils.isEmpty(convertedSymbol) ? convertedSymbol : SYMBOL;
    }

    public String getCustomerNickName() {
        return CustomerNickName;
    }

    public int getFollowedLogin() {
        return FollowedLogin;
    }

    public double getFollowedStandardLots() {
        return FollowedStandardLots;
    }

    public int getMasterBrokerID() {
        return MasterBrokerID;
    }

    public String getMasterOrderID() {
        return MasterOrderID;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    /**
     * Uses the same digit-based formatting as getCLOSE_PRICE, applied to OPEN_PRICE.
     */
    public String getOPEN_PRICE() {
        if (!TextUtils.isEmpty(SYMBOL)) {
            MaxcoBaseSymbolModel model = OnlineOrderDataManager.getInstance()
                    .getSymbolModel(SYMBOL);
            if (model != null) {
                int digits = model.getDigits();
                return StringUtils.getStringByDigits(OPEN_PRICE, digits);
            }
        }
        return OPEN_PRICE;
    }

    /**
     * Reformats only values containing "T" and keeps the raw string when DateUtils returns empty.
     * Unlike getCLOSE_TIME, there is no null guard, so OPEN_TIME must be set before this is
     * called.
     */
    public String getOPEN_TIME() {
        if (OPEN_TIME.contains("T")) {
            String time = DateUtils.formatDataYYYYMMDDHHmmss(OPEN_TIME);
            if (!TextUtils.isEmpty(time)) {
                return time;
            }
        }
        return OPEN_TIME;
    }

    public int getOrderId() {
        return OrderId;
    }

    public double getPOINT() {
        return POINT;
    }

    public double getPROFIT() {
        return PROFIT;
    }

    public double getSL() {
        return SL;
    }

    /**
     * A zero SL returns an empty string, so an unset stop loss shows as blank. Otherwise the value
     * is formatted with the symbol's digits. Without a symbol model it falls back to Java's
     * double-to-string, for example 1.1 becomes "1.1".
     */
    public String getSLStr() {
        if (SL == 0) {
            return "";
        }
        if (!TextUtils.isEmpty(SYMBOL)) {
            MaxcoBaseSymbolModel model = OnlineOrderDataManager.getInstance()
                    .getSymbolModel(SYMBOL);
            if (model != null) {
                int digits = model.getDigits();
                return StringUtils.getStringByDigits(SL, digits);
            }
        }
        return SL + "";
    }

    public String getSTATUS() {
        return STATUS;
    }

    public double getSWAPS() {
        return SWAPS;
    }

    public String getSYMBOL() {
        return SYMBOL;
    }

    /**
     * Goes through the decimal string so binary rounding does not creep in: VOLUME 0.29 gives
     * "0.29" × 100 = 29, where new BigDecimal(0.29) would give 28.99… and truncate to 28. intValue
     * drops any remaining fraction, so 0.015 becomes 1.
     */
    public int getSocketVolumn() {
        return new BigDecimal(VOLUME + "").multiply(new BigDecimal("100")).intValue();
    }

    public double getStandardLots() {
        return StandardLots;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    public String getSymbolCnName() {
        return symbolCnName;
    }

    public int getTICKET() {
        return TICKET;
    }

    public double getTP() {
        return TP;
    }

    /**
     * Follows the same rules as getSLStr, applied to TP: 0 gives "", then digit formatting, then
     * the plain double string.
     */
    public String getTPStr() {
        if (TP == 0) {
            return "";
        }
        if (!TextUtils.isEmpty(SYMBOL)) {
            MaxcoBaseSymbolModel model = OnlineOrderDataManager.getInstance().getSymbolModel(SYMBOL);
            if (model != null) {
                int digits = model.getDigits();
                return StringUtils.getStringByDigits(TP, digits);
            }
        }
        return TP + "";
    }

    public double getVOLUME() {
        return VOLUME;
    }

    /**
     * Display text stored only through set_currentPrice. It is not parceled, so a copy rebuilt
     * from a Parcel starts with null.
     */
    private CharSequence _currentPrice;

    /**
     * Returns "" for null so callers can hand the result straight to a text view.
     */
    public CharSequence get_currentPrice() {

        return _currentPrice == null ? "" : _currentPrice;
    }

    public boolean isBOUND() {
        return BOUND;
    }

    /**
     * Matches on the character 买 anywhere in CMD. A null or empty CMD counts as not a buy.
     */
    public boolean isBuy() {
        if (!TextUtils.isEmpty(CMD)) {
            return CMD.contains("买");
        }
        return false;
    }

    public boolean isCOPY() {
        return COPY;
    }

    /**
     * Any non-empty CLOSE_TIME marks the order closed. A null or "" value means it is still open.
     */
    public boolean isClose() {
        return !TextUtils.isEmpty(CLOSE_TIME);
    }

    /**
     * True only when both COPY and BOUND are set. isSelfBuy is its partial complement, true
     * whenever COPY is false.
     */
    public boolean isFollowOrder() {
        return isCOPY() && isBOUND();
    }

    /**
     * 是否入金
     */
    public boolean isInMoney() {
        // CMD must be non-null here, since getCMD returns the field directly with no empty check
        // like the one in isBuy.
        return getCMD().contains("入金");
    }

    /**
     * 是否出金
     */
    public boolean isOutMoney() {
        // Has the same non-null CMD requirement as isInMoney.
        return getCMD().contains("出金");
    }

    /**
     * 是否是自主买入
     */
    public boolean isSelfBuy() {
        // 自主：1.自己主动下单 2.copy自己下单 (状态多种：盈利平仓，亏损平仓)
        return !isCOPY();
    }

    /**
     * 是否是自主平仓
     */
    public boolean isSelfClose() {
        //自主平仓:1.自己主动平仓 2.copy自己平仓（自主平仓，手动平仓）
        return isCOPY() && (!isBOUND() || (!TextUtils.isEmpty(STATUS) && (STATUS.contains("自主平仓") || STATUS.contains("手动平仓"))));
    }

    public void setACCOUNTINDEX(int ACCOUNTINDEX) {
        this.ACCOUNTINDEX = ACCOUNTINDEX;
    }

    public void setBOUND(boolean BOUND) {
        this.BOUND = BOUND;
    }

    public void setBizPoint(String bizPoint) {
        BizPoint = bizPoint;
    }

    public void setBrokerID(int brokerID) {
        BrokerID = brokerID;
    }

    public void setCLOSE_PRICE(String CLOSE_PRICE) {
        this.CLOSE_PRICE = CLOSE_PRICE;
    }

    public void setCLOSE_TIME(String CLOSE_TIME) {
        this.CLOSE_TIME = CLOSE_TIME;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setCOMMISSION(double COMMISSION) {
        this.COMMISSION = COMMISSION;
    }

    public void setCOPY(boolean COPY) {
        this.COPY = COPY;
    }

    public void setConvertedSymbol(String convertedSymbol) {
        this.convertedSymbol = convertedSymbol;
    }

    public void setCustomerNickName(String customerNickName) {
        CustomerNickName = customerNickName;
    }

    public void setFollowedLogin(int followedLogin) {
        FollowedLogin = followedLogin;
    }

    public void setFollowedStandardLots(double followedStandardLots) {
        FollowedStandardLots = followedStandardLots;
    }

    public void setMasterBrokerID(int masterBrokerID) {
        MasterBrokerID = masterBrokerID;
    }

    public void setMasterOrderID(String masterOrderID) {
        MasterOrderID = masterOrderID;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setOPEN_PRICE(String OPEN_PRICE) {
        this.OPEN_PRICE = OPEN_PRICE;
    }

    public void setOPEN_TIME(String OPEN_TIME) {
        this.OPEN_TIME = OPEN_TIME;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public void setPOINT(double POINT) {
        this.POINT = POINT;
    }

    public void setPROFIT(double PROFIT) {
        this.PROFIT = PROFIT;
    }

    public void setSL(double SL) {
        this.SL = SL;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSWAPS(double SWAPS) {
        this.SWAPS = SWAPS;
    }

    public void setSYMBOL(String SYMBOL) {
        this.SYMBOL = SYMBOL;
    }

    public void setStandardLots(double standardLots) {
        StandardLots = standardLots;
    }

    public void setStandardSymbol(String standardSymbol) {
        StandardSymbol = standardSymbol;
    }

    public void setSymbolCnName(String symbolCnName) {
        this.symbolCnName = symbolCnName;
    }

    public void setTICKET(int TICKET) {
        this.TICKET = TICKET;
    }

    public void setTP(double TP) {
        this.TP = TP;
    }

    public void setVOLUME(double VOLUME) {
        this.VOLUME = VOLUME;
    }

    /**
     * Accepts only SpannableString, even though the getter hands back a CharSequence.
     */
    public void set_currentPrice(SpannableString _currentPrice) {
        this._currentPrice = _currentPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one for one.
        // Adding or moving a field means changing both places the same way.
        dest.writeInt(this.TICKET);
        dest.writeString(this.NICKNAME);
        dest.writeString(this.SYMBOL);
        dest.writeString(this.CMD);
        dest.writeDouble(this.VOLUME);
        dest.writeString(this.OPEN_TIME);
        dest.writeString(this.CLOSE_TIME);
        dest.writeDouble(this.SL);
        dest.writeDouble(this.TP);
        dest.writeString(this.OPEN_PRICE);
        dest.writeString(this.CLOSE_PRICE);
        dest.writeDouble(this.PROFIT);
        dest.writeDouble(this.POINT);
        dest.writeDouble(this.SWAPS);
        dest.writeDouble(this.COMMISSION);
        // Booleans travel as a single byte, 1 or 0, and are read back as "!= 0".
        dest.writeByte(this.COPY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BOUND ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.StandardLots);
        dest.writeString(this.StandardSymbol);
        dest.writeInt(this.BrokerID);
        dest.writeInt(this.MasterBrokerID);
        dest.writeString(this.STATUS);
        dest.writeString(this.convertedSymbol);
        dest.writeString(this.symbolCnName);
        dest.writeString(this.BizPoint);
        dest.writeString(this.CustomerNickName);
        dest.writeString(this.MasterOrderID);
        dest.writeInt(this.ACCOUNTINDEX);
        dest.writeByte(this.HIDE ? (byte) 1 : (byte) 0);
        dest.writeInt(this.OrderId);
    }

    /**
     * Reads must follow writeToParcel exactly. A mismatch shifts every later value into the wrong
     * field.
     */
    protected MaxcoTraderOrderItem(Parcel in) {
        this.TICKET = in.readInt();
        this.NICKNAME = in.readString();
        this.SYMBOL = in.readString();
        this.CMD = in.readString();
        this.VOLUME = in.readDouble();
        this.OPEN_TIME = in.readString();
        this.CLOSE_TIME = in.readString();
        this.SL = in.readDouble();
        this.TP = in.readDouble();
        this.OPEN_PRICE = in.readString();
        this.CLOSE_PRICE = in.readString();
        this.PROFIT = in.readDouble();
        this.POINT = in.readDouble();
        this.SWAPS = in.readDouble();
        this.COMMISSION = in.readDouble();
        this.COPY = in.readByte() != 0;
        this.BOUND = in.readByte() != 0;
        this.StandardLots = in.readDouble();
        this.StandardSymbol = in.readString();
        this.BrokerID = in.readInt();
        this.MasterBrokerID = in.readInt();
        this.STATUS = in.readString();
        this.convertedSymbol = in.readString();
        this.symbolCnName = in.readString();
        this.BizPoint = in.readString();
        this.CustomerNickName = in.readString();
        this.MasterOrderID = in.readString();
        this.ACCOUNTINDEX = in.readInt();
        this.HIDE = in.readByte() != 0;
        this.OrderId = in.readInt();
    }

    /**
     * Parcelable requires this CREATOR so the framework can rebuild instances and typed arrays.
     */
    public static final Creator<MaxcoTraderOrderItem> CREATOR = new Creator<MaxcoTraderOrderItem>() {
        @Override
        public MaxcoTraderOrderItem createFromParcel(Parcel source) {
            return new MaxcoTraderOrderItem(source);
        }

        @Override
        public MaxcoTraderOrderItem[] newArray(int size) {
            return new MaxcoTraderOrderItem[size];
        }
    };
}
