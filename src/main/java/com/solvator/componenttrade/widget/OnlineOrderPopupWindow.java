/*
 * Shows a full-screen, dimmed popup that reports how a trade request ended, then closes it after a
 * delay. A caller may first stash the pending order's symbol, lots, side and digits through the
 * static setter. It then builds the window on an activity, optionally registers a dismiss
 * callback, and calls showTradeResult or showError. Both set the title, schedule a dismissal two
 * seconds later through the title view, play a success or failure sound when the sound setting is
 * on, and show the window centred on the activity's decor view. The stashed order is static, so
 * every instance reads the same one, and only a successful order response with rcmd 210 consumes
 * it.
 */
package com.solvator.componenttrade.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce;
import com.solvator.basiclib.event.MaxcoNotifyOpenNotificationEvent;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.net.model.oldmodel.MaxcoMT4ResultEventResponse;
import com.solvator.basiclib.utils.MaxcoActivityTools;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.imageview.MaxcoTraderBuyInIcon;
import com.solvator.componenttrade.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Window is sized to match its parent in both dimensions, so the inflated layout covers the
 * screen; show and dismiss are both skipped once the owning activity is gone or finishing.
 */
public class OnlineOrderPopupWindow extends PopupWindow {

    /**
     * Same activity as activityRef but held strongly; it is used only to read the sound setting.
     */
    private Context context = null;
    /**
     * Static, so it outlives any one popup: setPendingOrderItem writes it, and whichever instance
     * next handles a code 0, rcmd 210 response reads and clears it. If no such response arrives,
     * it stays set for the next one.
     */
    private static SimpleOrderItem pendingOrderItem;

    /**
     * Held weakly so a pending delayed dismissal does not keep the activity reachable; get()
     * returning null is treated as the activity being gone by show, dismiss and the delayed task.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Called when the delayed dismissal fires, before the window is closed; the flag is true only
     * for rcmd 210 and 213 under code 0, and false for every other outcome, including showError.
     */
    public interface ToDoNewDismissAction {
        void toDoDismissAction(boolean success);
    }

    /**
     * Null by default, in which case the delayed task skips the callback.
     */
    private ToDoNewDismissAction dismissAction;
    private final TextView titleView;
    private final TextView tradeTypeView;
    private final TextView priceView;
    private final MaxcoTraderBuyInIcon buyIcon;
    private final TextView handView;
    private final View containerView;

    public OnlineOrderPopupWindow(Activity activity) {
        context = activity;
        activityRef = new WeakReference<>(activity);

        // Inflated without a parent because the PopupWindow itself hosts the view.
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.view_trader_operate_dialog_result, null);

        titleView = contentView.findViewById(R.id.tv_title);

        tradeTypeView = contentView.findViewById(R.id.trade_typ);
        priceView = contentView.findViewById(R.id.kcjg_value);
        buyIcon = contentView.findViewById(R.id.buy_icon);

