/*
 * Holds one symbol's settings and live quote as a plain bean on top of MaxcoBaseSymbolModel: price
 * strings, precision, lot and volume limits, margin, swap and session data, each reached through a
 * getter and setter pair. Instances can cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must walk the superclass part first and then the same
 * fields in the same order. Natural ordering uses the key the superclass returns from
 * getBrokeIdSymbolName. digitsForMinStep turns stepNum into a count of decimal places for display.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MaxcoMT4Symbol extends MaxcoBaseSymbolModel implements Parcelable, Comparable<MaxcoMT4Symbol> {
    /**
     * Read and written only through getMt4SymbolOpen and setMt4SymbolOpen, not a plain
     * getOpen/setOpen pair.
     */
    private double Open;
    private double Hedging;
    private int GtcPendings;
    /**
     * Independent of stepNum: each has its own setter and parcel slot, so setting one never
     * updates the other.
     */
    private double NumStep;
    private int SwapRollover3days;
    private double OvernightHedging;
    private String QuotedCurrency;
    private int LeverageLimit;
    private boolean SwapEnable;
    private String ContractSizeUnit;
    private int GapLimitation;
    private int Trade;    // 交易
    /**
     * Backs the getDigits override of the base model, so base-class code that asks for digits sees
     * this value.
     */
    private int digits;     // 精度
    /**
     * Independent of MarginInitial, and hedged is likewise independent of MarginHedged; each field
     * is set and parcelled on its own.
     */
    private double initmargin;
    private double hedged;
    private int margincal;
    private double askChange;
    private double bidChange;
    private int InsType;
    private int profitcal;
    private double tickprice;
    private int stops_level;
    private String Currency;
    /**
     * Independent of MarginCurrency despite the similar name; both are stored and parcelled
     * separately.
     */
    private String margin_currency;
    /**
     * Stored exactly as set and parcelled raw; only getAsk strips spaces, so the field and the
     * getter can differ.
     */
    private String ask;
    private String symbol;
    private int brokerId;
    private int leverage;
    /**
     * Whole-number lot limits, kept apart from the double-valued minNum, maxNum and stepNum below.
     */
    private int lot_min;
    private int lot_max;
    private int Lot_step;
    private int ProfitMode;   // 利润模式
    private int SymbolType;
    private int fmId;
    private double minNum;
    /**
     * Drives digitsForMinStep; values of 1 or more mean whole-number steps.
     */
    private double stepNum;
    private int SpreadFixed;
    private double SwapShort;
    private int SwapType;
    private String MarginCurrency;
    private double MarginInitial;
    private double MarginHedged;// 对冲保证金
    private double PipValue;
    private double Overnight; // 隔夜利息
    private double TickSize;
    private String type;
    private double percentage;
    private double stdLotRate;
    private double maxNum;
    private double Spread; // 点差
    private double SwapLong; // 多头
    private double MarginDivider;
    private double MarginMode;// 保证金模式
    /**
     * Raw bid text; as with ask, cleanup happens only in getBid.
     */
    private String bid;
    private double contractsize;// 合约大小
    /**
     * May hold null until set; after a parcel round trip it is never null (see the Parcel
     * constructor).
     */
    private List<String> TradeSessions;
    private double OpenWeekly;
    private double OpenMonthly;
    private double Open3Month;
    private double Open6Month;
    private double Margin;
    private boolean isDefault;

    // Number of decimal places needed to show the minimum volume step
    public int digitsForMinStep() {
        // Steps of 1 or more need no decimals, and this guard also keeps log10 from going negative
        // for large steps.
        if (stepNum >= 1) {
            return 0;
        }
        // Counts the decimals as the ceiling of log10 of the step's reciprocal: stepNum 0.01 gives
        // 1/0.01 = 100, log10 = 2, result 2; stepNum 0.05 gives 20, log10 ≈ 1.30, ceiling 2. A
        // stepNum of 0 gives an infinite reciprocal, which the int cast turns into
        // Integer.MAX_VALUE; a negative step gives NaN, cast to 0.
        return (int) Math.ceil(Math.log10(1 / stepNum));
    }


    public String getAsk() {
        // A null or empty ask yields an empty string rather than null, so callers can parse or
        // display the result without a null check.
        if (!TextUtils.isEmpty(ask)) {
            // Removes both ordinary spaces and non-breaking spaces (U+00A0), for example turning
            // "1 234.5" into "1234.5"; replaceAll treats these patterns as literal characters.
            return ask.replaceAll(" ", "").replaceAll("\u00a0", "");
        }
        return "";
    }


    public String getBid() {
        // Mirrors getAsk: null or empty becomes "", and both kinds of space are stripped without
        // touching the stored field.
        if (!TextUtils.isEmpty(bid)) {
            return bid.replaceAll(" ", "").replaceAll("\u00a0", "");
        }
        return "";
    }

    public double getAskChange() {
        return askChange;
    }

    public double getBidChange() {
        return bidChange;
    }

    public int getBrokerId() {
        return brokerId;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public double getContractsize() {
        return contractsize;
    }

    public String getCurrency() {
        return Currency;
    }

    @Override
    public int getDigits() {
        return digits;
    }

    public int getFmId() {
        return fmId;
    }

    public int getGapLimitation() {
        return GapLimitation;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public double getHedged() {
        return hedged;
    }

    public double getHedging() {
        return Hedging;
    }

    public double getInitmargin() {
        return initmargin;
    }

    public int getInsType() {
        return InsType;
    }

    public int getLeverage() {
        return leverage;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public int getLot_max() {
        return lot_max;
    }

    public int getLot_min() {
        return lot_min;
    }

    public int getLot_step() {
        return Lot_step;
    }

    public double getMargin() {
        return Margin;
    }

    public String getMarginCurrency() {
        return MarginCurrency;
    }

    public double getMarginDivider() {
        return MarginDivider;
    }

    public double getMarginHedged() {
        return MarginHedged;
    }

    public double getMarginInitial() {
        return MarginInitial;
    }

    public double getMarginMode() {
        return MarginMode;
    }

    public String getMargin_currency() {
        return margin_currency;
    }

    public int getMargincal() {
        return margincal;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public double getMt4SymbolOpen() {
        // Returns the Open field; the unusual name pairs with setMt4SymbolOpen.
        return Open;
    }

    public double getNumStep() {
        return NumStep;
    }

    public double getOpen3Month() {
        return Open3Month;
    }

    public double getOpen6Month() {
        return Open6Month;
    }

    public double getOpenMonthly() {
        return OpenMonthly;
    }

    public double getOpenWeekly() {
        return OpenWeekly;
    }

    public double getOvernight() {
        return Overnight;
    }

    public double getOvernightHedging() {
        return OvernightHedging;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getPipValue() {
        return PipValue;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public int getProfitcal() {
        return profitcal;
    }

    public String getQuotedCurrency() {
        return QuotedCurrency;
    }

    public double getSpread() {
        return Spread;
    }

    public int getSpreadFixed() {
        return SpreadFixed;
    }

    @Override
    public double getStdLotRate() {
        return stdLotRate;
    }

    public double getStepNum() {
        return stepNum;
    }

    public int getStops_level() {
        return stops_level;
    }

    public boolean getSwapEnable() {
        // Uses a get prefix on a boolean, so bean tools that look for isSwapEnable will not find
        // it.
        return SwapEnable;
    }

    public double getSwapLong() {
        return SwapLong;
    }

    public int getSwapRollover3days() {
        return SwapRollover3days;
    }

    public double getSwapShort() {
        return SwapShort;
    }

    public int getSwapType() {
        return SwapType;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getSymbolType() {
        return SymbolType;
    }

    public double getTickSize() {
        return TickSize;
    }

    public double getTickprice() {
        return tickprice;
    }

    public int getTrade() {
        return Trade;
    }

    public List<String> getTradeSessions() {
        // Returns the stored list itself, so a caller that changes it changes this symbol.
        return TradeSessions;
    }

    public String getType() {
        return type;
    }

    public boolean isDefault() {
        // Unlike getSwapEnable, this boolean uses the is prefix, with setDefault as its setter.
        return isDefault;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAskChange(double askChange) {
        this.askChange = askChange;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBidChange(double bidChange) {
        this.bidChange = bidChange;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public void setContractSizeUnit(String contractSizeUnit) {
        this.ContractSizeUnit = contractSizeUnit;
    }

    public void setContractsize(double contractsize) {
        this.contractsize = contractsize;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setFmId(int fmId) {
        this.fmId = fmId;
    }

    public void setGapLimitation(int gapLimitation) {
        this.GapLimitation = gapLimitation;
    }

    public void setGtcPendings(int gtcPendings) {
        this.GtcPendings = gtcPendings;
    }

    public void setHedged(double hedged) {
        this.hedged = hedged;
    }

    public void setHedging(double hedging) {
        this.Hedging = hedging;
    }

    public void setInitmargin(double initmargin) {
        this.initmargin = initmargin;
    }

    public void setInsType(int insType) {
        this.InsType = insType;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public void setLeverageLimit(int leverageLimit) {
        this.LeverageLimit = leverageLimit;
    }

    public void setLot_max(int lot_max) {
        this.lot_max = lot_max;
    }

    public void setLot_min(int lot_min) {
        this.lot_min = lot_min;
    }

    public void setLot_step(int lotStep) {
        this.Lot_step = lotStep;
    }

    public void setMargin(double margin) {
        this.Margin = margin;
    }

    public void setMarginCurrency(String marginCurrency) {
        this.MarginCurrency = marginCurrency;
    }

    public void setMarginDivider(double marginDivider) {
        this.MarginDivider = marginDivider;
    }

    public void setMarginHedged(double marginHedged) {
        this.MarginHedged = marginHedged;
    }

    public void setMarginInitial(double marginInitial) {
        this.MarginInitial = marginInitial;
    }

    public void setMarginMode(double marginMode) {
        this.MarginMode = marginMode;
    }

    public void setMargin_currency(String margin_currency) {
        this.margin_currency = margin_currency;
    }

    public void setMargincal(int margincal) {
        this.margincal = margincal;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public void setMt4SymbolOpen(double open) {
        this.Open = open;
    }

    public void setNumStep(double numStep) {
        this.NumStep = numStep;
    }

    public void setOpen3Month(double open3Month) {
        this.Open3Month = open3Month;
    }

    public void setOpen6Month(double open6Month) {
        this.Open6Month = open6Month;
    }

    public void setOpenMonthly(double openMonthly) {
        this.OpenMonthly = openMonthly;
    }

    public void setOpenWeekly(double openWeekly) {
        this.OpenWeekly = openWeekly;
    }

    public void setOvernight(double overnight) {
        this.Overnight = overnight;
    }

    public void setOvernightHedging(double overnightHedging) {
        this.OvernightHedging = overnightHedging;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setPipValue(double pipValue) {
        this.PipValue = pipValue;
    }

    public void setProfitMode(int profitMode) {
        this.ProfitMode = profitMode;
    }

    public void setProfitcal(int profitcal) {
        this.profitcal = profitcal;
    }

    public void setQuotedCurrency(String quotedCurrency) {
        this.QuotedCurrency = quotedCurrency;
    }

    public void setSpread(double spread) {
        this.Spread = spread;
    }

    public void setSpreadFixed(int spreadFixed) {
        this.SpreadFixed = spreadFixed;
    }

    public void setStdLotRate(double stdLotRate) {
        this.stdLotRate = stdLotRate;
    }

    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    public void setStops_level(int stops_level) {
        this.stops_level = stops_level;
    }

    public void setSwapEnable(boolean swapEnable) {
        this.SwapEnable = swapEnable;
    }

    public void setSwapLong(double swapLong) {
        this.SwapLong = swapLong;
    }

    public void setSwapRollover3days(int swapRollover3days) {
        this.SwapRollover3days = swapRollover3days;
    }

    public void setSwapShort(double swapShort) {
        this.SwapShort = swapShort;
    }

    public void setSwapType(int swapType) {
        this.SwapType = swapType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolType(int symbolType) {
        this.SymbolType = symbolType;
    }

    public void setTickSize(double tickSize) {
        this.TickSize = tickSize;
    }

    public void setTickprice(double tickprice) {
        this.tickprice = tickprice;
    }

    public void setTrade(int trade) {
        this.Trade = trade;
    }

    public void setTradeSessions(List<String> tradeSessions) {
        this.TradeSessions = tradeSessions;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must go first, because the Parcel constructor calls super(in)
        // before reading anything here.
        super.writeToParcel(dest, flags);

        // Each write below is matched one-for-one by a read at the same position in the Parcel
        // constructor. Inserting, removing or reordering a field on only one side shifts every
        // later value into the wrong field.
        dest.writeString(this.symbol);
        dest.writeInt(this.digits);
        dest.writeInt(this.lot_max);
        dest.writeInt(this.lot_min);
        dest.writeInt(this.Lot_step);
        dest.writeInt(this.stops_level);
        dest.writeString(this.ask);
        dest.writeString(this.bid);
        dest.writeString(this.Currency);
        dest.writeDouble(this.initmargin);
        dest.writeDouble(this.hedged);
        dest.writeDouble(this.TickSize);
        dest.writeDouble(this.tickprice);
        dest.writeDouble(this.contractsize);
        dest.writeInt(this.margincal);
        dest.writeInt(this.profitcal);
        dest.writeString(this.type);
        dest.writeString(this.margin_currency);
        dest.writeInt(this.leverage);
        dest.writeInt(this.InsType);
        dest.writeDouble(this.percentage);
        dest.writeDouble(this.askChange);
        dest.writeDouble(this.bidChange);
        dest.writeInt(this.SymbolType);
        dest.writeDouble(this.stdLotRate);
        dest.writeInt(this.brokerId);
        dest.writeInt(this.fmId);
        dest.writeDouble(this.maxNum);
        dest.writeDouble(this.minNum);
        dest.writeDouble(this.stepNum);
        dest.writeDouble(this.Open);
        dest.writeInt(this.ProfitMode);
        // Booleans are written as one byte, 1 or 0, and read back as "not 0".
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.Spread);
        dest.writeInt(this.SpreadFixed);
        dest.writeDouble(this.SwapLong);
        dest.writeDouble(this.SwapShort);
        dest.writeInt(this.SwapRollover3days);
        dest.writeInt(this.SwapType);
        dest.writeInt(this.GtcPendings);
        dest.writeDouble(this.NumStep);
        dest.writeString(this.MarginCurrency);
        dest.writeDouble(this.MarginDivider);
        dest.writeDouble(this.MarginHedged);
        dest.writeDouble(this.MarginInitial);
        dest.writeDouble(this.MarginMode);
        // writeList records a null list as a marker and a non-null list element by element.
        dest.writeList(this.TradeSessions);
        dest.writeDouble(this.OpenWeekly);
        dest.writeDouble(this.OpenMonthly);
        dest.writeDouble(this.Open3Month);
        dest.writeDouble(this.Open6Month);
        dest.writeDouble(this.PipValue);
        dest.writeDouble(this.Margin);
        dest.writeDouble(this.Overnight);
        dest.writeDouble(this.Hedging);
        dest.writeDouble(this.OvernightHedging);
        dest.writeString(this.QuotedCurrency);
        dest.writeInt(this.LeverageLimit);
        dest.writeByte(this.SwapEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.ContractSizeUnit);
        dest.writeInt(this.GapLimitation);
        // Trade is the last value; new fields should be appended here and after the matching read
        // of Trade.
        dest.writeInt(this.Trade);
    }

    /**
     * Leaves every field at its Java default (0, false or null) until setters fill it.
     */
    public MaxcoMT4Symbol() {
    }

    protected MaxcoMT4Symbol(Parcel in) {
        // Must consume the superclass part first, matching the super.writeToParcel call at the
        // start of writeToParcel.
        super(in);
        // Reads must follow writeToParcel's order exactly; for example, lot_max is read before
        // lot_min because it was written first.
        this.symbol = in.readString();
        this.digits = in.readInt();
        this.lot_max = in.readInt();
        this.lot_min = in.readInt();
        this.Lot_step = in.readInt();
        this.stops_level = in.readInt();
        this.ask = in.readString();
        this.bid = in.readString();
        this.Currency = in.readString();
        this.initmargin = in.readDouble();
        this.hedged = in.readDouble();
        this.TickSize = in.readDouble();
        this.tickprice = in.readDouble();
        this.contractsize = in.readDouble();
        this.margincal = in.readInt();
        this.profitcal = in.readInt();
        this.type = in.readString();
        this.margin_currency = in.readString();
        this.leverage = in.readInt();
        this.InsType = in.readInt();
        this.percentage = in.readDouble();
        this.askChange = in.readDouble();
        this.bidChange = in.readDouble();
        this.SymbolType = in.readInt();
        this.stdLotRate = in.readDouble();
        this.brokerId = in.readInt();
        this.fmId = in.readInt();
        this.maxNum = in.readDouble();
        this.minNum = in.readDouble();
        this.stepNum = in.readDouble();
        this.Open = in.readDouble();
        this.ProfitMode = in.readInt();
        // Turns the stored byte back into a boolean: 1 becomes true and 0 becomes false.
        this.isDefault = in.readByte() != 0;
        this.Spread = in.readDouble();
        this.SpreadFixed = in.readInt();
        this.SwapLong = in.readDouble();
        this.SwapShort = in.readDouble();
        this.SwapRollover3days = in.readInt();
        this.SwapType = in.readInt();
        this.GtcPendings = in.readInt();
        this.NumStep = in.readDouble();
        this.MarginCurrency = in.readString();
        this.MarginDivider = in.readDouble();
        this.MarginHedged = in.readDouble();
        this.MarginInitial = in.readDouble();
        this.MarginMode = in.readDouble();
        // A fresh list is always allocated before reading, so a null list written by writeList
        // comes back as an empty list, never null.
        this.TradeSessions = new ArrayList<>();
        // The String class loader is passed because the list holds only strings.
        in.readList(this.TradeSessions, String.class.getClassLoader());
        this.OpenWeekly = in.readDouble();
        this.OpenMonthly = in.readDouble();
        this.Open3Month = in.readDouble();
        this.Open6Month = in.readDouble();
        this.PipValue = in.readDouble();
        this.Margin = in.readDouble();
        this.Overnight = in.readDouble();
        this.Hedging = in.readDouble();
        this.OvernightHedging = in.readDouble();
        this.QuotedCurrency = in.readString();
        this.LeverageLimit = in.readInt();
        this.SwapEnable = in.readByte() != 0;
        this.ContractSizeUnit = in.readString();
        this.GapLimitation = in.readInt();
        this.Trade = in.readInt();
    }

    /**
     * Android finds this factory by the exact field name CREATOR and uses it to rebuild instances
     * and to size arrays of them.
     */
    public static final Parcelable.Creator<MaxcoMT4Symbol> CREATOR = new Parcelable.Creator<MaxcoMT4Symbol>() {
        @Override
        public MaxcoMT4Symbol createFromParcel(Parcel source) {
            return new MaxcoMT4Symbol(source);
        }

        @Override
        public MaxcoMT4Symbol[] newArray(int size) {
            return new MaxcoMT4Symbol[size];
        }
    };

    @Override
    public int compareTo(@NonNull MaxcoMT4Symbol symbol) {
        // Orders symbols only by the inherited key; none of this class's own fields take part. The
        // argument is assumed to be non-null, as the NonNull annotation declares.
        return this.getBrokeIdSymbolName().compareTo(symbol.getBrokeIdSymbolName());
    }
}
