/*
 * Holds the single status number of the profile review. An absent status reads as 0, which is
 * neither 1 nor 6, so it locks nothing.
 */
package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Review status of the user profile; statuses 1 and 6 lock the region.
 */
public class ProfileStatusResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
