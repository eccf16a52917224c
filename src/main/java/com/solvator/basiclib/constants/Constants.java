/*
 * Groups integer codes for follow-trade orders and IM list items as nested enums and interface
 * constants. Each enum carries an explicit int that getValue returns, and for several of them
 * ordinal() is a different number, e.g. TradeAction_Open has ordinal 0 but value 1, so code that
 * needs the code must use getValue.
 */
package com.solvator.basiclib.constants;

/**
 * 业务常量
 */
public interface Constants {

    /**
     * 跟单交易的订单相关常量
     */
    interface OrdersOfFollowTrade {

        /**
         * 订单类型（MT4 的 cmd）
         */
        enum TradeReply {
            Buy(0),
            Sell(1),
            BuyLimit(2),
            SellLimit(3),
            BuyStop(4),
            SellStop(5),
            Balance(6),
            Credit(7);

            private final int value;

            TradeReply(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            /**
             * Returns the same number as getValue, e.g. Sell gives 1 from both.
             */
            public int getCode() {
                return value;
            }

            /**
             * 出入金记录的 cmd
             */
            public int getBalanceCmd() {
                // Ignores the constant it is called on and always returns 6, Balance's value;
                // Buy.getBalanceCmd() is also 6.
                return Balance.value;
            }
        }

        /**
         * 交易 socket 推送的订单动作
         */
        enum TradeAction {
            /**
             * Values start at 1, one above each ordinal.
             */
            TradeAction_Open(1),
            TradeAction_Close(2),
            TradeAction_Update(3),
            TradeAction_Pending(4),
            TradeAction_Cancel(5),
            TradeAction_Modify(6);

            private final int value;

            TradeAction(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * 订单列表的请求类型：持仓、挂单、历史
         */
        enum TradeRequestType {
            Current(0),
            Pending(1),
            History(2);

            private final int value;

            TradeRequestType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * 订单列表按 cmd 过滤
         */
        enum TradeRequestCmd {
            /**
             * The only constant; its value is -1, unlike the zero-based codes in the other request
             * enums.
             */
            All(-1);

            private final int value;

            TradeRequestCmd(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * 排序字段
         */
        enum OrderField {
            Default(0),
            OpenTime(1),
            CloseTime(2);

            private final int value;

            OrderField(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * 排序方向
         */
        enum OrderBy {
            ASC(0),
            DESC(1);

            private final int value;

            OrderBy(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * 订单过滤
         */
        enum OrderFilter {
            ALL(0);

            private final int value;

            OrderFilter(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * IM 相关常量
     */
    interface IM {
        /**
         * 会话列表项的类型
         */
        interface MessageListType {
            /**
             * Plain int constants rather than an enum, so any int can be passed where these are
             * expected.
             */
            int SINGLE = 1;
            int GROUP = 2;
        }
    }
}
