/*
 * Static helpers for an order-entry screen. They fill the stop and limit hint labels and the
 * edit-box defaults from a symbol's quote, check the typed stop, limit and volume against those
 * hints or the symbol's bounds, and format current prices and point values for orders. Several
 * methods take a MaxcoBaseSymbolModel and dispatch by instanceof to a MaxcoSymbol or
 * MaxcoMT4Symbol overload. The hint setters have to run before checkStopLimit, because the checker
 * parses the labels they write back: a leading '<' or '>' followed by a number that may contain
 * commas. Quotes come from the shared symbol map in OnlineOrderDataManager and, in getValue, first
 * from the socket observer's price cache; many lookups of a missing symbol fall back to an empty
 * string, 0 or 1 instead of throwing.
 */
package com.solvator.basiclib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbol;
import com.solvator.basiclib.event.MaxcoShowOnlineOrderPopupWindowEvent;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.manager.socketio.NewAppSocket;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTraderOrderItem;
import com.solvator.basiclib.net.model.oldmodel.MaxcoFollowTraderOrderItem;
import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse;
import com.solvator.basiclib.widget.editText.MaxcoEditTextWithControl;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, and all of its methods are static; those that need quotes read them through
 * OnlineOrderDataManager or NewAppSocket on each call.
 */
