/*
 * Holds one advertisement entry as mutable state: seventeen fields, each with a getter and a
 * setter and no logic. The fields are named with a leading capital, so they do not match the
 * property names that the accessors imply, such as title for getTitle. A reflection-based mapper
 * that reads fields directly sees the capitalized names, while one that reads accessors sees
 * lowercase names.
 */
package com.solvator.basiclib.net.model.newmodel.response.ad;

public class MaxcoAdInfoModel {

    private String AdvertiserName;
    private String Area;
    private String Body;
    private String ButtonLink;
    private String ButtonText;
    /**
     * ExpiredTime is a long here, but the field of the same name in
     * MaxcoMultyAdInfoModel.ResultBean is an int. Copying from this class to that one therefore
     * loses values above 2147483647.
     */
    private long ExpiredTime;
    private int Id;
    private String Image;
    /**
     * ImageHeight and ImageWidth read 0 when unset. A caller computing an aspect ratio such as
     * 300/600 = 0.5 must first guard against a zero width.
     */
    private int ImageHeight;
    private int ImageWidth;
    private int Index;
    private int LocationId;
    private String MainLink;
    private String Name;
    /**
     * Remark and Style are typed as Object, so callers must check the runtime type before casting.
     * In MaxcoMultyAdInfoModel.ResultBean, Style is a String instead.
     */
    private Object Remark;
    private Object Style;
    private String Title;

    public String getAdvertiserName() {
        return AdvertiserName;
    }

    public String getArea() {
        return Area;
    }

    public String getBody() {
        return Body;
    }

    public String getButtonLink() {
        return ButtonLink;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public long getExpiredTime() {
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

    public String getName() {
        return Name;
    }

    public Object getRemark() {
        return Remark;
    }

    public Object getStyle() {
        return Style;
    }

    public String getTitle() {
        return Title;
    }

    public void setAdvertiserName(String advertiserName) {
        AdvertiserName = advertiserName;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setButtonLink(String buttonLink) {
        ButtonLink = buttonLink;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public void setExpiredTime(long expiredTime) {
        ExpiredTime = expiredTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setImageHeight(int imageHeight) {
        ImageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        ImageWidth = imageWidth;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setLocationId(int locationId) {
        LocationId = locationId;
    }

    public void setMainLink(String mainLink) {
        MainLink = mainLink;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public void setStyle(Object style) {
        Style = style;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
