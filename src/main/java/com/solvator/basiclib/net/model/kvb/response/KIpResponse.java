/*
 * Gson model with one field.
 */
package com.solvator.basiclib.net.model.kvb.response;

/**
 * Answer of the IP lookup: the two-letter code of the caller's country.
 */
public class KIpResponse {

    /**
     * Has no setter or SerializedName, so only reflection fills it, by its exact field name.
     */
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
