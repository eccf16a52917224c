/*
 * Mutable holder for a result event. It has top-level trade and account figures, a message and a
 * nested AccountBean snapshot. Values go in through setters, or through Gson, whose SerializedName
 * annotations on AccountBean map its JSON keys. Getters return exactly what was stored, and no
 * field is derived or checked. Both toString methods produce one-line dumps, and the nested one
 * replaces a non-null password with ***.
 */
package com.solvator.basiclib.net.model.oldmodel;

import com.google.gson.annotations.SerializedName;

public

class MaxcoMT4ResultEventResponse {


    private String login;
    private int code;
    private int brokerid;
    private int rcmd;
    private int ticket;
    /**
     * open_time is stored as an int while close_time is a double. Each setter and getter follows
     * its own field's type.
     */
    private int open_time;
    private double open_price;
    private double commission;
    private double balance;
    private double margin_free;
    private double credit;
    private String symbol;
    private double profit;
    private double close_price;
    private double close_time;


    /**
     * This is the only field with a non-null default (an empty string), and toString does not
     * print it.
     */
    private String closeString = "";
    private String msg;

    /**
     * This field is null until setAccount is called or a deserializer fills it; toString then
     * prints account=null.
     */
    private AccountBean account;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBrokerid(int brokerid) {
        this.brokerid = brokerid;
    }

    public void setRcmd(int rcmd) {
        this.rcmd = rcmd;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setOpen_time(int open_time) {
        this.open_time = open_time;
    }

    public String getCloseString() {
        return closeString;
    }

    public void setCloseString(String closeString) {
        this.closeString = closeString;
    }

    public void setOpen_price(double open_price) {
        this.open_price = open_price;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setMargin_free(double margin_free) {
        this.margin_free = margin_free;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setClose_price(double close_price) {
        this.close_price = close_price;
    }

    public void setClose_time(double close_time) {
        this.close_time = close_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public String getLogin() {
        return login;
    }

    public int getCode() {
        return code;
    }

    public int getBrokerid() {
        return brokerid;
    }

    public int getRcmd() {
        return rcmd;
    }

    public int getTicket() {
        return ticket;
    }

    public int getOpen_time() {
        return open_time;
    }

    public double getOpen_price() {
        return open_price;
    }

    public double getCommission() {
        return commission;
    }

    public double getBalance() {
        return balance;
    }

    public double getMargin_free() {
        return margin_free;
    }

    public double getCredit() {
        return credit;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getProfit() {
        return profit;
    }

    public double getClose_price() {
        return close_price;
    }

    public double getClose_time() {
        return close_time;
    }

    public String getMsg() {
        return msg;
    }

    public AccountBean getAccount() {
        return account;
    }

    /**
     * Static, so it holds no reference to an enclosing response and can be created on its own.
     */
    public static class AccountBean {
        private String group;
        private String name;
        private String city;
        /**
         * Gson maps the JSON key login to loginX, and the next three annotations do the same for
         * balance, credit and margin. Renaming these Java fields leaves the JSON keys unchanged as
         * long as the annotations stay.
         */
        @SerializedName("login")
        private long loginX;
        @SerializedName("balance")
        private double balanceX;
        @SerializedName("credit")
        private double creditX;
        @SerializedName("margin")
        private double marginX;
        /**
         * This field and the ones after it have no annotation, so their JSON keys are the field
         * names exactly as written, such as free_margin.
         */
        private double free_margin;
        private double margin_level;
        private double equity;
        private int seq;
        /**
         * This field is returned unchanged by getPassword. Only toString hides it.
         */
        private String password;
        private String email;
        private int broker_id;

        public void setGroup(String group) {
            this.group = group;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLoginX(long loginX) {
            this.loginX = loginX;
        }

        public void setBalanceX(double balanceX) {
            this.balanceX = balanceX;
        }

        public void setCreditX(double creditX) {
            this.creditX = creditX;
        }

        public void setMarginX(double marginX) {
            this.marginX = marginX;
        }

        public void setFree_margin(double free_margin) {
            this.free_margin = free_margin;
        }

        public void setMargin_level(double margin_level) {
            this.margin_level = margin_level;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setBroker_id(int broker_id) {
            this.broker_id = broker_id;
        }

        public int getSeq() {
            return seq;
        }

        public int getBroker_id() {
            return broker_id;
        }

        public String getGroup() {
            return group;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        /**
         * Returns the stored long widened to a double. Whole numbers up to 2^53 convert exactly,
         * so a login of 12345 comes back as 12345.0.
         */
        public double getLoginX() {
            return loginX;
        }

        public double getBalanceX() {
            return balanceX;
        }

        public double getCreditX() {
            return creditX;
        }

        public double getMarginX() {
            return marginX;
        }

        public double getFree_margin() {
            return free_margin;
        }

        public double getMargin_level() {
            return margin_level;
        }

        public double getEquity() {
            return equity;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }

        @Override
        public String toString() {
            // A set password prints as ***, and a null password prints as 'null'. Null strings in
            // the other fields appear as 'null' inside the quotes.
            return "{" +
                    "seq=" + seq +
                    ", name='" + name + '\'' +
                    ", password='" + (password == null ? null : "***") + '\'' +
                    ", group='" + group + '\'' +
                    ", city='" + city + '\'' +
                    ", email='" + email + '\'' +
                    ", broker_id=" + broker_id +
                    ", loginX=" + loginX +
                    ", balanceX=" + balanceX +
                    ", creditX=" + creditX +
                    ", marginX=" + marginX +
                    ", free_margin=" + free_margin +
                    ", margin_level=" + margin_level +
                    ", equity=" + equity +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The label is MT4ResultEventResponse rather than the class name. closeString is omitted,
        // and account is printed through AccountBean.toString.
        return "MT4ResultEventResponse{" +
                "login='" + login + '\'' +
                ", code=" + code +
                ", brokerid=" + brokerid +
                ", rcmd=" + rcmd +
                ", ticket=" + ticket +
                ", volume=" + volume +
                ", open_time=" + open_time +
                ", open_price=" + open_price +
                ", commission=" + commission +
                ", balance=" + balance +
                ", margin=" + margin +
                ", margin_free=" + margin_free +
                ", credit=" + credit +
                ", symbol='" + symbol + '\'' +
                ", close_price=" + close_price +
                ", close_time=" + close_time +
                ", profit=" + profit +
                ", swaps=" + swaps +

                ", msg='" + msg + '\'' +
                ", account=" + account +
                '}';
    }

    /**
     * volume, margin and swaps are declared after toString but are ordinary instance fields.
     * toString already prints them, and they default to 0 and 0.0.
     */
    private int volume;
    private double margin;

    private double swaps;


    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }


    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }


    public int getVolume() {
        return volume;
    }

    public double getMargin() {
        return margin;
    }


    public double getSwaps() {
        return swaps;
    }


}
