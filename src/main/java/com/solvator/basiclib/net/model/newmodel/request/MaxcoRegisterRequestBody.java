/*
 * Carries the fields of an account registration request, filled through setters and read back
 * through getters. Each setter stores its argument unchanged except setInvite, which first asks
 * the app's meta-data for a code and keeps the caller's value only when that lookup is empty.
 * Unset strings stay null, oauth2 stays false and oAuth2Type stays 0.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.utils.MetaDataUtils;

public class MaxcoRegisterRequestBody {

    private String account; // 邮箱或手机号
    private String captcha; // 验证码
    private String code; //  图片验证码校验, 可选填写
    private String countryCode; //国家编号
    private String emailcode; // 邮箱验证码
    private String invite;// 邀请码
    private String nickname; // 用户昵称
    /**
     * These two fields are primitives, so a request built without calling their setters carries
     * false and 0 rather than an absent value.
     */
    private boolean oauth2 ; //非必填
    private int oAuth2Type ; //非必填
    private String openid; // openid
    private String password; // 用户密码
    private String platform; // ios android
    private String smscode;
    private String avataUrl; // 微信登录头像
    private String store;

    public String getAccount() {
        return account;
    }

    public String getAvataUrl() {
        return avataUrl;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmailcode() {
        return emailcode;
    }

    public String getInvite() {
        return invite;
    }


    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getStore() {
        return store;
    }

    public boolean isOauth2() {
        return oauth2;
    }

    public int getoAuth2Type() {
        return oAuth2Type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvataUrl(String avataUrl) {
        this.avataUrl = avataUrl;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmailcode(String emailcode) {
        this.emailcode = emailcode;
    }

    // a code from the app's meta-data takes precedence over the given one
    public void setInvite(String invite) {
        // The lookup runs again on every call rather than being cached, and TextUtils.isEmpty
        // treats both null and an empty string as missing.
        String refer=MetaDataUtils.getVCode(Utils.getApp());
        if(!TextUtils.isEmpty(refer)){
            // Example: if meta-data gives "A1" and the caller passes "B2", invite becomes "A1" and
            // the argument is dropped.
            this.invite=refer;
        } else {
            // Reached only when the meta-data code is null or empty. For example, passing "B2"
            // then gives "B2", and passing null leaves invite null.
            this.invite = invite;
        }
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOauth2(boolean oauth2) {
        this.oauth2 = oauth2;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setoAuth2Type(int oAuth2Type) {
        this.oAuth2Type = oAuth2Type;
    }
}
