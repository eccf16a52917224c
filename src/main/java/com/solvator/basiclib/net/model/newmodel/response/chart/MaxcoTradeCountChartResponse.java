/*
 * Holds a dated series of amounts together with a total. Gson reads the series from either of two
 * JSON keys.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoTradeCountChartResponse {

    /**
     * Gson fills items from the key "items" or from its alternate "charts". This lets the same
     * class read responses that use either key.
     */
    @SerializedName(value = "items", alternate = "charts")
    private List<ItemsBean> items;
    /**
     * total is not summed from items here and reads 0.0 until set.
     */
    private double total;

    public List<ItemsBean> getItems() {
        return items;
    }

    public double getTotal() {
        return total;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public static class ItemsBean {

        private double amount;
        private String date;

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
