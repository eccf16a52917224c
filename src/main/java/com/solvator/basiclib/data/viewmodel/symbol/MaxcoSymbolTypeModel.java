/*
 * Describes one symbol category: a numeric type id, a sort position and a title in three
 * languages, with the title chosen by the app's current language. Equality and hashing use only
 * typeId, while ordering uses only sort. Two categories can therefore compare as 0 without being
 * equal, and a sorted set built on this ordering keeps just one category per sort value.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

import androidx.annotation.Nullable;

import com.solvator.basiclib.utils.MultiLanguageUtil;

import java.io.Serializable;

public class MaxcoSymbolTypeModel implements Comparable<MaxcoSymbolTypeModel>, Serializable {

    private int typeId;
    private int sort;
    private String enUS;
    private String zhCN;
    private String zhHK;

    public String getSymbolTitle() {
        // The language tag must be non-null, since switching on a null String throws a
        // NullPointerException.
        String language = MultiLanguageUtil.INSTANCE.getCurrentLanguage();
        switch (language) {
            case "zh-CN":
                return zhCN;
            case "zh-TW":
                // The zh-TW language tag is served from the zhHK field.
                return zhHK;
            default:
                return enUS;
        }

    }

    @Override
    public int compareTo(MaxcoSymbolTypeModel tagModel) {
        // A null argument or an equal sort value gives 0, whatever the type ids are.
        if (tagModel != null && tagModel.getSort() != sort) {
            return sort > tagModel.getSort() ? 1 : -1;
        }
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof MaxcoSymbolTypeModel) {
            MaxcoSymbolTypeModel typeModel = (MaxcoSymbolTypeModel) obj;
            return typeModel.typeId == this.typeId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses typeId as the hash, matching equals, which compares only typeId.
        return typeId;
    }

    public int getTypeIdInteger() {
        // Returns the same value as getTypeId.
        return typeId;
    }

    public String getEnUS() {
        return enUS;
    }

    public int getSort() {
        return sort;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getZhCN() {
        return zhCN;
    }

    public String getZhHK() {
        return zhHK;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setZhCN(String zhCN) {
        this.zhCN = zhCN;
    }

    public void setZhHK(String zhHK) {
        this.zhHK = zhHK;
    }

    @Override
    public String toString() {
        return "SymbolTypeModel{typeId='" + typeId + '\''
                + ", sort=" + sort
                + ", enUS='" + enUS + '\''
                + ", zhCN='" + zhCN + '\''
                + ", zhHK='" + zhHK + '\''
                + '}';
    }
}
