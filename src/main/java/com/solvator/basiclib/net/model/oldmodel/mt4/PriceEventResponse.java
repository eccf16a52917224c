/*
 * Carries one symbol's price snapshot (ask and bid as strings, update time, point size, profit)
 * and can pass between Android components as a Parcelable. The static postPriceResponse finds a
 * symbol in the OnlineOrderDataManager symbol map. It prefers the price cached by the NewAppSocket
 * observer, otherwise builds a response from the symbol's own ask and bid, then posts it wrapped
 * in MaxcoResetChartEvent on the default EventBus. Parcel writing and reading depend on the same
 * field order.
 */
package com.solvator.basiclib.net.model.oldmodel.mt4;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol;
import com.solvator.basiclib.event.MaxcoResetChartEvent;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.manager.socketio.NewAppSocket;

import org.greenrobot.eventbus.EventBus;

public class PriceEventResponse implements Parcelable {
    protected String offersymb, pconcur, bid, ask;

    protected Double lutime;
    protected Double pointsize;

    protected Double profit;

    public PriceEventResponse() {
    }

    /**
     * Returns without posting when the manager, its map or the symbol's entry is missing or null.
     * Any exception is printed and swallowed, so callers get no failure signal.
     */
    public static void postPriceResponse(String symbol,Double lutime) {
        try {
            if (OnlineOrderDataManager.getInstance() != null && OnlineOrderDataManager.getInstance().getSymbolMap() != null && OnlineOrderDataManager.getInstance().getSymbolMap().containsKey(symbol)) {
                MaxcoMT4Symbol mt4Symbol = OnlineOrderDataManager.getInstance().getSymbolMap().get(symbol);
                // The map can contain the key with a null value, so the lookup result is checked
                // even after containsKey.
                if (mt4Symbol == null) {
                    return;
                }
                NewAppSocket.Manager.Companion companion = NewAppSocket.Manager.Companion;
                PriceEventResponse priceEventResponse;
                // reuse the last price pushed by the socket for this symbol if there is one
                if (companion.getInstance().getObserver()!=null&& companion.getInstance().getObserver().getPriceCache().get(mt4Symbol.getSymbol())!=null){
                    // On this path the lutime argument is not applied; the cached response is
                    // posted with the time it already carries.
                    priceEventResponse = companion.getInstance().getObserver().getPriceCache().get(mt4Symbol.getSymbol());
                }else {
                    // A freshly built response leaves pconcur, pointsize and profit null.
                    priceEventResponse = new PriceEventResponse();
                    priceEventResponse.setAsk(mt4Symbol.getAsk());
                    priceEventResponse.setBid(mt4Symbol.getBid());
                    priceEventResponse.setLutime(lutime);
                    priceEventResponse.setOffersymb(mt4Symbol.getSymbol());
                }

                EventBus.getDefault().post(new MaxcoResetChartEvent(priceEventResponse));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAsk() {
        return ask;
    }

    public String getBid() {
        return bid;
    }

    public Double getLutime() {
        return lutime;
    }

    public String getOffersymb() {
        return offersymb;
    }

    public String getPconcur() {
        return pconcur;
    }

    public Double getPointsize() {
        return pointsize;
    }

    public Double getProfit() {
        return profit;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setLutime(Double lutime) {
        this.lutime = lutime;
    }

    public void setOffersymb(String offersymb) {
        this.offersymb = offersymb;
    }

    public void setPconcur(String pconcur) {
        this.pconcur = pconcur;
    }

    public void setPointsize(Double pointsize) {
        this.pointsize = pointsize;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    @Override
    public String toString() {
        return "PriceEventResponse{" +
                "offersymb='" + offersymb + '\'' +
                ", pconcur='" + pconcur + '\'' +
                ", bid='" + bid + '\'' +
                ", ask='" + ask + '\'' +
                ", lutime=" + lutime +
                ", pointsize=" + pointsize +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. writeValue is used
        // for the Double fields so that a null value survives the round trip.
        dest.writeString(this.offersymb);
        dest.writeString(this.pconcur);
        dest.writeString(this.bid);
        dest.writeString(this.ask);
        dest.writeValue(this.lutime);
        dest.writeValue(this.pointsize);
        dest.writeValue(this.profit);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping either side would load
     * values into the wrong fields.
     */
    protected PriceEventResponse(Parcel in) {
        this.offersymb = in.readString();
        this.pconcur = in.readString();
        this.bid = in.readString();
        this.ask = in.readString();
        // readValue returns null when null was written, so the cast to Double keeps unset values
        // null.
        this.lutime = (Double) in.readValue(Double.class.getClassLoader());
        this.pointsize = (Double) in.readValue(Double.class.getClassLoader());
        this.profit = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel, through the protected
     * constructor.
     */
    public static final Creator<PriceEventResponse> CREATOR = new Creator<PriceEventResponse>() {
        @Override
        public PriceEventResponse createFromParcel(Parcel source) {
            return new PriceEventResponse(source);
        }

        @Override
        public PriceEventResponse[] newArray(int size) {
            return new PriceEventResponse[size];
        }
    };
}
