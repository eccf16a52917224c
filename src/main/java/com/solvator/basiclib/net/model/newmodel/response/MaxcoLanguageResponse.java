/*
 * Holds a language list response. Gson binds the JSON key "default" to defaultValue and fills list
 * with LanguageBean entries, each pairing a name with a fullCode.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoLanguageResponse {
    /**
     * The annotation is needed because "default" is a Java keyword, so no field can carry that
     * key's name directly.
     */
    @SerializedName("default")
    private String defaultValue;
    private List<LanguageBean> list;

    public String getDefaultValue() {
        return defaultValue;
    }

    public List<LanguageBean> getList() {
        return list;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setList(List<LanguageBean> list) {
        this.list = list;
    }

    public static class LanguageBean {
        public LanguageBean(String name, String fullCode) {
            this.name = name;
            this.fullCode = fullCode;
        }

        public String name;
        public String fullCode;
    }
}
