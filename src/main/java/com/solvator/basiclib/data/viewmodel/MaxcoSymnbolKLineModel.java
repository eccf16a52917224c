/*
 * Holds one bar of market data for a symbol: time range, opening, closing, highest and minimum
 * values, volume text, digits and timezone, plus an identity block and a load flag. Two instances
 * count as equal only by their time-range text, and every instance returns the same hash code. So
 * in sets and maps, bars collapse by time range alone, whatever their prices.
 */
package com.solvator.basiclib.data.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class MaxcoSymnbolKLineModel {

    private String Id;
    private String SymbolId;
    private String Symbol;
    private int BrokerId;
    private String TimeRang;
    private double OpeningQuotation;
    private double ClosingQuotation;
    private double Highest;
    private double Minimum;
    private String Volume;
    private double avagerGain;
    private double avagerLoss;
    private String DateStr;
    private int Digits;
    private int Timezone;

    /**
     * Starts false and changes only through setAlreadLoad. It is printed by toString but ignored
     * by equals.
     */
    private boolean isAlreadLoad= false;


    public MaxcoSymnbolKLineModel() {

    }

    /**
     * Fills only the eight bar fields. Id, SymbolId, Symbol and DateStr stay null, and BrokerId,
     * avagerGain and avagerLoss stay 0 until their setters are called.
     */
    public MaxcoSymnbolKLineModel(String TimeRang, double OpeningQuotation, double ClosingQuotation, double Highest, double Minimum, String Volume, int Digits, int Timezone) {
        this.TimeRang = TimeRang;
        this.OpeningQuotation = OpeningQuotation;
        this.ClosingQuotation = ClosingQuotation;
        this.Highest = Highest;
        this.Minimum = Minimum;
        this.Volume = Volume;
        this.Digits = Digits;
        this.Timezone = Timezone;
    }

    public double getAvagerGain() {
        return avagerGain;
    }

    public double getAvagerLoss() {
        return avagerLoss;
    }

    public int getBrokerId() {
        return BrokerId;
    }

    public double getClosingQuotation() {
        return ClosingQuotation;
    }

    public String getDateStr() {
        return DateStr;
    }

    public int getDigits() {
        return Digits;
    }

    public double getHighest() {
        return Highest;
    }

    public String getId() {
        return Id;
    }

    public double getMinimum() {
        return Minimum;
    }

    public double getOpeningQuotation() {
        return OpeningQuotation;
    }

    public String getSymbol() {
        return Symbol;
    }

    public String getSymbolId() {
        return SymbolId;
    }

    public String getTimeRang() {
        return TimeRang;
    }

    public int getTimezone() {
        return Timezone;
    }

    public String getVolume() {
        return Volume;
    }

    public void setAvagerGain(double avagerGain) {
        this.avagerGain = avagerGain;
    }

    public void setAvagerLoss(double avagerLoss) {
        this.avagerLoss = avagerLoss;
    }

    public void setBrokerId(int brokerId) {
        BrokerId = brokerId;
    }

    public void setClosingQuotation(double closingQuotation) {
        ClosingQuotation = closingQuotation;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public void setDigits(int digits) {
        Digits = digits;
    }

    public void setHighest(double highest) {
        Highest = highest;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMinimum(double minimum) {
        Minimum = minimum;
    }

    public void setOpeningQuotation(double openingQuotation) {
        OpeningQuotation = openingQuotation;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setSymbolId(String symbolId) {
        SymbolId = symbolId;
    }

    public void setTimeRang(String timeRang) {
        TimeRang = timeRang;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    @Override
    public String toString() {
        // Prints only the time range, the four price values and the load flag, so two bars that
        // differ in volume, symbol or id can print the same.
        return "SymnbolKLineModel{" +
                "TimeRang='" + TimeRang + '\'' +
                ", OpeningQuotation=" + OpeningQuotation +
                ", ClosingQuotation=" + ClosingQuotation +
                ", Highest=" + Highest +
                ", Minimum=" + Minimum +
                ", isAlreadLoad=" + isAlreadLoad +
                '}';
    }

    /**
     * Compares time-range text only; prices, volume, symbol and flag play no part. For example,
     * two bars with TimeRang "10:00" and different closing values are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof MaxcoSymnbolKLineModel)){
            return false;
        }
        // TextUtils.isEmpty is true for null and for "", so a bar without a time range matches no
        // bar.
        if (TextUtils.isEmpty(this.getTimeRang())){
            return false;
        }
        MaxcoSymnbolKLineModel e= (MaxcoSymnbolKLineModel) obj;
        if (TextUtils.isEmpty(e.getTimeRang())){
            return false;
        }
        // Exact, case-sensitive string comparison of the two non-empty time ranges.
        return this.getTimeRang().equals(e.getTimeRang());
    }

    /**
     * Every instance returns 85, so equal bars always share a hash code, as equals requires.
     * Hash-based collections then tell entries apart by equals alone.
     */
    @Override
    public int hashCode() {
        return 85;
    }

    public boolean isAlreadLoad() {
        return isAlreadLoad;
    }

    public void setAlreadLoad(boolean alreadLoad) {
        isAlreadLoad = alreadLoad;
    }
}
