/*
 * Holds a server response of price history for one symbol and turns its Items into K-line models.
 * convertMt4SymnbolKLineModels is the entry point. On a successful Response it resolves the
 * symbol's digit count from the OnlineOrderDataManager symbol map and builds one
 * MaxcoSymnbolKLineModel per item, in list order. It then passes the new list, together with the
 * caller's list, to MaxcoHistoryResponseHelper.toDealKLineData. The o/h/l/c/v/t lists and the
 * digits field are stored but not read by that conversion.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.utils.MaxcoHistoryResponseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途： 服务器历史数据
 */
public class MaxcoTradingViewDetailHistoryResponse {

    private String s;
    private String st;
    private String Symbol;
    private List<String> o;
    private List<String> h;
    private List<String> l;
    private List<String> c;
    private List<String> v;
    private List<String> t;
    private int digits;
    private int Timezone;
    private List<ItemsBean> Items;

    /**
     * Parses Open, Close, High and Low with Double.parseDouble. A null value throws
     * NullPointerException and a non-numeric one throws NumberFormatException. Time and Volume
     * stay strings. The constructor receives the prices in the order open, close, high, low.
     */
    private static void addMt4SymbolDataModel(ItemsBean itemsBean, List<MaxcoSymnbolKLineModel> response, int digits, int timezone) {
        MaxcoSymnbolKLineModel model = new MaxcoSymnbolKLineModel(itemsBean.getTime(),
                Double.parseDouble(itemsBean.getOpen()),
                Double.parseDouble(itemsBean.getClose()),
                Double.parseDouble(itemsBean.getHigh()),
                Double.parseDouble(itemsBean.getLow()),
                itemsBean.getVolume(),
                digits,
                timezone);
        response.add(model);
    }

    @NonNull
    public static List<MaxcoSymnbolKLineModel> convertMt4SymnbolKLineModels(Response<MaxcoTradingViewDetailHistoryResponse> data, List<MaxcoSymnbolKLineModel> responses) {
        List<MaxcoSymnbolKLineModel> responseData = new ArrayList<>();
        if (data.isSuccess()) {
            MaxcoTradingViewDetailHistoryResponse historyResponse = data.getData();
            // Digits come from the local symbol map, not from this response's own digits field.
            int digits = getSymbolDigits(historyResponse.getSymbol());
            List<ItemsBean> itemsBeans = historyResponse.getItems();
            if (itemsBeans != null && !itemsBeans.isEmpty()) {
                for (int i = 0; i < itemsBeans.size(); i++) {
                    // Every item gets the same digits and the response-level Timezone.
                    addMt4SymbolDataModel(itemsBeans.get(i), responseData, digits, historyResponse.getTimezone());
                }
                MaxcoHistoryResponseHelper.INSTANCE.toDealKLineData(responseData, responses);
            }

        } else {
            throw new RuntimeException(data.getMessage());
        }
        return responseData;
    }

    /**
     * A blank symbol, or one missing from the map, gives 2 digits.
     */
    private static int getSymbolDigits(String symbol) {
        OnlineOrderDataManager cache = OnlineOrderDataManager.getInstance();
        MaxcoMT4Symbol symbolModel = null;
        if (!TextUtils.isEmpty(symbol)) {
            symbolModel = cache.getSymbolMap().get(symbol);
        }
        return symbolModel != null ? symbolModel.getDigits() : 2;
    }

    public List<String> getC() {
        return c;
    }

    /**
     * Taken from the payload only. The conversion uses getSymbolDigits instead.
     */
    public int getDigits() {
        return digits;
    }

    public List<String> getH() {
        return h;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public List<String> getL() {
        return l;
    }

    public List<String> getO() {
        return o;
    }

    public String getS() {
        return s;
    }

    public String getSt() {
        return st;
    }

    public String getSymbol() {
        return Symbol;
    }

    public List<String> getT() {
        return t;
    }

    public int getTimezone() {
        return Timezone;
    }

    public List<String> getV() {
        return v;
    }

    public void setC(List<String> c) {
        this.c = c;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setH(List<String> h) {
        this.h = h;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public void setL(List<String> l) {
        this.l = l;
    }

    public void setO(List<String> o) {
        this.o = o;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public void setT(List<String> t) {
        this.t = t;
    }

    public void setTimezone(int Timezone) {
        this.Timezone = Timezone;
    }

    public void setV(List<String> v) {
        this.v = v;
    }

    /**
     * All values arrive as strings. Only the four prices are parsed during conversion, and Bid and
     * Ask are not read by it.
     */
    public static class ItemsBean {
        /**
         * Time : 1502928000
         * Open : 1.14928
         * High : 1.14943
         * Low : 1.14849
         * Close : 1.14849
         * Volume : 347508
         * Bid : 1.14849
         * Ask : 1.14907
         */

        private String Time;
        private String Open;
        private String High;
        private String Low;
        private String Close;
        private String Volume;
        private String Bid;
        private String Ask;

        public String getAsk() {
            return Ask;
        }

        public String getBid() {
            return Bid;
        }

        public String getClose() {
            return Close;
        }

        public String getHigh() {
            return High;
        }

        public String getLow() {
            return Low;
        }

        public String getOpen() {
            return Open;
        }

        public String getTime() {
            return Time;
        }

        public String getVolume() {
            return Volume;
        }

        public void setAsk(String Ask) {
            this.Ask = Ask;
        }

        public void setBid(String Bid) {
            this.Bid = Bid;
        }

        public void setClose(String Close) {
            this.Close = Close;
        }

        public void setHigh(String High) {
            this.High = High;
        }

        public void setLow(String Low) {
            this.Low = Low;
        }

        public void setOpen(String Open) {
            this.Open = Open;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public void setVolume(String Volume) {
            this.Volume = Volume;
        }
    }
}
