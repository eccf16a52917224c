package com.selveria.componenthome.model.datamodel;

import com.google.gson.annotations.SerializedName;

public class ActivityImageBean {
    //广告栏图片
    @SerializedName("Banner")
    public String banner;

    @SerializedName("BannerMobile")
    public String bannerMobile;

    @SerializedName("Link")
    public String link;

    @SerializedName("MenuImg")
    public String menuImg;

    /**
     * This field has no annotation, so Gson reads it from the JSON key pageBanner exactly as
     * spelled.
     */
    public String pageBanner;

    @SerializedName("PageBannerMobile")
    public String pageBannerMobile;

    /**
     * The image the activity list shows; read from the JSON key imageUrl.
     */
    public String imageUrl;
}
