/*
 * Chat message content of type 1002 that carries a user's profile card: name, avatar, counters,
 * labels and a medal list. encode turns the fields into a JSON string in MessagePayload.content,
 * and decode reads the same keys back, so both methods must agree on every key name. writeToParcel
 * and the Parcel constructor copy the same fields in a fixed order so the object can pass between
 * Android components. digest supplies the one-line preview text for the message.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description :名片类
 */
@ContentTag(type = 1002, flag = PersistFlag.Persist_And_Count)
public class UserCardContent extends FMMessageContent {

    /**
     * Every field below is handled by each of decode, encode, writeToParcel and the Parcel
     * constructor. Adding a field means changing all four, with the JSON key and the Parcel
     * position kept in step.
     */
    private String userId;
    private String avatar;
    private String nickName;
    private int blogs;
    private int fans;
    private int followed;
    private String grade;//投资派
    private String account_role;//人物标签
    private int is_trader;//是否是交易员
    private int accountIndex;//排名
    private String subTabType;//统计周期，用于区分统计数值的时间维度。
    private int subscriptions;//订阅数
    private List<String> medalList;//奖章列表


    public UserCardContent() {
    }

    /**
     * Restores the mention data first, then the card fields. An empty or null content leaves every
     * card field at its current value.
     */
    @Override
    public void decode(MessagePayload messagePayload) {
        mentionedType = messagePayload.mentionedType;
        mentionedTargets = messagePayload.mentionedTargets;
        String jsonStr = messagePayload.content;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // The opt getters never throw. A missing key gives an empty string for text fields
                // and 0 for numbers, e.g. a payload without "fans" decodes to fans = 0.
                userId = jsonObject.optString("userId");
                avatar = jsonObject.optString("avatar");
                nickName = jsonObject.optString("nickName");
                blogs = jsonObject.optInt("blogs");
                fans = jsonObject.optInt("fans");
                followed = jsonObject.optInt("followed");
                grade = jsonObject.optString("grade");
                account_role = jsonObject.optString("account_role");
                is_trader = jsonObject.optInt("is_trader");
                accountIndex = jsonObject.optInt("accountIndex");
                subTabType = jsonObject.optString("subTabType");
                subscriptions = jsonObject.optInt("subscriptions");
                // getJSONArray throws when "medalList" is absent, and encode leaves that key out
                // for a null or empty list. The catch then leaves medalList unchanged, so on a
                // fresh object a card sent with no medals decodes with medalList still null. All
                // fields read before this line are already set by then.
                JSONArray jsonArray = jsonObject.getJSONArray("medalList");
                medalList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element must be a JSON string. A number in the array would raise
                    // ClassCastException, which the JSONException catch does not handle.
                    String medal = (String) jsonArray.get(i);
                    medalList.add(medal);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Preview text for the conversation list. When isSharing() is true it is the bracketed
     * share-card label followed by nickName; otherwise it is only the bracketed visiting-card
     * label.
     */
    @Override
    public String digest(Message message) {
        if (isSharing()) {
            return "[" + ResUtils.getString(R.string.chat_followme_share_card) + "]"+ nickName;
        } else {
            return "[" + ResUtils.getString(R.string.chat_weibo_item_visitingcard) + "]";
        }
    }

    @Override
    public MessagePayload encode() {
        // The base class fills the common payload fields before the card JSON is written into
        // content.
        MessagePayload payload = super.encode();
        JSONObject jsonObject=new JSONObject();
        try {
            // org.json's put with a null value removes the key instead of storing null. A null
            // userId is therefore absent from the JSON, and decode reads it back as an empty
            // string.
            jsonObject.put("userId",userId);
            jsonObject.put("avatar",avatar);
            jsonObject.put("nickName",nickName);
            jsonObject.put("blogs",blogs);
            jsonObject.put("fans",fans);
            jsonObject.put("followed",followed);
            jsonObject.put("grade",grade);
            jsonObject.put("account_role",account_role);
            jsonObject.put("is_trader",is_trader);
            jsonObject.put("accountIndex",accountIndex);
            jsonObject.put("subTabType",subTabType);
            jsonObject.put("subscriptions",subscriptions);
            // Skipped when the list is null or empty; decode handles the missing key as described
            // there.
            if(medalList!=null&&!medalList.isEmpty()){
                jsonObject.put("medalList",new JSONArray(medalList));
            }
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            // On failure the payload still goes out, with empty content, which decode treats as
            // nothing to parse.
            payload.content="";
            e.printStackTrace();
        }
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        return payload;
    }

    /**
     * Reads in exactly the order writeToParcel writes, after the base class state. Reordering
     * either side shifts every later value.
     */
    protected UserCardContent(Parcel in) {
        super(in);
        userId = in.readString();
        avatar = in.readString();
        nickName = in.readString();
        blogs = in.readInt();
        fans = in.readInt();
        followed = in.readInt();
        grade = in.readString();
        account_role = in.readString();
        is_trader = in.readInt();
        accountIndex = in.readInt();
        subTabType = in.readString();
        subscriptions = in.readInt();
        // Pairs with writeStringList, so a null list comes back as null and an empty list as an
        // empty list.
        medalList=in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeInt(blogs);
        dest.writeInt(fans);
        dest.writeInt(followed);
        dest.writeString(grade);
        dest.writeString(account_role);
        dest.writeInt(is_trader);
        dest.writeInt(accountIndex);
        dest.writeString(subTabType);
        dest.writeInt(subscriptions);
        dest.writeStringList(medalList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserCardContent> CREATOR = new Parcelable.Creator<UserCardContent>() {
        @Override
        public UserCardContent createFromParcel(Parcel source) {
            return new UserCardContent(source);
        }

        @Override
        public UserCardContent[] newArray(int size) {
            return new UserCardContent[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getBlogs() {
        return blogs;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowed() {
        return followed;
    }

    public String getGrade() {
        return grade;
    }

    public String getAccount_role() {
        return account_role;
    }

    public int getIs_trader() {
        return is_trader;
    }

    public int getAccountIndex() {
        return accountIndex;
    }


    public int getSubscriptions() {
        return subscriptions;
    }

    public String getSubTabType() {
        return subTabType;
    }

    public List<String> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<String> medalList) {
        this.medalList = medalList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBlogs(int blogs) {
        this.blogs = blogs;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setAccount_role(String account_role) {
        this.account_role = account_role;
    }

    public void setIs_trader(int is_trader) {
        this.is_trader = is_trader;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setSubTabType(String subTabType) {
        this.subTabType = subTabType;
    }

    public void setSubscriptions(int subscriptions) {
        this.subscriptions = subscriptions;
    }
}
