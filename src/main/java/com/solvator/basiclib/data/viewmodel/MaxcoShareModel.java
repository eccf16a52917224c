/*
 * A share request that is passed between screens as a Parcelable. It carries a platform id, a
 * share type, title, text, an image path, a URL and a favourites flag. getUrl returns the stored
 * URL after passing it through UrlManager.Url.normalizeUrl, while getOriginUrl, setUrl and the
 * parcel use the raw value. ShareItemBean is a small inner holder for an int image value and a
 * title.
 */
package com.solvator.basiclib.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.manager.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class MaxcoShareModel implements Parcelable {
    /**
     * Values 0 to 2 are meant for the type field.
     */
    public static final int SHARETYPE_TEXTONLY = 0;//纯文本
    public static final int SHARETYPE_IMAGE_WITH_TEXT = 1; //图文消息
    public static final int SHARETYPE_URL = 2;//链接
    /**
     * Values 1 to 13 are meant for the platform field. They do not match the ShareName enum
     * ordinals: QQ is 2 here but ordinal 0 there.
     */
    public static final int QQZONE = 1;
    public static final int QQ = 2;
    public static final int SINA = 3;
    public static final int WECHAT = 4;
    public static final int WECHAT_ZONE = 5;
    public static final int IM = 6;
    public static final int FACEBOOK = 7;
    public static final int TELEGRAM = 8;
    public static final int WHATSAPP = 9;
    public static final int FACEBOOK_MESSAGER = 10;
    public static final int LINE = 11;
    public static final int EMAIL = 12;
    public static final int MESSAGE = 13;

    /**
     * Share-scene codes from 10001 to 10004, kept in a range apart from the platform ids 1 to 13.
     */
    public static final int SHARE_SYMBOL = 10001;//模拟持仓分享
    public static final int SHARE_TOPIC = 10002;//主题分享
    public static final int SHARE_FOLLOWSTAR_HOME = 10003;//跟比赛分享
    public static final int SHARE_USER_SHOW_PAGE = 10004;//晒图分享


    private int platform;
    private int type;//分享类型
    private String title;//标题
    private String text;//分享文本的内容
    private String image;//分享图片  本地:/sdcard/...
    private String url;//微信网页分享，qq分享应用的链接地址
    private boolean isFavorites;//是否分享到微信收藏

    /**
     * Its ordinals run QQ=0, WECHAT=1, SINA=2, QQZONE=3, WECHAT_ZONE=4, OTHERS=5, IM=6. Convert by
     * name, not by ordinal, to the int platform constants.
     */
    public enum ShareName {
        QQ, WECHAT, SINA, QQZONE, WECHAT_ZONE, OTHERS, IM,
    }

    public boolean isFavorites() {
        return isFavorites;
    }

    public String getImage() {
        return image;
    }

    public String getOriginUrl() {
        return url;
    }

    public int getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Normalizes the URL on every call and leaves the stored value unchanged.
     */
    public String getUrl() {
        return UrlManager.Url.normalizeUrl(url,false,false);
    }

    /**
     * Returns a new empty list on every call.
     */
    public List<ShareItemBean> initData() {
        return new ArrayList<>();
    }

    public void setFavorites(boolean favorites) {
        isFavorites = favorites;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing model, created with outer.new
     * ShareItemBean(...), and keeps a reference to it.
     */
    public class ShareItemBean {

        private int img;

        private String title;

        public ShareItemBean(int img, String title) {
            this.img = img;

            this.title = title;
        }

        public int getImage() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * This overload assigns img; the no-argument getImage() reads it.
         */
        public void getImage(int img) {
            this.img = img;
        }
    }

    public MaxcoShareModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is platform, type, title, text, image, raw url, then the favourites byte. The
     * Parcel constructor must match it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.platform);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeByte(this.isFavorites ? (byte) 1 : (byte) 0);
    }

    protected MaxcoShareModel(Parcel in) {
        this.platform = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        // Any nonzero byte restores the flag as true.
        this.isFavorites = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MaxcoShareModel> CREATOR = new Parcelable.Creator<MaxcoShareModel>() {
        @Override
        public MaxcoShareModel createFromParcel(Parcel source) {
            return new MaxcoShareModel(source);
        }

        @Override
        public MaxcoShareModel[] newArray(int size) {
            return new MaxcoShareModel[size];
        }
    };
}
