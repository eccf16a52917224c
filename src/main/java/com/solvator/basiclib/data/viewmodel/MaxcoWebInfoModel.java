/*
 * Public-field holder pairing two names with JSON parameters, a JSON string and an integer code.
 */
package com.solvator.basiclib.data.viewmodel;

import org.json.JSONObject;

public class MaxcoWebInfoModel {
    public String resolveName;
    public String rejectName;
    public JSONObject params;
    public int code;
    public String jsonParams;
}
