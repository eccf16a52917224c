/*
 * Holds one map of string keys to string values; the getter returns the same instance the setter
 * stored, and it is null until set.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

import java.util.HashMap;

/**
 * 双重认证
 *
 */
public class DoubleAuthModel {


    HashMap<String, String> values;

    public HashMap<String, String> getValues() {
        return values;
    }

    public void setValues(HashMap<String, String> values) {
        this.values = values;
    }
}
