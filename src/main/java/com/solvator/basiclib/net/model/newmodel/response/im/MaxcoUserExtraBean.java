/*
 * Holds one extra user attribute, the account role, read from the "account_role" key into a
 * private field.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.google.gson.annotations.SerializedName;

public class MaxcoUserExtraBean {
	public String getAccountRole() {
		return accountRole;
	}

	@SerializedName(value = "account_role")
	private String accountRole;


	public void setAccountRole(String accountRole) {
		this.accountRole = accountRole;
	}

}
