/*
 * Holds the fields of a request to close a trade: the trade id, a volume, a ByCloseID number, a
 * comment and a token, each with a plain getter and setter.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoTradeOrderCloseRequest {

   private int ByCloseID;
   private String Comment;
   private String Token;
   private int TradeID;
   /**
    * Volume is a double that defaults to 0.0, and its setter stores any value without checking it.
    */
   private double Volume;

    public int getByCloseID() {
        return ByCloseID;
    }

    public String getComment() {
        return Comment;
    }

    public String getToken() {
        return Token;
    }

    public int getTradeID() {
        return TradeID;
    }

    public double getVolume() {
        return Volume;
    }

    public void setByCloseID(int byCloseID) {
        ByCloseID = byCloseID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTradeID(int tradeID) {
        TradeID = tradeID;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }
}
