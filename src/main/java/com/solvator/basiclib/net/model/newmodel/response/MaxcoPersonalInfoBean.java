/*
 * Plain data holder for a user's profile summary: identity and contact fields, social counters,
 * balances with matching preformatted text, role and region, a reward-pool time window with a
 * status, and a list of tags with a picture and English and Chinese names. All fields are public
 * and there is no logic, so callers read and write them directly and nothing keeps each balance
 * and its text in step.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoPersonalInfoBean {

    public int userId;
    public String phone;
    public String avatar;
    public String nationCode;
    public int AttentionCount;
    public int FansCount;
    public int collectCount;
    public int BlogCount;
    public int cardCount;
    public double walletBalance;
    public String registerArea;
    public int accountRole;
    public RewardPoolStatusInfoBean rewardPoolStatusInfo;
    public List<TagBean> tagList;
    public int inviteReward;

    public double FcoinBalance;

    public boolean FcoinIsBlocked;

    public double rewardPoolBalance;

    public String FcoinBalanceText;

    public String rewardPoolBalanceText;


    public static class RewardPoolStatusInfoBean {

        public long startAt;
        public long endAt;
        public int status;
    }
    public static class TagBean {

        public String Picture;
        public String NameInEnglish;
        public String NameInChinese;
    }
}
