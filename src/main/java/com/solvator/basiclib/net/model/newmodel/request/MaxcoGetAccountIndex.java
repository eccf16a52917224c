/*
 * Holds one account's index, role, cert layout, index and type strings and user id, and derives
 * two role checks from them.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoGetAccountIndex {

    private int accountIndex;
    private int accountRole;
    private int certLayout;
    private String index;
    private String type;
    private int userId;

    public int getAccountIndex() {
        return accountIndex;
    }

    public int getAccountRole() {
        return accountRole;
    }

    public int getCertLayout() {
        return certLayout;
    }

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setAccountRole(int accountRole) {
        this.accountRole = accountRole;
    }

    public void setCertLayout(int certLayout) {
        this.certLayout = certLayout;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * True only when the role is 2 and the cert layout is 1; for example, role 2 with layout 0
     * gives false, and so does role 111111 with layout 1.
     */
    public boolean isVTrader() {
        return getAccountRole() == 2 && getCertLayout() == 1;
    }

    /**
     * Checks the role alone and ignores certLayout; since the two checks need different roles,
     * they are never both true for one account.
     */
    public boolean isVInvestor(){
        return getAccountRole() == 111111;
    }
}
