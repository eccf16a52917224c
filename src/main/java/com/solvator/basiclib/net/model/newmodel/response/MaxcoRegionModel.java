/*
 * Holds a list of region entries and adapts each entry to MaxcoPickItem, with getText returning
 * the entry's Name as its label. Each entry carries a numeric code, a parent code stored as text,
 * a name, a leaf flag, an id, a language, an image URL and a TwoCode string.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.solvator.basiclib.widget.pickview.MaxcoPickItem;

import java.util.List;

public class MaxcoRegionModel {

    /**
     * Stays null until set; getRegionItem returns the stored list itself, so callers share it.
     */
    private List<RegionItemBeanMaxco> RegionItem;

    public List<RegionItemBeanMaxco> getRegionItem() {
        return RegionItem;
    }

    public void setRegionItem(List<RegionItemBeanMaxco> RegionItem) {
        this.RegionItem = RegionItem;
    }

    /**
     * Code is a long while ParentCode is a String, so linking a child to its parent needs a
     * conversion; for example, Code 86 only matches ParentCode "86" after one side is converted.
     */
    public static class RegionItemBeanMaxco implements MaxcoPickItem {
        private long Code;
        private String ParentCode;
        private String Name;
        private boolean IsLeafNode;
        private int Id;
        private String Lang;
        private String ImageUrl;
        private String TwoCode;

        public long getCode() {
            return Code;
        }

        public int getId() {
            return Id;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLang() {
            return Lang;
        }

        public String getName() {
            return Name;
        }

        public String getParentCode() {
            return ParentCode;
        }

        /**
         * Returns Name unchanged, so an entry with a null Name gives a null label.
         */
        @Override
        public String getText() {
            return Name;
        }

        public String getTwoCode() {
            return TwoCode;
        }

        public boolean isIsLeafNode() {
            return IsLeafNode;
        }

        public void setCode(long code) {
            Code = code;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setIsLeafNode(boolean isLeafNode) {
            IsLeafNode = isLeafNode;
        }

        public void setLang(String lang) {
            Lang = lang;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setParentCode(String parentCode) {
            ParentCode = parentCode;
        }

        public void setTwoCode(String twoCode) {
            TwoCode = twoCode;
        }
    }
}
