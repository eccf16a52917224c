/*
 * Gson-mapped result holding a boolean flag and an optional ticket string, each also read from a
 * capitalized key.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 操作结果：flag 表示是否成功，校验类接口在 ticket 中带回凭证
 */
public class FlagResponse implements Serializable {

    /**
     * An absent flag key leaves the value false.
     */
    @SerializedName(value = "flag", alternate = {"Flag"})
    private boolean flag;

    /**
     * Stays null when neither key is present.
     */
    @SerializedName(value = "ticket", alternate = {"Ticket"})
    private String ticket;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
