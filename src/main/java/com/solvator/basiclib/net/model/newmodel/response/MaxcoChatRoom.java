/*
 * Models a chat room as a mutable bean that can be filled from JSON and passed between Android
 * components as a Parcelable. The room holds a list of MaxcoChatUser entries and two nested
 * Parcelable beans, TradeInfoBean and UserInfoBean, and writes both beans into its own Parcel. For
 * every class here, writeToParcel and the protected Parcel constructor must handle the same fields
 * in the same order with the same types, because a Parcel stores values without names. Each class
 * also has a static CREATOR, which the framework calls to rebuild instances. The field names, plus
 * one Gson @SerializedName override, fix the JSON keys each field is read from.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoChatRoom implements Parcelable {
    /**
     * May be null when no users were supplied. writeTypedList then records a null marker and
     * createTypedArrayList returns null, so the list can still be null after a Parcel round trip.
     */
    private List<MaxcoChatUser> ChatUsers;
    private int AccountIndex;
    private String Account;
    private int BrokerID;
    /**
     * Either nested bean may be null. writeParcelable and readParcelable carry a null through the
     * Parcel as null, not as an empty bean.
     */
    private TradeInfoBean TradeInfo;
    private UserInfoBean UserInfo;
    /**
     * ID is an int and RoomID is a String, and nothing in this class keeps the two consistent with
     * each other.
     */
    private int ID;
    private String RoomID;
    private int UserID;
    private String Name;
    private String Description;
    private int Role;
    private String Picture;
    /**
     * Both times are kept as raw Strings, and no parsing or format check happens anywhere in this
     * class.
     */
    private String CreateTime;
    private String UpdateTime;
    /**
     * Set by the one-argument constructor. Inside this class, a bare Type in an expression
     * resolves to this int field, which hides the nested Type interface. Code here must therefore
     * write its constants as MaxcoChatRoom.Type.CHATROOM or MaxcoChatRoom.Type.LIVE.
     */
    private int Type;
    private int Status;
    private int UserCount;
    /**
     * Unlike its siblings this name is lowercase, so its JSON key is unReadedMessage. It is the
     * nineteenth and last value parcelled, and that position must match on both the write and the
     * read side.
     */
    private int unReadedMessage;

    /**
     * Leaves every int at 0 and every reference at null, including ChatUsers, TradeInfo and
     * UserInfo, so getters on an instance built this way can return null.
     */
    public MaxcoChatRoom() {
    }

    public String getAccount() {
        return Account;
    }

    public int getAccountIndex() {
        return AccountIndex;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes users
     * changes this room's list.
     */
    public List<MaxcoChatUser> getChatUsers() {
        return ChatUsers;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDescription() {
        return Description;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getPicture() {
        return Picture;
    }

    public int getRole() {
        return Role;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getStatus() {
        return Status;
    }

    public TradeInfoBean getTradeInfo() {
        return TradeInfo;
    }

    public int getType() {
        return Type;
    }

    public int getUnReadedMessage() {
        return unReadedMessage;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUserCount() {
        return UserCount;
    }

    public int getUserID() {
        return UserID;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setAccountIndex(int accountIndex) {
        AccountIndex = accountIndex;
    }

    public void setBrokerID(int brokerID) {
        BrokerID = brokerID;
    }

    public void setChatUsers(List<MaxcoChatUser> chatUsers) {
        ChatUsers = chatUsers;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Needs this.ID because the parameter has the same name as the field. The other setters take
     * lowercase parameters, which do not clash with the capitalised fields.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setRole(int role) {
        Role = role;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTradeInfo(TradeInfoBean tradeInfo) {
        TradeInfo = tradeInfo;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUnReadedMessage(int unReadedMessage) {
        this.unReadedMessage = unReadedMessage;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    /**
     * Sets only Type and leaves everything else at its default. For example, new MaxcoChatRoom(1)
     * gives Type 1, ID 0, RoomID null and a null user list.
     */
    public MaxcoChatRoom(int type) {
        Type = type;
    }

    /**
     * Returning 0 declares that no file descriptors are written, which matches the ints, Strings,
     * typed list and nested Parcelables that writeToParcel emits.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values in declaration order. Because the Parcel carries no field names,
     * inserting a write here without a matching read at the same spot in the Parcel constructor
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each MaxcoChatUser is written through its own writeToParcel without a class name. That
        // is why the read side has to pass MaxcoChatUser.CREATOR explicitly.
        dest.writeTypedList(this.ChatUsers);
        dest.writeInt(this.AccountIndex);
        dest.writeString(this.Account);
        dest.writeInt(this.BrokerID);
        // The incoming flags are passed on to both nested beans. Each writeParcelable call stores
        // the concrete class name ahead of the bean's own fields.
        dest.writeParcelable(this.TradeInfo, flags);
        dest.writeParcelable(this.UserInfo, flags);
        dest.writeInt(this.ID);
        dest.writeString(this.RoomID);
        dest.writeInt(this.UserID);
        dest.writeString(this.Name);
        dest.writeString(this.Description);
        dest.writeInt(this.Role);
        dest.writeString(this.Picture);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.Type);
        dest.writeInt(this.Status);
        dest.writeInt(this.UserCount);
        dest.writeInt(this.unReadedMessage);
    }


    /**
     * Rebuilds a room from values written by writeToParcel, reading them in the same sequence, and
     * is reached through CREATOR. A mismatch in order or type does not stop the read; it fills
     * fields with misaligned data.
     */
    protected MaxcoChatRoom(Parcel in) {
        // Gives null when a null list was written. Otherwise it returns a new ArrayList whose
        // entries are each rebuilt by MaxcoChatUser.CREATOR.
        this.ChatUsers = in.createTypedArrayList(MaxcoChatUser.CREATOR);
        this.AccountIndex = in.readInt();
        this.Account = in.readString();
        this.BrokerID = in.readInt();
        // Each nested type's class loader is passed so readParcelable can resolve the class name
        // that writeParcelable stored. A bean written as null comes back as null.
        this.TradeInfo = in.readParcelable(TradeInfoBean.class.getClassLoader());
        this.UserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.ID = in.readInt();
        this.RoomID = in.readString();
        this.UserID = in.readInt();
        this.Name = in.readString();
        this.Description = in.readString();
        this.Role = in.readInt();
        this.Picture = in.readString();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.Type = in.readInt();
        this.Status = in.readInt();
        this.UserCount = in.readInt();
        this.unReadedMessage = in.readInt();
    }

    /**
     * The framework finds this public static field by name to rebuild rooms from a Parcel, for
     * example one carried in a Bundle or an Intent extra.
     */
    public static final Parcelable.Creator<MaxcoChatRoom> CREATOR = new Parcelable.Creator<MaxcoChatRoom>() {
        @Override
        public MaxcoChatRoom createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, where every read actually happens.
            return new MaxcoChatRoom(source);
        }

        @Override
        public MaxcoChatRoom[] newArray(int size) {
            // Only allocates an array of the requested size filled with nulls; it reads nothing
            // from any Parcel.
            return new MaxcoChatRoom[size];
        }
    };

    /**
     * Holds thirty-seven values: twenty-seven doubles, seven ints and three Strings. Besides its
     * accessors it only parcels itself, and it has no check that ties any of the values to
     * another.
     */
    public static class TradeInfoBean implements Parcelable {

        private double FollowmeIndex;
        private int Orders;
        private int WinOrders;
        private int LoseOrders;
        private int WinAndBuyOrders;
        private int WinAndSellOrders;
        private double AverageProfit;
        private double AverageLoss;
        private double Point;
        private double MaxPoint;
        private double MinPoint;
        private double WinPoint;
        private double LosePoint;
        private double AVGWinPoint;
        private double AVGLosePoint;
        private double VHour;
        private double VMinue;
        private double ExpectedReturn;
        private double StandardDeviation;
        private double Activeness;
        private double Sharpe;
        private double VRetracement;
        private double VROI;
        private int Weeks;
        private int Followers;
        private double FollowPoint;
        private double StandardLots;
        private double BuyStandardLots;
        private double SellStandardLots;
        private double AmountFollowing;
        /**
         * These three are kept as raw Strings, so any date or number interpretation is left to
         * whoever reads them.
         */
        private String LastestTradeTime;
        private String LastestTradeTimeType;
        private String Gearing;
        private double ProfitFactor;
        private double ROI;
        private double FollowAllAcount;
        private double FollowAllProfits;

        public double getAVGLosePoint() {
            return AVGLosePoint;
        }

        public double getAVGWinPoint() {
            return AVGWinPoint;
        }

        public double getActiveness() {
            return Activeness;
        }

        public double getAmountFollowing() {
            return AmountFollowing;
        }

        public double getAverageLoss() {
            return AverageLoss;
        }

        public double getAverageProfit() {
            return AverageProfit;
        }

        public double getBuyStandardLots() {
            return BuyStandardLots;
        }

        public double getExpectedReturn() {
            return ExpectedReturn;
        }

        public double getFollowAllAcount() {
            return FollowAllAcount;
        }

        public double getFollowAllProfits() {
            return FollowAllProfits;
        }

        public double getFollowPoint() {
            return FollowPoint;
        }

        public int getFollowers() {
            return Followers;
        }

        public double getFollowmeIndex() {
            return FollowmeIndex;
        }

        public String getGearing() {
            return Gearing;
        }

        public String getLastestTradeTime() {
            return LastestTradeTime;
        }

        public String getLastestTradeTimeType() {
            return LastestTradeTimeType;
        }

        public int getLoseOrders() {
            return LoseOrders;
        }

        public double getLosePoint() {
            return LosePoint;
        }

        public double getMaxPoint() {
            return MaxPoint;
        }

        public double getMinPoint() {
            return MinPoint;
        }

        public int getOrders() {
            return Orders;
        }

        public double getPoint() {
            return Point;
        }

        public double getProfitFactor() {
            return ProfitFactor;
        }

        public double getROI() {
            return ROI;
        }

        public double getSellStandardLots() {
            return SellStandardLots;
        }

        public double getSharpe() {
            return Sharpe;
        }

        public double getStandardDeviation() {
            return StandardDeviation;
        }

        public double getStandardLots() {
            return StandardLots;
        }

        public double getVHour() {
            return VHour;
        }

        public double getVMinue() {
            return VMinue;
        }

        public double getVROI() {
            return VROI;
        }

        public double getVRetracement() {
            return VRetracement;
        }

        public int getWeeks() {
            return Weeks;
        }

        public int getWinAndBuyOrders() {
            return WinAndBuyOrders;
        }

        public int getWinAndSellOrders() {
            return WinAndSellOrders;
        }

        public int getWinOrders() {
            return WinOrders;
        }

        public double getWinPoint() {
            return WinPoint;
        }

        public void setAVGLosePoint(double AVGLosePoint) {
            this.AVGLosePoint = AVGLosePoint;
        }

        public void setAVGWinPoint(double AVGWinPoint) {
            this.AVGWinPoint = AVGWinPoint;
        }

        public void setActiveness(double Activeness) {
            this.Activeness = Activeness;
        }

        public void setAmountFollowing(double AmountFollowing) {
            this.AmountFollowing = AmountFollowing;
        }

        public void setAverageLoss(double AverageLoss) {
            this.AverageLoss = AverageLoss;
        }

        public void setAverageProfit(double AverageProfit) {
            this.AverageProfit = AverageProfit;
        }

        public void setBuyStandardLots(double BuyStandardLots) {
            this.BuyStandardLots = BuyStandardLots;
        }

        public void setExpectedReturn(double ExpectedReturn) {
            this.ExpectedReturn = ExpectedReturn;
        }

        public void setFollowAllAcount(double FollowAllAcount) {
            this.FollowAllAcount = FollowAllAcount;
        }

        public void setFollowAllProfits(double FollowAllProfits) {
            this.FollowAllProfits = FollowAllProfits;
        }

        public void setFollowPoint(double FollowPoint) {
            this.FollowPoint = FollowPoint;
        }

        public void setFollowers(int Followers) {
            this.Followers = Followers;
        }

        public void setFollowmeIndex(double FollowmeIndex) {
            this.FollowmeIndex = FollowmeIndex;
        }

        public void setGearing(String Gearing) {
            this.Gearing = Gearing;
        }

        public void setLastestTradeTime(String LastestTradeTime) {
            this.LastestTradeTime = LastestTradeTime;
        }

        public void setLastestTradeTimeType(String LastestTradeTimeType) {
            this.LastestTradeTimeType = LastestTradeTimeType;
        }

        public void setLoseOrders(int LoseOrders) {
            this.LoseOrders = LoseOrders;
        }

        public void setLosePoint(double LosePoint) {
            this.LosePoint = LosePoint;
        }

        public void setMaxPoint(double MaxPoint) {
            this.MaxPoint = MaxPoint;
        }

        public void setMinPoint(double MinPoint) {
            this.MinPoint = MinPoint;
        }

        public void setOrders(int Orders) {
            this.Orders = Orders;
        }

        public void setPoint(double Point) {
            this.Point = Point;
        }

        public void setProfitFactor(double ProfitFactor) {
            this.ProfitFactor = ProfitFactor;
        }

        public void setROI(double ROI) {
            this.ROI = ROI;
        }

        public void setSellStandardLots(double SellStandardLots) {
            this.SellStandardLots = SellStandardLots;
        }

        public void setSharpe(double Sharpe) {
            this.Sharpe = Sharpe;
        }

        public void setStandardDeviation(double StandardDeviation) {
            this.StandardDeviation = StandardDeviation;
        }

        public void setStandardLots(double StandardLots) {
            this.StandardLots = StandardLots;
        }

        public void setVHour(double VHour) {
            this.VHour = VHour;
        }

        public void setVMinue(double VMinue) {
            this.VMinue = VMinue;
        }

        public void setVROI(double VROI) {
            this.VROI = VROI;
        }

        public void setVRetracement(double VRetracement) {
            this.VRetracement = VRetracement;
        }

        public void setWeeks(int Weeks) {
            this.Weeks = Weeks;
        }

        public void setWinAndBuyOrders(int WinAndBuyOrders) {
            this.WinAndBuyOrders = WinAndBuyOrders;
        }

        public void setWinAndSellOrders(int WinAndSellOrders) {
            this.WinAndSellOrders = WinAndSellOrders;
        }

        public void setWinOrders(int WinOrders) {
            this.WinOrders = WinOrders;
        }

        public void setWinPoint(double WinPoint) {
            this.WinPoint = WinPoint;
        }

        /**
         * Leaves every double and int at 0 and every String at null.
         */
        public TradeInfoBean() {
        }

        /**
         * Returns 0 because only doubles, ints and Strings are written, with no file descriptors
         * among them.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all thirty-seven values in declaration order, using the call that matches each
         * field's type. Changing any field from int to double, or the reverse, must be done on
         * both sides, or that field and every later one read wrong values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.FollowmeIndex);
            dest.writeInt(this.Orders);
            dest.writeInt(this.WinOrders);
            dest.writeInt(this.LoseOrders);
            dest.writeInt(this.WinAndBuyOrders);
            dest.writeInt(this.WinAndSellOrders);
            dest.writeDouble(this.AverageProfit);
            dest.writeDouble(this.AverageLoss);
            dest.writeDouble(this.Point);
            dest.writeDouble(this.MaxPoint);
            dest.writeDouble(this.MinPoint);
            dest.writeDouble(this.WinPoint);
            dest.writeDouble(this.LosePoint);
            dest.writeDouble(this.AVGWinPoint);
            dest.writeDouble(this.AVGLosePoint);
            dest.writeDouble(this.VHour);
            dest.writeDouble(this.VMinue);
            dest.writeDouble(this.ExpectedReturn);
            dest.writeDouble(this.StandardDeviation);
            dest.writeDouble(this.Activeness);
            dest.writeDouble(this.Sharpe);
            dest.writeDouble(this.VRetracement);
            dest.writeDouble(this.VROI);
            // Weeks and Followers are the only ints between long runs of doubles. An int takes
            // fewer bytes than a double, so reading either with readDouble would misalign
            // FollowPoint and everything after it.
            dest.writeInt(this.Weeks);
            dest.writeInt(this.Followers);
            dest.writeDouble(this.FollowPoint);
            dest.writeDouble(this.StandardLots);
            dest.writeDouble(this.BuyStandardLots);
            dest.writeDouble(this.SellStandardLots);
            dest.writeDouble(this.AmountFollowing);
            // Null Strings survive the round trip, because writeString records a null marker that
            // readString turns back into null.
            dest.writeString(this.LastestTradeTime);
            dest.writeString(this.LastestTradeTimeType);
            dest.writeString(this.Gearing);
            dest.writeDouble(this.ProfitFactor);
            dest.writeDouble(this.ROI);
            dest.writeDouble(this.FollowAllAcount);
            dest.writeDouble(this.FollowAllProfits);
        }

        /**
         * Mirrors writeToParcel position by position. For example, the seventh value read,
         * AverageProfit, is the seventh value written, and both are doubles.
         */
        protected TradeInfoBean(Parcel in) {
            this.FollowmeIndex = in.readDouble();
            this.Orders = in.readInt();
            this.WinOrders = in.readInt();
            this.LoseOrders = in.readInt();
            this.WinAndBuyOrders = in.readInt();
            this.WinAndSellOrders = in.readInt();
            this.AverageProfit = in.readDouble();
            this.AverageLoss = in.readDouble();
            this.Point = in.readDouble();
            this.MaxPoint = in.readDouble();
            this.MinPoint = in.readDouble();
            this.WinPoint = in.readDouble();
            this.LosePoint = in.readDouble();
            this.AVGWinPoint = in.readDouble();
            this.AVGLosePoint = in.readDouble();
            this.VHour = in.readDouble();
            this.VMinue = in.readDouble();
            this.ExpectedReturn = in.readDouble();
            this.StandardDeviation = in.readDouble();
            this.Activeness = in.readDouble();
            this.Sharpe = in.readDouble();
            this.VRetracement = in.readDouble();
            this.VROI = in.readDouble();
            this.Weeks = in.readInt();
            this.Followers = in.readInt();
            this.FollowPoint = in.readDouble();
            this.StandardLots = in.readDouble();
            this.BuyStandardLots = in.readDouble();
            this.SellStandardLots = in.readDouble();
            this.AmountFollowing = in.readDouble();
            this.LastestTradeTime = in.readString();
            this.LastestTradeTimeType = in.readString();
            this.Gearing = in.readString();
            this.ProfitFactor = in.readDouble();
            this.ROI = in.readDouble();
            this.FollowAllAcount = in.readDouble();
            this.FollowAllProfits = in.readDouble();
        }

        /**
         * Besides direct framework use, readParcelable in MaxcoChatRoom locates this field through
         * the class name that writeParcelable stored.
         */
        public static final Parcelable.Creator<TradeInfoBean> CREATOR = new Parcelable.Creator<TradeInfoBean>() {
            @Override
            public TradeInfoBean createFromParcel(Parcel source) {
                return new TradeInfoBean(source);
            }

            @Override
            public TradeInfoBean[] newArray(int size) {
                return new TradeInfoBean[size];
            }
        };
    }

    /**
     * Holds twenty-four values, and MaxcoChatRoomUserInfo also carries an instance of it. Besides
     * its accessors it only parcels itself.
     */
    public static class UserInfoBean implements Parcelable {

        private int UserId;
        private int UserType;
        private String NickName;
        /**
         * Gender, AccountRole, AttentionCount, Expire and AttentState are doubles, so a
         * whole-number JSON value such as 2 is read as 2.0. Comparisons against int values should
         * be done numerically rather than as text.
         */
        private double Gender;
        private int BrokerId;
        private int AccountIndex;
        private double AccountRole;
        private String Introduction;
        private String StrategyDescription;
        private double FollowProfit;
        private double ROI;
        private int Orders;
        private int Weeks;
        private double AttentionCount;
        private int FansCount;
        private double Expire;
        /**
         * Under default naming the JSON keys for these two are IsShowTrade and IsShowGender. Their
         * accessors drop the Is prefix: isShowTrade and setShowTrade, isShowGender and
         * setShowGender.
         */
        private boolean IsShowTrade;
        private boolean IsShowGender;
        private String Certifications;
        private double AttentState;
        private String avatar;
        private int blogCount;
        /**
         * The annotation makes Gson fill this field from the JSON key CreateTime and write it back
         * under that key, even though the Java field and its accessors use CreateTimeX.
         */
        @SerializedName("CreateTime")
        private String CreateTimeX;
        private String Address;

        public int getAccountIndex() {
            return AccountIndex;
        }

        public double getAccountRole() {
            return AccountRole;
        }

        public String getAddress() {
            return Address;
        }

        public double getAttentState() {
            return AttentState;
        }

        public double getAttentionCount() {
            return AttentionCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBlogCount() {
            return blogCount;
        }

        public int getBrokerId() {
            return BrokerId;
        }

        public String getCertifications() {
            return Certifications;
        }

        public String getCreateTimeX() {
            return CreateTimeX;
        }

        public double getExpire() {
            return Expire;
        }

        public int getFansCount() {
            return FansCount;
        }

        public double getFollowProfit() {
            return FollowProfit;
        }

        public double getGender() {
            return Gender;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public String getNickName() {
            return NickName;
        }

        public int getOrders() {
            return Orders;
        }

        public double getROI() {
            return ROI;
        }

        public String getStrategyDescription() {
            return StrategyDescription;
        }

        public int getUserId() {
            return UserId;
        }

        public int getUserType() {
            return UserType;
        }

        public int getWeeks() {
            return Weeks;
        }

        public boolean isShowGender() {
            return IsShowGender;
        }

        public boolean isShowTrade() {
            return IsShowTrade;
        }

        public void setAccountIndex(int accountIndex) {
            AccountIndex = accountIndex;
        }

        public void setAccountRole(double accountRole) {
            AccountRole = accountRole;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setAttentState(double attentState) {
            AttentState = attentState;
        }

        public void setAttentionCount(double attentionCount) {
            AttentionCount = attentionCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBlogCount(int blogCount) {
            this.blogCount = blogCount;
        }

        public void setBrokerId(int brokerId) {
            BrokerId = brokerId;
        }

        public void setCertifications(String certifications) {
            Certifications = certifications;
        }

        public void setCreateTimeX(String createTimeX) {
            CreateTimeX = createTimeX;
        }

        public void setExpire(double expire) {
            Expire = expire;
        }

        public void setFansCount(int fansCount) {
            FansCount = fansCount;
        }

        public void setFollowProfit(double followProfit) {
            FollowProfit = followProfit;
        }

        public void setGender(double gender) {
            Gender = gender;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setOrders(int orders) {
            Orders = orders;
        }

        public void setROI(double ROI) {
            this.ROI = ROI;
        }

        public void setShowGender(boolean showGender) {
            IsShowGender = showGender;
        }

        public void setShowTrade(boolean showTrade) {
            IsShowTrade = showTrade;
        }

        public void setStrategyDescription(String strategyDescription) {
            StrategyDescription = strategyDescription;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public void setWeeks(int weeks) {
            Weeks = weeks;
        }

        /**
         * Returns 0 because the written values are only ints, doubles, Strings and bytes, with no
         * file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twenty-four values in declaration order. The two booleans go out as single
         * bytes, 1 for true and 0 for false, and the Parcel constructor decodes them the same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.UserId);
            dest.writeInt(this.UserType);
            dest.writeString(this.NickName);
            dest.writeDouble(this.Gender);
            dest.writeInt(this.BrokerId);
            dest.writeInt(this.AccountIndex);
            dest.writeDouble(this.AccountRole);
            dest.writeString(this.Introduction);
            dest.writeString(this.StrategyDescription);
            dest.writeDouble(this.FollowProfit);
            dest.writeDouble(this.ROI);
            dest.writeInt(this.Orders);
            dest.writeInt(this.Weeks);
            dest.writeDouble(this.AttentionCount);
            dest.writeInt(this.FansCount);
            dest.writeDouble(this.Expire);
            // IsShowTrade is written before IsShowGender. The Parcel constructor must read the two
            // bytes in that order, or the two flags swap.
            dest.writeByte(this.IsShowTrade ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsShowGender ? (byte) 1 : (byte) 0);
            dest.writeString(this.Certifications);
            dest.writeDouble(this.AttentState);
            dest.writeString(this.avatar);
            dest.writeInt(this.blogCount);
            dest.writeString(this.CreateTimeX);
            dest.writeString(this.Address);
        }

        /**
         * Leaves both booleans false, every number at 0 and every String at null.
         */
        public UserInfoBean() {
        }

        /**
         * Reads the values back in exactly the order and types that writeToParcel used, with the
         * two bytes turned back into booleans.
         */
        protected UserInfoBean(Parcel in) {
            this.UserId = in.readInt();
            this.UserType = in.readInt();
            this.NickName = in.readString();
            this.Gender = in.readDouble();
            this.BrokerId = in.readInt();
            this.AccountIndex = in.readInt();
            this.AccountRole = in.readDouble();
            this.Introduction = in.readString();
            this.StrategyDescription = in.readString();
            this.FollowProfit = in.readDouble();
            this.ROI = in.readDouble();
            this.Orders = in.readInt();
            this.Weeks = in.readInt();
            this.AttentionCount = in.readDouble();
            this.FansCount = in.readInt();
            this.Expire = in.readDouble();
            // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
            // written for false comes back false.
            this.IsShowTrade = in.readByte() != 0;
            this.IsShowGender = in.readByte() != 0;
            this.Certifications = in.readString();
            this.AttentState = in.readDouble();
            this.avatar = in.readString();
            this.blogCount = in.readInt();
            this.CreateTimeX = in.readString();
            this.Address = in.readString();
        }

        /**
         * The framework uses this field to rebuild the bean, and it is also found by
         * MaxcoChatRoom's readParcelable call through the stored class name.
         */
        public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };
    }

    /** 定义类型 */
    public interface Type {
        /** 聊天室 */
        int CHATROOM = 0;
        /** Live房间  */
        int LIVE = 1;
    }

}
