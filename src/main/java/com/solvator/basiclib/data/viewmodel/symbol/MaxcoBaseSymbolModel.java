/*
 * Holds display flags and trading-state fields for a symbol, and exposes quote, name, digit and
 * rate accessors. Each accessor checks the runtime type of this object against MaxcoMT4Symbol,
 * MaxcoSymbol and MaxcoBrokerSymbol, in that order, and falls back to a fixed default when none
 * matches. getSteps, getTitle and equals build on these accessors. Only chineseName,
 * isUserSelected and brokeIdSymbolName go through the Parcelable path, so all other fields must be
 * set again after unparceling.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.net.model.oldmodel.mt4.MaxcoSessionsModel;

import java.util.List;

public class MaxcoBaseSymbolModel implements Parcelable {

    /**
     * These UI flags are transient, so Java serialization skips them, and writeToParcel does not
     * write them either.
     */
    public transient boolean isRefreshing = false;
    public transient boolean isPasswordError = false;
    public transient boolean isGray = true;

    protected String chineseName;
    /**
     * 是否用户选择，基类不做属性要求
     */
    protected boolean isUserSelected = false;
    protected boolean isWatch = false;
    /**
     * Starts as an empty string rather than null, so getSymbolName's final fallback returns ""
     * when no type branch matches and nothing was set.
     */
    protected String brokeIdSymbolName = "";

    /**
     * 根据digits计算pointSize
     */
    private static double getPointsizeByDigits(int digits) {

        // Digits below 1 give 1. Otherwise the result is 10^(1 - digits), so 5 digits give 0.0001,
        // which is ten times the getSteps value for the same digits.
        if (digits < 1) {
            return 1;
        } else {
            return Math.pow(10, -digits + 1);
        }
    }

    /**
     * The instanceof test runs first, so null yields false. Two distinct objects are equal only
     * when both symbol names are non-null and match; if either name is null they differ. Names
     * come from getSymbolName, so an MT4 symbol and a broker symbol with the same name compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MaxcoBaseSymbolModel)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getSymbolName() != null && ((MaxcoBaseSymbolModel) obj).getSymbolName() != null) {
            return getSymbolName().equals(((MaxcoBaseSymbolModel) obj).getSymbolName());
        }

        return false;

    }

    /**
     * Broker quotes are doubles, so String.valueOf turns them into text. For example, 1.2345
     * becomes "1.2345", and very small values take exponent form such as "1.0E-4".
     */
    public String getASK() {

        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getAsk();

        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getAsk();
        } else if (this instanceof MaxcoBrokerSymbol) {
            return String.valueOf(((MaxcoBrokerSymbol) this).getAsk());
        }

        return "";
    }

    /**
     * There is no broker branch here, so a MaxcoBrokerSymbol gets 0 even when its bidChange is
     * set.
     */
    public double getASK_CHANGE() {

        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getAskChange();

        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getAskChange();
        }
        return 0;
    }

    public String getBID() {
        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getBid();
        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getBid();
        } else if (this instanceof MaxcoBrokerSymbol) {
            return String.valueOf(((MaxcoBrokerSymbol) this).getBid());
        }

        return "";
    }

    /**
     * Unlike getASK_CHANGE, this method also reads the broker's bidChange.
     */
    public double getBID_CHANGE() {
        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getBidChange();

        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getBidChange();
        } else if (this instanceof MaxcoBrokerSymbol) {
            return ((MaxcoBrokerSymbol) this).getBidChange();
        }
        return 0;
    }

    /**
     * Boxed result; any type other than the two checked gets 0.0, broker symbols included.
     */
    public Double getBaseOpen() {

        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getMt4SymbolOpen();
        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getSymbolOpen();
        }

        return 0.0;
    }

    public String getBrokeIdSymbolName() {
        return brokeIdSymbolName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Starts at 2, so an unmatched type reports two digits. MaxcoBrokerSymbol overrides this
     * method and returns its own Digits field.
     */
    public int getDigits() {
        int digits = 2;
        if (this instanceof MaxcoMT4Symbol) {
            digits = ((MaxcoMT4Symbol) this).getDigits();
        } else if (this instanceof MaxcoSymbol) {
            digits = ((MaxcoSymbol) this).getDigits();
        } else if (this instanceof MaxcoBrokerSymbol) {
            digits = ((MaxcoBrokerSymbol) this).getDigits();
        }
        return digits;
    }

    public String getGroupText() {
        return GroupText;
    }

    public List<String> getIcons() {
        return icons;
    }

    /**
     * Broker symbols and unmatched types get 0.
     */
    public int getIns_Type() {

        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getInsType();

        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getInsType();

        }
        return 0;
    }

    public int getLabelID() {
        return LabelID;
    }

    public List<List<MaxcoSessionsModel>> getSessions() {
        return sessions;
    }

    /**
     * Any other type gets a rate of 1.
     */
    public double getStdLotRate() {

        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getStdLotRate();

        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getStdLotRate();

        }
        return 1;
    }

    /**
     * Computes 0.1 raised to getDigits(). For example, 5 digits give about 0.00001 and the default
     * of 2 gives about 0.01. Because the calculation is floating point, the last bits may differ
     * from the exact decimal.
     */
    public double getSteps() {

        return Math.pow(.1, getDigits());

    }

    /**
     * Each type supplies its name through a different getter, and brokeIdSymbolName is the
     * fallback. equals and getTitle both depend on this method.
     */
    public String getSymbolName() {
        if (this instanceof MaxcoMT4Symbol) {
            return ((MaxcoMT4Symbol) this).getSymbol();
        } else if (this instanceof MaxcoSymbol) {
            return ((MaxcoSymbol) this).getOffersymb();
        } else if (this instanceof MaxcoBrokerSymbol) {
            return ((MaxcoBrokerSymbol) this).getSymbol();
        }
        return brokeIdSymbolName;
    }

    /**
     * A null or empty Title falls back to the symbol name.
     */
    public String getTitle() {
        if (Title == null || Title.isEmpty()) {
            return getSymbolName();
        } else {
            return Title;
        }
    }

    public boolean isCloseEnable() {
        return CloseEnable;
    }

    public boolean isMissEnable() {
        return IsMiss;
    }

    public boolean isOpenEnable() {
        return OpenEnable;
    }

    public boolean isTradeEnable() {
        return TradeEnable;
    }

    public boolean isUserSelected() {
        return isUserSelected;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setBrokeIdSymbolName(String brokeIdSymbolName) {
        this.brokeIdSymbolName = brokeIdSymbolName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCloseEnable(boolean closeEnable) {
        CloseEnable = closeEnable;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setGroupText(String groupText) {
        GroupText = groupText;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public void setLabelID(int labelID) {
        LabelID = labelID;
    }

    public void setMissEnable(boolean missEnable) {
        IsMiss = missEnable;
    }

    public void setOpenEnable(boolean openEnable) {
        OpenEnable = openEnable;
    }

    public void setSessions(List<List<MaxcoSessionsModel>> sessions) {
        this.sessions = sessions;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTradeEnable(boolean tradeEnable) {
        TradeEnable = tradeEnable;
    }

    public void setUserSelected(boolean userSelected) {

        isUserSelected = userSelected;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public MaxcoBaseSymbolModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just these three fields, in this order, and the Parcel constructor must read them in
     * the same order. Every other field comes back with its initializer value, for example isGray
     * true and isWatch false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chineseName);
        dest.writeByte(this.isUserSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.brokeIdSymbolName);
    }

    /**
     * Reads string, byte, string in the order written; any nonzero byte becomes true.
     */
    protected MaxcoBaseSymbolModel(Parcel in) {
        this.chineseName = in.readString();
        this.isUserSelected = in.readByte() != 0;
        this.brokeIdSymbolName = in.readString();
    }

    /**
     * createFromParcel builds a MaxcoBaseSymbolModel through the protected Parcel constructor.
     */
    public static final Creator<MaxcoBaseSymbolModel> CREATOR = new Creator<MaxcoBaseSymbolModel>() {
        @Override
        public MaxcoBaseSymbolModel createFromParcel(Parcel in) {
            return new MaxcoBaseSymbolModel(in);
        }

        @Override
        public MaxcoBaseSymbolModel[] newArray(int size) {
            return new MaxcoBaseSymbolModel[size];
        }
    };

    /**
     * These are set only through the setters above and are not parceled.
     */
    protected boolean TradeEnable;
    protected boolean CloseEnable;
    protected boolean OpenEnable;
    private boolean IsMiss;

    protected String GroupText;
    private int LabelID;
    protected String Description;
    private String Title;
    private List<List<MaxcoSessionsModel>> sessions;
    private List<String> icons;

}
