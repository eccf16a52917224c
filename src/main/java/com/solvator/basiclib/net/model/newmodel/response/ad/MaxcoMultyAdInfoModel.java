/*
 * Holds a group of advertisement entries: a shared width and height plus a list of ResultBean
 * items, each a smaller set of ad fields with its own image size. Neither the outer object nor the
 * items compute anything. Nothing keeps the outer width and height in step with each item's
 * ImageWidth and ImageHeight. getResult returns the same list reference that setResult stored, and
 * returns null before any set.
 */
package com.solvator.basiclib.net.model.newmodel.response.ad;

import java.util.List;

public class MaxcoMultyAdInfoModel {

    private int height;
    private int width;
    /**
     * Callers must null-check result before iterating, because an unset list and an empty list are
     * different states here.
     */
    private List<ResultBean> result;

    public int getHeight() {
        return height;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * ResultBean is a static nested class, so it can be created without an outer
     * MaxcoMultyAdInfoModel instance. Its eleven fields use leading capitals, and its setter
     * parameters have the same names, which is why each assignment is qualified with this.
     */
    public static class ResultBean {

        private String Area;
        private String ButtonLink;
        /**
         * ExpiredTime is an int here but a long in MaxcoAdInfoModel, so this class cannot hold
         * values above 2147483647.
         */
        private int ExpiredTime;
        private int Id;
        private String Image;
        private int ImageHeight;
        private int ImageWidth;
        /**
         * Index is stored exactly as given. Nothing here sorts the result list by it, so any
         * ordering by Index is left to the caller.
         */
        private int Index;
        private int LocationId;
        private String MainLink;
        private String Style;

        public String getArea() {
            return Area;
        }

        public String getButtonLink() {
            return ButtonLink;
        }

        public int getExpiredTime() {
            return ExpiredTime;
        }

        public int getId() {
            return Id;
        }

        public String getImage() {
            return Image;
        }

        public int getImageHeight() {
            return ImageHeight;
        }

        public int getImageWidth() {
            return ImageWidth;
        }

        public int getIndex() {
            return Index;
        }

        public int getLocationId() {
            return LocationId;
        }

        public String getMainLink() {
            return MainLink;
        }

        public String getStyle() {
            return Style;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public void setButtonLink(String ButtonLink) {
            this.ButtonLink = ButtonLink;
        }

        public void setExpiredTime(int ExpiredTime) {
            this.ExpiredTime = ExpiredTime;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setImageHeight(int ImageHeight) {
            this.ImageHeight = ImageHeight;
        }

        public void setImageWidth(int ImageWidth) {
            this.ImageWidth = ImageWidth;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setLocationId(int LocationId) {
            this.LocationId = LocationId;
        }

        public void setMainLink(String MainLink) {
            this.MainLink = MainLink;
        }

        public void setStyle(String Style) {
            this.Style = Style;
        }
    }
}
