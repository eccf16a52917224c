/*
 * Describes a list of tradable symbols, each a SymbolsBean of trading settings, filled through
 * setters or by a mapper that matches the capitalized field names exactly, including spellings
 * such as MarginMatintenance and Exemode. Beyond storage, the bean derives one value, isForex,
 * from MarginMode and builds a log string from most fields. Getters return the stored values as
 * they are, with no checks between related fields.
 */
package com.solvator.basiclib.net.model.kvb.response;

import java.util.List;

public class KSymbolsResponse {

  /**
   * Null when the source omitted Items; the getter hands back this same list reference, so edits
   * made through it change the response.
   */
  private List<SymbolsBean> Items;

  public List<SymbolsBean> getItems() {
    return Items;
  }

  public void setItems(List<SymbolsBean> Items) {
    this.Items = Items;
  }

  /**
   * Holds plain data plus one derived check; primitive fields fall back to 0 or false when unset,
   * so an absent value looks the same as a real zero.
   */
  public static class SymbolsBean {

    /**
     * The times and the time zone are kept as raw strings, and nothing in this class parses or
     * compares them.
     */
    private String BreakTime;
    private String CloseTime;
    private double CommBase;
    private double ContractSize;
    private String Currency;
    private String Description;
    private int Digits;
    private int Exemode;
    private int GtcPendings;
    /**
     * Kept as a raw string; no address building or validation happens here.
     */
    private String IconAddress;
    /**
     * LotMax, LotMin and LotStep are independent doubles; nothing here orders them or checks that
     * the step fits the range.
     */
    private double LotMax;
    private double LotMin;
    private double LotStep;
    private double MarginDivider;
    /**
     * Boxed unlike its neighbours, so null can mark a missing value; MarginMatintenance and
     * MarginWeekend work the same way, and a caller unboxing any of the three into a double gets a
     * NullPointerException on null.
     */
    private Double MarginHedged;
    private double MarginHedgedStrong;
    private double MarginInitial;
    private Double MarginMatintenance;
    /**
     * Held as a double, although isForex tests it for exact equality with zero.
     */
    private double MarginMode;
    private Double MarginWeekend;
    private String OpenTime;
    private int ProfitMode;
    private String ServerTimeZone;
    private double Spread;
    private String StdSymbol;
    private int StopsLevel;
    private int SwapEnable;
    /**
     * SwapLong and SwapShort are doubles kept as received, while SwapType, SwapEnable and
     * SwapRollover3Days are plain ints with no defined set of values in this class.
     */
    private double SwapLong;
    private int SwapRollover3Days;
    private double SwapShort;
    private int SwapType;
    /**
     * Symbol and StdSymbol are separate strings; nothing here maps one to the other or requires
     * either to be non-null.
     */
    private String Symbol;
    private int SymbolType;
    /**
     * TickSize and TickValue are stored with no relation enforced between them or to Digits.
     */
    private double TickSize;
    private double TickValue;
    private int Trade;
    private int TradeStatusOfSecGroups;
    /**
     * Defaults to false when unset, so an unwatched symbol and one with no Watched value read
     * alike.
     */
    private boolean Watched;

    public String getBreakTime() {
      return BreakTime;
    }

    public String getCloseTime() {
      return CloseTime;
    }

    public double getCommBase() {
      return CommBase;
    }