        handView = contentView.findViewById(R.id.hand);
        containerView = contentView.findViewById(R.id.rl_container);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Dims the screen behind the content; PopupWindow also relies on a background drawable for
        // its outside-touch handling.
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        // Tapping the root layout closes the window at once. When the delayed task fires later, it
        // finds the window not showing and skips dismiss, but it still runs the callback.
        contentView.findViewById(R.id.pop_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns name unchanged when suffix is null or empty; otherwise builds "name(suffix)" with
     * the bracketed part styled. Example: name "EURUSD" and suffix "m" give "EURUSD(m)", length 9,
     * so both spans start at 9 - 1 - 2 = 6, the opening bracket, and run to the end.
     */
    private CharSequence formatTitleWithSuffix(String name, String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return name;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(name);
        span.append("(");
        span.append(suffix);
        span.append(")");
        // The size is in density-independent pixels because the second argument is true; the minus
        // 2 covers the two brackets.
        span.setSpan(new AbsoluteSizeSpan(12, true),
                span.length() - suffix.length() - 2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span covers the same range as the size span.
        span.setSpan(new ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_333333)),
                span.length() - suffix.length() - 2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Ignores the call when the activity is gone or finishing, or when the window is not showing,
     * so both the tap listener and the delayed task may call it without closing the window twice.
     */
    @Override
    public void dismiss() {
        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }

        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Returns silently when the activity is collected or finishing, so the window never attaches
     * to a dying window token.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }

        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Runs only after the stashed order has been rendered, so the next rcmd 210 response shows no
     * order details unless a new item is set.
     */
    private static void clearPendingOrderItem() {
        OnlineOrderPopupWindow.pendingOrderItem = null;
    }

    /**
     * Schedules the delayed dismissal without posting the notification event.
     */
    private void postDismiss(final boolean success) {
        postDismissAndNotify(success, /*shouldNotify*/false);
    }

    /**
     * Waits 2000 ms on the title view's message queue, then runs the dismiss callback and closes
     * the window if it is still showing. When shouldNotify is set, it also posts a notification
     * event on the default EventBus. The callback runs even when the activity reference has been
     * cleared; the close and the event run only when it has not. Nothing is scheduled when the
     * title view was not found in the layout.
     */
    private void postDismissAndNotify(final boolean success, final boolean shouldNotify) {
        if (titleView == null) {
            return;
        }

        titleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissAction != null) {
                    dismissAction.toDoDismissAction(success);
                }

                if (null != activityRef.get()) {
                    if (isShowing()) {
                        dismiss();
                    }

                    if (shouldNotify) {
                        // The event carries the localized handle_order_success text and a key
                        // string; only the rcmd 210 success path asks for it.
                        EventBus.getDefault().post(new MaxcoNotifyOpenNotificationEvent(ResUtils.getString2(com.solvator.basiclib.R.string.handle_order_success), "last_noti_time_auto_order"));
                    }
                }
            }
        }, 2000);
    }

    /**
     * 设置交易的基本因素 选定币种,交易类型,方向(买|卖)
     */
    public static void setPendingOrderItem(String symbol, String typeOfTrade, double lots,
                                           boolean isBuy, int decimalDigits) {
        // Overwrites any earlier item; only the most recent one can be shown.
        OnlineOrderPopupWindow.pendingOrderItem = new SimpleOrderItem(symbol,
                typeOfTrade, lots, isBuy, decimalDigits);
    }

    private static SimpleOrderItem getPendingOrderItem() {
        return pendingOrderItem;
    }

    /**
     * Plain holder for the order details; a decimalDigits of 0 is replaced by 5 when the open
     * price is rendered.
     */
    private static class SimpleOrderItem {
        String symbol;
        String tradeType;
        boolean isBuy;
        double lots;
        int decimalDigits;

        public SimpleOrderItem(String symbol, String tradeType, double lots,
                               boolean isBuy, int decimalDigits) {
            this.symbol = symbol;
            this.lots = lots;
            this.isBuy = isBuy;
            this.tradeType = tradeType;
            this.decimalDigits = decimalDigits;
        }
    }

    /**
     * Falls back to a localized unknown-symbol text for null or empty input.
     */
    public static String symbolOrUnknown(String symbol) {
        return !TextUtils.isEmpty(symbol) ? symbol
                : ResUtils.getString2(R.string.trade_symbol_unknow_error);
    }

    /**
     * Text shown for a failed order request: the server's message, or a generic error when it
     * sent none.
     */
    public static String getError(String msg) {
        return !TextUtils.isEmpty(msg) ? msg
                : ResUtils.getString2(R.string.trade_server_internal_error);
    }

    public ToDoNewDismissAction getDismissAction() {
        return dismissAction;
    }

    /**
     * 显示错误状态
     */
    public void showError(String error) {
        // Nothing is set, scheduled or shown when the title view is missing from the layout.
        if (titleView == null) {
            return;
        }

        titleView.setText(error);
        // The dismissal is scheduled before the window is shown, so the two-second timer starts
        // now rather than at show time.
        postDismiss(/*success*/false);
        if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
            MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
        }

        // The error view shows only the title, with the order detail area hidden.
        if (containerView != null) {
            containerView.setVisibility(View.GONE);
        }
        // Shown centred over the activity's decor view; the zero offsets are relative to the
        // centre gravity.
        this.showAtLocation(activityRef.get().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setDismissAction(ToDoNewDismissAction dismissAction) {
        this.dismissAction = dismissAction;
    }

    /**
     * 显示操作结果
     */
    @SuppressLint("SetTextI18n")
    public void showTradeResult(String typeOfTrade, String symbolWithPrice,
                                MaxcoMT4ResultEventResponse result) {
        // An rcmd of 222 produces no popup: nothing is changed, scheduled or shown.
        if (result.getRcmd() == 222) {
            return;
        }

        // Clears text left from an earlier result, because one instance may show several results.
        handView.setText("");
        priceView.setText("");
        this.tradeTypeView.setText(typeOfTrade);

        // The order detail area stays hidden unless the rcmd 210 branch fills it from a stashed
        // order.
        boolean showContainer = false;
        // Code 300 is handled on its own, ahead of the numbered codes, with the
        // internal-server-error title and the failure sound.
        if (result.getCode() == 300) {
            this.titleView.setText(R.string.trade_server_internal_error);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 0) {
            // Under code 0, rcmd picks the success title, and every branch here that shows the
            // popup plays the success sound.
            if (result.getRcmd() == 210) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_order_success);

                // Reads the shared static item; when none was set, only the title is shown and the
                // detail area stays hidden.
                SimpleOrderItem localItem = getPendingOrderItem();

                if (localItem != null) {
                    // Example: decimalDigits 0 passes 5 as the digit count for the open price,
                    // while decimalDigits 3 passes 3.
                    int decimalDigit = localItem.decimalDigits != 0 ? localItem.decimalDigits : 5;

                    // An empty suffix makes formatTitleWithSuffix return the bare symbol, which
                    // replaces the trade type text set above.
                    this.tradeTypeView.setText(formatTitleWithSuffix(localItem.symbol, ""));
                    this.buyIcon.setIsBuy(localItem.isBuy);
                    // String concatenation of the double: lots 0.1 gives "0.1" followed by the
                    // localized hand unit.
                    this.handView.setText(localItem.lots + activityRef.get().getString(com.solvator.basiclib.R.string.hand));
                    this.handView.setVisibility(View.VISIBLE);

                    // The label and the formatted open price are joined by a full-width colon.
                    String openPrice = activityRef.get().getString(com.solvator.basiclib.R.string.kaicang) + "\uff1a" + StringUtils.getStringByDigits(result.getOpen_price(), decimalDigit);
                    this.priceView.setText(openPrice);
                    this.buyIcon.setVisibility(View.VISIBLE);
                    showContainer = true;
                    // Cleared right after use, so a second rcmd 210 response without a fresh
                    // setPendingOrderItem shows no details.
                    clearPendingOrderItem();
                }

                // This is the only path that posts the notification event, and one of the two that
                // report success true to the callback.
                postDismissAndNotify(/*success*/true, /*shouldNotify*/true);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 220) {
                this.titleView.setText(R.string.trade_follow_open_order_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 211
                    || result.getRcmd() == 219
                    || result.getRcmd() == 223) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_close_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 221) {
                this.titleView.setText(R.string.trade_follow_close_order_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 212) {
                this.titleView.setText(com.solvator.basiclib.R.string.set_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 213) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_guadan_success);
                // Reports success true to the dismiss callback; among the other rcmd branches,
                // only 210 also does so.
                postDismiss(/*success*/true);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 214) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_delete_guadan_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 215) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_modify_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 216) {
                // Returns before a dismissal is scheduled or the popup is shown, so the window
                // stays hidden; the trade type and cleared texts set above remain on it.
                return;
            } else if (result.getRcmd() == 217) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_guadan_success_deal);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else if (result.getRcmd() == 218) {
                this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_force_close_prompt);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            } else {
                this.titleView.setText(R.string.trade_success);
                postDismiss(/*success*/false);
                if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                    MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
                }
            }
        } else if (result.getCode() == 1) {
            this.titleView.setText(R.string.trade_success);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_success);
            }
        } else if (result.getCode() == 2) {
            this.titleView.setText(R.string.trade_disconnect);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 3) {
            this.titleView.setText(R.string.trade_user_not_exit);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 4) {
            this.titleView.setText(R.string.trade_insufficient_balance);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 5) {
            this.titleView.setText(R.string.trade_insufficient_authority);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 6) {
            this.titleView.setText(R.string.trade_prohibited_trade);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 7) {
            this.titleView.setText(R.string.trade_get_price_fail);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 8) {
            this.titleView.setText(R.string.trade_price_wrong);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 9) {
            this.titleView.setText(R.string.trade_number_error);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 10) {
            this.titleView.setText(R.string.trade_market_closed);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 11) {
            this.titleView.setText(R.string.trade_banned_transaction);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 12) {
            this.titleView.setText(R.string.trade_mac_fail);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 13) {
            this.titleView.setText(R.string.trade_order_not_exist);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 14) {
            this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_order_has_deleted);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 15) {
            this.titleView.setText(com.solvator.basiclib.R.string.online_transaction_guadan_fail_price_illegal);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 16) {
            this.titleView.setText(R.string.trade_param_error);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 17) {
            this.titleView.setText(R.string.trade_order_other_fail);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 18) {
            this.titleView.setText(R.string.trade_can_not_trade);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else if (result.getCode() == 19) {
            this.titleView.setText(R.string.trade_reached_limit);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        } else {
            this.titleView.setText(com.solvator.basiclib.R.string.opera_fail);
            postDismiss(/*success*/false);
            if (MaxcoSettingSharePrefernce.isOpenSound(context)) {
                MaxcoActivityTools.playSound(activityRef.get(), com.solvator.basiclib.R.raw.do_failed);
            }
        }

        // Visible only when the rcmd 210 branch rendered a stashed order.
        if (containerView != null) {
            containerView.setVisibility(showContainer ? View.VISIBLE : View.GONE);
        }
        // Every branch that reaches this line has already scheduled its dismissal, so the window
        // closes about two seconds after it appears.
        this.showAtLocation(activityRef.get().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
