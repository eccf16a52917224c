/*
 * Holds a coin status response: balance, active value and current pool bonus, each stored as a
 * double and again as a ready-made text. It also holds two avatar URLs and a list of dated bonus
 * rows. The text and numeric forms are separate fields, so nothing here keeps them in step. A
 * caller that changes Balance must also change BalanceText if both are shown.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoFCoinsStatusResponse {

    /**
     * Text counterparts of the three doubles below; they are not derived from them.
     */
    private String ActiveValueText;
    private String CurrentPoolBonusText;
    private String BalanceText;
    private double Balance;
    private double ActiveValue;
    private double CurrentPoolBonus;
    private String AvatarURL;
    private String AvatarURLThumbnail;
    /**
     * Naming this field List does not clash with java.util.List in its type. Java resolves the
     * type position as a type, and in expressions a variable takes precedence over a type of the
     * same name.
     */
    private List<ListBean> List;

    public String getActiveValueText() {
        return ActiveValueText;
    }

    public void setActiveValueText(String ActiveValueText) {
        this.ActiveValueText = ActiveValueText;
    }

    public String getCurrentPoolBonusText() {
        return CurrentPoolBonusText;
    }

    public void setCurrentPoolBonusText(String CurrentPoolBonusText) {
        this.CurrentPoolBonusText = CurrentPoolBonusText;
    }

    public String getBalanceText() {
        return BalanceText;
    }

    public void setBalanceText(String BalanceText) {
        this.BalanceText = BalanceText;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public double getActiveValue() {
        return ActiveValue;
    }

    public void setActiveValue(double ActiveValue) {
        this.ActiveValue = ActiveValue;
    }

    public double getCurrentPoolBonus() {
        return CurrentPoolBonus;
    }

    public void setCurrentPoolBonus(double CurrentPoolBonus) {
        this.CurrentPoolBonus = CurrentPoolBonus;
    }

    public String getAvatarURL() {
        return AvatarURL;
    }

    public void setAvatarURL(String AvatarURL) {
        this.AvatarURL = AvatarURL;
    }

    public String getAvatarURLThumbnail() {
        return AvatarURLThumbnail;
    }

    public void setAvatarURLThumbnail(String AvatarURLThumbnail) {
        this.AvatarURLThumbnail = AvatarURLThumbnail;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One dated bonus row with an amount, a numeric Status with its text StatusDes, a received
     * flag and an id. Each value is stored as set, with no check between Status and StatusDes.
     */
    public static class ListBean {

        private String Date;
        private double Bonus;
        private int Status;
        private String StatusDes;
        private boolean IsReceived;
        private int Id;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public double getBonus() {
            return Bonus;
        }

        public void setBonus(double Bonus) {
            this.Bonus = Bonus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusDes() {
            return StatusDes;
        }

        public void setStatusDes(String StatusDes) {
            this.StatusDes = StatusDes;
        }

        /**
         * Reads the IsReceived flag. The accessor keeps the field's Is prefix, which gives the
         * name isIsReceived.
         */
        public boolean isIsReceived() {
            return IsReceived;
        }

        public void setIsReceived(boolean IsReceived) {
            this.IsReceived = IsReceived;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
