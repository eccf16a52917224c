/*
 * A country entry for a selectable list. It holds names, a highlighted SpannableString name, an
 * int code, a two-letter code, a first letter, and display flags for selection, showing the code,
 * showing the first letter and marking the entry hot. Equality and hashing look only at twoCode,
 * so two beans with the same twoCode are equal even if every other field differs. That makes them
 * work as set members or map keys by that code.
 */
package com.solvator.basiclib.data.viewmodel;

import android.text.SpannableString;

import java.util.Objects;

public class MaxcoCountriesBean {
    /**
     * Public, static and not final, so any code can change it. The code field is not initialised
     * from it here and starts at 0.
     */
    public static int DEFAULT_CODE = 62;
    private String enName;
    private SpannableString highName;
    private String idName;
    private String initial;
    private int code;
    private String twoCode;
    private String firstLetter;

    /**
     * All four display flags start false on a new bean.
     */
    private boolean isSelected = false;
    private boolean isShowNationCode = false;
    private boolean isShowFirstLetter = false;
    private boolean isHot = false;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxcoCountriesBean)) {
            return false;
        }
        MaxcoCountriesBean o = (MaxcoCountriesBean) obj;
        // This bean's twoCode must be non-null, or this line throws NullPointerException. If only
        // the other bean's twoCode is null, the result is false.
        return this.getTwoCode().equals(o.getTwoCode());
    }

    public int getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public SpannableString getHighName() {
        return highName;
    }

    public String getIdName() {
        return idName;
    }

    public String getInitial() {
        return initial;
    }

    public String getTwoCode() {
        return twoCode;
    }

    @Override
    public int hashCode() {
        // Hashes only twoCode, which keeps equal beans in the same hash bucket; a null twoCode
        // hashes to 31*1+0 = 31.
        return Objects.hash(this.getTwoCode());
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowFirstLetter() {
        return isShowFirstLetter;
    }

    public boolean isShowNationCode() {
        return isShowNationCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHighName(SpannableString highName) {
        this.highName = highName;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowFirstLetter(boolean showFirstLetter) {
        isShowFirstLetter = showFirstLetter;
    }

    public void setShowNationCode(boolean showNationCode) {
        isShowNationCode = showNationCode;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }
}
