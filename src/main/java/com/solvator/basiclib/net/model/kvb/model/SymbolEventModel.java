/*
 * Plain data holder for one symbol's settings as fifty public fields: five strings, the rest ints
 * and doubles. Each field also has a getter and a setter, and toString prints all of them. With
 * only the implicit no-argument constructor, a new instance has every number at zero and every
 * string null until its fields are assigned directly or through the setters. Nothing checks ranges
 * or consistency between values.
 */
package com.solvator.basiclib.net.model.kvb.model;

public class SymbolEventModel {

    /**
     * Name, Description, Source and Currency are strings with no default, so they stay null until
     * set, and toString then shows them as 'null' inside the quotes.
     */
    public String Name;
    public String Description;
    public String Source;
    public String Currency;
    /**
     * Type and Digits are ints; in QuoteHistoryModel, Digits is a String, so moving a value across
     * needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    public int Type;
    public int Digits;
    public int Trade;
    public int BackgroundColor;
    /**
     * Count and CountOriginal are two separate ints; nothing in this class keeps them in step, so
     * setting one leaves the other unchanged.
     */
    public int Count;
    public int CountOriginal;
    public int RealTime;
    public int Starting;
    public int Expiration;
    public int Logging;
    public int ProfitMode;
    public int Filter;
    public int FilterCounter;
    /**
     * FilterLimit is the one double among the Filter fields; toString prints it with a decimal
     * point, for example 5 as 5.0, while its neighbours print as plain integers.
     */
    public double FilterLimit;
    public int FilterSmoothing;
    public int QuotesDelay;
    /**
     * Spread and SpreadBalance are ints here, while QuoteHistoryModel stores its Spread as a
     * String.
     */
    public int Spread;
    public int SpreadBalance;
    public int Exemode;
    public int SwapEnable;
    public int SwapType;
    public int SwapOpenPrice;
    /**
     * SwapLong and SwapShort are doubles, but the other Swap fields are ints, so an assignment
     * such as SwapType = 1.5 will not compile while SwapLong = 1.5 will.
     */
    public double SwapLong;
    public double SwapShort;
    public int SwapRollover3Days;
    /**
     * ContractSize, TickValue and TickSize are doubles; a ContractSize of 100000 shows in toString
     * as ContractSize=100000.0.
     */
    public double ContractSize;
    public double TickValue;
    public double TickSize;
    /**
     * StopsLevel, FreezeLevel, GtcPendings, InstantMaxVolume and ValueDate are all ints with no
     * range check, so negative values are stored as given.
     */
    public int StopsLevel;
    public int FreezeLevel;
    public int GtcPendings;
    public int InstantMaxVolume;
    public int ValueDate;
    /**
     * The Margin fields mix types: MarginHedged, MarginInitial, MarginMaintenance and
     * MarginDivider are doubles, MarginMode and MarginHedgedStrong are ints, and MarginCurrency is
     * a String.
     */
    public double MarginHedged;
    public int MarginMode;
    public double MarginInitial;
    public double MarginMaintenance;
    public String MarginCurrency;
    public int MarginHedgedStrong;
    public double MarginDivider;
    /**
     * Point and Multiply are doubles stored as given; nothing here derives Point from TickSize or
     * Digits.
     */
    public double Point;
    public double Multiply;
    /**
     * AskTickValue and BidTickValue are declared apart, with LongOnly between them, and are
     * independent; reading one never falls back to the other or to TickValue.
     */
    public double AskTickValue;
    public int LongOnly;
    public double BidTickValue;
    public int SwapVariationMargin;
/**
 * Getters return the public fields unchanged, so reading a field directly or through its getter
 * gives the same value; there is one getter for each of the fifty fields, listed alphabetically.
 */
public double getAskTickValue(){return AskTickValue;}
public int getBackgroundColor(){return BackgroundColor;}
public double getBidTickValue(){return BidTickValue;}
public double getContractSize(){return ContractSize;}
public int getCount(){return Count;}
public int getCountOriginal(){return CountOriginal;}
public String getCurrency(){return Currency;}
public String getDescription(){return Description;}
public int getDigits(){return Digits;}
public int getExemode(){return Exemode;}
public int getExpiration(){return Expiration;}
public int getFilter(){return Filter;}
public int getFilterCounter(){return FilterCounter;}
public double getFilterLimit(){return FilterLimit;}
public int getFilterSmoothing(){return FilterSmoothing;}
public int getFreezeLevel(){return FreezeLevel;}
public int getGtcPendings(){return GtcPendings;}
public int getInstantMaxVolume(){return InstantMaxVolume;}
public int getLogging(){return Logging;}
public int getLongOnly(){return LongOnly;}
public String getMarginCurrency(){return MarginCurrency;}
public double getMarginDivider(){return MarginDivider;}
public double getMarginHedged(){return MarginHedged;}
public int getMarginHedgedStrong(){return MarginHedgedStrong;}
public double getMarginInitial(){return MarginInitial;}
public double getMarginMaintenance(){return MarginMaintenance;}
public int getMarginMode(){return MarginMode;}
public double getMultiply(){return Multiply;}
public String getName(){return Name;}
public double getPoint(){return Point;}
public int getProfitMode(){return ProfitMode;}
public int getQuotesDelay(){return QuotesDelay;}
public int getRealTime(){return RealTime;}
public String getSource(){return Source;}
public int getSpread(){return Spread;}
public int getSpreadBalance(){return SpreadBalance;}
public int getStarting(){return Starting;}
public int getStopsLevel(){return StopsLevel;}
public int getSwapEnable(){return SwapEnable;}
public double getSwapLong(){return SwapLong;}
public int getSwapOpenPrice(){return SwapOpenPrice;}
public int getSwapRollover3Days(){return SwapRollover3Days;}
public double getSwapShort(){return SwapShort;}
public int getSwapType(){return SwapType;}
public int getSwapVariationMargin(){return SwapVariationMargin;}
public double getTickSize(){return TickSize;}
public double getTickValue(){return TickValue;}
public int getTrade(){return Trade;}
public int getType(){return Type;}
public int getValueDate(){return ValueDate;}
/**
 * Each setter's parameter has its field's exact name, so the this. prefix is what reaches the
 * field; without it the parameter would be assigned to itself and the field would keep its old
 * value.
 */
public void setAskTickValue(double AskTickValue){this.AskTickValue = AskTickValue;}
public void setBackgroundColor(int BackgroundColor){this.BackgroundColor = BackgroundColor;}
public void setBidTickValue(double BidTickValue){this.BidTickValue = BidTickValue;}
public void setContractSize(double ContractSize){this.ContractSize = ContractSize;}
public void setCount(int Count){this.Count = Count;}
public void setCountOriginal(int CountOriginal){this.CountOriginal = CountOriginal;}
public void setCurrency(String Currency){this.Currency = Currency;}
public void setDescription(String Description){this.Description = Description;}
public void setDigits(int Digits){this.Digits = Digits;}
public void setExemode(int Exemode){this.Exemode = Exemode;}
public void setExpiration(int Expiration){this.Expiration = Expiration;}
public void setFilter(int Filter){this.Filter = Filter;}
public void setFilterCounter(int FilterCounter){this.FilterCounter = FilterCounter;}
public void setFilterLimit(double FilterLimit){this.FilterLimit = FilterLimit;}
public void setFilterSmoothing(int FilterSmoothing){this.FilterSmoothing = FilterSmoothing;}
public void setFreezeLevel(int FreezeLevel){this.FreezeLevel = FreezeLevel;}
public void setGtcPendings(int GtcPendings){this.GtcPendings = GtcPendings;}
public void setInstantMaxVolume(int InstantMaxVolume){this.InstantMaxVolume = InstantMaxVolume;}
public void setLogging(int Logging){this.Logging = Logging;}
public void setLongOnly(int LongOnly){this.LongOnly = LongOnly;}
public void setMarginCurrency(String MarginCurrency){this.MarginCurrency = MarginCurrency;}
public void setMarginDivider(double MarginDivider){this.MarginDivider = MarginDivider;}
public void setMarginHedged(double MarginHedged){this.MarginHedged = MarginHedged;}
public void setMarginHedgedStrong(int MarginHedgedStrong){this.MarginHedgedStrong = MarginHedgedStrong;}
public void setMarginInitial(double MarginInitial){this.MarginInitial = MarginInitial;}
public void setMarginMaintenance(double MarginMaintenance){this.MarginMaintenance = MarginMaintenance;}
public void setMarginMode(int MarginMode){this.MarginMode = MarginMode;}
public void setMultiply(double Multiply){this.Multiply = Multiply;}
public void setName(String Name){this.Name = Name;}
public void setPoint(double Point){this.Point = Point;}
public void setProfitMode(int ProfitMode){this.ProfitMode = ProfitMode;}
public void setQuotesDelay(int QuotesDelay){this.QuotesDelay = QuotesDelay;}
public void setRealTime(int RealTime){this.RealTime = RealTime;}
public void setSource(String Source){this.Source = Source;}
public void setSpread(int Spread){this.Spread = Spread;}
public void setSpreadBalance(int SpreadBalance){this.SpreadBalance = SpreadBalance;}
public void setStarting(int Starting){this.Starting = Starting;}
public void setStopsLevel(int StopsLevel){this.StopsLevel = StopsLevel;}
public void setSwapEnable(int SwapEnable){this.SwapEnable = SwapEnable;}
public void setSwapLong(double SwapLong){this.SwapLong = SwapLong;}
public void setSwapOpenPrice(int SwapOpenPrice){this.SwapOpenPrice = SwapOpenPrice;}
public void setSwapRollover3Days(int SwapRollover3Days){this.SwapRollover3Days = SwapRollover3Days;}
public void setSwapShort(double SwapShort){this.SwapShort = SwapShort;}
public void setSwapType(int SwapType){this.SwapType = SwapType;}
public void setSwapVariationMargin(int SwapVariationMargin){this.SwapVariationMargin = SwapVariationMargin;}
public void setTickSize(double TickSize){this.TickSize = TickSize;}
public void setTickValue(double TickValue){this.TickValue = TickValue;}
public void setTrade(int Trade){this.Trade = Trade;}
public void setType(int Type){this.Type = Type;}
public void setValueDate(int ValueDate){this.ValueDate = ValueDate;}
/**
 * Prints all fifty fields, but in its own order rather than declaration order, for example Logging
 * after FilterSmoothing and QuotesDelay near the end; a field added to the class will not appear
 * here unless it is added by hand.
 */
@Override
    public String toString(){
    // Strings are wrapped in single quotes and numbers are not, so a default instance prints
    // Name='null', Type=0 and FilterLimit=0.0.
    return "SymbolEventModel{" +
    "Name='" + Name + '\'' +
            ", Description='" + Description + '\'' +
            ", Source='" + Source + '\'' +
            ", Currency='" + Currency + '\'' +
            ", Type=" + Type +
            ", Digits=" + Digits +
            ", Trade=" + Trade +
            ", BackgroundColor=" + BackgroundColor +
            ", Count=" + Count +
            ", CountOriginal=" + CountOriginal +
            ", RealTime=" + RealTime +
            ", Starting=" + Starting +
            ", Expiration=" + Expiration +
            ", ProfitMode=" + ProfitMode +
            ", Filter=" + Filter +
            ", FilterCounter=" + FilterCounter +
            ", FilterLimit=" + FilterLimit +
            ", FilterSmoothing=" + FilterSmoothing +
            ", Logging=" + Logging +
            ", Spread=" + Spread +
            ", SpreadBalance=" + SpreadBalance +
            ", Exemode=" + Exemode +
            ", SwapEnable=" + SwapEnable +
            ", SwapType=" + SwapType +
            ", SwapLong=" + SwapLong +
            ", SwapShort=" + SwapShort +
            ", SwapRollover3Days=" + SwapRollover3Days +
            ", ContractSize=" + ContractSize +
            ", TickValue=" + TickValue +
            ", TickSize=" + TickSize +
            ", StopsLevel=" + StopsLevel +
            ", GtcPendings=" + GtcPendings +
            ", MarginMode=" + MarginMode +
            ", MarginInitial=" + MarginInitial +
            ", MarginMaintenance=" + MarginMaintenance +
            ", MarginHedged=" + MarginHedged +
            ", MarginDivider=" + MarginDivider +
            ", Point=" + Point +
            ", Multiply=" + Multiply +
            ", BidTickValue=" + BidTickValue +
            ", AskTickValue=" + AskTickValue +
            ", LongOnly=" + LongOnly +
            ", InstantMaxVolume=" + InstantMaxVolume +
            ", MarginCurrency='" + MarginCurrency + '\'' +
            ", FreezeLevel=" + FreezeLevel +
            ", MarginHedgedStrong=" + MarginHedgedStrong +
            ", ValueDate=" + ValueDate +
            ", QuotesDelay=" + QuotesDelay +
            ", SwapOpenPrice=" + SwapOpenPrice +
            ", SwapVariationMargin=" + SwapVariationMargin +
            '}';
    }
}
