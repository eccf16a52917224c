// Stand-in for MPAndroidChart (fork of 3.0.3): a candle (high, low, open, close) at x; the fork adds a time label.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class CandleEntry extends Entry {
    private float mShadowHigh = 0f;
    private float mShadowLow = 0f;
    private float mClose = 0f;
    private float mOpen = 0f;
    /** Fork: the candle's time text. */
    private String timetang;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, (shadowH + shadowL) / 2f, data);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        super(x, (shadowH + shadowL) / 2f, icon);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    public float getShadowRange() {
        return Math.abs(mShadowHigh - mShadowLow);
    }

    public float getBodyRange() {
        return Math.abs(mOpen - mClose);
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public CandleEntry copy() {
        CandleEntry c = new CandleEntry(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getData());
        c.timetang = timetang;
        return c;
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float mShadowHigh) {
        this.mShadowHigh = mShadowHigh;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float mShadowLow) {
        this.mShadowLow = mShadowLow;
    }

    public float getShadowHigh() {
        return mShadowHigh;
    }

    public void setShadowHigh(float shadowHigh) {
        this.mShadowHigh = shadowHigh;
    }

    public float getShadowLow() {
        return mShadowLow;
    }

    public void setShadowLow(float shadowLow) {
        this.mShadowLow = shadowLow;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float mClose) {
        this.mClose = mClose;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float mOpen) {
        this.mOpen = mOpen;
    }

    public String getTimetang() {
        return timetang;
    }

    public void setTimetang(String timetang) {
        this.timetang = timetang;
    }
}
