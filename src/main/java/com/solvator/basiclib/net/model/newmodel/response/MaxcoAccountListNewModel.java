/*
 * Wraps the account-list reply: a status, flags for whether accounts can be created, trading and
 * depositing, a reason string, and the list of MaxcoAccountListModel entries.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoAccountListNewModel {

    private int status;
    private boolean canCreateAccount;
    private boolean isTrade;
    private String reason;
    private boolean isDeposit;
    /**
     * Gson fills this from the JSON key accounts, or from list when that key is used instead; if
     * both appear, the one processed last wins, and if neither does, the field stays null.
     */
    @SerializedName(value = "accounts", alternate = "list")
    private List<MaxcoAccountListModel> accounts;

    public List<MaxcoAccountListModel> getAccounts() {
        return accounts;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanCreateAccount() {
        return canCreateAccount;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public boolean isTrade() {
        return isTrade;
    }

    public void setAccounts(List<MaxcoAccountListModel> accounts) {
        this.accounts = accounts;
    }

    public void setCanCreateAccount(boolean canCreateAccount) {
        this.canCreateAccount = canCreateAccount;
    }

    public void setDeposit(boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade(boolean isTrade) {
        this.isTrade = isTrade;
    }
}
