package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Verification code request; all fields are null until assigned.
 */
public class MaxcoVerifyCodeBode {

    // field names are the serialized request keys
    public String a;
    public String s;
    public String t;
    public String twoCode;
    public String u;
    public String v;
    public String w;
    public String x;
    public String z;
}
