/*
 * Holds one calendar data entry: country and currency labels, the current, predicted, previous and
 * revised values, a level and weightiness, dates and times, and two schedule flags. All the
 * getters come first and all the setters after them, and each one reads or writes a single field
 * with no checks or conversion. The reported values are kept as strings, so they can hold any
 * text, including an empty string, and a caller that needs numbers must parse them.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoFinancialCalendarDataModel {
    private String columnCode;
    private String content;
    private String country;
    private String countryCode;
    private String countryIcon;
    private String countryName;
    private String currencyCode;
    private String currentValue;
    private String dataType;
    private String dataTypeName;
    private String date;
    /**
     * A long, so ids beyond the int range fit. It stays 0 until set.
     */
    private long eventId;
    /**
     * Both booleans start false. Each getter shares its field's name and each setter drops the is
     * prefix: isAddSchedule pairs with setAddSchedule, and isShowAddSchedule with
     * setShowAddSchedule.
     */
    private boolean isAddSchedule;
    private boolean isShowAddSchedule;
    /**
     * lastUpdateTime and publishTime are longs while date and time are strings. This class neither
     * converts between them nor checks that they agree.
     */
    private long lastUpdateTime;
    /**
     * level is an int and weightiness a String; neither is range-checked or tied to the other
     * here.
     */
    private int level;
    /**
     * predict, previous and revised are text like currentValue, so each stays null unless its
     * setter is called.
     */
    private String predict;
    private String previous;
    private long publishTime;
    private String revised;
    private String time;
    private String unit;
    private String weightiness;

    public String getColumnCode() {
        return columnCode;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public String getDate() {
        return date;
    }

    public long getEventId() {
        return eventId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getLevel() {
        return level;
    }

    public String getPredict() {
        return predict;
    }

    public String getPrevious() {
        return previous;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getRevised() {
        return revised;
    }

    public String getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeightiness() {
        return weightiness;
    }

    public boolean isAddSchedule() {
        return isAddSchedule;
    }

    public boolean isShowAddSchedule() {
        return isShowAddSchedule;
    }

    /**
     * Writes the same flag that isAddSchedule returns.
     */
    public void setAddSchedule(boolean addSchedule) {
        isAddSchedule = addSchedule;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPredict(String predict) {
        this.predict = predict;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRevised(String revised) {
        this.revised = revised;
    }

    /**
     * Writes the flag read by isShowAddSchedule. It is independent of the add-schedule flag, so
     * setting one never changes the other.
     */
    public void setShowAddSchedule(boolean showAddSchedule) {
        isShowAddSchedule = showAddSchedule;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeightiness(String weightiness) {
        this.weightiness = weightiness;
    }
}
