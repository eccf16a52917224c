/*
 * Holds one quote record as eleven public String fields, prices and Digits included, filled in
 * declaration order by the single constructor; values must be parsed before any arithmetic.
 */
package com.solvator.basiclib.net.model.kvb.model;

public class QuoteHistoryModel {

    public String Symbol;
    public String Type, Buy, Sell, Open, Close, Low, High, Spread, Digits,Timestamp;

    /**
     * Arguments map one-to-one onto fields in this order; since all are Strings, swapping two,
     * such as buy and sell, still compiles.
     */
    public QuoteHistoryModel(String symbol, String type, String buy, String sell, String open, String close, String low, String high, String spread, String digits, String timestamp) {
        Symbol = symbol;
        Type = type;
        Buy = buy;
        Sell = sell;
        Open = open;
        Close = close;
        Low = low;
        High = high;
        Spread = spread;
        Digits = digits;
        Timestamp = timestamp;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "QuoteHistoryModel{" +
                "Symbol='" + Symbol + '\'' +
                ", Type='" + Type + '\'' +
                ", Buy='" + Buy + '\'' +
                ", Sell='" + Sell + '\'' +
                ", Open='" + Open + '\'' +
                ", Close='" + Close + '\'' +
                ", Low='" + Low + '\'' +
                ", High='" + High + '\'' +
                ", Spread='" + Spread + '\'' +
                ", Digits='" + Digits + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                '}';
    }
}
