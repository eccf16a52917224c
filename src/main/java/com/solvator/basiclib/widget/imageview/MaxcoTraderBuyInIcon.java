/*
 * Shows a small trade-side label that reads "Buy" or "Sell". The label is inflated from
 * view_trader_in_out_icon, and setIsBuy sets its text, text color and background shape together
 * for the chosen side.
 */
package com.solvator.basiclib.widget.imageview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

public class MaxcoTraderBuyInIcon extends LinearLayout {
    private Context mContext;
    private TextView mTextTitle;

    public MaxcoTraderBuyInIcon(Context context) {
        this(context, null);
    }

    public MaxcoTraderBuyInIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoTraderBuyInIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated into this view, so findViewById on the returned root finds the
        // title inside it.
        View inflate = layoutInflater.inflate(R.layout.view_trader_in_out_icon, this);
        mTextTitle = inflate.findViewById(R.id.title);
    }

    private void setText(String text) {
        mTextTitle.setText(text);
        // Without a unit, the size is 12 sp, and it is applied again on every text change.
        mTextTitle.setTextSize(12);
    }
    private void setTextColor(int color) {
        mTextTitle.setTextColor(getResources().getColor(color));
    }




    public void setIsBuy(boolean isBuy){
        // This white is overwritten in both branches below; the last setTextColor call decides the
        // color.
        setTextColor(R.color.white);
        if (isBuy){
            setText("Buy");
            setBackgroundResource(R.drawable.shape_trader_order_buy_icon_new);
            mTextTitle.setTextColor(ResUtils.getColor(R.color.color_576780));
        }else {
            setText("Sell");
            setBackgroundResource(R.drawable.shape_trader_order_sell_icon_new);
            mTextTitle.setTextColor(Color.WHITE);
        }
    }
}
