/*
 * Model of the favourite symbol groups for one account. Each group has a name, an order, a
 * visibility flag, a count and a list of symbols that carry their own order. The fields have no
 * SerializedName and keep their capitalised names, so a reflective mapper such as Gson matches
 * JSON keys like Account and Items exactly as written. The getters and setters only read and
 * assign these fields.
 */
package com.solvator.basiclib.net.model.kvb.response;

import java.util.List;

public class KGetFavorsResponse {

    private long Account;
    private List<FavorItemsBean> Items;

    public long getAccount() {
        return Account;
    }

    public void setAccount(long Account) {
        this.Account = Account;
    }

    /**
     * Exposes the Items field under the name FavorItems; renaming the field would change the JSON
     * key it expects, not this accessor.
     */
    public List<FavorItemsBean> getFavorItems() {
        return Items;
    }

    public void setFavorItems(List<FavorItemsBean> Items) {
        this.Items = Items;
    }

    public static class FavorItemsBean {

        private String Name;
        private int Order;
        private boolean IsShow;
        /**
         * NumberOfSymbol is stored on its own and isn't derived from Symbols, so nothing here
         * keeps the two in step.
         */
        private int NumberOfSymbol;
        private List<SymbolsBean> Symbols;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getOrder() {
            return Order;
        }

        public void setOrder(int Order) {
            this.Order = Order;
        }

        /**
         * The accessor keeps the doubled Is that comes from the field name IsShow.
         */
        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        public int getNumberOfSymbol() {
            return NumberOfSymbol;
        }

        public void setNumberOfSymbol(int NumberOfSymbol) {
            this.NumberOfSymbol = NumberOfSymbol;
        }

        public List<SymbolsBean> getSymbols() {
            return Symbols;
        }

        public void setSymbols(List<SymbolsBean> Symbols) {
            this.Symbols = Symbols;
        }

        public static class SymbolsBean {

            private String Symbol;
            private int Order;

            public String getSymbol() {
                return Symbol;
            }

            public void setSymbol(String Symbol) {
                this.Symbol = Symbol;
            }

            public int getOrder() {
                return Order;
            }

            public void setOrder(int Order) {
                this.Order = Order;
            }
        }
    }
}
