/*
 * Carries the outcome of an order request: a numeric result code, a message, the request id it
 * answers and, in the nested TradeRecord, the order record returned with it. Callers test
 * isExecSuccess, which is true only for code 0, and read getMessage, which derives text from the
 * code through KResponseMessageCode rather than returning the stored Message. TradeRecord exposes
 * its fields through getters and setters and classifies the order by its Cmd and CloseTime values.
 * toString on the result prints the raw fields and nests TradeRecord.toString for Data.
 */
package com.solvator.basiclib.net.model.kvb.request;

import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode;

import java.util.List;

public class KOrderRequestResult {
    /**
     * Code is an int that defaults to 0, which isExecSuccess already treats as success before any
     * value is set.
     */
    public int         Code;
    /**
     * Message is written by setMessage and printed by toString, but getMessage never reads it, so
     * the two can show different text.
     */
    public String      Message;
    /**
     * RequestId is stored as given; nothing in this class compares it with the RequestId sent in
     * KOrderRequest.
     */
    public String      RequestId;
    /**
     * Data is null until set; toString then prints Data=null.
     */
    public TradeRecord Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    // The text is looked up from the result code, not taken from the Message field
    public String getMessage() {
        // Only Code is passed in, so two results with the same code return the same text whatever
        // their Message fields hold.
        return KResponseMessageCode.INSTANCE.getResponseMessage(Code);
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public TradeRecord getData() {
        return Data;
    }

    public void setData(TradeRecord data) {
        Data = data;
    }


    /**
     * Any non-zero code, negative or positive, counts as failure; e.g. Code 0 gives true, while
     * Code -1 or 1 gives false.
     */
    public boolean isExecSuccess() {
        return Code==0;
    }

    @Override
    public String toString() {
        // Data is rendered through TradeRecord.toString, so one call prints the whole nested
        // record on one line.
        return "OrderRequestResult{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Order record nested in a result; unlike the outer class, its fields are private and
     * reachable only through the accessors.
     */
    public static class TradeRecord {
        private long         Order;
        private long         Login;
        private String       Symbol;
        /**
         * Digits, Expiration, Reason, Magic, GwOrder and Activation are held as doubles, so
         * reading them as whole numbers needs a cast by the caller.
         */
        private double       Digits;
        private int          Cmd;
        private double       Volume;
        private long         OpenTime;
        private int          State;
        private double       OpenPrice;
        private double       Sl;
        private double       Tp;
        /**
         * A CloseTime of 0 is what isCloseOrder reads as not closed.
         */
        private long         CloseTime;
        private double       GwVolume;
        private double       Expiration;
        private double       Reason;
        private double       Commission;
        private double       CommissionAgent;
        private double       Storage;
        private double       ClosePrice;
        private double       Profit;
        private double       Taxes;
        private double       Magic;
        private String       Comment;
        private double       GwOrder;
        private double       Activation;
        private double       GwOpenPrice;
        private double       GwClosePrice;
        private double       MarginRate;
        private long         Timestamp;
        /**
         * ConvRates and ApiData stay null if never set, and toString then prints null for them.
         */
        private List<Double> ConvRates;
        private List<Double> ApiData;


        /**
         * True for any non-zero CloseTime, negative included; e.g. CloseTime 0 gives false and 5
         * gives true.
         */
        public boolean isCloseOrder(){
           return CloseTime!=0;
        }

        /**
         * True for Cmd 0 and 1, and also for any negative Cmd, since only the upper bound is
         * checked.
         */
        public boolean isTakeOrder() {
            return Cmd<2;
        }

        /**
         * True for Cmd 2 through 5 inclusive, so it never overlaps isTakeOrder; Cmd 1 and Cmd 6
         * give false, and any Cmd of 6 or more matches neither check.
         */
        public boolean isPendingOrder(){
            return Cmd>=2&&Cmd<=5;
        }


        /**
         * The accessors below read or write one private field each, with no checks or conversion.
         */
        public long getOrder() {
            return Order;
        }

        public void setOrder(long order) {
            Order = order;
        }

        public long getLogin() {
            return Login;
        }

        public void setLogin(long login) {
            Login = login;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String symbol) {
            Symbol = symbol;
        }

        public double getDigits() {
            return Digits;
        }

        public void setDigits(double digits) {
            Digits = digits;
        }

        public int getCmd() {
            return Cmd;
        }

        public void setCmd(int cmd) {
            Cmd = cmd;
        }

        public double getVolume() {
            return Volume;
        }

        public void setVolume(double volume) {
            Volume = volume;
        }

        public long getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(long openTime) {
            OpenTime = openTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public double getOpenPrice() {
            return OpenPrice;
        }

        public void setOpenPrice(double openPrice) {
            OpenPrice = openPrice;
        }

        public double getSl() {
            return Sl;
        }

        public void setSl(double sl) {
            Sl = sl;
        }

        public double getTp() {
            return Tp;
        }

        public void setTp(double tp) {
            Tp = tp;
        }

        public long getCloseTime() {
            return CloseTime;
        }

        public void setCloseTime(long closeTime) {
            CloseTime = closeTime;
        }

        public double getGwVolume() {
            return GwVolume;
        }

        public void setGwVolume(double gwVolume) {
            GwVolume = gwVolume;
        }

        public double getExpiration() {
            return Expiration;
        }

        public void setExpiration(double expiration) {
            Expiration = expiration;
        }

        public double getReason() {
            return Reason;
        }

        public void setReason(double reason) {
            Reason = reason;
        }

        public double getCommission() {
            return Commission;
        }

        public void setCommission(double commission) {
            Commission = commission;
        }

        public double getCommissionAgent() {
            return CommissionAgent;
        }

        public void setCommissionAgent(double commissionAgent) {
            CommissionAgent = commissionAgent;
        }

        public double getStorage() {
            return Storage;
        }

        public void setStorage(double storage) {
            Storage = storage;
        }

        public double getClosePrice() {
            return ClosePrice;
        }

        public void setClosePrice(double closePrice) {
            ClosePrice = closePrice;
        }

        public double getProfit() {
            return Profit;
        }

        public void setProfit(double profit) {
            Profit = profit;
        }

        public double getTaxes() {
            return Taxes;
        }

        public void setTaxes(double taxes) {
            Taxes = taxes;
        }

        public double getMagic() {
            return Magic;
        }

        public void setMagic(double magic) {
            Magic = magic;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public double getGwOrder() {
            return GwOrder;
        }

        public void setGwOrder(double gwOrder) {
            GwOrder = gwOrder;
        }

        public double getActivation() {
            return Activation;
        }

        public void setActivation(double activation) {
            Activation = activation;
        }

        public double getGwOpenPrice() {
            return GwOpenPrice;
        }

        public void setGwOpenPrice(double gwOpenPrice) {
            GwOpenPrice = gwOpenPrice;
        }

        public double getGwClosePrice() {
            return GwClosePrice;
        }

        public void setGwClosePrice(double gwClosePrice) {
            GwClosePrice = gwClosePrice;
        }

        public double getMarginRate() {
            return MarginRate;
        }

        public void setMarginRate(double marginRate) {
            MarginRate = marginRate;
        }

        public long getTimestamp() {
            return Timestamp;
        }

        public void setTimestamp(long timestamp) {
            Timestamp = timestamp;
        }

        /**
         * The lists are held by reference: the getter returns the stored list and the setter keeps
         * the one passed in without copying, so changes made through either side show in the
         * record.
         */
        public List<Double> getConvRates() {
            return ConvRates;
        }

        public void setConvRates(List<Double> convRates) {
            ConvRates = convRates;
        }

        public List<Double> getApiData() {
            return ApiData;
        }

        public void setApiData(List<Double> apiData) {
            ApiData = apiData;
        }

        @Override
        public String toString() {
            // Builds one line with every field; the list fields use the list's own toString, e.g.
            // [1.0, 2.5] for an ArrayList.
            return "TradeRecord{" +
                    "Order=" + Order +
                    ", Login=" + Login +
                    ", Symbol='" + Symbol + '\'' +
                    ", Digits=" + Digits +
                    ", Cmd=" + Cmd +
                    ", Volume=" + Volume +
                    ", OpenTime=" + OpenTime +
                    ", State=" + State +
                    ", OpenPrice=" + OpenPrice +
                    ", Sl=" + Sl +
                    ", Tp=" + Tp +
                    ", CloseTime=" + CloseTime +
                    ", GwVolume=" + GwVolume +
                    ", Expiration=" + Expiration +
                    ", Reason=" + Reason +
                    ", Commission=" + Commission +
                    ", CommissionAgent=" + CommissionAgent +
                    ", Storage=" + Storage +
                    ", ClosePrice=" + ClosePrice +
                    ", Profit=" + Profit +
                    ", Taxes=" + Taxes +
                    ", Magic=" + Magic +
                    ", Comment='" + Comment + '\'' +
                    ", GwOrder=" + GwOrder +
                    ", Activation=" + Activation +
                    ", GwOpenPrice=" + GwOpenPrice +
                    ", GwClosePrice=" + GwClosePrice +
                    ", MarginRate=" + MarginRate +
                    ", Timestamp=" + Timestamp +
                    ", ConvRates=" + ConvRates +
                    ", ApiData=" + ApiData +
                    '}';
        }
    }
}
