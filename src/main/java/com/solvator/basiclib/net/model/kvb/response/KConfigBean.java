/*
 * Holds four string settings and turns three of them into flags by comparing them with fixed
 * strings. announce and tc count as enabled when they equal "0". isUnderReview is true only when
 * version matches the running app's version name and market is "1".
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.utils.VersionUtil;

public class KConfigBean {

    private String announce;
    private String market;
    private String tc;
    private String version;

    public String getAnnounce() {
        return announce;
    }

    /**
     * announce must be set first, because a null value throws NullPointerException here;
     * isTcEnable has the same rule for tc.
     */
    public boolean isShowAnnounce(){
        return announce.equals("0");
    }

    public String getMarket() {
        return market;
    }

    public String getTc() {
        return tc;
    }

    public boolean isTcEnable(){
        return tc.equals("0");
    }

    /**
     * version is checked first, so market is read only when the versions match; a null version
     * always throws, and a null market throws only after a version match.
     */
    public boolean isUnderReview(){
        return version.equals(VersionUtil.getVersionNameString(FollowMeApp.instance))&&market.equals("1");
    }

    public String getVersion() {
        return version;
    }

    public void setAnnounce(String announce) {
        this.announce = announce;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
