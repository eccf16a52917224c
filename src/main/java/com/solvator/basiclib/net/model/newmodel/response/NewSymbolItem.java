/*
 * Holds one trading symbol's settings and quotes as a flat bean. Each field has a getter and a
 * setter that read or replace it directly, with no checks, conversions or links between fields.
 * MinNum, NumStep and TickValue also have an int-taking setter beside the double one; both
 * overloads write the same double field, and Java picks between them from the argument's static
 * type. Until a setter runs, strings and lists are null, numbers are 0 and flags are false.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class NewSymbolItem {

    /**
     * Ask and Bid are independent here: nothing orders them or derives Spread from their
     * difference, so a caller that sets one must set the others itself.
     */
    private double Ask;
    private double Bid;
    /**
     * Mode, type and level fields keep the raw int codes given to their setters; this class maps
     * none of them to named values.
     */
    private int CalculationMode;
    private boolean CloseEnable;
    private int CondDistEntryLimit;
    private int CondDistEntryStop;
    private int CondDistLimitForTrade;
    private int CondDistStopForTrade;
    /**
     * ContractSize is an int, so it holds whole values only; ContractSizeUnit keeps the unit text
     * separately as a String.
     */
    private int ContractSize;
    private String ContractSizeUnit;
    private String Currency;
    /**
     * Default is a legal identifier because Java is case-sensitive and only the lower-case default
     * is reserved; its accessors are isDefault and setDefault.
     */
    private boolean Default;
    private String Description;
    private int Digits;
    private int ExpirationType;
    private int FillingPolicy;
    private int FreezeLevel;
    private int GTCMode;
    private int GapLimitation;
    /**
     * Group and GroupText are two independent strings; neither setter updates the other.
     */
    private String Group;
    private String GroupText;
    private int GtcPendings;
    private double Hedging;
    /**
     * ID is a String, so it may hold null or any text, and comparisons must use equals rather than
     * ==.
     */
    private String ID;
    private int LabelID;
    private int LeverageLimit;
    private double Limit;
    private double Margin;
    private String MarginCurrency;
    private double MarginDivider;
    private double MarginHedged;
    private double MarginInitial;
    /**
     * MarginMode is a double, unlike the int mode codes above, so a value set as 2 reads back as
     * 2.0.
     */
    private double MarginMode;
    /**
     * MaxNum, MinNum and NumStep are stored independently and their setters accept any value, so
     * MinNum may exceed MaxNum and NumStep may be 0 or negative unless callers prevent it.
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
    private double PipCost;
    private double PipValue;
    private int ProfitMode;
    private String QuotedCurrency;
    private boolean ShowEnable;
    private double Spread;
    private String SpreadBalance;
    /**
     * SpreadFixed is an int and SpreadBalance a String, while Spread itself is a double; each of
     * the three is set separately.
     */
    private int SpreadFixed;
    private String StandardSymbol;
    private int StopsLevel;
    private boolean SwapEnable;
    private double SwapLong;
    private int SwapRollover3days;
    private double SwapShort;
    private int SwapType;
    private String Symbol;
    private double TickSize;
    private double TickValue;
    private String Title;
    private boolean TradeEnable;
    private int TradeMode;
    private int TradeType;
    /**
     * Both lists are stored by reference, not copied: the setter keeps the list it is given and
     * the getter hands back that same object, so changes made through either side show in this
     * item.
     */
    private List<String> Icons;
    private List<String> TradeSessions;

    public double getAsk() {
        return Ask;
    }

    public void setAsk(double Ask) {
        this.Ask = Ask;
    }

    public double getBid() {
        return Bid;
    }

    public void setBid(double Bid) {
        this.Bid = Bid;
    }

    public int getCalculationMode() {
        return CalculationMode;
    }

    public void setCalculationMode(int CalculationMode) {
        this.CalculationMode = CalculationMode;
    }

    public boolean isCloseEnable() {
        return CloseEnable;
    }

    public void setCloseEnable(boolean CloseEnable) {
        this.CloseEnable = CloseEnable;
    }

    public int getCondDistEntryLimit() {
        return CondDistEntryLimit;
    }

    public void setCondDistEntryLimit(int CondDistEntryLimit) {
        this.CondDistEntryLimit = CondDistEntryLimit;
    }

    public int getCondDistEntryStop() {
        return CondDistEntryStop;
    }

    public void setCondDistEntryStop(int CondDistEntryStop) {
        this.CondDistEntryStop = CondDistEntryStop;
    }

    public int getCondDistLimitForTrade() {
        return CondDistLimitForTrade;
    }

    public void setCondDistLimitForTrade(int CondDistLimitForTrade) {
        this.CondDistLimitForTrade = CondDistLimitForTrade;
    }

    public int getCondDistStopForTrade() {
        return CondDistStopForTrade;
    }

    public void setCondDistStopForTrade(int CondDistStopForTrade) {
        this.CondDistStopForTrade = CondDistStopForTrade;
    }

    public int getContractSize() {
        return ContractSize;
    }

    public void setContractSize(int ContractSize) {
        this.ContractSize = ContractSize;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public void setContractSizeUnit(String ContractSizeUnit) {
        this.ContractSizeUnit = ContractSizeUnit;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public boolean isDefault() {
        return Default;
    }

    public void setDefault(boolean Default) {
        this.Default = Default;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getDigits() {
        return Digits;
    }

    public void setDigits(int Digits) {
        this.Digits = Digits;
    }

    public int getExpirationType() {
        return ExpirationType;
    }

    public void setExpirationType(int ExpirationType) {
        this.ExpirationType = ExpirationType;
    }

    public int getFillingPolicy() {
        return FillingPolicy;
    }

    public void setFillingPolicy(int FillingPolicy) {
        this.FillingPolicy = FillingPolicy;
    }

    public int getFreezeLevel() {
        return FreezeLevel;
    }

    public void setFreezeLevel(int FreezeLevel) {
        this.FreezeLevel = FreezeLevel;
    }

    public int getGTCMode() {
        return GTCMode;
    }

    public void setGTCMode(int GTCMode) {
        this.GTCMode = GTCMode;
    }

    public int getGapLimitation() {
        return GapLimitation;
    }

    public void setGapLimitation(int GapLimitation) {
        this.GapLimitation = GapLimitation;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public String getGroupText() {
        return GroupText;
    }

    public void setGroupText(String GroupText) {
        this.GroupText = GroupText;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public void setGtcPendings(int GtcPendings) {
        this.GtcPendings = GtcPendings;
    }

    public double getHedging() {
        return Hedging;
    }

    public void setHedging(double Hedging) {
        this.Hedging = Hedging;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getLabelID() {
        return LabelID;
    }

    public void setLabelID(int LabelID) {
        this.LabelID = LabelID;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public void setLeverageLimit(int LeverageLimit) {
        this.LeverageLimit = LeverageLimit;
    }

    public double getLimit() {
        return Limit;
    }

    public void setLimit(double Limit) {
        this.Limit = Limit;
    }

    public double getMargin() {
        return Margin;
    }

    public void setMargin(double Margin) {
        this.Margin = Margin;
    }

    public String getMarginCurrency() {
        return MarginCurrency;
    }

    public void setMarginCurrency(String MarginCurrency) {
        this.MarginCurrency = MarginCurrency;
    }

    public double getMarginDivider() {
        return MarginDivider;
    }

    public void setMarginDivider(double MarginDivider) {
        this.MarginDivider = MarginDivider;
    }

    public double getMarginHedged() {
        return MarginHedged;
    }

    public void setMarginHedged(double MarginHedged) {
        this.MarginHedged = MarginHedged;
    }

    public double getMarginInitial() {
        return MarginInitial;
    }

    public void setMarginInitial(double MarginInitial) {
        this.MarginInitial = MarginInitial;
    }

    public double getMarginMode() {
        return MarginMode;
    }

    public void setMarginMode(double MarginMode) {
        this.MarginMode = MarginMode;
    }

    public double getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(double MaxNum) {
        this.MaxNum = MaxNum;
    }

    public double getMinNum() {
        return MinNum;
    }

    public void setMinNum(double MinNum) {
        this.MinNum = MinNum;
    }

    /**
     * Overload for int arguments: a call such as setMinNum(1) matches this version exactly and
     * stores 1.0 through implicit widening, so getMinNum returns the same value whichever overload
     * ran.
     */
    public void setMinNum(int MinNum) {
        this.MinNum = MinNum;
    }

    public double getNumStep() {
        return NumStep;
    }

    public void setNumStep(double NumStep) {
        this.NumStep = NumStep;
    }

    /**
     * Same widening as setMinNum(int): setNumStep(5) stores 5.0, while a long argument such as 5L
     * has no int match and goes to the double overload.
     */
    public void setNumStep(int NumStep) {
        this.NumStep = NumStep;
    }

    public double getOpen() {
        return Open;
    }

    public void setOpen(double Open) {
        this.Open = Open;
    }

    public double getOpen3Month() {
        return Open3Month;
    }

    public void setOpen3Month(double Open3Month) {
        this.Open3Month = Open3Month;
    }

    public double getOpen6Month() {
        return Open6Month;
    }

    public void setOpen6Month(double Open6Month) {
        this.Open6Month = Open6Month;
    }

    public boolean isOpenEnable() {
        return OpenEnable;
    }

    public void setOpenEnable(boolean OpenEnable) {
        this.OpenEnable = OpenEnable;
    }

    public double getOpenMonthly() {
        return OpenMonthly;
    }

    public void setOpenMonthly(double OpenMonthly) {
        this.OpenMonthly = OpenMonthly;
    }

    public double getOpenWeekly() {
        return OpenWeekly;
    }

    public void setOpenWeekly(double OpenWeekly) {
        this.OpenWeekly = OpenWeekly;
    }

    public double getOvernight() {
        return Overnight;
    }

    public void setOvernight(double Overnight) {
        this.Overnight = Overnight;
    }

    public double getPipCost() {
        return PipCost;
    }

    public void setPipCost(double PipCost) {
        this.PipCost = PipCost;
    }

    public double getPipValue() {
        return PipValue;
    }

    public void setPipValue(double PipValue) {
        this.PipValue = PipValue;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public void setProfitMode(int ProfitMode) {
        this.ProfitMode = ProfitMode;
    }

    public String getQuotedCurrency() {
        return QuotedCurrency;
    }

    public void setQuotedCurrency(String QuotedCurrency) {
        this.QuotedCurrency = QuotedCurrency;
    }

    public boolean isShowEnable() {
        return ShowEnable;
    }

    public void setShowEnable(boolean ShowEnable) {
        this.ShowEnable = ShowEnable;
    }

    public double  getSpread() {
        return Spread;
    }

    public void setSpread(double Spread) {
        this.Spread = Spread;
    }

    public String getSpreadBalance() {
        return SpreadBalance;
    }

    public void setSpreadBalance(String SpreadBalance) {
        this.SpreadBalance = SpreadBalance;
    }

    public int getSpreadFixed() {
        return SpreadFixed;
    }

    public void setSpreadFixed(int SpreadFixed) {
        this.SpreadFixed = SpreadFixed;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    public void setStandardSymbol(String StandardSymbol) {
        this.StandardSymbol = StandardSymbol;
    }

    public int getStopsLevel() {
        return StopsLevel;
    }

    public void setStopsLevel(int StopsLevel) {
        this.StopsLevel = StopsLevel;
    }

    /**
     * Uses the get prefix for a boolean, unlike isCloseEnable and the other flag getters, so
     * callers must call getSwapEnable to read this flag.
     */
    public boolean getSwapEnable() {
        return SwapEnable;
    }

    public void setSwapEnable(boolean SwapEnable) {
        this.SwapEnable = SwapEnable;
    }

    public double getSwapLong() {
        return SwapLong;
    }

    public void setSwapLong(double SwapLong) {
        this.SwapLong = SwapLong;
    }

    public int getSwapRollover3days() {
        return SwapRollover3days;
    }

    public void setSwapRollover3days(int SwapRollover3days) {
        this.SwapRollover3days = SwapRollover3days;
    }

    public double getSwapShort() {
        return SwapShort;
    }

    public void setSwapShort(double SwapShort) {
        this.SwapShort = SwapShort;
    }

    public int getSwapType() {
        return SwapType;
    }

    public void setSwapType(int SwapType) {
        this.SwapType = SwapType;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public double getTickSize() {
        return TickSize;
    }

    public void setTickSize(double TickSize) {
        this.TickSize = TickSize;
    }

    public double getTickValue() {
        return TickValue;
    }

    public void setTickValue(double TickValue) {
        this.TickValue = TickValue;
    }

    /**
     * Third int overload: setTickValue(10) stores 10.0, and since every int converts to double
     * exactly, no int argument loses precision here.
     */
    public void setTickValue(int TickValue) {
        this.TickValue = TickValue;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * TradeEnable, OpenEnable, CloseEnable and ShowEnable are separate flags; none is derived from
     * TradeMode or from each other.
     */
    public boolean isTradeEnable() {
        return TradeEnable;
    }

    public void setTradeEnable(boolean TradeEnable) {
        this.TradeEnable = TradeEnable;
    }

    public int getTradeMode() {
        return TradeMode;
    }

    public void setTradeMode(int TradeMode) {
        this.TradeMode = TradeMode;
    }

    public int getTradeType() {
        return TradeType;
    }

    public void setTradeType(int TradeType) {
        this.TradeType = TradeType;
    }

    /**
     * Returns null until setIcons receives a list, or after it receives null, so callers need a
     * null check before iterating.
     */
    public List<String> getIcons() {
        return Icons;
    }

    public void setIcons(List<String> Icons) {
        this.Icons = Icons;
    }

    /**
     * Same null case as getIcons: TradeSessions stays null until setTradeSessions receives a list.
     */
    public List<String> getTradeSessions() {
        return TradeSessions;
    }

    /**
     * Replaces the stored reference; passing null clears it, and later edits to the passed list
     * stay visible through getTradeSessions.
     */
    public void setTradeSessions(List<String> TradeSessions) {
        this.TradeSessions = TradeSessions;
    }
}
