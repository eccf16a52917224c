/*
 * Margin snapshot holding seven double figures in private, capitalised fields, so a reflective
 * mapper such as Gson reads JSON keys like Balance and MarginFree by field name. Each getter and
 * setter only reads or assigns its own field.
 */
package com.solvator.basiclib.net.model.kvb.response;

public class KMarginStateResponse {
    private double Balance;
    private double Credit;
    private double MarginFree;
    private double Margin;
    private double Equity;
    private double Floating;
    private double MarginLevel;

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        this.Balance = balance;
    }

    public double getCredit() {
        return Credit;
    }

    public void setCredit(double credit) {
        this.Credit = credit;
    }

    public double getMarginFree() {
        return MarginFree;
    }

    /**
     * The setter for MarginFree takes a parameter called freeMargin; both names refer to the same
     * field.
     */
    public void setMarginFree(double freeMargin) {
        this.MarginFree = freeMargin;
    }

    public double getMargin() {
        return Margin;
    }

    public void setMargin(double margin) {
        this.Margin = margin;
    }

    public double getEquity() {
        return Equity;
    }

    public void setEquity(double equity) {
        this.Equity = equity;
    }

    public double getFloating() {
        return Floating;
    }

    public void setFloating(double floating) {
        this.Floating = floating;
    }

    /**
     * MarginLevel is stored as received and isn't computed from Equity and Margin here.
     */
    public double getMarginLevel() {
        return MarginLevel;
    }

    public void setMarginLevel(double marginLevel) {
        this.MarginLevel = marginLevel;
    }
}
