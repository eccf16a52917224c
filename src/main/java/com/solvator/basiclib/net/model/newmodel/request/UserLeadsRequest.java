/*
 * Holds the contact fields of a user lead record: country code, email, mobile, a nation number, a
 * step number and the user id. All values are stored and returned unchanged.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class UserLeadsRequest{

    private String countryCode;
    private String email;
    private String mobile;
    /**
     * nation, step and userId are ints that start at 0 when never set, so an unset value cannot be
     * told apart from an explicit zero.
     */
    private int nation;
    private int step;
    private int userId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public int getStep() {
        return step;
    }

    public int getUserId() {
        return userId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
