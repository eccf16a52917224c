/*
 * Plain holder for an equity figure plus a nested info record of account details, with getters and
 * setters only; unlike the neighbouring response classes it is not Parcelable.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoGetEquityResponse {

    /**
     * A primitive double defaults to 0.0 when never set, so a missing equity cannot be told apart
     * from a real zero.
     */
    private double equity;
    /**
     * The field and its nested type are both named info; Java resolves each use by context, so the
     * declaration is legal.
     */
    private info info;

    public double getEquity() {
        return equity;
    }

    public info getInfo() {
        return info;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setInfo(info info) {
        this.info = info;
    }

    public static class info {

        private String broker_id;
        private String login;
        /**
         * Also primitive, so it reads 0.0 when unset; all other info fields are Strings, including
         * update_time, which is stored as given and never parsed here.
         */
        private double min_equity;
        private String stat;
        private String update_time;
        private String user_id;
        private String version;

        public String getBroker_id() {
            return broker_id;
        }

        public String getLogin() {
            return login;
        }

        public double getMin_equity() {
            return min_equity;
        }

        public String getStat() {
            return stat;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVersion() {
            return version;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setMin_equity(double min_equity) {
            this.min_equity = min_equity;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
