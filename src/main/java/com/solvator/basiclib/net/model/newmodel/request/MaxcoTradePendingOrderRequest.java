/*
 * Holds the fields of a pending order request: command, symbol, volume, price, SL and TP values,
 * deviation, fill policy, expiration settings, comment and token. Its fields match the open-order
 * request, except that it adds Price and has no ByCloseTicket. The accessors store and return
 * values unchanged.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoTradePendingOrderRequest {

    private int Cmd;
    private String Comment;
    private int Deviation;
    /**
     * The expiration fields are ints that start at 0 when not set; no unit or type code is fixed
     * here.
     */
    private int ExpirationTime;
    private int ExpirationType;
    private int FillPolicy;
    /**
     * Price, SL, TP and Volume are doubles that start at 0.0, so a zero looks the same whether it
     * was set or not.
     */
    private double Price;
    private double SL;
    private String Symbol;
    private double TP;
    private String Token;
    private double Volume;

    public int getCmd() {
        return Cmd;
    }

    public String getComment() {
        return Comment;
    }

    public int getDeviation() {
        return Deviation;
    }

    public int getExpirationTime() {
        return ExpirationTime;
    }

    public int getExpirationType() {
        return ExpirationType;
    }

    public int getFillPolicy() {
        return FillPolicy;
    }

    public double getPrice() {
        return Price;
    }

    public double getSL() {
        return SL;
    }

    public String getSymbol() {
        return Symbol;
    }

    public double getTP() {
        return TP;
    }

    public String getToken() {
        return Token;
    }

    public double getVolume() {
        return Volume;
    }

    public void setCmd(int cmd) {
        Cmd = cmd;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDeviation(int deviation) {
        Deviation = deviation;
    }

    public void setExpirationTime(int expirationTime) {
        ExpirationTime = expirationTime;
    }

    public void setExpirationType(int expirationType) {
        ExpirationType = expirationType;
    }

    public void setFillPolicy(int fillPolicy) {
        FillPolicy = fillPolicy;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setSL(double SL) {
        this.SL = SL;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setTP(double TP) {
        this.TP = TP;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }
}
