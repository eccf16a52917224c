/*
 * Quote row model combining display strings for price, rate and spread with integer colour codes,
 * a status, and a list of icon strings; a caller fills it through setters and can dump it with
 * toString for logging.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class CalendarQuoteModel {

    private String priceRate;
    private int priceRateColor;
    private String spreadValue;
    private String symbol;
    private String title;
    private int status;
    private String curPrice;
    private int curPriceColor;
    private int curPriceBgColor;
    /**
     * Field name is capitalised, unlike the others, and the setter assigns it without this because
     * its parameter, icons, differs in case.
     */
    private List<String> Icons;

    public String getCurPrice() {
        return curPrice;
    }

    public int getCurPriceBgColor() {
        return curPriceBgColor;
    }

    public int getCurPriceColor() {
        return curPriceColor;
    }

    /**
     * Returns the same list reference that was set, so adding to it alters this model's icons.
     */
    public List<String> getIcons() {
        return Icons;
    }

    public String getPriceRate() {
        return priceRate;
    }

    public int getPriceRateColor() {
        return priceRateColor;
    }

    public String getSpreadValue() {
        return spreadValue;
    }

    public int getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }

    public void setCurPriceBgColor(int curPriceBgColor) {
        this.curPriceBgColor = curPriceBgColor;
    }

    public void setCurPriceColor(int curPriceColor) {
        this.curPriceColor = curPriceColor;
    }

    public void setIcons(List<String> icons) {
        Icons = icons;
    }

    public void setPriceRate(String priceRate) {
        this.priceRate = priceRate;
    }

    public void setPriceRateColor(int priceRateColor) {
        this.priceRateColor = priceRateColor;
    }

    public void setSpreadValue(String spreadValue) {
        this.spreadValue = spreadValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints fields in its own order, quoting string values with single quotes and leaving ints
     * and the list unquoted; for example symbol A, status 2 and no icons gives
     * CalendarQuoteModel{symbol='A', ..., Icons=null, status=2}, with unset strings printed as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CalendarQuoteModel{" +
                "symbol='" + symbol + '\'' +
                ", title='" + title + '\'' +
                ", spreadValue='" + spreadValue + '\'' +
                ", curPrice='" + curPrice + '\'' +
                ", curPriceColor=" + curPriceColor +
                ", curPriceBgColor=" + curPriceBgColor +
                ", priceRate='" + priceRate + '\'' +
                ", priceRateColor=" + priceRateColor +
                ", Icons=" + Icons +
                ", status=" + status +
                '}';
    }
}
