/*
 * Models a price message in two parts: one IdentityBean with account details and a list of
 * QuotesBean entries, each pairing a symbol with ask, bid, digits and time. Every method only
 * stores or returns a value; nothing looks up a quote by symbol or checks the identity. The nested
 * classes are static, so each can be created without an outer response object.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoNewSymbolSocketPriceResponse {

    private IdentityBean Identity;
    /**
     * The caller's list reference is kept rather than copied; the field is null until setQuotes
     * runs, and an empty list is kept as empty.
     */
    private List<QuotesBean> Quotes;

    public IdentityBean getIdentity() {
        return Identity;
    }

    public void setIdentity(IdentityBean value) {
        this.Identity = value;
    }

    public List<QuotesBean> getQuotes() {
        return Quotes;
    }

    public void setQuotes(List<QuotesBean> value) {
        this.Quotes = value;
    }

    public static class IdentityBean {

        private String Account;
        private int BrokerID;
        private int AccountID;
        private boolean Demo;
        /**
         * Kept by reference and null until setGroups runs.
         */
        private List<String> Groups;

        public String getAccount() {
            return Account;
        }

        public void setAccount(String value) {
            this.Account = value;
        }

        public int getBrokerID() {
            return BrokerID;
        }

        public void setBrokerID(int value) {
            this.BrokerID = value;
        }

        public int getAccountID() {
            return AccountID;
        }

        public void setAccountID(int value) {
            this.AccountID = value;
        }

        public boolean isDemo() {
            return Demo;
        }

        public void setDemo(boolean value) {
            this.Demo = value;
        }

        public List<String> getGroups() {
            return Groups;
        }

        public void setGroups(List<String> Groups) {
            this.Groups = Groups;
        }
    }

    /**
     * One quote per symbol. Ask, Bid and Time are stored as doubles, but the Time setter takes
     * int.
     */
    public static class QuotesBean {

        private int Digits;
        private String Symbol;
        private double Ask;
        private double Time;
        private double Bid;

        public int getDigits() {
            return Digits;
        }

        public void setDigits(int value) {
            this.Digits = value;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String value) {
            this.Symbol = value;
        }

        public double getAsk() {
            return Ask;
        }

        public void setAsk(double value) {
            this.Ask = value;
        }

        public double getTime() {
            return Time;
        }

        /**
         * The int argument widens to double exactly, so setTime(42) makes getTime() return 42.0; a
         * long or double value must be cast to int before it can be passed in.
         */
        public void setTime(int value) {
            this.Time = value;
        }

        public double getBid() {
            return Bid;
        }

        public void setBid(double value) {
            this.Bid = value;
        }
    }
}
