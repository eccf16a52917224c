/*
 * Holds one shop item as plain mutable state: nineteen private fields, each with a getter and a
 * setter and no logic, so every value read is exactly the value last set. Primitive fields start
 * at zero and String fields at null. No method checks ranges, so negative counts or prices pass
 * through unchanged.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class ShopListResponse {

    private String area;
    /**
     * createTime and updateTime are long, so values beyond the int range (above 2147483647) fit
     * without overflow. This class fixes no unit for either value.
     */
    private long createTime;
    private String currency;
    /**
     * The four image fields, fullImage, previewImage, smallFullImage and smallPreviewImage, are
     * kept apart. No getter falls back to another image when one is null, so any fallback is up to
     * the caller.
     */
    private String fullImage;
    private int id;
    private String introduce;
    private String name;
    /**
     * point, price and volume are doubles, so they hold binary floating-point values: 0.1 is
     * stored only approximately, and summing many prices can drift. Formatting or comparing them
     * should allow for rounding.
     */
    private double point;
    private String previewImage;
    private double price;
    /**
     * redeemed and storage are independent ints. Nothing here lowers storage when redeemed rises,
     * and nothing checks that either value stays non-negative.
     */
    private int redeemed;
    private String smallFullImage;
    private String smallPreviewImage;
    private int sort;
    private int storage;
    private String summary;
    private int type;
    private long updateTime;
    private double volume;

    public String getArea() {
        return area;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFullImage() {
        return fullImage;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public double getPoint() {
        return point;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public double getPrice() {
        return price;
    }

    public int getRedeemed() {
        return redeemed;
    }

    public String getSmallFullImage() {
        return smallFullImage;
    }

    public String getSmallPreviewImage() {
        return smallPreviewImage;
    }

    public int getSort() {
        return sort;
    }

    public int getStorage() {
        return storage;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getVolume() {
        return volume;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRedeemed(int redeemed) {
        this.redeemed = redeemed;
    }

    public void setSmallFullImage(String smallFullImage) {
        this.smallFullImage = smallFullImage;
    }

    public void setSmallPreviewImage(String smallPreviewImage) {
        this.smallPreviewImage = smallPreviewImage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
