package com.solvator.basiclib.net.model.newmodel.response.ad;

/**
 * 集合广告位
 */

public class MaxcoMultyAdvertiseModel {
    //广告地址
    public String advAddress;
    //广告宽度
    public int width;
    //广告高度
    public int height;
    //广告图片地址
    public String imageUrl;
}