    public double getContractSize() {
      return ContractSize;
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

    public int getExemode() {
      return Exemode;
    }

    public int getGtcPendings() {
      return GtcPendings;
    }

    public String getIconAddress() {
      return IconAddress;
    }

    public double getLotMax() {
      return LotMax;
    }

    public double getLotMin() {
      return LotMin;
    }

    public double getLotStep() {
      return LotStep;
    }

    public double getMarginDivider() {
      return MarginDivider;
    }

    public Double getMarginHedged() {
      return MarginHedged;
    }

    public double getMarginHedgedStrong() {
      return MarginHedgedStrong;
    }

    public double getMarginInitial() {
      return MarginInitial;
    }

    public Double getMarginMatintenance() {
      return MarginMatintenance;
    }

    public double getMarginMode() {
      return MarginMode;
    }

    public Double getMarginWeekend() {
      return MarginWeekend;
    }

    public String getOpenTime() {
      return OpenTime;
    }

    public int getProfitMode() {
      return ProfitMode;
    }

    public String getServerTimeZone() {
      return ServerTimeZone;
    }

    public double getSpread() {
      return Spread;
    }

    public String getStdSymbol() {
      return StdSymbol;
    }

    public int getStopsLevel() {
      return StopsLevel;
    }

    public int getSwapEnable() {
      return SwapEnable;
    }

    public double getSwapLong() {
      return SwapLong;
    }

    public int getSwapRollover3Days() {
      return SwapRollover3Days;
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

    /**
     * Derived rather than stored: true exactly when MarginMode equals 0, so 0.0 gives true while
     * 1.0 or even 0.5 gives false. As a method with no backing field, it is neither read nor
     * written by a field-based mapper.
     */
    public boolean isForex() {
      return getMarginMode() == 0;
    }

    public int getSymbolType() {
      return SymbolType;
    }

    public double getTickSize() {
      return TickSize;
    }

    public double getTickValue() {
      return TickValue;
    }

    public int getTrade() {
      return Trade;
    }

    public int getTradeStatusOfSecGroups() {
      return TradeStatusOfSecGroups;
    }

    public boolean isWatched() {
      return Watched;
    }

    public void setBreakTime(String BreakTime) {
      this.BreakTime = BreakTime;
    }

    public void setCloseTime(String CloseTime) {
      this.CloseTime = CloseTime;
    }

    public void setCommBase(double CommBase) {
      this.CommBase = CommBase;
    }

    public void setContractSize(double ContractSize) {
      this.ContractSize = ContractSize;
    }

    public void setCurrency(String Currency) {
      this.Currency = Currency;
    }

    public void setDescription(String Description) {
      this.Description = Description;
    }

    public void setDigits(int Digits) {
      this.Digits = Digits;
    }

    public void setExemode(int Exemode) {
      this.Exemode = Exemode;
    }

    public void setGtcPendings(int GtcPendings) {
      this.GtcPendings = GtcPendings;
    }

    public void setIconAddress(String IconAddress) {
      this.IconAddress = IconAddress;
    }

    public void setLotMax(double LotMax) {
      this.LotMax = LotMax;
    }

    public void setLotMin(double LotMin) {
      this.LotMin = LotMin;
    }

    public void setLotStep(double LotStep) {
      this.LotStep = LotStep;
    }

    public void setMarginDivider(double MarginDivider) {
      this.MarginDivider = MarginDivider;
    }

    /**
     * Accepts null, which lets a caller clear the value back to its unset state; the primitive
     * setters have no such option.
     */
    public void setMarginHedged(Double MarginHedged) {
      this.MarginHedged = MarginHedged;
    }

    public void setMarginHedgedStrong(double MarginHedgedStrong) {
      this.MarginHedgedStrong = MarginHedgedStrong;
    }

    public void setMarginInitial(double MarginInitial) {
      this.MarginInitial = MarginInitial;
    }

    public void setMarginMatintenance(Double MarginMatintenance) {
      this.MarginMatintenance = MarginMatintenance;
    }

    public void setMarginMode(double MarginMode) {
      this.MarginMode = MarginMode;
    }

    public void setMarginWeekend(Double MarginWeekend) {
      this.MarginWeekend = MarginWeekend;
    }

    public void setOpenTime(String OpenTime) {
      this.OpenTime = OpenTime;
    }

    public void setProfitMode(int ProfitMode) {
      this.ProfitMode = ProfitMode;
    }

    public void setServerTimeZone(String ServerTimeZone) {
      this.ServerTimeZone = ServerTimeZone;
    }

    public void setSpread(double Spread) {
      this.Spread = Spread;
    }

    public void setStdSymbol(String StdSymbol) {
      this.StdSymbol = StdSymbol;
    }

    public void setStopsLevel(int StopsLevel) {
      this.StopsLevel = StopsLevel;
    }

    public void setSwapEnable(int SwapEnable) {
      this.SwapEnable = SwapEnable;
    }

    public void setSwapLong(double SwapLong) {
      this.SwapLong = SwapLong;
    }

    public void setSwapRollover3Days(int SwapRollover3Days) {
      this.SwapRollover3Days = SwapRollover3Days;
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

    public void setSymbolType(int SymbolType) {
      this.SymbolType = SymbolType;
    }

    public void setTickSize(double TickSize) {
      this.TickSize = TickSize;
    }

    public void setTickValue(double TickValue) {
      this.TickValue = TickValue;
    }

    public void setTrade(int Trade) {
      this.Trade = Trade;
    }

    public void setTradeStatusOfSecGroups(int TradeStatusOfSecGroups) {
      this.TradeStatusOfSecGroups = TradeStatusOfSecGroups;
    }

    /**
     * Changes only this bean; no other field or list is updated.
     */
    public void setWatched(boolean Watched) {
      this.Watched = Watched;
    }

    @Override
    public String toString() {
      // Lists 28 of the 38 fields and leaves out BreakTime, CloseTime, Description, IconAddress,
      // MarginMatintenance, MarginWeekend, OpenTime, ServerTimeZone, SwapEnable and Watched.
      // String concatenation prints a null Symbol, Currency or StdSymbol as null inside the
      // quotes, and a null MarginHedged as null.
      return "SymbolsBean{"
          + "Symbol='"
          + Symbol
          + '\''
          + ", Spread="
          + Spread
          + ", Digits="
          + Digits
          + ", StopsLevel="
          + StopsLevel
          + ", ContractSize="
          + ContractSize
          + ", ProfitMode="
          + ProfitMode
          + ", MarginMode="
          + MarginMode
          + ", MarginHedgedStrong="
          + MarginHedgedStrong
          + ", GtcPendings="
          + GtcPendings
          + ", SwapType="
          + SwapType
          + ", SwapLong="
          + SwapLong
          + ", SwapShort="
          + SwapShort
          + ", LotMax="
          + LotMax
          + ", LotMin="
          + LotMin
          + ", LotStep="
          + LotStep
          + ", TickValue="
          + TickValue
          + ", TickSize="
          + TickSize
          + ", Currency='"
          + Currency
          + '\''
          + ", CommBase="
          + CommBase
          + ", MarginDivider="
          + MarginDivider
          + ", MarginInitial="
          + MarginInitial
          + ", Trade="
          + Trade
          + ", Exemode="
          + Exemode
          + ", SwapRollover3Days="
          + SwapRollover3Days
          + ", MarginHedged="
          + MarginHedged
          + ", StdSymbol='"
          + StdSymbol
          + '\''
          + ", SymbolType="
          + SymbolType
          + ", TradeStatusOfSecGroups="
          + TradeStatusOfSecGroups
          + '}';

      // 部分忽略
    }
  }
}
