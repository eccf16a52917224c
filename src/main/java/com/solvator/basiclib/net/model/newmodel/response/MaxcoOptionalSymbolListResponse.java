/*
 * Holds an account string, a broker number, a quick-close flag and a list of symbol strings, each
 * kept exactly as set through plain getters and setters with no checks.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoOptionalSymbolListResponse {

    private String Account;
    private int BrokerID;
    private boolean QuickCloseEnable;
    private List<String> PrioritySymbols;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(int BrokerID) {
        this.BrokerID = BrokerID;
    }

    public boolean isQuickCloseEnable() {
        return QuickCloseEnable;
    }

    public void setQuickCloseEnable(boolean QuickCloseEnable) {
        this.QuickCloseEnable = QuickCloseEnable;
    }

    public List<String> getPrioritySymbols() {
        return PrioritySymbols;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to that list appear
     * through getPrioritySymbols.
     */
    public void setPrioritySymbols(List<String> PrioritySymbols) {
        this.PrioritySymbols = PrioritySymbols;
    }
}
