/*
 * Holds the fields for changing an existing trade: the trade id, a price, SL and TP values,
 * expiration type and time, and a token. It shares Price with the pending-order request but has no
 * symbol, volume or command, and names the trade only by TradeID.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoTradeOrderUpdateRequest {

   private int ExpirationTime;
   private int ExpirationType;
   /**
    * Price, SL and TP all default to 0.0 when their setters are never called.
    */
   private double Price;
   private double SL;
   private double TP;
   private String Token;
   private int TradeID;

    public int getExpirationTime() {
        return ExpirationTime;
    }

    public int getExpirationType() {
        return ExpirationType;
    }

    public double getPrice() {
        return Price;
    }

    public double getSL() {
        return SL;
    }

    public double getTP() {
        return TP;
    }

    public String getToken() {
        return Token;
    }

    public int getTradeID() {
        return TradeID;
    }

    public void setExpirationTime(int expirationTime) {
        ExpirationTime = expirationTime;
    }

    public void setExpirationType(int expirationType) {
        ExpirationType = expirationType;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setSL(double SL) {
        this.SL = SL;
    }

    public void setTP(double TP) {
        this.TP = TP;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTradeID(int tradeID) {
        TradeID = tradeID;
    }
}
