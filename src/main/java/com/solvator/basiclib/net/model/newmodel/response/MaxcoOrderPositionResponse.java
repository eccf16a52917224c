/*
 * Models a response of trade position entries with summary totals, and lets it cross Android
 * component boundaries as a Parcel. The outer object carries a count, lot and profit totals, a
 * broker time-zone value, two flags and a list of TradePositionOrder entries. Each entry holds one
 * trade's prices, times, volumes, costs, identifiers and ask/bid quote fields, and may hold an
 * ExBean with trader and standard-symbol details. At each of the three levels, writeToParcel and
 * the Parcel constructor move fields in one fixed sequence, so the two must be edited together.
 * Items is rebuilt through TradePositionOrder.CREATOR, and each entry's ExBean through its own
 * CREATOR.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are filled through the setters or the Parcel constructor. Getters return the stored
 * references without copying, so getItems hands out the live list and changes made to it show up
 * in this object.
 */
public class MaxcoOrderPositionResponse implements Parcelable {

    private boolean HasSubscribed;
    private boolean IsHiding;
    private int Total;
    private double TotalLots;
    private double TotalProfit;
    /**
     * BrokerTimeZone is kept as a bare int; nothing in this class applies it to any time value,
     * including the int OpenTime and CloseTime of the entries.
     */
    private int  BrokerTimeZone;
    /**
     * Items stays null until it is set or read from a parcel. A null list is written as a length
     * of -1 and read back as null, while an empty list comes back as an empty list.
     */
    private List<TradePositionOrder> Items;

    public int getBrokerTimeZone() {
        return BrokerTimeZone;
    }

    public List<TradePositionOrder> getItems() {
        return Items;
    }

    public int getTotal() {
        return Total;
    }

