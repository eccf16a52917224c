/*
 * Mutable record for one symbol that extends MaxcoBaseSymbolModel, holding price text, nullable
 * Integer and Double limits, and primitive numeric, flag and string settings, each reached through
 * a plain getter and setter. Ask and bid are kept as the raw strings given to setAsk and setBid,
 * and spaces are removed only when they are read back through the getters. Instances travel
 * between Android components as a Parcelable: writeToParcel and the protected Parcel constructor
 * share one fixed field order, each working after the base class's own section. A copy constructor
 * duplicates a symbol, and compareTo orders symbols by the base class's brokeIdSymbolName.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordering depends only on getBrokeIdSymbolName, so sorting a list of these puts them in ascending
 * string order of that name; two symbols with the same name compare as 0 whatever their other
 * fields hold.
 */
public class MaxcoSymbol extends MaxcoBaseSymbolModel implements Parcelable, Comparable<MaxcoSymbol> {

    /**
     * brokerId and fmId are primitive ints, so an unset value reads as 0 rather than null; they
     * are the first two values parcelled after the base class section.
     */
    private int brokerId;
    private int fmId;
    /**
     * Raw text as passed to setAsk, possibly containing ordinary or no-break spaces; getAsk strips
     * them, while toString and writeToParcel use this raw value.
     */
    private String ask;
    private String bid;
    /**
     * Boxed fields such as this one stay null until set, and their getters return them as they
     * are. Both the Parcel path (writeValue/readValue) and the copy constructor carry that null
     * across unchanged.
     */
    private Integer baseUnitSize;
    private Integer condDistEntryLimit;
    private Integer condDistEntryStop;
    private Integer condDistLimitForTrade;
    private Integer condDistStopForTrade;
    /**
     * Nullable here, but getDigits returns an int, so reading it through that getter needs a
     * non-null value to have been set first.
     */
    private Integer digits;
    private Double lutime;
    private Integer maxQuantity;
    private Integer minQuantity;
    private Integer maxTrailingStep;
    private Integer minTrailingStep;
    private String offerid;
    private Double mmr;
    private String pconcur;
    private Double pointsize;
    private Integer InsType;
    private double pipCost;
    private int SymbolType;
    private double stdLotRate;
    private boolean isDefault;
    private double maxNum;
    private double minNum;
    private double stepNum;
    private double Open;
    private int stops_level;
    private double Spread;
    private int SpreadFixed;
    private String offersymb;
    private double SwapLong;
    private double SwapShort;
    private int SwapRollover3days;
    private int SwapType;
    private int GtcPendings;
    private double NumStep;
    private String MarginCurrency;
    private double MarginDivider;
    private double MarginHedged;
    private double MarginInitial;
    private double MarginMode;
    /**
     * Held by reference: setTradeSessions stores the caller's list and getTradeSessions hands that
     * same object back, so edits made through either one change this symbol's sessions.
     */
    private List<String> TradeSessions;
    private double OpenWeekly;
    private double OpenMonthly;
    private double Open3Month;
    private double Open6Month;
    private double PipValue;
    private double Margin;
    private double Overnight;
    private double Hedging;
    private String QuotedCurrency;
    private int LeverageLimit;
    private boolean SwapEnable;
    private String ContractSizeUnit;
    private int GapLimitation;
    private double TickSize;
    private String Currency;

    /**
     * Primitive doubles that default to 0.0; they are parcelled and copied but never computed in
     * this class, only assigned through their setters.
     */
    private double askChange;
    private double bidChange;

    /**
     * Starts false, and only setMiss or the Parcel constructor changes it. It is parcelled as one
     * byte, 1 for true and 0 for false.
     */
    private boolean isMiss = false;

    /**
     * No-arg constructor for building a symbol field by field. Every String and boxed field starts
     * null and every primitive starts at 0 or false, so getAsk and getBid return "" until they are
     * set.
     */
    public MaxcoSymbol() {
        super();
    }

    /**
     * Returns "" for a null or empty ask. Otherwise it removes every ordinary space and then every
     * no-break space (U+00A0) anywhere in the text, so "1 234.56" becomes "1234.56". replaceAll
     * treats its first argument as a regex, but both patterns are single literal characters.
     */
    public String getAsk() {
        return !TextUtils.isEmpty(ask) ? ask.replaceAll(" ", "").replaceAll("\u00A0", "") : "";
    }

