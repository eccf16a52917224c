/*
 * Holds one region record as plain mutable state. It has eleven private fields, and each is read
 * through a getter and written through a matching setter. There is no validation, no default and
 * no derived value, so callers fill every field themselves and must check the String fields for
 * null before use.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class RegionResponse {

    private String transLang;
    private String areaName;
    private String socialServiceArea;
    /**
     * regionTwoCode and twoCode are separate fields with separate accessors, and setting one never
     * changes the other; the same holds for regionThreeCode.
     */
    private String regionTwoCode;
    private String areaCode;
    private String advertisementServiceArea;
    /**
     * code is the only numeric field in this class. As an int it reads 0 until set, so a real 0
     * cannot be told apart from an unset value. The String fields differ: they stay null until
     * set.
     */
    private int code;
    private String name;
    private String tradeServiceArea;
    private String regionThreeCode;
    private String twoCode;

    public String getAdvertisementServiceArea() {
        return advertisementServiceArea;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRegionThreeCode() {
        return regionThreeCode;
    }

    public String getRegionTwoCode() {
        return regionTwoCode;
    }

    public String getSocialServiceArea() {
        return socialServiceArea;
    }

    public String getTradeServiceArea() {
        return tradeServiceArea;
    }

    public String getTransLang() {
        return transLang;
    }

    public String getTwoCode() {
        return twoCode;
    }

    public void setAdvertisementServiceArea(String advertisementServiceArea) {
        this.advertisementServiceArea = advertisementServiceArea;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionThreeCode(String regionThreeCode) {
        this.regionThreeCode = regionThreeCode;
    }

    public void setRegionTwoCode(String regionTwoCode) {
        this.regionTwoCode = regionTwoCode;
    }

    public void setSocialServiceArea(String socialServiceArea) {
        this.socialServiceArea = socialServiceArea;
    }

    public void setTradeServiceArea(String tradeServiceArea) {
        this.tradeServiceArea = tradeServiceArea;
    }

    public void setTransLang(String transLang) {
        this.transLang = transLang;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }
}
