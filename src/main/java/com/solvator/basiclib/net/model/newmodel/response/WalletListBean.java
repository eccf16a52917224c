/*
 * Holds one wallet entry: a currency string and five amounts (balance, bonus, the minimum transfer
 * and withdraw amounts, and the total rebate). Each is read and written through plain accessors
 * with no checks or conversion.
 */
package com.solvator.basiclib.net.model.newmodel.response;

/**
 * describe    钱包model
 */
public class WalletListBean {

    /**
     * 账户余额
     */
    private Double balance;
    /**
     * 赠金
     */
    private Double bonus;
    /**
     * 币种
     */
    private String currency;
    /**
     * 最小转账金额
     */
    private Double minTransferAmount;
    /**
     * 最小提现金额
     */
    private Double minWithdrawAmount;
    /**
     * 累计返佣
     */
    private Double totalRebate;
    /**
     * Every amount is a boxed Double, so each getter returns null when the value was never set.
     * Unboxing that null into a double throws NullPointerException, so check for null first.
     */
    public Double getBalance() {
        return balance;
    }

    public Double getBonus() {
        return bonus;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getMinTransferAmount() {
        return minTransferAmount;
    }

    public Double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public Double getTotalRebate() {
        return totalRebate;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBonus(Double bonus) {
        this.bonus = bonus;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The minimum transfer and withdraw amounts are only stored here; nothing compares a balance
     * or a requested amount against them.
     */
    public void setMinTransferAmount(Double minTransferAmount) {
        this.minTransferAmount = minTransferAmount;
    }

    public void setMinWithdrawAmount(Double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public void setTotalRebate(Double totalRebate) {
        this.totalRebate = totalRebate;
    }
}
