/*
 * Holds the list of symbol names the account has traded. The list is null, not empty, when it was
 * never set.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

/**
 * The symbols the account has traded.
 */
public class MaxcoTradeSymbols {

    private List<String> symbols;

    public List<String> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<String> symbols) {
        this.symbols = symbols;
    }
}
