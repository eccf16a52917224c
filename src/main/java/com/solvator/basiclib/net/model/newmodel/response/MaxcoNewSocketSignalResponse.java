/*
 * Carries one socket signal message as a tree of plain beans. The top level holds a SignalType
 * code plus optional symbol, asset, identity, trade signal and reminder parts, each a nested
 * static class whose getters and setters only store and return values. No method validates or
 * derives anything, and nothing here links SignalType to which parts are present, so readers must
 * null-check each part. Primitive fields read 0 or false both when the value is zero and when it
 * was never set. Nested beans and lists are stored and returned by reference, so every holder
 * shares one mutable instance.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoNewSocketSignalResponse {

    /**
     * Field names start with capitals and match their getters. A mapper that binds JSON keys to
     * field names by reflection would expect keys spelled exactly so, and renaming a field would
     * change the key it reads.
     */
    private SymbolBean Symbol;
    private AssetBean Asset;
    private IdentityBean Identity;
    /**
     * A plain int code with no named constants in this class. The values it takes, and what each
     * means, are set by the sender, not here.
     */
    private int SignalType;
    private TradeSignalBean TradeSignal;
    /**
     * RemindBean wraps only a raw JSON string, so this part carries content that the reader must
     * decode itself.
     */
    private RemindBean Remind;

    /**
     * Returns the stored bean itself, not a copy. Changing a field on the result changes this
     * message as well.
     */
    public SymbolBean getSymbol() {
        return Symbol;
    }

    public AssetBean getAsset() {
        return Asset;
    }

    public IdentityBean getIdentity() {
        return Identity;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getSignalType() {
        return SignalType;
    }

    public TradeSignalBean getTradeSignal() {
        return TradeSignal;
    }

    public RemindBean getRemind() {
        return Remind;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case sensitive, so the
     * bare assignment writes the field without needing this.
     */
    public void setRemind(RemindBean remind) {
        Remind = remind;
    }

    public void setSymbol(SymbolBean Symbol) {
        this.Symbol = Symbol;
    }

    public void setAsset(AssetBean Asset) {
        this.Asset = Asset;
    }

    public void setIdentity(IdentityBean Identity) {
        this.Identity = Identity;
    }

    public void setSignalType(int SignalType) {
        this.SignalType = SignalType;
    }

    /**
     * This setter relies on the same case-only difference as setRemind. If the parameter were
     * renamed TradeSignal, the line would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setTradeSignal(TradeSignalBean tradeSignal) {
        TradeSignal = tradeSignal;
    }

    /**
     * Describes one tradable symbol: its ID and Group, the last Bid and Ask, size limits and
     * steps, and the flags and integer modes around trading. All are stored as given with no
     * checks between them; for example, nothing here enforces MinNum <= MaxNum or Bid <= Ask.
     */
    public static class SymbolBean {

        private String ID;
        /**
         * With a capital letter this is a legal identifier, even though lowercase default is a
         * keyword. Its getter is isDefault, following the boolean getter pattern.
         */
        private boolean Default;
        private int TradeType;
        private String Group;
        private String Symbol;
        private String Description;
        private double Bid;
        private double Ask;
        private int CalculationMode;
        /**
         * ContractSize is an int, while MinNum, MaxNum and NumStep are doubles, so any arithmetic
         * that mixes them is promoted to double.
         */
        private int ContractSize;
        private double TickSize;
        private double TickValue;
        /**
         * SpreadBalance is a String rather than a number like Spread, so any numeric use must
         * parse it and cope with null or non-numeric text.
         */
        private String SpreadBalance;
        private double MinNum;
        private double MaxNum;
        private double NumStep;
        /**
         * Digits is an int here and in QuoteBeanX, but a double in QuoteBean.
         */
        private int Digits;
        private int ProfitMode;
        private int TradeMode;
        private int FillingPolicy;
        private double Spread;
        /**
         * The four enable flags are independent: setting TradeEnable does not change CloseEnable,
         * OpenEnable or ShowEnable, so each must be checked on its own.
         */
        private boolean TradeEnable;
        private boolean CloseEnable;
        private boolean OpenEnable;
        private boolean ShowEnable;
        /**
         * ExpirationType, FreezeLevel, GTCMode and StopsLevel are raw ints with no constants
         * defined here, and all default to 0 when unset.
         */
        private int ExpirationType;
        private int FreezeLevel;
        private int GTCMode;
        private int StopsLevel;
        private double Limit;

        public String getID() {
            return ID;
        }

        public boolean isDefault() {
            return Default;
        }

        public int getTradeType() {
            return TradeType;
        }

        public String getGroup() {
            return Group;
        }

        public String getSymbol() {
            return Symbol;
        }

        public String getDescription() {
            return Description;
        }

        public double getBid() {
            return Bid;
        }

        public double getAsk() {
            return Ask;
        }

        public int getCalculationMode() {
            return CalculationMode;
        }

        public int getContractSize() {
            return ContractSize;
        }

        public double getTickSize() {
            return TickSize;
        }

        public double getTickValue() {
            return TickValue;
        }

        public String getSpreadBalance() {
            return SpreadBalance;
        }

        public double getMinNum() {
            return MinNum;
        }

        public double getMaxNum() {
            return MaxNum;
        }

        public double getNumStep() {
            return NumStep;
        }

        public int getDigits() {
            return Digits;
        }

        public int getProfitMode() {
            return ProfitMode;
        }

        public int getTradeMode() {
            return TradeMode;
        }

        public int getFillingPolicy() {
            return FillingPolicy;
        }

        public double getSpread() {
            return Spread;
        }

        public boolean isTradeEnable() {
            return TradeEnable;
        }

        public boolean isCloseEnable() {
            return CloseEnable;
        }

        public boolean isOpenEnable() {
            return OpenEnable;
        }

        public boolean isShowEnable() {
            return ShowEnable;
        }

        public int getExpirationType() {
            return ExpirationType;
        }

        public int getFreezeLevel() {
            return FreezeLevel;
        }

        public int getGTCMode() {
            return GTCMode;
        }

        public int getStopsLevel() {
            return StopsLevel;
        }

        public double getLimit() {
            return Limit;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setDefault(boolean Default) {
            this.Default = Default;
        }

        public void setTradeType(int TradeType) {
            this.TradeType = TradeType;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setBid(double Bid) {
            this.Bid = Bid;
        }

        public void setAsk(double Ask) {
            this.Ask = Ask;
        }

        public void setCalculationMode(int CalculationMode) {
            this.CalculationMode = CalculationMode;
        }

        public void setContractSize(int ContractSize) {
            this.ContractSize = ContractSize;
        }

        public void setTickSize(double TickSize) {
            this.TickSize = TickSize;
        }

        public void setTickValue(double TickValue) {
            this.TickValue = TickValue;
        }

        public void setSpreadBalance(String SpreadBalance) {
            this.SpreadBalance = SpreadBalance;
        }

        public void setMinNum(double MinNum) {
            this.MinNum = MinNum;
        }

        public void setMaxNum(double MaxNum) {
            this.MaxNum = MaxNum;
        }

        public void setNumStep(double NumStep) {
            this.NumStep = NumStep;
        }

        public void setDigits(int Digits) {
            this.Digits = Digits;
        }

        public void setProfitMode(int ProfitMode) {
            this.ProfitMode = ProfitMode;
        }

        public void setTradeMode(int TradeMode) {
            this.TradeMode = TradeMode;
        }

        public void setFillingPolicy(int FillingPolicy) {
            this.FillingPolicy = FillingPolicy;
        }

        public void setSpread(double Spread) {
            this.Spread = Spread;
        }

        public void setTradeEnable(boolean TradeEnable) {
            this.TradeEnable = TradeEnable;
        }

        public void setCloseEnable(boolean CloseEnable) {
            this.CloseEnable = CloseEnable;
        }

        public void setOpenEnable(boolean OpenEnable) {
            this.OpenEnable = OpenEnable;
        }

        public void setShowEnable(boolean ShowEnable) {
            this.ShowEnable = ShowEnable;
        }

        public void setExpirationType(int ExpirationType) {
            this.ExpirationType = ExpirationType;
        }

        public void setFreezeLevel(int FreezeLevel) {
            this.FreezeLevel = FreezeLevel;
        }

        public void setGTCMode(int GTCMode) {
            this.GTCMode = GTCMode;
        }

        public void setStopsLevel(int StopsLevel) {
            this.StopsLevel = StopsLevel;
        }

        public void setLimit(double Limit) {
            this.Limit = Limit;
        }
    }

    /**
     * Account snapshot. Balance, Credit, Equity, the margin figures and the profit totals arrive
     * as independent doubles; none is computed from the others here, so setting Balance does not
     * update Equity or MarginFree.
     */
    public static class AssetBean {

        private double Balance;
        private double Credit;
        private double Equity;
        /**
         * Leverage and MarginLevel are doubles stored as sent, so fractional values survive.
         * MarginLevel is not derived from Equity and Margin in this class.
         */
        private double Leverage;
        private double Margin;
        private double Profit;
        private double GrossProfit;
        private double GrossProfitLoss;
        private double GrossSwap;
        private double MarginLevel;
        private double MarginFree;
        /**
         * A single account-level quote of type QuoteBean, separate from the per-position quotes in
         * PositionAssets, which use QuoteBeanX.
         */
        private QuoteBean Quote;
        private double Volume;
        /**
         * Null when never set, which is a different state from an empty list, so check for null
         * before iterating.
         */
        private List<PositionAssetsBean> PositionAssets;

        public double getBalance() {
            return Balance;
        }

        public double getCredit() {
            return Credit;
        }

        public double getEquity() {
            return Equity;
        }

        public double getLeverage() {
            return Leverage;
        }

        public double getMargin() {
            return Margin;
        }

        public double getProfit() {
            return Profit;
        }

        public double getGrossProfit() {
            return GrossProfit;
        }

        public double getGrossProfitLoss() {
            return GrossProfitLoss;
        }

        public double getGrossSwap() {
            return GrossSwap;
        }

        public double getMarginLevel() {
            return MarginLevel;
        }

        public double getMarginFree() {
            return MarginFree;
        }

        public QuoteBean getQuote() {
            return Quote;
        }

        public double getVolume() {
            return Volume;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean.
         */
        public List<PositionAssetsBean> getPositionAssets() {
            return PositionAssets;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        public void setEquity(double Equity) {
            this.Equity = Equity;
        }

        public void setLeverage(double Leverage) {
            this.Leverage = Leverage;
        }

        public void setMargin(double Margin) {
            this.Margin = Margin;
        }

        public void setProfit(double Profit) {
            this.Profit = Profit;
        }

        public void setGrossProfit(double GrossProfit) {
            this.GrossProfit = GrossProfit;
        }

        public void setGrossProfitLoss(double GrossProfitLoss) {
            this.GrossProfitLoss = GrossProfitLoss;
        }

        public void setGrossSwap(double GrossSwap) {
            this.GrossSwap = GrossSwap;
        }

        public void setMarginLevel(double MarginLevel) {
            this.MarginLevel = MarginLevel;
        }

        public void setMarginFree(double MarginFree) {
            this.MarginFree = MarginFree;
        }

        public void setQuote(QuoteBean Quote) {
            this.Quote = Quote;
        }

        public void setVolume(double Volume) {
            this.Volume = Volume;
        }

        public void setPositionAssets(List<PositionAssetsBean> PositionAssets) {
            this.PositionAssets = PositionAssets;
        }

        /**
         * Quote with Symbol, Ask, Bid, Digits and Time. Digits is a double here, while QuoteBeanX
         * and SymbolBean keep it as int, so code that passes it where an int is expected must
         * cast.
         */
        public static class QuoteBean {

            private String Symbol;
            private double Ask;
            private double Bid;
            private double Digits;
            /**
             * Time is a long, wide enough to hold millisecond epoch values. This class does not
             * fix the unit or convert it.
             */
            private long Time;

            public String getSymbol() {
                return Symbol;
            }

            public double getAsk() {
                return Ask;
            }

            public double getBid() {
                return Bid;
            }

            public double getDigits() {
                return Digits;
            }

            public long getTime() {
                return Time;
            }

            public void setSymbol(String Symbol) {
                this.Symbol = Symbol;
            }

            public void setAsk(double Ask) {
                this.Ask = Ask;
            }

            public void setBid(double Bid) {
                this.Bid = Bid;
            }

            public void setDigits(double Digits) {
                this.Digits = Digits;
            }

            public void setTime(long Time) {
                this.Time = Time;
            }
        }

        /**
         * One position's money figures, keyed by TradeID, with its own quote. Nothing here sums
         * Profit, Swap, Commission and Taxes, so any net figure has to be computed by the caller.
         */
        public static class PositionAssetsBean {

            private double Profit;
            private double Swap;
            private double Commission;
            private double Taxes;
            /**
             * TradeID is an int here and in InfoBean, so matching a position to a trade signal is
             * a direct int comparison. An unset id reads as 0.
             */
            private int TradeID;
            private QuoteBeanX Quote;

            public double getProfit() {
                return Profit;
            }

            public double getSwap() {
                return Swap;
            }

            public double getCommission() {
                return Commission;
            }

            public double getTaxes() {
                return Taxes;
            }

            public int getTradeID() {
                return TradeID;
            }

            public QuoteBeanX getQuote() {
                return Quote;
            }

            public void setProfit(double Profit) {
                this.Profit = Profit;
            }

            public void setSwap(double Swap) {
                this.Swap = Swap;
            }

            public void setCommission(double Commission) {
                this.Commission = Commission;
            }

            public void setTaxes(double Taxes) {
                this.Taxes = Taxes;
            }

            public void setTradeID(int TradeID) {
                this.TradeID = TradeID;
            }

            public void setQuote(QuoteBeanX Quote) {
                this.Quote = Quote;
            }

            /**
             * Same shape as QuoteBean but with an int Digits. The two types are not
             * interchangeable, so code that handles both kinds of quote needs separate paths or a
             * conversion.
             */
            public static class QuoteBeanX {

                private String Symbol;
                private double Ask;
                private double Bid;
                private int Digits;
                private long Time;

                public String getSymbol() {
                    return Symbol;
                }

                public double getAsk() {
                    return Ask;
                }

                public double getBid() {
                    return Bid;
                }

                public int getDigits() {
                    return Digits;
                }

                public long getTime() {
                    return Time;
                }

                public void setSymbol(String Symbol) {
                    this.Symbol = Symbol;
                }

                public void setAsk(double Ask) {
                    this.Ask = Ask;
                }

                public void setBid(double Bid) {
                    this.Bid = Bid;
                }

                public void setDigits(int Digits) {
                    this.Digits = Digits;
                }

                public void setTime(long Time) {
                    this.Time = Time;
                }
            }
        }
    }

    /**
     * Identifies the account: Account as text, AccountID and BrokerID as ints, and a list of group
     * names. Groups is stored and returned by reference and may be null.
     */
    public static class IdentityBean {

        private String Account;
        private int AccountID;
        private int BrokerID;
        private List<String> Groups;

        public String getAccount() {
            return Account;
        }

        public int getAccountID() {
            return AccountID;
        }

        public int getBrokerID() {
            return BrokerID;
        }

        public List<String> getGroups() {
            return Groups;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public void setAccountID(int AccountID) {
            this.AccountID = AccountID;
        }

        public void setBrokerID(int BrokerID) {
            this.BrokerID = BrokerID;
        }

        public void setGroups(List<String> Groups) {
            this.Groups = Groups;
        }
    }

    /**
     * Pairs an int Action code with an InfoBean describing the trade. The Action values are not
     * defined in this class, and Info may be null while Action still reads 0.
     */
    public static class TradeSignalBean {

        private int Action;
        private InfoBean Info;

        public int getAction() {
            return Action;
        }

        public InfoBean getInfo() {
            return Info;
        }

        public void setAction(int Action) {
            this.Action = Action;
        }

        public void setInfo(InfoBean Info) {
            this.Info = Info;
        }

        /**
         * Full trade record: trade ids, symbol, volumes, open and close prices and times, costs,
         * free text, and an ExBean for extra fields. Setting one value never updates another; for
         * example, CloseVolume is not checked against Volume.
         */
        public static class InfoBean {

            /**
             * FromTradeID and ToTradeID are separate ints beside TradeID. They default to 0 when
             * unset, and readers cannot tell that from a real id of 0.
             */
            private int FromTradeID;
            private int ToTradeID;
            private int TradeID;
            private String Symbol;
            private double Volume;
            private double Profit;
            private double Swap;
            private double Commission;
            private double Taxes;
            private double ClosePrice;
            /**
             * CloseTime and OpenTime are longs like the quote Times, and no unit conversion
             * happens here.
             */
            private long CloseTime;
            /**
             * Cmd is a raw int code with no constants in this class. Comparisons against it must
             * use values agreed with the sender.
             */
            private int Cmd;
            private String Comment;
            private int ContractSize;
            private int Digits;
            /**
             * FromPending defaults to false, so an absent value reads the same as an explicit
             * false.
             */
            private boolean FromPending;
            private double OpenPrice;
            private long OpenTime;
            /**
             * SL and TP are plain doubles. Their relation to OpenPrice or ClosePrice is not
             * checked here.
             */
            private double SL;
            private double TP;
            private double CloseVolume;
            private int ProtocolType;
            private String Remark;
            /**
             * Ex is null unless set, so readers must check it before reading the ExBean fields.
             */
            private ExBean Ex;

            public int getFromTradeID() {
                return FromTradeID;
            }

            public int getToTradeID() {
                return ToTradeID;
            }

            public int getTradeID() {
                return TradeID;
            }

            public String getSymbol() {
                return Symbol;
            }

            public double getVolume() {
                return Volume;
            }

            public double getProfit() {
                return Profit;
            }

            public double getSwap() {
                return Swap;
            }

            public double getCommission() {
                return Commission;
            }

            public double getTaxes() {
                return Taxes;
            }

            public double getClosePrice() {
                return ClosePrice;
            }

            public long getCloseTime() {
                return CloseTime;
            }

            public int getCmd() {
                return Cmd;
            }

            public String getComment() {
                return Comment;
            }

            public int getContractSize() {
                return ContractSize;
            }

            public int getDigits() {
                return Digits;
            }

            public boolean isFromPending() {
                return FromPending;
            }

            public double getOpenPrice() {
                return OpenPrice;
            }

            public long getOpenTime() {
                return OpenTime;
            }

            public double getSL() {
                return SL;
            }

            public double getTP() {
                return TP;
            }

            public double getCloseVolume() {
                return CloseVolume;
            }

            public int getProtocolType() {
                return ProtocolType;
            }

            public String getRemark() {
                return Remark;
            }

            public ExBean getEx() {
                return Ex;
            }

            public void setFromTradeID(int FromTradeID) {
                this.FromTradeID = FromTradeID;
            }

            public void setToTradeID(int ToTradeID) {
                this.ToTradeID = ToTradeID;
            }

            public void setTradeID(int TradeID) {
                this.TradeID = TradeID;
            }

            public void setSymbol(String Symbol) {
                this.Symbol = Symbol;
            }

            public void setVolume(double Volume) {
                this.Volume = Volume;
            }

            public void setProfit(double Profit) {
                this.Profit = Profit;
            }

            public void setSwap(double Swap) {
                this.Swap = Swap;
            }

            public void setCommission(double Commission) {
                this.Commission = Commission;
            }

            public void setTaxes(double Taxes) {
                this.Taxes = Taxes;
            }

            public void setClosePrice(double ClosePrice) {
                this.ClosePrice = ClosePrice;
            }

            public void setCloseTime(long CloseTime) {
                this.CloseTime = CloseTime;
            }

            public void setCmd(int Cmd) {
                this.Cmd = Cmd;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public void setContractSize(int ContractSize) {
                this.ContractSize = ContractSize;
            }

            public void setDigits(int Digits) {
                this.Digits = Digits;
            }

            public void setFromPending(boolean FromPending) {
                this.FromPending = FromPending;
            }

            public void setOpenPrice(double OpenPrice) {
                this.OpenPrice = OpenPrice;
            }

            public void setOpenTime(long OpenTime) {
                this.OpenTime = OpenTime;
            }

            public void setSL(double SL) {
                this.SL = SL;
            }

            public void setTP(double TP) {
                this.TP = TP;
            }

            public void setCloseVolume(double CloseVolume) {
                this.CloseVolume = CloseVolume;
            }

            public void setProtocolType(int ProtocolType) {
                this.ProtocolType = ProtocolType;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setEx(ExBean Ex) {
                this.Ex = Ex;
            }

            /**
             * Extra fields attached to a trade record: a FollowStatus int code, the trader's name,
             * account and broker id, a StandardSymbol with StandardLots, and Other as free text.
             */
            public static class ExBean {

                private int FollowStatus;
                private String TraderName;
                private String TraderAccount;
                private int TraderBrokerID;
                /**
                 * StandardSymbol and StandardLots are stored beside InfoBean's Symbol and Volume.
                 * No conversion between the two pairs happens here.
                 */
                private String StandardSymbol;
                private double StandardLots;
                /**
                 * Other is an unstructured String; any format inside it is decided by the sender.
                 */
                private String Other;

                public int getFollowStatus() {
                    return FollowStatus;
                }

                public String getTraderName() {
                    return TraderName;
                }

                public String getTraderAccount() {
                    return TraderAccount;
                }

                public int getTraderBrokerID() {
                    return TraderBrokerID;
                }

                public String getStandardSymbol() {
                    return StandardSymbol;
                }

                public double getStandardLots() {
                    return StandardLots;
                }

                public String getOther() {
                    return Other;
                }

                public void setFollowStatus(int FollowStatus) {
                    this.FollowStatus = FollowStatus;
                }

                public void setTraderName(String TraderName) {
                    this.TraderName = TraderName;
                }

                public void setTraderAccount(String TraderAccount) {
                    this.TraderAccount = TraderAccount;
                }

                public void setTraderBrokerID(int TraderBrokerID) {
                    this.TraderBrokerID = TraderBrokerID;
                }

                public void setStandardSymbol(String StandardSymbol) {
                    this.StandardSymbol = StandardSymbol;
                }

                public void setStandardLots(double StandardLots) {
                    this.StandardLots = StandardLots;
                }

                public void setOther(String Other) {
                    this.Other = Other;
                }
            }
        }
    }

    /**
     * Holds one raw JSON string, unparsed. Decoding it, and handling null or malformed text, is
     * left to the caller.
     */
    public static class RemindBean {

        private String Json;

        public String getJson() {
            return Json;
        }

        /**
         * The parameter json and the field Json differ only in case, which lets the bare
         * assignment reach the field.
         */
        public void setJson(String json) {
            Json = json;
        }
    }
}
