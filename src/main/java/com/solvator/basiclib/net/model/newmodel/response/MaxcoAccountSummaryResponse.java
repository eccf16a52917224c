/*
 * Mirrors an account summary reply as nested plain beans. The top level holds Enable and Timezone
 * integers, an Asset block with balance, margin and profit figures plus a Quote and per-position
 * entries, and an Identity block with the account, its IDs and its groups. None of the types
 * compute or check anything, so each getter returns exactly what was stored. Unset numbers stay at
 * 0, and unset objects and lists stay null. Callers must check Asset, Identity, Quote,
 * PositionAssets and Groups for null before walking into them.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

/**
 * Field names start with capital letters; a mapper that binds JSON keys to field names, as Gson
 * does by default, expects keys spelled exactly this way, so renaming a field changes which key
 * fills it.
 */
public class MaxcoAccountSummaryResponse {

    /**
     * Enable is kept as an int, not a boolean, so callers compare it to a number.
     */
    private int         Enable;
    private int         Timezone;
    private AssetBean    Asset;
    private IdentityBean Identity;

    public AssetBean getAsset() {
        return Asset;
    }

    public int getEnable() {
        return Enable;
    }

    public IdentityBean getIdentity() {
        return Identity;
    }

    public int getTimezone() {
        return Timezone;
    }

    public void setAsset(AssetBean asset) {
        Asset = asset;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setIdentity(IdentityBean identity) {
        Identity = identity;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    /**
     * Money and margin figures, plus the latest Quote and one PositionAssetsBean per entry in
     * PositionAssets; Leverage is the only int and every other figure is a double.
     */
    public static class AssetBean {

        private double                     Balance;
        private double                     Credit;
        private double                     Equity;
        private double                     GrossProfit;
        private double                     GrossProfitLoss;
        private double                     GrossSwap;
        /**
         * An int here, while MaxcoAccountListModel stores leverage as a double, so one side must
         * be converted when the two are compared.
         */
        private int                        Leverage;
        private double                     Margin;
        private double                     MarginFree;
        private double                     MarginLevel;
        private double                     Profit;
        private double                     Volume;
        private QuoteBean                   Quote;
        /**
         * Null when the reply carried no list; an empty list and a missing one are separate cases
         * for callers.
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

        public double getGrossProfit() {
            return GrossProfit;
        }

        public double getGrossProfitLoss() {
            return GrossProfitLoss;
        }

        public double getGrossSwap() {
            return GrossSwap;
        }

        public int getLeverage() {
            return Leverage;
        }

        public double getMargin() {
            return Margin;
        }

        public double getMarginFree() {
            return MarginFree;
        }

        public double getMarginLevel() {
            return MarginLevel;
        }

        public double getProfit() {
            return Profit;
        }

        public QuoteBean getQuote() {
            return Quote;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this bean.
         */
        public List<PositionAssetsBean> getPositionAssets() {
            return PositionAssets;
        }

        public double getVolume() {
            return Volume;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }

        public void setCredit(double credit) {
            Credit = credit;
        }

        public void setEquity(double equity) {
            Equity = equity;
        }

        public void setGrossProfit(double grossProfit) {
            GrossProfit = grossProfit;
        }

        public void setGrossProfitLoss(double grossProfitLoss) {
            GrossProfitLoss = grossProfitLoss;
        }

        public void setGrossSwap(double grossSwap) {
            GrossSwap = grossSwap;
        }

        public void setLeverage(int leverage) {
            Leverage = leverage;
        }

        public void setMargin(double margin) {
            Margin = margin;
        }

        public void setMarginFree(double marginFree) {
            MarginFree = marginFree;
        }

        public void setMarginLevel(double marginLevel) {
            MarginLevel = marginLevel;
        }

        public void setPositionAssets(List<PositionAssetsBean> positionAssets) {
            PositionAssets = positionAssets;
        }

        public void setProfit(double profit) {
            Profit = profit;
        }

        public void setQuote(QuoteBean quote) {
            Quote = quote;
        }

        public void setVolume(double volume) {
            Volume = volume;
        }

        /**
         * A single price snapshot; any rounding of Ask or Bid to Digits is left to callers,
         * because nothing here applies it.
         */
        public static class QuoteBean {

            private double Ask;
            private double Bid;
            private String Symbol;
            private long   Time;
            private int    Digits;

            public double getAsk() {
                return Ask;
            }

            public double getBid() {
                return Bid;
            }

            public int getDigits() {
                return Digits;
            }

            public String getSymbol() {
                return Symbol;
            }

            public long getTime() {
                return Time;
            }

            public void setAsk(double ask) {
                Ask = ask;
            }

            public void setBid(double bid) {
                Bid = bid;
            }

            public void setDigits(int digits) {
                Digits = digits;
            }

            public void setSymbol(String symbol) {
                Symbol = symbol;
            }

            public void setTime(long time) {
                Time = time;
            }
        }

        /**
         * Per-position figures keyed by TradeID; Profit, Commission, Taxes and Swap are kept apart
         * and never summed here, so a caller building a total adds them itself, e.g. 10.0, -1.5,
         * 0.0 and -0.5 give 8.0.
         */
        public static class PositionAssetsBean {

            private double   Profit;
            private double   Commission;
            private double   Taxes;
            private double   Swap;
            private int      TradeID;
            private QuoteBeanX Quote;

            public double getCommission() {
                return Commission;
            }

            public double getProfit() {
                return Profit;
            }

            public double getSwap() {
                return Swap;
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

            public void setCommission(double commission) {
                Commission = commission;
            }

            public void setProfit(double profit) {
                Profit = profit;
            }

            public void setQuote(QuoteBeanX quote) {
                Quote = quote;
            }

            public void setSwap(double swap) {
                Swap = swap;
            }

            public void setTaxes(double taxes) {
                Taxes = taxes;
            }

            public void setTradeID(int tradeID) {
                TradeID = tradeID;
            }

            /**
             * Has the same five fields as QuoteBean but is a separate type, so values move between
             * the two only by copying field by field.
             */
            public static class QuoteBeanX {

                private double Ask;
                private double Bid;
                private String Symbol;
                private long   Time;
                private int    Digits;

                public double getAsk() {
                    return Ask;
                }

                public double getBid() {
                    return Bid;
                }

                public int getDigits() {
                    return Digits;
                }

                public String getSymbol() {
                    return Symbol;
                }

                public long getTime() {
                    return Time;
                }

                public void setAsk(double ask) {
                    Ask = ask;
                }

                public void setBid(double bid) {
                    Bid = bid;
                }

                public void setDigits(int digits) {
                    Digits = digits;
                }

                public void setSymbol(String symbol) {
                    Symbol = symbol;
                }

                public void setTime(long time) {
                    Time = time;
                }
            }
        }
    }

    /**
     * Identifies the account by the Account string and the AccountID and BrokerID integers; Groups
     * stays null when it is absent.
     */
    public static class IdentityBean {

        private String   Account;
        private int      AccountID;
        private int      BrokerID;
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

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getGroups() {
            return Groups;
        }

        public void setAccount(String account) {
            Account = account;
        }

        public void setAccountID(int accountID) {
            AccountID = accountID;
        }

        public void setBrokerID(int brokerID) {
            BrokerID = brokerID;
        }

        public void setGroups(List<String> groups) {
            Groups = groups;
        }
    }
}
