/*
 * A string-to-string map that can be serialized and is filled by put or setParams. Its contents
 * are read back through getParams.
 */
package com.solvator.basiclib.data.viewmodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The key/value params of a shared custom message, carried inside MaxcoChatContactDataModel.
 * It is Serializable because the contact model writes it to its Parcel with writeSerializable.
 */
public class MaxcoParamModel implements Serializable {

    /**
     * Declared as HashMap, which is Serializable, and starts empty rather than null, so getParams
     * and put work on a fresh instance.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so changes made through it change this model.
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Copies the given map; a null map leaves the params empty.
     */
    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    /**
     * HashMap rules apply: a repeated key replaces the earlier value, and null keys or values are
     * accepted.
     */
    public void put(String key, String value) {
        params.put(key, value);
    }
}
