/*
 * Carries one user's profile and trading statistics, and implements Parcelable so Android can pass
 * it between components. writeToParcel flattens every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. The two sequences
 * must stay in step, because a Parcel holds no field names and any mismatch shifts every later
 * value. Booleans travel as single bytes, the tag list as a typed list and labels as a nested
 * Parcelable. The public no-argument constructor leaves every field at its default, for code that
 * fills it through setters.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaxcoUserInfo implements Parcelable{

    private int UserId;
    private int UserType;
    private String NickName;
    private int Gender;
    private int BrokerId;
    private int AccountIndex;
    private int AccountRole;
    private String Introduction;
    private String StrategyDescription;
    private double FollowProfit;
    /**
     * FollowProfit and ROI are the only floating-point fields in this group; the counts beside
     * them are ints.
     */
    private double ROI;
    private int Orders;
    private int Weeks;
    private int AttentionCount;
    private int FansCount;
    private int Expire;
    private boolean IsShowTrade;
    private boolean IsShowGender;
    private String Certifications;
    private int AttentState;
    private int AccountType;
    private int blogCount;
    private String Address;
    private String avatar;
    private String avatarThumbnail;
    private String Birthday;
    private String countryValue;
    private String provinceValue;
    private String cityValue;
    private int TimesRead;
    private boolean hasTradeAccount;
    private String gradeScore;
    /**
     * May be null; writeToParcel and the constructor carry a null list through as null.
     */
    private List<MaxcoTagByUserResponse> tagList;
    private String BrokerIcon;
    private String BrokerName;
    private String CreateTime;
    private MaxcoCommonTopicModel labels;
    private boolean hideChatDoor;
    private String ImAccId;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, so each read must match the
     * type and position of the corresponding write. For example, swapping the readInt for Gender
     * with the readString for NickName would misread both values and every value after them.
     */
    protected MaxcoUserInfo(Parcel in) {
        UserId = in.readInt();
        UserType = in.readInt();
        NickName = in.readString();
        Gender = in.readInt();
        BrokerId = in.readInt();
        AccountIndex = in.readInt();
        AccountRole = in.readInt();
        Introduction = in.readString();
        StrategyDescription = in.readString();
        FollowProfit = in.readDouble();
        ROI = in.readDouble();
        Orders = in.readInt();
        Weeks = in.readInt();
        AttentionCount = in.readInt();
        FansCount = in.readInt();
        Expire = in.readInt();
        // Each flag was written as byte 1 or 0, so any non-zero byte reads back as true.
        IsShowTrade = in.readByte() != 0;
        IsShowGender = in.readByte() != 0;
        Certifications = in.readString();
        AttentState = in.readInt();
        AccountType = in.readInt();
        blogCount = in.readInt();
        Address = in.readString();
        avatar = in.readString();
        avatarThumbnail = in.readString();
        Birthday = in.readString();
        countryValue = in.readString();
        provinceValue = in.readString();
        cityValue = in.readString();
        TimesRead = in.readInt();
        hasTradeAccount = in.readByte() != 0;
        gradeScore = in.readString();
        // Rebuilds the list through MaxcoTagByUserResponse.CREATOR and pairs with writeTypedList
        // in writeToParcel; a null list written there comes back as null here.
        tagList = in.createTypedArrayList(MaxcoTagByUserResponse.CREATOR);
        BrokerIcon = in.readString();
        BrokerName = in.readString();
        CreateTime = in.readString();
        // Uses the class loader of MaxcoCommonTopicModel so the nested object's creator can be
        // found. It pairs with writeParcelable, which also records the concrete class and handles
        // null.
        labels = in.readParcelable(MaxcoCommonTopicModel.class.getClassLoader());
        hideChatDoor = in.readByte() != 0;
        ImAccId = in.readString();
        // Read last, matching the final writeString in writeToParcel. The field is declared
        // further down but has no initializer, so the value assigned here is what remains after
        // construction.
        ImSessionType = in.readString();
    }

    /**
     * Android uses this static field to unparcel instances; it only forwards to the Parcel
     * constructor.
     */
    public static final Creator<MaxcoUserInfo> CREATOR = new Creator<MaxcoUserInfo>() {
        @Override
        public MaxcoUserInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which code outside this package and its
            // subclasses cannot call directly.
            return new MaxcoUserInfo(in);
        }

        @Override
        public MaxcoUserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new MaxcoUserInfo[size];
        }
    };

    public int getAccountIndex() {
        return AccountIndex;
    }

    public int getAccountRole() {
        return AccountRole;
    }

    public int getAccountType() {
        return AccountType;
    }

    public String getAddress() {
        return Address;
    }

    public int getAttentState() {
        return AttentState;
    }

    public int getAttentionCount() {
        return AttentionCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public String getBirthday() {
        return Birthday;
    }

    public int getBlogCount() {
        return blogCount;
    }

    public String getBrokerIcon() {
        return BrokerIcon;
    }

    public int getBrokerId() {
        return BrokerId;
    }

    public String getBrokerName() {
        return BrokerName;
    }

    public String getCertifications() {
        return Certifications;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getCountryValue() {
        return countryValue;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getExpire() {
        return Expire;
    }

    public int getFansCount() {
        return FansCount;
    }

    public double getFollowProfit() {
        return FollowProfit;
    }

    public int getGender() {
        return Gender;
    }

    public String getGradeScore() {
        return gradeScore;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public MaxcoCommonTopicModel getLabels() {
        return labels;
    }

    public String getNickName() {
        return NickName;
    }

    public int getOrders() {
        return Orders;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public double getROI() {
        return ROI;
    }

    public String getStrategyDescription() {
        return StrategyDescription;
    }

    public List<MaxcoTagByUserResponse> getTagList() {
        return tagList;
    }

    public int getTimesRead() {
        return TimesRead;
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

    public boolean isHasTradeAccount() {
        return hasTradeAccount;
    }

    public boolean isHideChatDoor() {
        return hideChatDoor;
    }

    /**
     * Reads the same field as isShowGender, so either accessor spelling returns the same value;
     * setIsShowGender and setShowGender likewise write that one field.
     */
    public boolean isIsShowGender() {
        return IsShowGender;
    }

    /**
     * Paired with isShowTrade below over the same IsShowTrade field, just as setIsShowTrade and
     * setShowTrade are.
     */
    public boolean isIsShowTrade() {
        return IsShowTrade;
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

    public void setAccountRole(int accountRole) {
        AccountRole = accountRole;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAttentState(int attentState) {
        AttentState = attentState;
    }

    public void setAttentionCount(int attentionCount) {
        AttentionCount = attentionCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setBlogCount(int blogCount) {
        this.blogCount = blogCount;
    }

    public void setBrokerIcon(String brokerIcon) {
        BrokerIcon = brokerIcon;
    }

    public void setBrokerId(int brokerId) {
        BrokerId = brokerId;
    }

    public void setBrokerName(String brokerName) {
        BrokerName = brokerName;
    }

    public void setCertifications(String certifications) {
        Certifications = certifications;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setExpire(int expire) {
        Expire = expire;
    }

    public void setFansCount(int fansCount) {
        FansCount = fansCount;
    }

    public void setFollowProfit(double followProfit) {
        FollowProfit = followProfit;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setGradeScore(String gradeScore) {
        this.gradeScore = gradeScore;
    }

    public void setHasTradeAccount(boolean hasTradeAccount) {
        this.hasTradeAccount = hasTradeAccount;
    }

    public void setHideChatDoor(boolean hideChatDoor) {
        this.hideChatDoor = hideChatDoor;
    }

    /**
     * Declared here rather than with the other fields, but still part of the parceled state: it is
     * the last value written and read.
     */
    private String ImSessionType;

    public String getImAccId() {
        return ImAccId;
    }

    public void setImAccId(String imAccId) {
        ImAccId = imAccId;
    }

    public String getImSessionType() {
        return ImSessionType;
    }

    public void setImSessionType(String imSessionType) {
        ImSessionType = imSessionType;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setIsShowGender(boolean isShowGender) {
        IsShowGender = isShowGender;
    }

    public void setIsShowTrade(boolean isShowTrade) {
        IsShowTrade = isShowTrade;
    }

    public void setLabels(MaxcoCommonTopicModel labels) {
        this.labels = labels;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setOrders(int orders) {
        Orders = orders;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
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

    public void setTagList(List<MaxcoTagByUserResponse> tagList) {
        this.tagList = tagList;
    }

    public void setTimesRead(int timesRead) {
        TimesRead = timesRead;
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
     * Leaves every field at its Java default (null, 0, 0.0 or false) so callers can populate it
     * field by field through setters.
     */
    public MaxcoUserInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(UserId);
        dest.writeInt(UserType);
        dest.writeString(NickName);
        dest.writeInt(Gender);
        dest.writeInt(BrokerId);
        dest.writeInt(AccountIndex);
        dest.writeInt(AccountRole);
        dest.writeString(Introduction);
        dest.writeString(StrategyDescription);
        // Doubles are written at full precision, so FollowProfit and ROI round-trip unchanged.
        dest.writeDouble(FollowProfit);
        dest.writeDouble(ROI);
        dest.writeInt(Orders);
        dest.writeInt(Weeks);
        dest.writeInt(AttentionCount);
        dest.writeInt(FansCount);
        dest.writeInt(Expire);
        // Converts each boolean to byte 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (IsShowTrade ? 1 : 0));
        dest.writeByte((byte) (IsShowGender ? 1 : 0));
        dest.writeString(Certifications);
        dest.writeInt(AttentState);
        dest.writeInt(AccountType);
        dest.writeInt(blogCount);
        dest.writeString(Address);
        dest.writeString(avatar);
        dest.writeString(avatarThumbnail);
        dest.writeString(Birthday);
        dest.writeString(countryValue);
        dest.writeString(provinceValue);
        dest.writeString(cityValue);
        dest.writeInt(TimesRead);
        dest.writeByte((byte) (hasTradeAccount ? 1 : 0));
        dest.writeString(gradeScore);
        // Writes the size followed by each element's own writeToParcel output, or a marker for
        // null, which createTypedArrayList undoes.
        dest.writeTypedList(tagList);
        dest.writeString(BrokerIcon);
        dest.writeString(BrokerName);
        dest.writeString(CreateTime);
        // Passes flags through to the nested object and writes its class name first, so
        // readParcelable can locate its creator.
        dest.writeParcelable(labels, flags);
        dest.writeByte((byte) (hideChatDoor ? 1 : 0));
        dest.writeString(ImAccId);
        dest.writeString(ImSessionType);
    }

}