    public double getTotalLots() {
        return TotalLots;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public boolean isHasSubscribed() {
        return HasSubscribed;
    }

    public boolean isHiding() {
        return IsHiding;
    }

    public void setBrokerTimeZone(int brokerTimeZone) {
        BrokerTimeZone = brokerTimeZone;
    }

    public void setHasSubscribed(boolean hasSubscribed) {
        HasSubscribed = hasSubscribed;
    }

    public void setHiding(boolean hiding) {
        IsHiding = hiding;
    }

    public void setItems(List<TradePositionOrder> items) {
        Items = items;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setTotalLots(double totalLots) {
        TotalLots = totalLots;
    }

    public void setTotalProfit(double totalProfit) {
        TotalProfit = totalProfit;
    }

    /**
     * One trade entry. Besides the trade fields, ask, bid, askChange and bidChange hold quote data
     * next to the trade, and they are parceled along with it.
     */
    public static class TradePositionOrder implements Parcelable{

        private double ClosePrice;
        private int CloseTime;
        private double CloseVolume;
        private int Cmd;
        private String Comment;
        private double Commission;
        private double ContractSize;
        private int Digits;
        /**
         * Ex is optional: writeParcelable records a null marker for a missing ExBean and
         * readParcelable then returns null, so callers of getEx must handle null.
         */
        private ExBean Ex;
        private boolean FromPending;
        private int FromTradeID;
        private double OpenPrice;
        private int OpenTime;
        private double Profit;
        private int ProtocolType;
        private String Remark;
        private double SL;
        private double Swap;
        private String Symbol;
        private double TP;
        private double Taxes;
        private int ToTradeID;
        private int TradeID;
        private double Volume;
        private String SymbolTitle;
        private int ID;

        /**
         * ask and bid are text, not numbers, and start as "0", so an entry built with the no-arg
         * constructor shows "0" before any quote is set. If a parcel carried null for them,
         * reading restores null rather than "0".
         */
        private String ask = "0";
        private String bid = "0";
        private double askChange;
        private double bidChange;


        public String getAsk() {
            return ask;
        }

        public double getAskChange() {
            return askChange;
        }

        public String getBid() {
            return bid;
        }

        public double getBidChange() {
            return bidChange;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setAskChange(double askChange) {
            this.askChange = askChange;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setBidChange(double bidChange) {
            this.bidChange = bidChange;
        }

        public double getClosePrice() {
            return ClosePrice;
        }

        public int getCloseTime() {
            return CloseTime;
        }

        public double getCloseVolume() {
            return CloseVolume;
        }

        public int getCmd() {
            return Cmd;
        }

        public String getComment() {
            return Comment;
        }

        public double getCommission() {
            return Commission;
        }

        public double getContractSize() {
            return ContractSize;
        }

        public int getDigits() {
            return Digits;
        }

        public ExBean getEx() {
            return Ex;
        }

        public int getFromTradeID() {
            return FromTradeID;
        }

        public int getID() {
            return ID;
        }

        public double getOpenPrice() {
            return OpenPrice;
        }

        public int getOpenTime() {
            return OpenTime;
        }

        public double getProfit() {
            return Profit;
        }

        public int getProtocolType() {
            return ProtocolType;
        }

        public String getRemark() {
            return Remark;
        }

        public double getSL() {
            return SL;
        }

        public double getSwap() {
            return Swap;
        }

        public String getSymbol() {
            return Symbol;
        }

        public String getSymbolTitle() {
            return SymbolTitle;
        }

        public double getTP() {
            return TP;
        }

        public double getTaxes() {
            return Taxes;
        }

        public int getToTradeID() {
            return ToTradeID;
        }

        public int getTradeID() {
            return TradeID;
        }

        public double getVolume() {
            return Volume;
        }

        public boolean isFromPending() {
            return FromPending;
        }

        public void setClosePrice(double ClosePrice) {
            this.ClosePrice = ClosePrice;
        }

        public void setCloseTime(int CloseTime) {
            this.CloseTime = CloseTime;
        }

        public void setCloseVolume(double CloseVolume) {
            this.CloseVolume = CloseVolume;
        }

        public void setCmd(int Cmd) {
            this.Cmd = Cmd;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public void setCommission(double Commission) {
            this.Commission = Commission;
        }

        public void setContractSize(double ContractSize) {
            this.ContractSize = ContractSize;
        }

        public void setDigits(int Digits) {
            this.Digits = Digits;
        }

        public void setEx(ExBean Ex) {
            this.Ex = Ex;
        }

        public void setFromPending(boolean FromPending) {
            this.FromPending = FromPending;
        }

        public void setFromTradeID(int FromTradeID) {
            this.FromTradeID = FromTradeID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setOpenPrice(double OpenPrice) {
            this.OpenPrice = OpenPrice;
        }

        public void setOpenTime(int OpenTime) {
            this.OpenTime = OpenTime;
        }

        public void setProfit(double Profit) {
            this.Profit = Profit;
        }

        public void setProtocolType(int ProtocolType) {
            this.ProtocolType = ProtocolType;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSL(double SL) {
            this.SL = SL;
        }

        public void setSwap(double Swap) {
            this.Swap = Swap;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public void setSymbolTitle(String symbolTitle) {
            SymbolTitle = symbolTitle;
        }

        public void setTP(double TP) {
            this.TP = TP;
        }

        public void setTaxes(double Taxes) {
            this.Taxes = Taxes;
        }

        public void setToTradeID(int ToTradeID) {
            this.ToTradeID = ToTradeID;
        }

        public void setTradeID(int TradeID) {
            this.TradeID = TradeID;
        }

        public void setVolume(double Volume) {
            this.Volume = Volume;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.ClosePrice);
            dest.writeInt(this.CloseTime);
            dest.writeDouble(this.CloseVolume);
            dest.writeInt(this.Cmd);
            dest.writeString(this.Comment);
            dest.writeDouble(this.Commission);
            dest.writeDouble(this.ContractSize);
            dest.writeInt(this.Digits);
            // Writes the ExBean's class name before its data, which is why the reader passes
            // ExBean's class loader to find the class again.
            dest.writeParcelable(this.Ex, flags);
            // The flag is stored as byte 1 or 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.FromPending ? (byte) 1 : (byte) 0);
            dest.writeInt(this.FromTradeID);
            dest.writeDouble(this.OpenPrice);
            dest.writeInt(this.OpenTime);
            dest.writeDouble(this.Profit);
            dest.writeInt(this.ProtocolType);
            dest.writeString(this.Remark);
            dest.writeDouble(this.SL);
            dest.writeDouble(this.Swap);
            dest.writeString(this.Symbol);
            dest.writeDouble(this.TP);
            dest.writeDouble(this.Taxes);
            dest.writeInt(this.ToTradeID);
            dest.writeInt(this.TradeID);
            dest.writeDouble(this.Volume);
            dest.writeString(this.ask);
            dest.writeString(this.bid);
            dest.writeDouble(this.askChange);
            dest.writeDouble(this.bidChange);
            dest.writeInt(this.ID);
        }

        /**
         * Leaves numbers at 0, strings null except ask and bid at "0", FromPending false and Ex
         * null; the setters fill the rest.
         */
        public TradePositionOrder() {
        }

        /**
         * Reached through CREATOR when a parcel is unpacked. Each read must match the type and
         * position of the matching write, including the byte for FromPending and the nested
         * ExBean.
         */
        protected TradePositionOrder(Parcel in) {
            this.ClosePrice = in.readDouble();
            this.CloseTime = in.readInt();
            this.CloseVolume = in.readDouble();
            this.Cmd = in.readInt();
            this.Comment = in.readString();
            this.Commission = in.readDouble();
            this.ContractSize = in.readDouble();
            this.Digits = in.readInt();
            // The class loader lets readParcelable resolve the class name written by
            // writeParcelable; a null marker yields null here.
            this.Ex = in.readParcelable(ExBean.class.getClassLoader());
            this.FromPending = in.readByte() != 0;
            this.FromTradeID = in.readInt();
            this.OpenPrice = in.readDouble();
            this.OpenTime = in.readInt();
            this.Profit = in.readDouble();
            this.ProtocolType = in.readInt();
            this.Remark = in.readString();
            this.SL = in.readDouble();
            this.Swap = in.readDouble();
            this.Symbol = in.readString();
            this.TP = in.readDouble();
            this.Taxes = in.readDouble();
            this.ToTradeID = in.readInt();
            this.TradeID = in.readInt();
            this.Volume = in.readDouble();
            this.ask = in.readString();
            this.bid = in.readString();
            this.askChange = in.readDouble();
            this.bidChange = in.readDouble();
            this.ID = in.readInt();
        }

        /**
         * Android unparcels through a public static field named CREATOR. The outer class also
         * passes this one to createTypedArrayList to rebuild Items.
         */
        public static final Creator<TradePositionOrder> CREATOR = new Creator<TradePositionOrder>() {
            @Override
            public TradePositionOrder createFromParcel(Parcel source) {
                return new TradePositionOrder(source);
            }

            @Override
            public TradePositionOrder[] newArray(int size) {
                return new TradePositionOrder[size];
            }
        };

        /**
         * Optional extra details for an entry. FollowStatus starts at -1 rather than 0, so an
         * ExBean made with the no-arg constructor differs in that field from one read from a
         * parcel that carried 0.
         */
        public static class ExBean implements Parcelable {

            private int CloseType;
            private int FollowStatus = -1;
            private String Other;
            private double StandardLots;
            private String StandardSymbol;
            private String TraderAccount;
            private int TraderBrokerID;
            private String TraderName;
            private int TraderAccountIndex;
            private int TraderTradeID;

            public int getCloseType() {
                return CloseType;
            }

            public int getFollowStatus() {
                return FollowStatus;
            }

            public String getOther() {
                return Other;
            }

            public double getStandardLots() {
                return StandardLots;
            }

            public String getStandardSymbol() {
                return StandardSymbol;
            }

            public String getTraderAccount() {
                return TraderAccount;
            }

            public int getTraderAccountIndex() {
                return TraderAccountIndex;
            }

            public int getTraderBrokerID() {
                return TraderBrokerID;
            }

            public String getTraderName() {
                return TraderName;
            }

            public int getTraderTradeID() {
                return TraderTradeID;
            }

            public void setCloseType(int CloseType) {
                this.CloseType = CloseType;
            }

            public void setFollowStatus(int FollowStatus) {
                this.FollowStatus = FollowStatus;
            }

            public void setOther(String Other) {
                this.Other = Other;
            }

            public void setStandardLots(double StandardLots) {
                this.StandardLots = StandardLots;
            }

            public void setStandardSymbol(String StandardSymbol) {
                this.StandardSymbol = StandardSymbol;
            }

            public void setTraderAccount(String TraderAccount) {
                this.TraderAccount = TraderAccount;
            }

            public void setTraderAccountIndex(int traderAccountIndex) {
                TraderAccountIndex = traderAccountIndex;
            }

            public void setTraderBrokerID(int TraderBrokerID) {
                this.TraderBrokerID = TraderBrokerID;
            }

            public void setTraderName(String TraderName) {
                this.TraderName = TraderName;
            }

            public void setTraderTradeID(int traderTradeID) {
                TraderTradeID = traderTradeID;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.FollowStatus);
                dest.writeString(this.Other);
                dest.writeDouble(this.StandardLots);
                dest.writeString(this.StandardSymbol);
                dest.writeString(this.TraderAccount);
                dest.writeInt(this.TraderBrokerID);
                dest.writeString(this.TraderName);
                dest.writeInt(this.TraderAccountIndex);
                dest.writeInt(this.TraderTradeID);
            }

            public ExBean() {
            }

            /**
             * FollowStatus is the first value read, so it replaces the -1 initializer with
             * whatever was written.
             */
            protected ExBean(Parcel in) {
                this.FollowStatus = in.readInt();
                this.Other = in.readString();
                this.StandardLots = in.readDouble();
                this.StandardSymbol = in.readString();
                this.TraderAccount = in.readString();
                this.TraderBrokerID = in.readInt();
                this.TraderName = in.readString();
                this.TraderAccountIndex = in.readInt();
                this.TraderTradeID = in.readInt();
            }

            public static final Parcelable.Creator<ExBean> CREATOR = new Parcelable.Creator<ExBean>() {
                @Override
                public ExBean createFromParcel(Parcel source) {
                    return new ExBean(source);
                }

                @Override
                public ExBean[] newArray(int size) {
                    return new ExBean[size];
                }
            };
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Total);
        dest.writeDouble(this.TotalLots);
        dest.writeDouble(this.TotalProfit);
        dest.writeInt(this.BrokerTimeZone);
        // writeTypedList writes the size and then each entry's own writeToParcel output without a
        // class name, so the reader must name the element type through TradePositionOrder.CREATOR.
        dest.writeTypedList(this.Items);
    }

    public MaxcoOrderPositionResponse() {
    }

    /**
     * Reached through CREATOR; any field not read here keeps its Java default.
     */
    protected MaxcoOrderPositionResponse(Parcel in) {
        this.Total = in.readInt();
        this.TotalLots = in.readDouble();
        this.TotalProfit = in.readDouble();
        this.BrokerTimeZone = in.readInt();
        // Returns null when the written size was -1 from a null list; otherwise returns a new
        // ArrayList holding that many entries.
        this.Items = in.createTypedArrayList(TradePositionOrder.CREATOR);
    }

    public static final Parcelable.Creator<MaxcoOrderPositionResponse> CREATOR = new Parcelable.Creator<MaxcoOrderPositionResponse>() {
        @Override
        public MaxcoOrderPositionResponse createFromParcel(Parcel source) {
            return new MaxcoOrderPositionResponse(source);
        }

        @Override
        public MaxcoOrderPositionResponse[] newArray(int size) {
            return new MaxcoOrderPositionResponse[size];
        }
    };
}
