/*
 * Gson request body pairing an account number with a list of favourite symbols, each sent as a
 * Symbol and StdSymbol string pair.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KUpdateSelectedSymbolRequest {

    @SerializedName("Account")
    public int account;
    @SerializedName("Favors")
    public List<FavorsBean> favors;

    /**
     * One list entry; Gson writes both strings, and by default it leaves out any field that is
     * null.
     */
    public static class FavorsBean {

        @SerializedName("Symbol")
        public String symbol;
        @SerializedName("StdSymbol")
        public String stdSymbol;
    }
}
