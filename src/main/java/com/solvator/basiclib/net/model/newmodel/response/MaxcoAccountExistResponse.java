/*
 * Reply saying whether an account exists, with a country code; its boolean is read through
 * getExist and reads false until set.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoAccountExistResponse {

    private String countryCode;
    private boolean exist;

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getExist() {
        return exist;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
