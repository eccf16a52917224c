/*
 * Holds the fields of one order request as public mutable state with no accessors; toString prints
 * them all on one line.
 */
package com.solvator.basiclib.net.model.kvb.request;

public class KOrderRequest {

    public long   Order;
    public String Symbol;
    public double StopLoss;
    public double TakeProfit;
    public int    TradeTransactionType;
    /**
     * Volume is an int here, while TradeRecord.Volume in the result is a double.
     */
    public int    Volume;
    public String Comment;
    public int    Cmd;
    public double AtPrice;
    public long   Expire;
    public String Version;
    public String RequestId;

    /**
     * The printed prefix is OrderRequest{, not the class name, so searching output for
     * KOrderRequest will not match it.
     */
    @Override
    public String toString() {
        return "OrderRequest{" +
                "Order=" + Order +
                ", Symbol='" + Symbol + '\'' +
                ", StopLoss=" + StopLoss +
                ", TakeProfit=" + TakeProfit +
                ", TradeTransactionType=" + TradeTransactionType +
                ", Volume=" + Volume +
                ", Comment='" + Comment + '\'' +
                ", Cmd=" + Cmd +
                ", AtPrice=" + AtPrice +
                ", Expire=" + Expire +
                ", Version='" + Version + '\'' +
                ", RequestId='" + RequestId + '\'' +
                '}';
    }
}
