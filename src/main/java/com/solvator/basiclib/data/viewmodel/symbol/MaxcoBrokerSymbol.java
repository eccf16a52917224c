/*
 * Carries one broker symbol's trading parameters and its latest Bid, Ask and bidChange as a
 * mutable bean filled through setters. MaxcoBaseSymbolModel reads Symbol, Bid, Ask and bidChange
 * through its instanceof branches, so getSymbolName, getBID, getASK and getBID_CHANGE on the base
 * type report these fields. getSteps reaches Digits through the getDigits override. The inherited
 * writeToParcel writes only the base class's three fields, so none of the fields here are
 * parceled.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

public class MaxcoBrokerSymbol extends MaxcoBaseSymbolModel {

    private String ID;
    private String Symbol;
    private String Group;
    /**
     * Hides the base class's Description field. The overridden getDescription and setDescription
     * below read and write this field, so the base field is left untouched through them.
     */
    private String Description;
    /**
     * TickSize, TickValue and Fee are stored as text and returned without parsing.
     */
    private String TickSize;
    private double ContractSize;
    private String TickValue;
    /**
     * Feeds the base getSteps, so Digits 3 gives a step of about 0.001. Left unset it is 0, and
     * getSteps then returns 1.
     */
    private int Digits;
    private String Fee;
    private String MarginCurrency;
    private int StopsLevel;
    private int ProfitMode;
    private int MarginMode;
    private double MarginDivider;
    private int SwapType;
    private double SwapLong;
    private double SwapShort;
    private int Trade;
    private int SwapRollover3days;
    private int Execution;
    private double NumStep;
    private double MaxNum;
    private double MinNum;
    private double MarginHedged;
    private int GtcPendings;
    private boolean ShowEnable;
    /**
     * Both default to 0.0, and the base getBID and getASK convert them with String.valueOf, so an
     * unset quote reads "0.0".
     */
    private double Bid;
    private double Ask;
    /**
     * Read by the base getBID_CHANGE. The base getASK_CHANGE has no broker branch and returns 0
     * for this type.
     */
    private double bidChange;
    /**
     * Starts true and hides the base class's public isGray field of the same name. isGray() and
     * setGray work only on this private field, so code that reads the base field directly sees a
     * separate value.
     */
    private boolean isGray = true;

    public double getAsk() {
        return Ask;
    }

    public double getBid() {
        return Bid;
    }

    public double getBidChange() {
        return bidChange;
    }

    public double getContractSize() {
        return ContractSize;
    }

    @Override
    public String getDescription() {
        return Description;
    }

    /**
     * Returns Digits as stored, so the base default of 2 never applies to this type.
     */
    @Override
    public int getDigits() {
        return Digits;
    }

    public int getExecution() {
        return Execution;
    }

    public String getFee() {
        return Fee;
    }

    public String getGroup() {
        return Group;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public String getID() {
        return ID;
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

    public int getMarginMode() {
        return MarginMode;
    }

    public double getMaxNum() {
        return MaxNum;
    }

    public double getMinNum() {
        return MinNum;
    }

    public double getNumStep() {
        return NumStep;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public int getStopsLevel() {
        return StopsLevel;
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
     * Used by the base getSymbolName, and so by equals. A null Symbol makes this object unequal to
     * any object but itself.
     */
    public String getSymbol() {
        return Symbol;
    }

    public String getTickSize() {
        return TickSize;
    }

    public String getTickValue() {
        return TickValue;
    }

    public int getTrade() {
        return Trade;
    }

    public boolean isGray() {
        return isGray;
    }

    public boolean isShowEnable() {
        return ShowEnable;
    }

    public void setAsk(double ask) {
        Ask = ask;
    }

    public void setBid(double bid) {
        Bid = bid;
    }

    public void setBidChange(double bidChange) {
        this.bidChange = bidChange;
    }

    public void setContractSize(double contractSize) {
        ContractSize = contractSize;
    }

    @Override
    public void setDescription(String description) {
        Description = description;
    }

    public void setDigits(int digits) {
        Digits = digits;
    }

    public void setExecution(int execution) {
        Execution = execution;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public void setGtcPendings(int gtcPendings) {
        GtcPendings = gtcPendings;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public void setMarginMode(int marginMode) {
        MarginMode = marginMode;
    }

    public void setMaxNum(double maxNum) {
        MaxNum = maxNum;
    }

    public void setMinNum(double minNum) {
        MinNum = minNum;
    }

    public void setNumStep(double numStep) {
        NumStep = numStep;
    }

    public void setProfitMode(int profitMode) {
        ProfitMode = profitMode;
    }

    public void setShowEnable(boolean showEnable) {
        ShowEnable = showEnable;
    }

    public void setStopsLevel(int stopsLevel) {
        StopsLevel = stopsLevel;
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

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setTrade(int trade) {
        Trade = trade;
    }

    public void setTickSize(String tickSize) {
        TickSize = tickSize;
    }

    public void setTickValue(String tickValue) {
        TickValue = tickValue;
    }
}
