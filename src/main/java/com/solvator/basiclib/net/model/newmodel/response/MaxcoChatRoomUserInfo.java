/*
 * Pairs one MaxcoChatRoom.UserInfoBean with one MaxcoChatRoom.TradeInfoBean behind getters and
 * setters. Unlike MaxcoChatRoom, it is not Parcelable itself, though both beans it holds are.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoChatRoomUserInfo {

    private MaxcoChatRoom.UserInfoBean UserInfo;
    private MaxcoChatRoom.TradeInfoBean TradeInfo;

    public MaxcoChatRoom.TradeInfoBean getTradeInfo() {
        return TradeInfo;
    }

    public MaxcoChatRoom.UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setTradeInfo(MaxcoChatRoom.TradeInfoBean tradeInfo) {
        TradeInfo = tradeInfo;
    }

    public void setUserInfo(MaxcoChatRoom.UserInfoBean userInfo) {
        UserInfo = userInfo;
    }
}
