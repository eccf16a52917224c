/*
 * Home-screen summary held in public fields with no accessors: account status, bonus times,
 * wallets, points balance and invitees, with wallet and invitee groupings nested here; boxed
 * fields start null, not zero.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class HomeTopInfoResponse {
    public MaxcoAccountListNewModel accountStatus;
    public BonusTime welcomeBonusTimes;
    public WalletList walletlist;
    public Double pointsBalance;
    public InviteeListBean inviteeList;

    public static class WalletList{
        public Long lastUpdateTime;
        public Boolean hasPendingWithdrawal;
        public List<WalletListBean> wallets;
    }

    public static class InviteeListBean{
        public int totalCount;
        public InviteListResponse owner;
        public List<InviteListResponse> items;
    }

}
