/*
 * Holds one symbol's record as plain mutable data: sixty-nine fields of prices, numeric settings,
 * flags, strings and two string lists. Each field is read and written by a method that only
 * returns or assigns it. No method derives one field from another, so values stay exactly as last
 * set, and unset fields keep Java defaults of 0, false or null. Three int overloads at the end
 * write the same double fields as their double counterparts.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoNewSymbolItem {

    /**
     * Ask and Bid are stored independently of each other and of Spread, and no method derives one
     * from the others; after setting Ask 1.2 and Bid 1.1, getSpread() still returns whatever was
     * last set, not 0.1.
     */
    private double Ask;
    private double Bid;
    /**
     * The int mode and type fields hold raw numbers only; the class defines no constants and does
     * not check for allowed values.
     */
    private int CalculationMode;
    private boolean CloseEnable;
    private int CondDistEntryLimit;
    private int CondDistEntryStop;
    private int CondDistLimitForTrade;
    private int CondDistStopForTrade;
    /**
     * Held as an int, unlike the double-valued numeric fields around it, so a fractional value
     * cannot be stored here; its unit text is a separate String in ContractSizeUnit.
     */
    private int ContractSize;
    private String ContractSizeUnit;
    private String Currency;
    /**
     * Java accepts Default as an identifier because only lowercase default is a keyword; it is
     * read through isDefault and written through setDefault.
     */
    private boolean Default;
    private String Description;
    /**
     * An int kept apart from the price fields; no method here applies it to Ask, Bid or any other
     * value.
     */
    private int Digits;
    private int ExpirationType;
    private int FillingPolicy;
    private int FreezeLevel;
    /**
     * Getter and setter names copy each field's capitalization exactly, so GTCMode gives
     * getGTCMode, GtcPendings gives getGtcPendings and ID gives getID.
     */
    private int GTCMode;
    private int GapLimitation;
    private String Group;
    private String GroupText;
    private int GtcPendings;
    private double Hedging;
    private String ID;
    /**
     * setIcons keeps the caller's list reference rather than a copy, and getIcons returns that
     * same reference, so changes made through either side show up in this object; the field is
     * null until set.
     */
    private List<String> Icons;
    private int LabelID;
    private int LeverageLimit;
    private double Limit;
    private double Margin;
    private String MarginCurrency;
    private double MarginDivider;
    private double MarginHedged;
    private double MarginInitial;
    /**
     * Declared double, while CalculationMode, ProfitMode and TradeMode are int, so its getter and
     * setter take and return double as well.
     */
    private double MarginMode;
    /**
     * MaxNum, MinNum and NumStep are doubles stored as given; the class never compares them or
     * checks their signs, and MinNum and NumStep also have int setters further down.
     */
    private double MaxNum;
    private double MinNum;
    private double NumStep;
    private double Open;
    private double Open3Month;
    private double Open6Month;
    private boolean OpenEnable;
    private double OpenMonthly;
    private double OpenWeekly;
    private double Overnight;
    private double OvernightHedging;
    private double PipCost;
    private double PipValue;
    private int ProfitMode;
    private String QuotedCurrency;
    private boolean ShowEnable;
    /**
     * Spread is a double, SpreadBalance a String and SpreadFixed an int; none of them is computed
     * from another.
     */
    private double Spread;
    private String SpreadBalance;
    private int SpreadFixed;
    private String StandardSymbol;
    private int StopsLevel;
    /**
     * The other boolean fields are read through is-prefixed methods, but this one is read through
     * getSwapEnable.
     */
    private boolean SwapEnable;
    private double SwapLong;
    private int SwapRollover3days;
    private double SwapShort;
    private int SwapType;
    private String Symbol;
    private double TickSize;
    private double TickValue;
    private String Title;
    private int Trade;
    private boolean TradeEnable;
    private int TradeMode;
    /**
     * Kept by reference like Icons; the class does not inspect or parse the strings inside.
     */
    private List<String> TradeSessions;
    private int TradeType;

    public double getAsk() {
        return Ask;
    }

    public double getBid() {
        return Bid;
    }

    public int getCalculationMode() {
        return CalculationMode;
    }

    public int getCondDistEntryLimit() {
        return CondDistEntryLimit;
    }

    public int getCondDistEntryStop() {
        return CondDistEntryStop;
    }

    public int getCondDistLimitForTrade() {
        return CondDistLimitForTrade;
    }

    public int getCondDistStopForTrade() {
        return CondDistStopForTrade;
    }

    public int getContractSize() {
        return ContractSize;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDescription() {
        return Description;
    }

    public int getDigits() {
        return Digits;
    }

    public int getExpirationType() {
        return ExpirationType;
    }

    public int getFillingPolicy() {
        return FillingPolicy;
    }

    public int getFreezeLevel() {
        return FreezeLevel;
    }

    public int getGTCMode() {
        return GTCMode;
    }

    public int getGapLimitation() {
        return GapLimitation;
    }

    public String getGroup() {
        return Group;
    }

    public String getGroupText() {
        return GroupText;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public double getHedging() {
        return Hedging;
    }

    public String getID() {
        return ID;
    }

    public List<String> getIcons() {
        return Icons;
    }

    public int getLabelID() {
        return LabelID;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public double getLimit() {
        return Limit;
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
        return MaxNum;
    }

    public double getMinNum() {
        return MinNum;
    }

    public double getNumStep() {
        return NumStep;
    }

    public double getOpen() {
        return Open;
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

    public double getPipCost() {
        return PipCost;
    }

    public double getPipValue() {
        return PipValue;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public String getQuotedCurrency() {
        return QuotedCurrency;
    }

    public double getSpread() {
        return Spread;
    }

    public String getSpreadBalance() {
        return SpreadBalance;
    }

    public int getSpreadFixed() {
        return SpreadFixed;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    public int getStopsLevel() {
        return StopsLevel;
    }

    /**
     * JavaBeans conventions accept either a get or an is prefix for a boolean getter, so this
     * method still describes a readable SwapEnable property.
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

    public String getSymbol() {
        return Symbol;
    }

    public double getTickSize() {
        return TickSize;
    }

    public double getTickValue() {
        return TickValue;
    }

    public String getTitle() {
        return Title;
    }

    public int getTrade() {
        return Trade;
    }

    public int getTradeMode() {
        return TradeMode;
    }

    public List<String> getTradeSessions() {
        return TradeSessions;
    }

    public int getTradeType() {
        return TradeType;
    }

    public boolean isCloseEnable() {
        return CloseEnable;
    }

    public boolean isDefault() {
        return Default;
    }

    public boolean isOpenEnable() {
        return OpenEnable;
    }

    public boolean isShowEnable() {
        return ShowEnable;
    }

    public boolean isTradeEnable() {
        return TradeEnable;
    }

    /**
     * Setters assign without validation, so NaN, infinity or a negative number is stored
     * unchanged; setAsk(Double.NaN) makes getAsk() return NaN.
     */
    public void setAsk(double Ask) {
        this.Ask = Ask;
    }

    public void setBid(double Bid) {
        this.Bid = Bid;
    }

    public void setCalculationMode(int CalculationMode) {
        this.CalculationMode = CalculationMode;
    }

    public void setCloseEnable(boolean CloseEnable) {
        this.CloseEnable = CloseEnable;
    }

    public void setCondDistEntryLimit(int CondDistEntryLimit) {
        this.CondDistEntryLimit = CondDistEntryLimit;
    }

    public void setCondDistEntryStop(int CondDistEntryStop) {
        this.CondDistEntryStop = CondDistEntryStop;
    }

    public void setCondDistLimitForTrade(int CondDistLimitForTrade) {
        this.CondDistLimitForTrade = CondDistLimitForTrade;
    }

    public void setCondDistStopForTrade(int CondDistStopForTrade) {
        this.CondDistStopForTrade = CondDistStopForTrade;
    }

    public void setContractSize(int ContractSize) {
        this.ContractSize = ContractSize;
    }

    public void setContractSizeUnit(String ContractSizeUnit) {
        this.ContractSizeUnit = ContractSizeUnit;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setDefault(boolean Default) {
        this.Default = Default;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDigits(int Digits) {
        this.Digits = Digits;
    }

    public void setExpirationType(int ExpirationType) {
        this.ExpirationType = ExpirationType;
    }

    public void setFillingPolicy(int FillingPolicy) {
        this.FillingPolicy = FillingPolicy;
    }

    public void setFreezeLevel(int FreezeLevel) {
        this.FreezeLevel = FreezeLevel;
    }

    public void setGTCMode(int GTCMode) {
        this.GTCMode = GTCMode;
    }

    public void setGapLimitation(int GapLimitation) {
        this.GapLimitation = GapLimitation;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public void setGroupText(String GroupText) {
        this.GroupText = GroupText;
    }

    public void setGtcPendings(int GtcPendings) {
        this.GtcPendings = GtcPendings;
    }

    public void setHedging(double Hedging) {
        this.Hedging = Hedging;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Passing null makes getIcons return null afterwards, and an empty list is kept as that same
     * empty list.
     */
    public void setIcons(List<String> Icons) {
        this.Icons = Icons;
    }

    public void setLabelID(int LabelID) {
        this.LabelID = LabelID;
    }

    public void setLeverageLimit(int LeverageLimit) {
        this.LeverageLimit = LeverageLimit;
    }

    public void setLimit(double Limit) {
        this.Limit = Limit;
    }

    public void setMargin(double Margin) {
        this.Margin = Margin;
    }

    public void setMarginCurrency(String MarginCurrency) {
        this.MarginCurrency = MarginCurrency;
    }

    public void setMarginDivider(double MarginDivider) {
        this.MarginDivider = MarginDivider;
    }

    public void setMarginHedged(double MarginHedged) {
        this.MarginHedged = MarginHedged;
    }

    public void setMarginInitial(double MarginInitial) {
        this.MarginInitial = MarginInitial;
    }

    public void setMarginMode(double MarginMode) {
        this.MarginMode = MarginMode;
    }

    public void setMaxNum(double MaxNum) {
        this.MaxNum = MaxNum;
    }

    public void setMinNum(double MinNum) {
        this.MinNum = MinNum;
    }

    public void setNumStep(double NumStep) {
        this.NumStep = NumStep;
    }

    public void setOpen(double Open) {
        this.Open = Open;
    }

    public void setOpen3Month(double Open3Month) {
        this.Open3Month = Open3Month;
    }

    public void setOpen6Month(double Open6Month) {
        this.Open6Month = Open6Month;
    }

    public void setOpenEnable(boolean OpenEnable) {
        this.OpenEnable = OpenEnable;
    }

    public void setOpenMonthly(double OpenMonthly) {
        this.OpenMonthly = OpenMonthly;
    }

    public void setOpenWeekly(double OpenWeekly) {
        this.OpenWeekly = OpenWeekly;
    }

    public void setOvernight(double Overnight) {
        this.Overnight = Overnight;
    }

    public void setOvernightHedging(double OvernightHedging) {
        this.OvernightHedging = OvernightHedging;
    }

    public void setPipCost(double PipCost) {
        this.PipCost = PipCost;
    }

    public void setPipValue(double PipValue) {
        this.PipValue = PipValue;
    }

    public void setProfitMode(int ProfitMode) {
        this.ProfitMode = ProfitMode;
    }

    public void setQuotedCurrency(String QuotedCurrency) {
        this.QuotedCurrency = QuotedCurrency;
    }

    public void setShowEnable(boolean ShowEnable) {
        this.ShowEnable = ShowEnable;
    }

    public void setSpread(double Spread) {
        this.Spread = Spread;
    }

    public void setSpreadBalance(String SpreadBalance) {
        this.SpreadBalance = SpreadBalance;
    }

    public void setSpreadFixed(int SpreadFixed) {
        this.SpreadFixed = SpreadFixed;
    }

    public void setStandardSymbol(String StandardSymbol) {
        this.StandardSymbol = StandardSymbol;
    }

    public void setStopsLevel(int StopsLevel) {
        this.StopsLevel = StopsLevel;
    }

    public void setSwapEnable(boolean SwapEnable) {
        this.SwapEnable = SwapEnable;
    }

    public void setSwapLong(double SwapLong) {
        this.SwapLong = SwapLong;
    }

    public void setSwapRollover3days(int SwapRollover3days) {
        this.SwapRollover3days = SwapRollover3days;
    }

    public void setSwapShort(double SwapShort) {
        this.SwapShort = SwapShort;
    }

    public void setSwapType(int SwapType) {
        this.SwapType = SwapType;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public void setTickSize(double TickSize) {
        this.TickSize = TickSize;
    }

    public void setTickValue(double TickValue) {
        this.TickValue = TickValue;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTrade(int Trade) {
        this.Trade = Trade;
    }

    public void setTradeEnable(boolean TradeEnable) {
        this.TradeEnable = TradeEnable;
    }

    public void setTradeMode(int TradeMode) {
        this.TradeMode = TradeMode;
    }

    public void setTradeSessions(List<String> TradeSessions) {
        this.TradeSessions = TradeSessions;
    }

    public void setTradeType(int TradeType) {
        this.TradeType = TradeType;
    }

    /**
     * Overload of setMinNum(double): Java picks this one for an int argument and the double one
     * for a double argument, and both write the same double field, so setMinNum(1) stores 1.0;
     * every int converts to double exactly.
     */
    public void setMinNum(int MinNum) {
        this.MinNum = MinNum;
    }

    /**
     * Same overload pattern as setMinNum(int): byte, short or char arguments pick this int
     * version, while a long argument goes to setNumStep(double), because long widens to double but
     * not to int.
     */
    public void setNumStep(int NumStep) {
        this.NumStep = NumStep;
    }

    /**
     * Writes the same field as setTickValue(double), and getTickValue returns a double, so
     * setTickValue(5) reads back as 5.0. MaxNum has no int overload, so an int passed there widens
     * into setMaxNum(double).
     */
    public void setTickValue(int TickValue) {
        this.TickValue = TickValue;
    }
}
