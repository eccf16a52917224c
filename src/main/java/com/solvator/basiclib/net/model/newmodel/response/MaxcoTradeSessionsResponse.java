/*
 * Models a response made of a total and a list of items. Each item holds a symbol, a symbol title,
 * an open time, a close time and nested lists of break times. Every time is held as an hour and a
 * minute. The classes contain only fields and accessors, so nothing checks ranges, converts times
 * or fills defaults.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoTradeSessionsResponse {

    /**
     * Kept separately from Items. Nothing here keeps it equal to the list's size.
     */
    private int Total;
    /**
     * Stays null until it is set, so callers must check it before iterating.
     */
    private List<ItemsBean> Items;

    public List<ItemsBean> getItems() {
        return Items;
    }

    public int getTotal() {
        return Total;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public static class ItemsBean {

        private OpenBean Open;
        private String Symbol;
        private CloseBean Close;
        private String SymbolTitle;
        /**
         * A list of lists, where each inner list holds BreakBean hour-and-minute entries. Nothing
         * here fixes how many entries an inner list holds.
         */
        private List<List<BreakBean>> Break;

        public List<List<BreakBean>> getBreak() {
            return Break;
        }

        public CloseBean getClose() {
            return Close;
        }

        public OpenBean getOpen() {
            return Open;
        }

        public String getSymbol() {
            return Symbol;
        }

        public String getSymbolTitle() {
            return SymbolTitle;
        }

        public void setBreak(List<List<BreakBean>> aBreak) {
            Break = aBreak;
        }

        public void setClose(CloseBean close) {
            Close = close;
        }

        public void setOpen(OpenBean open) {
            Open = open;
        }

        public void setSymbol(String symbol) {
            Symbol = symbol;
        }

        public void setSymbolTitle(String symbolTitle) {
            SymbolTitle = symbolTitle;
        }

        /**
         * OpenBean, CloseBean and BreakBean declare the same two int fields, but they are separate
         * types. A value of one cannot be passed where another is expected.
         */
        public static class OpenBean {

            /**
             * Stored as given with no range check. Unset values read as 0, which looks the same as
             * a real 0:00.
             */
            private int Hour;
            private int Minute;

            public int getHour() {
                return Hour;
            }

            public int getMinute() {
                return Minute;
            }

            public void setHour(int hour) {
                Hour = hour;
            }

            public void setMinute(int minute) {
                Minute = minute;
            }
        }

        public static class CloseBean {

            private int Hour;
            private int Minute;

            public int getHour() {
                return Hour;
            }

            public int getMinute() {
                return Minute;
            }

            public void setHour(int hour) {
                Hour = hour;
            }

            public void setMinute(int minute) {
                Minute = minute;
            }
        }

        public static class BreakBean {

            private int Hour;
            private int Minute;

            public int getHour() {
                return Hour;
            }

            public int getMinute() {
                return Minute;
            }

            public void setHour(int hour) {
                Hour = hour;
            }

            public void setMinute(int minute) {
                Minute = minute;
            }
        }
    }
}