public class OnlineTradeUtil {
    /**
     * Checks one typed value against the bound in its hint label, using the side to pick the box:
     * when isBuy is true only the stop box is tested, otherwise only the limit box. A raw value of
     * exactly "0." in either box is rejected first. Any exception, such as an empty label where
     * charAt(0) throws, returns false without marking a box.
     */
    public static boolean checkStopLimit(MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, TextView textViewStop, TextView textViewLimit, boolean isBuy) {
        try {
            char stopChar = textViewStop.getText().toString().trim().charAt(0);
            char limitChar = textViewLimit.getText().toString().trim().charAt(0);
            // substring(1) drops the comparison char and commas are removed before parsing, so
            // ">1,234.5" gives 1234.5; a label holding only ">" makes Double.valueOf throw and the
            // method return false.
            double stopLevel = Double.valueOf(textViewStop.getText().toString().trim().substring(1).replace(",", ""));
            double limitLevel = Double.valueOf(textViewLimit.getText().toString().trim().substring(1).replace(",", ""));
            if (TextUtils.equals(editTextWithControlStrop.getValueStr(), "0.")) {
                editTextWithControlStrop.showError();
                return false;
            }
            if (TextUtils.equals(editTextWithControlLimit.getValueStr(), "0.")) {
                editTextWithControlLimit.showError();
                return false;
            }
            double stopPrice = editTextWithControlStrop.getValue();
            double limitPrice = editTextWithControlLimit.getValue();
            LogUtils.d("checkStopLimit: " + stopChar + "," + limitChar + "," + stopLevel + "," + limitLevel + "," + stopPrice + "," + limitPrice);
            if (isBuy) {
                // Both comparisons are strict. Example: with label ">1.10250", a typed stop of
                // 1.10250 fails and 1.10251 passes.
                if (stopChar == '>' && !(stopPrice > stopLevel)) {
                    editTextWithControlStrop.showError();
                    return false;
                }
                // A '<' bound also demands a positive value, so 0 fails here even though it lies
                // below the bound.
                if (stopChar == '<' && !(stopPrice < stopLevel && stopPrice > 0)) {
                    editTextWithControlStrop.showError();
                    return false;
                }
            } else {
                if (limitChar == '>' && !(limitPrice > limitLevel)) {
                    editTextWithControlLimit.showError();
                    return false;
                }
                if (limitChar == '<' && !(limitPrice < limitLevel && limitPrice > 0)) {
                    editTextWithControlLimit.showError();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Side-independent version that checks both boxes and lets 0 through. For '>' the != 0 test
     * skips a zero value, and for '<' the lower limit is >= 0, so 0 passes any '>' bound and any
     * '<' bound above zero. Apart from that, each nonzero value must lie strictly on the side its
     * label shows.
     */
    public static boolean checkStopLimit(MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, TextView textViewStop, TextView textViewLimit) {
        try {
            char stopChar = textViewStop.getText().toString().trim().charAt(0);
            char limitChar = textViewLimit.getText().toString().trim().charAt(0);
            double stopLevel = Double.valueOf(textViewStop.getText().toString().trim().substring(1).replace(",", ""));
            double limitLevel = Double.valueOf(textViewLimit.getText().toString().trim().substring(1).replace(",", ""));
            if (TextUtils.equals(editTextWithControlStrop.getValueStr(), "0.")) {
                editTextWithControlStrop.showError();
                return false;
            }
            if (TextUtils.equals(editTextWithControlLimit.getValueStr(), "0.")) {
                editTextWithControlLimit.showError();
                return false;
            }
            double stopPrice = editTextWithControlStrop.getValue();
            double limitPrice = editTextWithControlLimit.getValue();
            LogUtils.d("checkStopLimit: " + stopChar + "," + limitChar + "," + stopLevel + "," + limitLevel + "," + stopPrice + "," + limitPrice);
            // Example: with label ">1.2000", a stop of 0 passes, 1.2001 passes and 1.1999 fails.
            if (stopChar == '>' && !(stopPrice > stopLevel) && stopPrice != 0) {
                editTextWithControlStrop.showError();
                return false;
            }
            if (stopChar == '<' && !(stopPrice < stopLevel && stopPrice >= 0)) {
                editTextWithControlStrop.showError();
                return false;
            }
            if (limitChar == '>' && !(limitPrice > limitLevel) && limitPrice != 0) {
                editTextWithControlLimit.showError();
                return false;
            }
            if (limitChar == '<' && !(limitPrice < limitLevel && limitPrice >= 0)) {
                editTextWithControlLimit.showError();
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Market-order hints for a MaxcoMT4Symbol. Both labels sit one stops-level distance from the
     * bid for a buy and from the ask otherwise. A buy gives stop "<bid-d" and limit ">bid+d"; a
     * sell gives stop ">ask+d" and limit "<ask-d". Any exception, such as a bid that does not
     * parse, is only logged, so a failure partway through can leave some labels or defaults
     * unchanged.
     */
    public static void setOrderStopLoseWin(MaxcoMT4Symbol maxcoSymbol, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        // Digits and step are set before the try block, so both boxes take the symbol's precision
        // even when the quote cannot be parsed.
        editTextWithControlStrop.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlLimit.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlStrop.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        editTextWithControlLimit.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        try {
            // stops_level is a count of points scaled by 10^-digits; for example, stops_level 30
            // with 5 digits is 0.00030. getStopsLevel does the same scaling.
            double stopsLevel = maxcoSymbol.getStops_level() * Math.pow(10, maxcoSymbol.getDigits() * -1);
            if (isBuy) {
                // The formatted number is placed right after the '<' or '>' marker that
                // checkStopLimit reads back with charAt(0) and substring(1).
                textViewStop.setText(String.format("<%s", StringUtils.getStringByDigits(Double.valueOf(maxcoSymbol.getBid()) - stopsLevel, maxcoSymbol.getDigits())));
                textViewLimit.setText(">" + StringUtils.getStringByDigits(Double.valueOf(maxcoSymbol.getBid()) + stopsLevel, maxcoSymbol.getDigits()));
                // The empty value is rebuilt from the label text after its first character, so it
                // starts from the same rounded number the user sees. The buy branch passes the
                // stop through subLast and the limit through addLast, and the sell branch does the
                // reverse.
                editTextWithControlStrop.setEmptyValue(DoubleUtil.subLast(textViewStop.getText().toString().trim().substring(1)));
                editTextWithControlLimit.setEmptyValue(DoubleUtil.addLast(textViewLimit.getText().toString().trim().substring(1)));
            } else {
                textViewStop.setText(String.format(">%s", StringUtils.getStringByDigits(Double.valueOf(maxcoSymbol.getAsk()) + stopsLevel, maxcoSymbol.getDigits())));
                textViewLimit.setText("<" + StringUtils.getStringByDigits(Double.valueOf(maxcoSymbol.getAsk()) - stopsLevel, maxcoSymbol.getDigits()));
                editTextWithControlStrop.setEmptyValue(DoubleUtil.addLast(textViewStop.getText().toString().trim().substring(1)));
                editTextWithControlLimit.setEmptyValue(DoubleUtil.subLast(textViewLimit.getText().toString().trim().substring(1)));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Market-order hints for a MaxcoSymbol. Instead of a stops level, it uses the symbol's own
     * trade distances: getCondDistStopForTrade for the stop label and getCondDistLimitForTrade for
     * the limit label. These are added to or subtracted from the bid for a buy and the ask for a
     * sell, using MaxcoArithUtils. There is no try block, so any exception, for example from a
     * null distance, reaches the caller.
     */
    @SuppressLint("SetTextI18n")
    public static void setOrderStopLoseWin(MaxcoSymbol maxcoSymbol, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        editTextWithControlStrop.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlLimit.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlStrop.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        editTextWithControlLimit.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        if (isBuy) {
            textViewStop.setText(String.format("<%s", StringUtils.getStringByDigits(MaxcoArithUtils.sub(DoubleUtil.parseDouble(maxcoSymbol.getBid()), maxcoSymbol.getCondDistStopForTrade().doubleValue()), maxcoSymbol.getDigits())));
            // Example: bid 1.1000 and a limit distance of 0.0020 give 1.1020, which is then
            // formatted to the symbol's digits after the '>' marker.
            double limit = MaxcoArithUtils.add(DoubleUtil.parseDouble(maxcoSymbol.getBid()), maxcoSymbol.getCondDistLimitForTrade().doubleValue());
            textViewLimit.setText(">" + StringUtils.getStringByDigits(limit, maxcoSymbol.getDigits()));
            editTextWithControlStrop.setEmptyValue(DoubleUtil.subLast(textViewStop.getText().toString().trim().substring(1)));
            editTextWithControlLimit.setEmptyValue(DoubleUtil.addLast(textViewLimit.getText().toString().trim().substring(1)));
        } else {
            textViewStop.setText(String.format(">%s", StringUtils.getStringByDigits(MaxcoArithUtils.add(DoubleUtil.parseDouble(maxcoSymbol.getAsk()), maxcoSymbol.getCondDistStopForTrade().doubleValue()), maxcoSymbol.getDigits())));
            double limit = MaxcoArithUtils.sub(DoubleUtil.parseDouble(maxcoSymbol.getAsk()), maxcoSymbol.getCondDistLimitForTrade().doubleValue());
            textViewLimit.setText("<" + StringUtils.getStringByDigits(limit, maxcoSymbol.getDigits()));
            editTextWithControlStrop.setEmptyValue(DoubleUtil.addLast(textViewStop.getText().toString().trim().substring(1)));
            editTextWithControlLimit.setEmptyValue(DoubleUtil.subLast(textViewLimit.getText().toString().trim().substring(1)));
        }
    }

    /**
     * Routes to the MaxcoSymbol or MaxcoMT4Symbol overload by runtime type; a null or any other
     * subtype leaves the views untouched.
     */
    public static void setOrderStopLoseWin(MaxcoBaseSymbolModel maxcoSymbol, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        if (maxcoSymbol instanceof MaxcoSymbol) {
            setOrderStopLoseWin((MaxcoSymbol) maxcoSymbol, textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
        } else if (maxcoSymbol instanceof MaxcoMT4Symbol) {
            setOrderStopLoseWin((MaxcoMT4Symbol) maxcoSymbol, textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
        }
    }

    /**
     * Sets the price box's step from the symbol's digits, then builds the hints around the price
     * currently typed in that box rather than around the live quote.
     */
    public static void setGuadanStopLoseWin(MaxcoMT4Symbol maxcoSymbol, MaxcoEditTextWithControl priceEditText, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        priceEditText.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        // The call resolves at compile time to the MaxcoMT4Symbol, double overload, because
        // maxcoSymbol is declared as MaxcoMT4Symbol here.
        setGuadanStopLoseWin(maxcoSymbol, priceEditText.getValue(), textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
    }

    /**
     * Same as above for a MaxcoSymbol, except that the price step comes from getPointsize and
     * stays as it was when the symbol has no point size.
     */
    public static void setGuadanStopLoseWin(MaxcoSymbol maxcoSymbol, MaxcoEditTextWithControl priceEditText, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        if (maxcoSymbol.getPointsize() != null) {
            priceEditText.setStep(maxcoSymbol.getPointsize().floatValue());
        }
        setGuadanStopLoseWin(maxcoSymbol, priceEditText.getValue(), textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
    }


    /**
     * Dispatcher for callers that already hold the reference price as a double; a null or any
     * other subtype does nothing.
     */
    public static void setGuadanStopLoseWin(MaxcoBaseSymbolModel maxcoSymbol, double price, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        if (maxcoSymbol instanceof MaxcoSymbol) {
            setGuadanStopLoseWin((MaxcoSymbol) maxcoSymbol, price, textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
        } else if (maxcoSymbol instanceof MaxcoMT4Symbol) {
            setGuadanStopLoseWin((MaxcoMT4Symbol) maxcoSymbol, price, textViewStop, textViewLimit, editTextWithControlStrop, editTextWithControlLimit, isBuy);
        }
    }

    /**
     * Hints around a given price for a MaxcoSymbol, with the stop side widened by the current
     * spread (ask minus bid). A buy gives stop below price - spread - entryStop and limit above
     * price + entryLimit; a sell gives stop above price + spread + entryStop and limit below price
     * - entryLimit. Example buy: price 1.2000, ask 1.1003, bid 1.1000 and distances of 0 give
     * spread 0.0003, a stop bound of 1.1997 and a limit bound of 1.2000.
     */
    public static void setGuadanStopLoseWin(MaxcoSymbol maxcoSymbol, double price, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        // Double.valueOf throws on a null or non-numeric quote, and nothing in this method catches
        // it.
        double sprad = MaxcoArithUtils.sub(Double.valueOf(maxcoSymbol.getAsk()), Double.valueOf(maxcoSymbol.getBid()));

        editTextWithControlStrop.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlLimit.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlStrop.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        editTextWithControlLimit.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        if (isBuy) {
            // getCondDistEntryStop and getCondDistEntryLimit are reduced with intValue(), so only
            // their whole-number part enters the sum; for example, 2.7 adds 2.
            double stop = MaxcoArithUtils.sub(MaxcoArithUtils.sub(price, sprad), maxcoSymbol.getCondDistEntryStop().intValue());
            textViewStop.setText(String.format("<%s", StringUtils.getStringByDigits(stop, maxcoSymbol.getDigits())));
            double limit = MaxcoArithUtils.add(price, maxcoSymbol.getCondDistEntryLimit().intValue());
            textViewLimit.setText(">" + StringUtils.getStringByDigits(limit, maxcoSymbol.getDigits()));
            editTextWithControlStrop.setEmptyValue(DoubleUtil.subLast(textViewStop.getText().toString().trim().substring(1)));
            editTextWithControlLimit.setEmptyValue(DoubleUtil.addLast(textViewLimit.getText().toString().trim().substring(1)));
        } else {
            // Example sell: price 1.2000, spread 0.0003 and a stop distance of 0 give a stop bound
            // of 1.2003.
            double stop = MaxcoArithUtils.add(MaxcoArithUtils.add(price, sprad), maxcoSymbol.getCondDistEntryStop().intValue());
            textViewStop.setText(String.format(">%s", StringUtils.getStringByDigits(stop, maxcoSymbol.getDigits())));
            double limit = MaxcoArithUtils.sub(price, maxcoSymbol.getCondDistEntryLimit().intValue());
            textViewLimit.setText("<" + StringUtils.getStringByDigits(limit, maxcoSymbol.getDigits()));
            editTextWithControlStrop.setEmptyValue(DoubleUtil.addLast(textViewStop.getText().toString().trim().substring(1)));
            editTextWithControlLimit.setEmptyValue(DoubleUtil.subLast(textViewLimit.getText().toString().trim().substring(1)));
        }
    }

    /**
     * Hints around a given price for a MaxcoMT4Symbol: both labels sit getStopsLevel away from the
     * price, with no spread term. A buy gives "<price-d" and ">price+d", and a sell the mirror
     * image. Here the empty values are copied from the label text without subLast or addLast, so
     * each one equals its label's number exactly. Exceptions are logged and swallowed.
     */
    public static void setGuadanStopLoseWin(MaxcoMT4Symbol maxcoSymbol, double price, TextView textViewStop, TextView textViewLimit, MaxcoEditTextWithControl editTextWithControlStrop, MaxcoEditTextWithControl editTextWithControlLimit, boolean isBuy) {
        editTextWithControlStrop.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlLimit.setDigitsAfterZero(maxcoSymbol.getDigits());
        editTextWithControlStrop.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        editTextWithControlLimit.setStep((float) DoubleUtil.getPointsizeByDigits(maxcoSymbol.getDigits()));
        try {
            double stopsLevel = getStopsLevel(maxcoSymbol);
            if (isBuy) {
                textViewStop.setText(String.format("<%s", StringUtils.getStringByDigits(MaxcoArithUtils.sub(price, stopsLevel), maxcoSymbol.getDigits())));
                textViewLimit.setText(">" + StringUtils.getStringByDigits(MaxcoArithUtils.add(price, stopsLevel), maxcoSymbol.getDigits()));
                editTextWithControlStrop.setEmptyValue(textViewStop.getText().toString().trim().substring(1));
                editTextWithControlLimit.setEmptyValue(textViewLimit.getText().toString().trim().substring(1));
            } else {
                textViewStop.setText(String.format(">%s", StringUtils.getStringByDigits(MaxcoArithUtils.add(price, stopsLevel), maxcoSymbol.getDigits())));
                textViewLimit.setText("<" + StringUtils.getStringByDigits(MaxcoArithUtils.sub(price, stopsLevel), maxcoSymbol.getDigits()));
                editTextWithControlStrop.setEmptyValue(textViewStop.getText().toString().trim().substring(1));
                editTextWithControlLimit.setEmptyValue(textViewLimit.getText().toString().trim().substring(1));
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Builds a styled current-price string for an order item. The price is looked up in the shared
     * MaxcoMT4Symbol map, formatted to the symbol's digits, and passed together with its change
     * value to SpannableUtil.getOnlinePriceString. For a buy item, priceType 2 picks the ask and
     * any other value the bid; for a sell item the choice is reversed. An unknown symbol gives an
     * empty SpannableString.
     */
    public static SpannableString getCurrentPrice(Context mContext, MaxcoTraderOrderItem tradeBase, int priceType) {
        SpannableString retSpannable;
        // The lookup uses the exact symbol key, with no getLikeSymb fallback.
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSYMBOL());
        if (mt4Symbol == null) {
            return SpannableString.valueOf("");
        }
        int digits = mt4Symbol.getDigits();
        if (isBuy(tradeBase)) {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            }
        } else {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            }
        }
        return retSpannable;
    }

    /**
     * Picks the same quote and change as getCurrentPrice above for every combination of side and
     * priceType, and returns an empty SpannableString for an unknown symbol.
     */
    public static SpannableString getMT4CurrentPrice(Context mContext, MaxcoTraderOrderItem tradeBase, int priceType) {
        SpannableString retSpannable;
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSYMBOL());
        if (mt4Symbol == null) {
            return SpannableString.valueOf("");
        }
        int digits = mt4Symbol.getDigits();
        if (isBuy(tradeBase)) {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            }
        } else {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            }
        }
        return retSpannable;
    }

    /**
     * The order side is read only through the item's isBuy, so the spannable formatters above
     * follow whatever that flag reports.
     */
    public static boolean isBuy(MaxcoTraderOrderItem tradeBase) {
        return tradeBase.isBuy();
    }

    /**
     * Returns an open position's price movement scaled by 10^(digits-1), taking the quote from a
     * price event rather than from the shared symbol map. cmd 0 measures bid minus open price; any
     * other cmd measures open price minus ask. Example: cmd 0, digits 5, open 1.10000 and bid
     * 1.10250 give 0.00250 * 10^4 = 25.
     */
    public static double getPoint(MaxcoOrderPositionResponse.TradePositionOrder tradeBase, PriceEventResponse mt4Symbol) {
        double point;
        if (tradeBase.getCmd() == 0) {
            point = DoubleUtil.parseDouble(mt4Symbol.getBid());
        } else {
            point = DoubleUtil.parseDouble(mt4Symbol.getAsk());
        }
        // The exponent is digits - 1, so with 5 digits a move of 0.00010 counts as 1 rather than
        // 10.
        double mult = Math.pow(10, tradeBase.getDigits() - 1);
        if (tradeBase.getCmd() == 0) {
            point = MaxcoArithUtils.mul(MaxcoArithUtils.sub(point, tradeBase.getOpenPrice()), mult);
        } else {
            point = MaxcoArithUtils.mul(MaxcoArithUtils.sub(tradeBase.getOpenPrice(), point), mult);
        }
        return point;
    }

    /**
     * Returns the change value, not a price, for the same cmd and priceType pairing the formatters
     * use. cmd 0 with priceType 2 gives getAskChange, cmd 0 otherwise gives getBidChange, and any
     * other cmd gives the reverse. Returns 0 when the symbol is not in the shared map.
     */
    public static double getCurrentPriceExchange(MaxcoOrderPositionResponse.TradePositionOrder tradeBase, int priceType) {
        double point;
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSymbol());
        if (mt4Symbol == null) {
            return 0;
        }
        mt4Symbol.getDigits();
        if (tradeBase.getCmd() == 0) {
            if (priceType == 2) {
                point = mt4Symbol.getAskChange();
            } else {
                point = mt4Symbol.getBidChange();
            }
        } else {
            if (priceType == 2) {
                point = mt4Symbol.getBidChange();
            } else {
                point = mt4Symbol.getAskChange();
            }
        }
        return point;
    }

    /**
     * Ignores priceType, so only the cmd decides; every cmd outside the set below, including 0,
     * shows the bid and its change.
     */
    public static SpannableString getCurrentPricePending(Context mContext, MaxcoOrderPositionResponse.TradePositionOrder tradeBase, int priceType) {
        SpannableString retSpannable;
        MaxcoMT4Symbol sy = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSymbol());
        if (sy == null) {
            return SpannableString.valueOf("");
        }
        int digits = sy.getDigits();
        // commands 2, 4 and 6 are the buy-side pending orders, priced at ask
        if (tradeBase.getCmd() == 2 || tradeBase.getCmd() == 4
                || tradeBase.getCmd() == 6) {
            retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(sy.getAsk(), digits), sy.getAskChange());
        } else {
            retSpannable = SpannableUtil.getOnlinePriceString(mContext, StringUtils.getStringByDigits(sy.getBid(), digits), sy.getBidChange());
        }
        return retSpannable;
    }

    /**
     * Uses the same cmd and priceType selection as getCurrentPriceExchange, but returns the
     * formatted price with an icon span from SpannableUtil.getOnlinePriceStringWithIcon; the
     * result is empty for an unknown symbol.
     */
    public static SpannableString getCurrentPriceWithIcon(Context mContext, MaxcoOrderPositionResponse.TradePositionOrder tradeBase, int priceType) {
        SpannableString retSpannable;
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSymbol());
        if (mt4Symbol == null) {
            return SpannableString.valueOf("");
        }
        int digits = mt4Symbol.getDigits();
        if (tradeBase.getCmd() == 0) {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            }
        } else {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            }
        }
        return retSpannable;
    }

    /**
     * Differs from the overload above only for priceType 2. There the isBuy flag, not cmd, picks
     * the displayed quote (ask when true, bid when false), while the change passed alongside still
     * follows cmd: ask change for cmd 0 and bid change otherwise. For any other priceType, cmd
     * alone decides, as before.
     */
    public static SpannableString getCurrentPriceWithIcon(Context mContext, boolean isBuy, MaxcoOrderPositionResponse.TradePositionOrder tradeBase, int priceType) {
        SpannableString retSpannable;
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(tradeBase.getSymbol());
        if (mt4Symbol == null) {
            return SpannableString.valueOf("");
        }
        int digits = mt4Symbol.getDigits();
        if (tradeBase.getCmd() == 0) {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(isBuy ? mt4Symbol.getAsk() : mt4Symbol.getBid(), digits), mt4Symbol.getAskChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            }
        } else {
            if (priceType == 2) {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(isBuy ? mt4Symbol.getAsk() : mt4Symbol.getBid(), digits), mt4Symbol.getBidChange());
            } else {
                retSpannable = SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits), mt4Symbol.getAskChange());
            }
        }
        return retSpannable;
    }

    /**
     * Change-value lookup by symbol name and cmd, with the same selection as
     * getCurrentPriceExchange; returns 0 when the symbol is unknown.
     */
    public static double getExchange(String symbol, int cmd, int priceType) {
        double point;
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(symbol);
        if (mt4Symbol == null) {
            return 0;
        }
        if (cmd == 0) {
            if (priceType == 2) {
                point = mt4Symbol.getAskChange();
            } else {
                point = mt4Symbol.getBidChange();
            }

        } else {
            if (priceType == 2) {
                point = mt4Symbol.getBidChange();
            } else {
                point = mt4Symbol.getAskChange();
            }
        }
        return point;
    }

    /**
     * Takes the symbol and cmd from the order item and delegates to the string overload below.
     */
    public static String getCurrentPrice(MaxcoOrderPositionResponse.TradePositionOrder tradeOrderItem, boolean isBuy, int priceType) {
        return getCurrentPrice(tradeOrderItem.getSymbol(), tradeOrderItem.getCmd(), isBuy, priceType);
    }

    /**
     * Plain-text current price formatted to the symbol's digits. With priceType 2, only the isBuy
     * flag picks ask or bid, so both cmd branches give the same result; otherwise cmd 0 gives the
     * bid and any other cmd the ask. Returns an empty string for an unknown symbol.
     */
    public static String getCurrentPrice(String symbol, int cmd, boolean isBuy, int priceType) {
        MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap()
                .get(symbol);
        if (mt4Symbol == null) {
            return "";
        }
        int digits = mt4Symbol.getDigits();
        if (cmd == 0) {
            if (priceType == 2) {
                return StringUtils.getStringByDigits(isBuy ? mt4Symbol.getAsk() : mt4Symbol.getBid(), digits);
            } else {
                return StringUtils.getStringByDigits(mt4Symbol.getBid(), digits);
            }
        } else {
            if (priceType == 2) {
                return StringUtils.getStringByDigits(isBuy ? mt4Symbol.getAsk() : mt4Symbol.getBid(), digits);
            } else {
                return StringUtils.getStringByDigits(mt4Symbol.getAsk(), digits);
            }
        }
    }

    /**
     * Checks the typed shouShu against the symbol's lot bounds after dividing lot_min, lot_max and
     * lot_step by 100. The checks run in a fixed order (minimum, maximum, then step alignment),
     * and only the first failure is reported on the control. A null symbol returns false without
     * touching the control.
     */
    public static boolean shoushuCheck(MaxcoMT4Symbol symbol, MaxcoEditTextWithControl shouShuControl) {
        if (symbol == null) {
            return false;
        }
        Context mContext = shouShuControl.getContext();

        double minHand = symbol.getLot_min();
        double maxHand = symbol.getLot_max();
        double stepHand = symbol.getLot_step();
        // Example: lot_min 1, lot_max 10000 and lot_step 1 give an allowed range of 0.01 to 100 in
        // steps of 0.01.
        double minShouShu = minHand / 100;
        double maxShouShu = maxHand / 100;
        double stepShouShu = stepHand / 100;

        double shouShu = shouShuControl.getValue();
        // Both numbers go through their string form, so BigDecimal works on the decimal text
        // rather than the binary double; for example, 0.3 with step 0.1 leaves remainder 0. The
        // division runs before the range checks, so a step of 0 throws ArithmeticException even
        // for an out-of-range amount.
        BigDecimal blot = new BigDecimal(shouShu + "");
        BigDecimal lot_step = new BigDecimal(stepShouShu + "");
        BigDecimal[] sub = blot.divideAndRemainder(lot_step);
        // Both range tests are strict, so a value exactly equal to the minimum or maximum passes.
        if (shouShu < minShouShu) {
            shouShuControl.setError(mContext.getString(R.string.error_min_shoushu));
            shouShuControl.showError();
            return false;
        } else if (shouShu > maxShouShu) {
            shouShuControl.setError(mContext.getString(R.string.error_max_shoushu));
            shouShuControl.showError();
            return false;
        } else if (sub[1].compareTo(new BigDecimal(0)) != 0) {
            // A step error is reported twice: as a MaxcoShowOnlineOrderPopupWindowEvent on the
            // default EventBus, and as the control's own error text and state.
            EventBus.getDefault().post(new MaxcoShowOnlineOrderPopupWindowEvent(shouShuControl.getContext().getString(R.string.hands_format_error, stepShouShu + "")));
            shouShuControl.setError(shouShuControl.getContext().getString(R.string.hands_format_error, stepShouShu + ""));
            shouShuControl.showError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Converts stops_level from points to a price distance; for example, 50 points at 3 digits is
     * 50 * 10^-3 = 0.05.
     */
    public static double getStopsLevel(MaxcoMT4Symbol mt4Symbol) {
        double stopsLevel = mt4Symbol.getStops_level() * Math.pow(10, mt4Symbol.getDigits() * -1);
        return stopsLevel;
    }

    /**
     * Exact-key lookup that returns null when the name is absent; unlike getLikeSymb, it does no
     * partial matching.
     */
    public static MaxcoMT4Symbol getMT4SymbolFromName(String tempSymbol) {
        Map<String, MaxcoMT4Symbol> symbolCache = OnlineOrderDataManager.getInstance().getMt4SymbolMap();
        return symbolCache.get(tempSymbol);
    }

    /**
     * Returns a USD conversion factor for a symbol, built from quotes that getValue reads in the
     * given direction. For profit mode 0, the currencies are taken from the symbol name; for other
     * modes, proScale names the currency, and an empty proScale or "USD" gives 1. A symbol missing
     * from the map, or an infinite result, yields 1.
     */
    public static double getExchangeMT4(String tempSymbol, String proScale, String direction) {
        Map<String, MaxcoMT4Symbol> symbolCache = OnlineOrderDataManager.getInstance().getMt4SymbolMap();
        MaxcoMT4Symbol mt4Symbol = symbolCache.get(tempSymbol);
        if (mt4Symbol == null) {
            return 1;
        }
        double value = 1;
        if (mt4Symbol.getProfitMode() == 0) {
            // The name must have at least three characters here, and the cross branch below needs
            // six, or substring throws. A USD-first name gives 1 over its own quote, and a name
            // with USD after the start gives 1.
            if (tempSymbol.substring(0, 3).equals("USD")) {
                value = 1 / getValue(tempSymbol, direction);
            } else {
                if (tempSymbol.indexOf("USD") > 0) {
                    value = 1;
                } else {
                    // Example with "EURJPY": neither test matches, so the code looks for a pair
                    // like "USDJPY" through getLikeSymb; if one is found, the value is 1 / its
                    // quote, for example 1 / 150 ≈ 0.00667.
                    MaxcoMT4Symbol tempSymbol1 = symbolCache.get(OnlineTradeUtil.getLikeSymb("USD" + tempSymbol.substring(3, 6)));
                    if (tempSymbol1 == null) {
                        // When no USD-first cross exists, it falls back to the
                        // quote-currency-first pair (for "EURGBP" that is "GBPUSD") and uses that
                        // quote without inverting it; getValue returns 1 if that pair is unknown
                        // as well.
                        value = getValue(OnlineTradeUtil.getLikeSymb(tempSymbol.substring(3, 6) + "USD"), direction);
                    } else {
                        value = 1 / getValue(OnlineTradeUtil.getLikeSymb("USD" + tempSymbol.substring(3, 6)), direction);
                    }
                }
            }
        } else {
            // In this mode the symbol name is not parsed; proScale is converted through a USD
            // cross resolved with getLikeSymb, preferring the USD-first pair and inverting its
            // quote.
            if (TextUtils.isEmpty(proScale) || proScale.equals("USD")) {
                value = 1;
            } else if (symbolCache.get(getLikeSymb("USD" + proScale)) == null) {
                value = getValue(getLikeSymb(proScale + "USD"), direction);
            } else {
                value = 1 / getValue(getLikeSymb("USD" + proScale), direction);
            }
        }
        // A zero quote makes 1 / value infinite, and that case falls back to 1.
        if (Double.isInfinite(value)) {
            value = 1;
        }
        return value;
    }

    /**
     * Resolves a name to a key in the shared map. It returns the exact key if present, otherwise
     * the first symbol whose name contains the input. When several names contain it, the map's
     * iteration order decides which one wins, and the input comes back unchanged when none match.
     */
    public static String getLikeSymb(String symbol) {
        Map<String, MaxcoMT4Symbol> symbolMap = OnlineOrderDataManager.getInstance().getMt4SymbolMap();
        if (symbolMap.get(symbol) != null) {
            return symbol;
        } else {
            for (MaxcoMT4Symbol symbol1 : symbolMap.values()) {
                if (symbol1.getSymbol().indexOf(symbol) != -1) {
                    symbol = symbol1.getSymbol();
                    break;
                }
            }
            return symbol;
        }
    }

    /**
     * Returns a single quote for the symbol: direction "B" takes the bid, "S" takes the ask, and
     * any other direction keeps the default 1. It prefers the socket observer's price cache under
     * the key symbol + ".p" and falls back to the shared symbol map only when there is no cache
     * entry; if neither holds the symbol, the result is 1.
     */
    public static double getValue(String symbol, String mDirection) {
        double value = 1;

        PriceEventResponse bean = null;
        NewAppSocket.Manager.Companion companion = NewAppSocket.Manager.Companion;
        // The observer may be null, and then the cache is skipped and only the shared map is
        // consulted.
        if (companion.getInstance().getObserver() != null) {
            bean = companion.getInstance().getObserver().getPriceCache().get(symbol + ".p");
        }

        if (bean != null) {
            if ("B".equals(mDirection)) {
                value = DoubleUtil.parseDouble(bean.getBid());
            } else if ("S".equals(mDirection)) {
                value = DoubleUtil.parseDouble(bean.getAsk());
            }
        } else {
            // The fallback uses the exact key in the shared map, not getLikeSymb, so a suffixed
            // name must be passed in already resolved.
            MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getMt4SymbolMap().get(symbol);
            if (mt4Symbol != null) {
                if ("B".equals(mDirection)) {
                    value = DoubleUtil.parseDouble(mt4Symbol.getBid());
                } else if ("S".equals(mDirection)) {
                    value = DoubleUtil.parseDouble(mt4Symbol.getAsk());
                }
            }
        }
        return value;
    }

    public static boolean mmrCheck(Context mContext, MaxcoSymbol maxcoSymbol, double shouShu) {
        return true;
    }

    public static boolean mmrCheck(Context mContext, MaxcoMT4Symbol maxcoSymbol, int cmd, double shouShu) {
        return true;
    }

    /**
     * Dispatches by runtime type to the MaxcoSymbol or MaxcoMT4Symbol overload; a null or any
     * other subtype returns false.
     */
    public static boolean mmrCheck(Context mContext, MaxcoBaseSymbolModel maxcoSymbol, int cmd, double shouShu) {
        if (maxcoSymbol instanceof MaxcoSymbol) {
            return mmrCheck(mContext, (MaxcoSymbol) maxcoSymbol, shouShu);
        } else if (maxcoSymbol instanceof MaxcoMT4Symbol) {
            return mmrCheck(mContext, (MaxcoMT4Symbol) maxcoSymbol, cmd, shouShu);
        }
        return false;
    }

    /**
     * Dispatches by runtime type to the MaxcoSymbol or MaxcoMT4Symbol check; anything else,
     * including null, returns false.
     */
    public static boolean shoushuCheck(MaxcoBaseSymbolModel maxcoSymbol, MaxcoEditTextWithControl shouShuControl) {
        if (maxcoSymbol instanceof MaxcoSymbol) {
            return shoushuCheck((MaxcoSymbol) maxcoSymbol, shouShuControl);
        } else if (maxcoSymbol instanceof MaxcoMT4Symbol) {
            return shoushuCheck((MaxcoMT4Symbol) maxcoSymbol, shouShuControl);
        }
        return false;
    }

    /**
     * Derives the bounds from quantities: min and max quantity are divided by the base unit size
     * and then by 100. Example: min 1000, max 1000000 and base unit 1000 give 0.01 to 10. Only the
     * range is checked, with no step test. The * 1.0 makes the division floating point, so a base
     * unit of 0 gives infinite or NaN bounds instead of throwing.
     */
    public static boolean shoushuCheck(MaxcoSymbol symbol, MaxcoEditTextWithControl shouShuControl) {

        Context mContext = shouShuControl.getContext();

        double shouShu = shouShuControl.getValue();
        double minShouShu = symbol.getMinQuantity().intValue() * 1.0 / symbol.getBaseUnitSize().intValue() / 100;
        double maxShouShu = symbol.getMaxQuantity().intValue() * 1.0 / symbol.getBaseUnitSize().intValue() / 100;

        if (shouShu < minShouShu) {
            shouShuControl.setError(mContext.getString(R.string.error_min_shoushu));
            shouShuControl.showError();
            return false;
        } else if (shouShu > maxShouShu) {
            shouShuControl.setError(mContext.getString(R.string.error_max_shoushu));
            shouShuControl.showError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks a raw volume against getMinNum, getMaxNum and getStepNum with no /100 scaling. The
     * minimum is raised to at least one step; for example, min 0 and step 0.5 give 0.5, so with a
     * positive step a volume of 0 fails the minimum test. The check order and the error reporting
     * match the MaxcoMT4Symbol shoushuCheck.
     */
    public static boolean volumeCheck(MaxcoSymbol symbol, MaxcoEditTextWithControl shouShuControl) {
        if (symbol == null) return false;
        if (shouShuControl == null) return false;
        Context mContext = shouShuControl.getContext();

        double minVolume = symbol.getMinNum();
        double maxVolume = symbol.getMaxNum();
        double stepVolume = symbol.getStepNum();
        minVolume = Math.max(minVolume, stepVolume);

        double volume = shouShuControl.getValue();
        BigDecimal blot = new BigDecimal(volume + "");
        BigDecimal lot_step = new BigDecimal(stepVolume + "");
        // The remainder is taken on decimal strings before any range test; for example, volume 1.5
        // with step 0.5 leaves 0 and passes, while 1.2 leaves 0.2 and fails.
        BigDecimal[] sub = blot.divideAndRemainder(lot_step);
        if (volume < minVolume) {
            shouShuControl.setError(mContext.getString(R.string.error_min_shoushu));
            shouShuControl.showError();
            return false;
        } else if (volume > maxVolume) {
            shouShuControl.setError(mContext.getString(R.string.error_max_shoushu));
            shouShuControl.showError();
            return false;
        } else if (sub[1].compareTo(new BigDecimal(0)) != 0) {
            EventBus.getDefault().post(new MaxcoShowOnlineOrderPopupWindowEvent(shouShuControl.getContext().getString(R.string.hands_format_error, stepVolume + "")));
            shouShuControl.setError(shouShuControl.getContext().getString(R.string.hands_format_error, stepVolume + ""));
            shouShuControl.showError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Applies the same rules as the MaxcoSymbol volumeCheck, reading the MaxcoMT4Symbol's
     * getMinNum, getMaxNum and getStepNum; as there, a step of 0 throws at the division.
     */
    public static boolean volumeCheck(MaxcoMT4Symbol symbol, MaxcoEditTextWithControl shouShuControl) {
        if (symbol == null) return false;
        Context mContext = shouShuControl.getContext();

        double minVolume = symbol.getMinNum();
        double maxVolume = symbol.getMaxNum();
        double stepVolume = symbol.getStepNum();
        minVolume = Math.max(minVolume, stepVolume);

        double volume = shouShuControl.getValue();
        BigDecimal blot = new BigDecimal(volume + "");
        BigDecimal lot_step = new BigDecimal(stepVolume + "");
        BigDecimal[] sub = blot.divideAndRemainder(lot_step);
        if (volume < minVolume) {
            shouShuControl.setError(mContext.getString(R.string.error_min_shoushu));
            shouShuControl.showError();
            return false;
        } else if (volume > maxVolume) {
            shouShuControl.setError(mContext.getString(R.string.error_max_shoushu));
            shouShuControl.showError();
            return false;
        } else if (sub[1].compareTo(new BigDecimal(0)) != 0) {
            EventBus.getDefault().post(new MaxcoShowOnlineOrderPopupWindowEvent(shouShuControl.getContext().getString(R.string.hands_format_error, stepVolume + "")));
            shouShuControl.setError(shouShuControl.getContext().getString(R.string.hands_format_error, stepVolume + ""));
            shouShuControl.showError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns getBizPoint when it is non-empty, otherwise the point formatted by
     * DoubleUtil.formatDecimal to 2 places. Any exception from parsing or formatting is printed,
     * and the method then returns an empty string.
     */
    public static String getPointString(MaxcoFollowTraderOrderItem data, int position) {
        try {
            if (!TextUtils.isEmpty(data.getBizPoint())) {
                return data.getBizPoint();
            }
            if (!TextUtils.isEmpty(String.valueOf(data.getPoint()))) {
                return String.valueOf(DoubleUtil.formatDecimal(Double.valueOf(data.getPoint()), 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns getBizPoint when POINT is exactly 0. For a nonzero POINT with a position other than
     * 0, a whole number is printed without decimals (25.0 gives "25") and a fractional one with 2
     * places; position 0 always uses the 2-place form.
     */
    public static String getPointString(MaxcoTraderOrderItem data, int position) {
        if(data.getPOINT()==0){
            return data.getBizPoint();
        }else{
            if (position != 0) {
                // The whole-number test compares POINT with its int cast, so values outside the
                // int range never count as whole and take the 2-place path.
                if(data.getPOINT()==(int)data.getPOINT()){
                    return (int)data.getPOINT()+"";
                }else{
                    return DoubleUtil.formatDecimal(data.getPOINT(), 2);
                }
            } else {
                return DoubleUtil.formatDecimal(data.getPOINT(), 2);
            }
        }
    }


}
