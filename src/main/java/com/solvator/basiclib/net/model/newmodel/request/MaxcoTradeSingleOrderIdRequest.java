/*
 * Wraps a single trade id, which defaults to 0, with a getter and setter.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoTradeSingleOrderIdRequest {

   private int tradeID;

    public int getTradeID() {
        return tradeID;
    }

    public void setTradeID(int tradeID) {
        this.tradeID = tradeID;
    }
}