    public double getAskChange() {
        return askChange;
    }

    /**
     * Returns null when baseUnitSize was never set; like the other Integer and Double getters, it
     * applies no default.
     */
    public Integer getBaseUnitSize() {
        return baseUnitSize;
    }

    /**
     * Same cleaning as getAsk, applied to bid: null or empty gives "", and " 0.9871 " gives
     * "0.9871".
     */
    public String getBid() {
        return !TextUtils.isEmpty(bid) ? bid.replaceAll(" ", "").replaceAll("\u00A0", "") : "";
    }

    public double getBidChange() {
        return bidChange;
    }

    public int getBrokerId() {
        return brokerId;
    }

    public Integer getCondDistEntryLimit() {
        return condDistEntryLimit;
    }

    public Integer getCondDistEntryStop() {
        return condDistEntryStop;
    }

    public Integer getCondDistLimitForTrade() {
        return condDistLimitForTrade;
    }

    public Integer getCondDistStopForTrade() {
        return condDistStopForTrade;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public String getCurrency() {
        return Currency;
    }

    /**
     * Unboxes the Integer digits field, so setDigits (either overload) or the Parcel constructor
     * must have supplied a non-null value first; unboxing a null Integer throws
     * NullPointerException.
     */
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

    public double getHedging() {
        return Hedging;
    }

    public Integer getInsType() {
        return InsType;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public Double getLutime() {
        return lutime;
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

    public double getMaxNum() {
        return maxNum;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getMaxTrailingStep() {
        return maxTrailingStep;
    }

    public double getMinNum() {
        return minNum;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public Integer getMinTrailingStep() {
        return minTrailingStep;
    }

    public Double getMmr() {
        return mmr;
    }

    public double getNumStep() {
        return NumStep;
    }

    public String getOfferid() {
        return offerid;
    }

    public String getOffersymb() {
        return offersymb;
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

    public String getPconcur() {
        return pconcur;
    }

    public double getPipCost() {
        return pipCost;
    }

    public double getPipValue() {
        return PipValue;
    }

    public Double getPointsize() {
        return pointsize;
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

    /**
     * Overrides the base class's getStdLotRate and returns the primitive stdLotRate field, which
     * is 0.0 until setStdLotRate is called.
     */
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

    /**
     * Boolean accessor with a get prefix instead of is; it returns the primitive SwapEnable, which
     * is false until set.
     */
    public boolean getSwapEnable() {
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

    /**
     * The only read accessor for the field named Open; setSymbolOpen is its matching setter.
     */
    public double getSymbolOpen() {
        return Open;
    }

    public int getSymbolType() {
        return SymbolType;
    }

    public double getTickSize() {
        return TickSize;
    }

    public List<String> getTradeSessions() {
        return TradeSessions;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isMiss() {
        return isMiss;
    }

    /**
     * Stores the text unchanged. Space removal happens in getAsk, so this raw form is what
     * toString prints and writeToParcel writes.
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAskChange(double askChange) {
        this.askChange = askChange;
    }

    public void setBaseUnitSize(Integer baseUnitSize) {
        this.baseUnitSize = baseUnitSize;
    }

    /**
     * Stores bid unchanged; getBid cleans it on read, in the same way as for ask.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBidChange(double bidChange) {
        this.bidChange = bidChange;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public void setCondDistEntryLimit(Integer condDistEntryLimit) {
        this.condDistEntryLimit = condDistEntryLimit;
    }

    public void setCondDistEntryStop(Integer condDistEntryStop) {
        this.condDistEntryStop = condDistEntryStop;
    }

    public void setCondDistLimitForTrade(Integer condDistLimitForTrade) {
        this.condDistLimitForTrade = condDistLimitForTrade;
    }

    public void setCondDistStopForTrade(Integer condDistStopForTrade) {
        this.condDistStopForTrade = condDistStopForTrade;
    }

    public void setContractSizeUnit(String contractSizeUnit) {
        ContractSizeUnit = contractSizeUnit;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Accepts null, which leaves digits unset. The int overload further down boxes its argument
     * instead, and a call with an int literal such as setDigits(5) resolves to that overload
     * because it matches exactly.
     */
    public void setDigits(Integer digits) {
        this.digits = digits;
    }

    public void setFmId(int fmId) {
        this.fmId = fmId;
    }

    public void setGapLimitation(int gapLimitation) {
        GapLimitation = gapLimitation;
    }

    public void setGtcPendings(int gtcPendings) {
        GtcPendings = gtcPendings;
    }

    public void setHedging(double hedging) {
        Hedging = hedging;
    }

    public void setInsType(Integer insType) {
        InsType = insType;
    }

    public void setLeverageLimit(int leverageLimit) {
        LeverageLimit = leverageLimit;
    }

    public void setLutime(Double lutime) {
        this.lutime = lutime;
    }

    public void setMargin(double margin) {
        Margin = margin;
    }

    public void setMarginCurrency(String marginCurrency) {
        MarginCurrency = marginCurrency;
    }

    public void setMarginDivider(double marginDivider) {
        MarginDivider = marginDivider;
    }

    public void setMarginHedged(double marginHedged) {
        MarginHedged = marginHedged;
    }

    public void setMarginInitial(double marginInitial) {
        MarginInitial = marginInitial;
    }

    public void setMarginMode(double marginMode) {
        MarginMode = marginMode;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMaxTrailingStep(Integer maxTrailingStep) {
        this.maxTrailingStep = maxTrailingStep;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMinTrailingStep(Integer minTrailingStep) {
        this.minTrailingStep = minTrailingStep;
    }

    public void setMiss(boolean miss) {
        isMiss = miss;
    }

    public void setMmr(Double mmr) {
        this.mmr = mmr;
    }

    public void setNumStep(double numStep) {
        NumStep = numStep;
    }

    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }

    public void setOffersymb(String offersymb) {
        this.offersymb = offersymb;
    }

    public void setOpen3Month(double open3Month) {
        Open3Month = open3Month;
    }

    public void setOpen6Month(double open6Month) {
        Open6Month = open6Month;
    }

    public void setOpenMonthly(double openMonthly) {
        OpenMonthly = openMonthly;
    }

    public void setOpenWeekly(double openWeekly) {
        OpenWeekly = openWeekly;
    }

    public void setOvernight(double overnight) {
        Overnight = overnight;
    }

    public void setPconcur(String pconcur) {
        this.pconcur = pconcur;
    }

    public void setPipCost(double pipCost) {
        this.pipCost = pipCost;
    }

    public void setPipValue(double pipValue) {
        PipValue = pipValue;
    }

    public void setPointsize(Double pointsize) {
        this.pointsize = pointsize;
    }

    public void setQuotedCurrency(String quotedCurrency) {
        QuotedCurrency = quotedCurrency;
    }

    public void setSpread(double spread) {
        Spread = spread;
    }

    public void setSpreadFixed(int spreadFixed) {
        SpreadFixed = spreadFixed;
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
        SwapEnable = swapEnable;
    }

    public void setSwapLong(double swapLong) {
        SwapLong = swapLong;
    }

    public void setSwapRollover3days(int swapRollover3days) {
        SwapRollover3days = swapRollover3days;
    }

    public void setSwapShort(double swapShort) {
        SwapShort = swapShort;
    }

    public void setSwapType(int swapType) {
        SwapType = swapType;
    }

    public void setSymbolOpen(double open) {
        Open = open;
    }

    public void setSymbolType(int symbolType) {
        SymbolType = symbolType;
    }

    public void setTickSize(double tickSize) {
        TickSize = tickSize;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here, and in any copy made by the copy constructor.
     */
    public void setTradeSessions(List<String> tradeSessions) {
        TradeSessions = tradeSessions;
    }

    /**
     * Builds a one-line dump of every field this class declares, each labelled with its field
     * name. It prints the raw ask and bid rather than the cleaned getter values, and null Strings,
     * boxed fields and a null list print as null. Base class fields such as brokeIdSymbolName do
     * not appear.
     */
    @Override
    public String toString() {
        return "Symbol{" +
                "offersymb='" + offersymb + '\'' +
                ", ask='" + ask + '\'' +
                ", baseUnitSize=" + baseUnitSize +
                ", bid='" + bid + '\'' +
                ", condDistEntryLimit=" + condDistEntryLimit +
                ", condDistEntryStop=" + condDistEntryStop +
                ", condDistLimitForTrade=" + condDistLimitForTrade +
                ", condDistStopForTrade=" + condDistStopForTrade +
                ", digits=" + digits +
                ", lutime=" + lutime +
                ", maxQuantity=" + maxQuantity +
                ", minQuantity=" + minQuantity +
                ", maxTrailingStep=" + maxTrailingStep +
                ", minTrailingStep=" + minTrailingStep +
                ", mmr=" + mmr +
                ", offerid='" + offerid + '\'' +
                ", pconcur='" + pconcur + '\'' +
                ", pointsize=" + pointsize +
                ", InsType=" + InsType +
                ", pipCost=" + pipCost +
                ", askChange=" + askChange +
                ", bidChange=" + bidChange +
                ", SymbolType=" + SymbolType +
                ", stdLotRate=" + stdLotRate +
                ", brokerId=" + brokerId +
                ", fmId=" + fmId +
                ", isDefault=" + isDefault +
                ", isMiss=" + isMiss +
                ", maxNum=" + maxNum +
                ", minNum=" + minNum +
                ", stepNum=" + stepNum +
                ", Open=" + Open +
                ", stops_level=" + stops_level +
                ", Spread=" + Spread +
                ", SpreadFixed=" + SpreadFixed +
                ", SwapLong=" + SwapLong +
                ", SwapShort=" + SwapShort +
                ", SwapRollover3days=" + SwapRollover3days +
                ", SwapType=" + SwapType +
                ", GtcPendings=" + GtcPendings +
                ", NumStep=" + NumStep +
                ", MarginCurrency='" + MarginCurrency + '\'' +
                ", MarginDivider=" + MarginDivider +
                ", MarginHedged=" + MarginHedged +
                ", MarginInitial=" + MarginInitial +
                ", MarginMode=" + MarginMode +
                ", TradeSessions=" + TradeSessions +
                ", OpenWeekly=" + OpenWeekly +
                ", OpenMonthly=" + OpenMonthly +
                ", Open3Month=" + Open3Month +
                ", Open6Month=" + Open6Month +
                ", PipValue=" + PipValue +
                ", Margin=" + Margin +
                ", Overnight=" + Overnight +
                ", Hedging=" + Hedging +
                ", QuotedCurrency='" + QuotedCurrency + '\'' +
                ", LeverageLimit=" + LeverageLimit +
                ", SwapEnable=" + SwapEnable +
                ", ContractSizeUnit='" + ContractSizeUnit + '\'' +
                ", GapLimitation=" + GapLimitation +
                ", TickSize=" + TickSize +
                ", Currency='" + Currency + '\'' +
                '}';
    }

    /**
     * Factory Android needs for any Parcelable: the framework calls createFromParcel to rebuild a
     * symbol and newArray to make a typed array, whose slots start null.
     */
    public static final Creator<MaxcoSymbol> CREATOR = new Creator<MaxcoSymbol>() {
        @Override
        public MaxcoSymbol createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the values back in the
            // order writeToParcel wrote them.
            return new MaxcoSymbol(source);
        }

        @Override
        public MaxcoSymbol[] newArray(int size) {
            return new MaxcoSymbol[size];
        }
    };

    /**
     * Returns 0, marking no special contents such as file descriptors; the values written in
     * writeToParcel below are primitives, strings, boxed numbers and a list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base class's section first, then this class's values in a fixed order that the
     * Parcel constructor reads back one for one. Inserting, removing or reordering a write here
     * without the same change there shifts every later read onto the wrong bytes. Nullable
     * wrappers go through writeValue so that a null is recorded, booleans go as a single byte, and
     * the list goes through writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.brokerId);
        dest.writeInt(this.fmId);
        dest.writeString(this.offersymb);
        dest.writeString(this.ask);
        // writeValue writes a type tag ahead of the value, so a null Integer is stored as a null
        // marker and readValue later returns null for it.
        dest.writeValue(this.baseUnitSize);
        dest.writeString(this.bid);
        dest.writeValue(this.condDistEntryLimit);
        dest.writeValue(this.condDistEntryStop);
        dest.writeValue(this.condDistLimitForTrade);
        dest.writeValue(this.condDistStopForTrade);
        dest.writeValue(this.digits);
        dest.writeValue(this.lutime);
        dest.writeValue(this.maxQuantity);
        dest.writeValue(this.minQuantity);
        dest.writeValue(this.maxTrailingStep);
        dest.writeValue(this.minTrailingStep);
        dest.writeValue(this.mmr);
        dest.writeString(this.offerid);
        dest.writeString(this.pconcur);
        dest.writeValue(this.pointsize);
        dest.writeValue(this.InsType);
        dest.writeDouble(this.pipCost);
        dest.writeDouble(this.askChange);
        dest.writeDouble(this.bidChange);
        dest.writeInt(this.SymbolType);
        dest.writeDouble(this.Open);
        dest.writeInt(this.stops_level);
        // isMiss is written before isDefault here, and the constructor reads them in that same
        // order.
        dest.writeByte(this.isMiss ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.maxNum);
        dest.writeDouble(this.minNum);
        dest.writeDouble(this.stepNum);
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
        // A null list is written as a length of -1, and readList on the other side then adds
        // nothing, so the rebuilt symbol gets an empty ArrayList rather than null.
        dest.writeList(this.TradeSessions);
        dest.writeDouble(this.OpenWeekly);
        dest.writeDouble(this.OpenMonthly);
        dest.writeDouble(this.Open3Month);
        dest.writeDouble(this.Open6Month);
        dest.writeDouble(this.PipValue);
        dest.writeDouble(this.Margin);
        dest.writeDouble(this.Overnight);
        dest.writeDouble(this.Hedging);
        dest.writeString(this.QuotedCurrency);
        dest.writeInt(this.LeverageLimit);
        dest.writeByte(this.SwapEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.ContractSizeUnit);
        dest.writeInt(this.GapLimitation);
        dest.writeDouble(this.TickSize);
        dest.writeString(this.Currency);
    }

    /**
     * Copy constructor. It goes through the getters (digits aside), so ask and bid arrive already stripped of
     * spaces, and empty values arrive as "". It also copies brokeIdSymbolName, chineseName and
     * isUserSelected from the base class. TradeSessions is assigned by reference, so both symbols
     * share one list object.
     */
    public MaxcoSymbol(MaxcoSymbol symbol) {
        this.fmId = symbol.getFmId();
        this.brokerId = symbol.getBrokerId();
        this.offersymb = symbol.getOffersymb();
        this.ask = symbol.getAsk();
        this.baseUnitSize = symbol.getBaseUnitSize();
        this.bid = symbol.getBid();
        this.condDistEntryLimit = symbol.getCondDistEntryLimit();
        this.condDistEntryStop = symbol.getCondDistEntryStop();
        this.condDistLimitForTrade = symbol.getCondDistLimitForTrade();
        this.condDistStopForTrade = symbol.getCondDistStopForTrade();
        // Read from the field, not getDigits, which unboxes: unset digits stay null in the copy.
        this.digits = symbol.digits;
        this.lutime = symbol.getLutime();
        this.maxQuantity = symbol.getMaxQuantity();
        this.minTrailingStep = symbol.getMinTrailingStep();
        this.maxTrailingStep = symbol.getMaxTrailingStep();
        this.minQuantity = symbol.getMinQuantity();
        this.mmr = symbol.getMmr();
        this.offerid = symbol.getOfferid();
        this.pconcur = symbol.getPconcur();
        this.pointsize = symbol.getPointsize();
        this.InsType = symbol.getInsType();
        this.askChange = symbol.getAskChange();
        this.bidChange = symbol.getBidChange();
        this.brokeIdSymbolName = symbol.getBrokeIdSymbolName();
        this.chineseName = symbol.getChineseName();
        this.isUserSelected = symbol.isUserSelected;
        this.pipCost = symbol.getPipCost();
        this.isDefault = symbol.isDefault();
        this.SymbolType = symbol.getSymbolType();
        this.Open = symbol.getSymbolOpen();
        this.stops_level = symbol.getStops_level();
        this.isMiss = symbol.isMiss();
        this.maxNum = symbol.getMaxNum();
        this.minNum = symbol.getMinNum();
        this.stepNum = symbol.getStepNum();
        this.Spread = symbol.getSpread();
        this.SpreadFixed = symbol.getSpreadFixed();
        this.SwapLong = symbol.getSwapLong();
        this.SwapShort = symbol.getSwapShort();
        this.SwapRollover3days = symbol.getSwapRollover3days();
        this.SwapType = symbol.getSwapType();
        this.GtcPendings = symbol.getGtcPendings();
        this.NumStep = symbol.getNumStep();
        this.MarginCurrency = symbol.getMarginCurrency();
        this.MarginDivider = symbol.getMarginDivider();
        this.MarginHedged = symbol.getMarginHedged();
        this.MarginInitial = symbol.getMarginInitial();
        this.MarginMode = symbol.getMarginMode();
        this.TradeSessions = symbol.getTradeSessions();
        this.OpenWeekly = symbol.getOpenWeekly();
        this.OpenMonthly = symbol.getOpenMonthly();
        this.Open3Month = symbol.getOpen3Month();
        this.Open6Month = symbol.getOpen6Month();
        this.PipValue = symbol.getPipValue();
        this.Margin = symbol.getMargin();
        this.Overnight = symbol.getOvernight();
        this.Hedging = symbol.getHedging();
        this.QuotedCurrency = symbol.getQuotedCurrency();
        this.LeverageLimit = symbol.getLeverageLimit();
        this.SwapEnable = symbol.getSwapEnable();
        this.ContractSizeUnit = symbol.getContractSizeUnit();
        this.GapLimitation = symbol.getGapLimitation();
        this.TickSize = symbol.getTickSize();
        this.Currency = symbol.getCurrency();
    }

    /**
     * Compares the brokeIdSymbolName values with String.compareTo, so the order follows UTF-16
     * code units: "B1" sorts before "a1" because 'B' is 66 and 'a' is 97. This symbol's name must
     * be non-null because the call is made on it, and the other symbol's name is passed as the
     * argument.
     */
    @Override
    public int compareTo(@NonNull MaxcoSymbol symbol) {

        return getBrokeIdSymbolName().compareTo(symbol.getBrokeIdSymbolName());
    }

    /**
     * int overload of setDigits; the value is boxed into the Integer field, so getDigits can unbox
     * it after this call.
     */
    public void setDigits(int digits) {
        this.digits = digits;
    }

    /**
     * Rebuilds a symbol from a parcel written by writeToParcel. super(in) consumes the base
     * class's section first, so the reads below start at this class's first value, brokerId.
     */
    protected MaxcoSymbol(Parcel in) {
        super(in);
        this.brokerId = in.readInt();
        this.fmId = in.readInt();
        this.offersymb = in.readString();
        this.ask = in.readString();
        // readValue returns whatever writeValue recorded, including null; the cast matches the
        // boxed Integer type written for this field.
        this.baseUnitSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bid = in.readString();
        this.condDistEntryLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.condDistEntryStop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.condDistLimitForTrade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.condDistStopForTrade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.digits = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lutime = (Double) in.readValue(Double.class.getClassLoader());
        this.maxQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxTrailingStep = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minTrailingStep = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mmr = (Double) in.readValue(Double.class.getClassLoader());
        this.offerid = in.readString();
        this.pconcur = in.readString();
        this.pointsize = (Double) in.readValue(Double.class.getClassLoader());
        this.InsType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pipCost = in.readDouble();
        this.askChange = in.readDouble();
        this.bidChange = in.readDouble();
        this.SymbolType = in.readInt();
        this.Open = in.readDouble();
        this.stops_level = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0 here.
        this.isMiss = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        this.maxNum = in.readDouble();
        this.minNum = in.readDouble();
        this.stepNum = in.readDouble();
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
        // readList fills an existing list rather than returning one, so a fresh ArrayList is
        // created first. The rebuilt symbol therefore never shares its list with the symbol that
        // was written.
        this.TradeSessions = new ArrayList<>();
        in.readList(this.TradeSessions, String.class.getClassLoader());
        this.OpenWeekly = in.readDouble();
        this.OpenMonthly = in.readDouble();
        this.Open3Month = in.readDouble();
        this.Open6Month = in.readDouble();
        this.PipValue = in.readDouble();
        this.Margin = in.readDouble();
        this.Overnight = in.readDouble();
        this.Hedging = in.readDouble();
        this.QuotedCurrency = in.readString();
        this.LeverageLimit = in.readInt();
        this.SwapEnable = in.readByte() != 0;
        this.ContractSizeUnit = in.readString();
        this.GapLimitation = in.readInt();
        this.TickSize = in.readDouble();
        // Last read, matching the last write (Currency). A value added to the parcel has to be
        // appended at the same position on both sides.
        this.Currency = in.readString();
    }
}
