/*
 * Carries the current and the new password for a password change. Both are plain strings stored as
 * given, and nothing here compares them.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoUpdatePasswordRequest {

   private String newPassword;
   private String userPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
