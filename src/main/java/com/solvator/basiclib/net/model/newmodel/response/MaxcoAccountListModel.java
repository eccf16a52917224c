/*
 * Holds one trading account as a mutable bean with its identity, leverage, currencies, status
 * flags and four nested beans for account type, settings, server and a money summary. Every type
 * here implements both Serializable and Parcelable, so the whole tree can travel either way. When
 * parceling, the outer writeToParcel writes its scalars and nests each bean through
 * writeParcelable, and readFromParcel reads everything back in the same order. Each nested bean
 * keeps the same write/read pairing for its own fields. The Parcel constructors and CREATOR fields
 * only delegate to readFromParcel, so that method is the single place where each read order lives.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field type to be serializable as well, which is why
 * each nested bean implements Serializable too; adding a field of a type that does not would fail
 * at runtime with NotSerializableException.
 */
public class MaxcoAccountListModel implements Serializable, Parcelable {

    private AccountTypeBean accountType;
    private String account;
    private double leverage;
    private SettingBean setting;
    private ServerBean server;
    private long openTime;
    private double exchangeRate;
    private SummaryBean summary;
    private String group;

    private int status;// 2 过期
    private int accountIndex;
    private boolean isDefault;// 是否默认
    private String tradeCurrency;// 交易货币
    private String fundCurrency;// 资金货币
    private int timeZone;// 时区

    private boolean isProtocolCompleted;//是否已经填写协议

    public String getAccount() {
        return account;
    }


    public int getAccountIndex() {
        return accountIndex;
    }

    public AccountTypeBean getAccountType() {
        return accountType;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getGroup() {
        return group;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public double getLeverage() {
        return leverage;
    }

    public long getOpenTime() {
        return openTime;
    }

    public ServerBean getServer() {
        return server;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public int getStatus() {
        return status;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    /**
     * True only for status 2: status 1 gives false, status 2 gives true, and the default 0 on a
     * fresh instance gives false.
     */
    public boolean isExpired() {
        return status == 2;
    }

    public boolean isProtocolCompleted() {
        return isProtocolCompleted;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setAccountType(AccountTypeBean accountType) {
        this.accountType = accountType;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLeverage(double leverage) {
        this.leverage = leverage;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setProtocolCompleted(boolean protocolCompleted) {
        isProtocolCompleted = protocolCompleted;
    }

    public void setServer(ServerBean server) {
        this.server = server;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    /**
     * Parcel order here is code, grade, description, name, spread, spreadType, commission,
     * minFunding, isDefault, which differs from the declaration order above, so readFromParcel
     * must follow writeToParcel and not the field list.
     */
    public static class AccountTypeBean implements Parcelable, Serializable {

        private String code;
        private String description;
        private double spread;
        private String spreadType;
        private double commission;
        private double minFunding;
        private boolean isDefault;
        private String name;
        private String grade;

        public String getCode() {
            return code;
        }

        public double getCommission() {
            return commission;
        }

        public String getDescription() {
            return description;
        }

        public String getGrade() {
            return grade;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public double getMinFunding() {
            return minFunding;
        }

        public String getName() {
            return name;
        }

        public double getSpread() {
            return spread;
        }

        public String getSpreadType() {
            return spreadType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setIsDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setMinFunding(int minFunding) {
            this.minFunding = minFunding;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpread(double spread) {
            this.spread = spread;
        }

        public void setSpreadType(String spreadType) {
            this.spreadType = spreadType;
        }

        /**
         * The platform finds this public static field by name to rebuild instances, so it must
         * stay named CREATOR; createFromParcel goes through the Parcel constructor and newArray
         * sizes typed arrays.
         */
        public static final Creator<AccountTypeBean> CREATOR = new Creator<AccountTypeBean>() {
            @Override
            public AccountTypeBean createFromParcel(Parcel parcel) {
                return new AccountTypeBean(parcel);
            }

            @Override
            public AccountTypeBean[] newArray(int size) {
                return new AccountTypeBean[size];
            }
        };

        /**
         * Leaves every field at its default (null, 0.0, false) for code that fills the bean
         * through setters.
         */
        public AccountTypeBean() {
        }

        /**
         * Delegates to readFromParcel, so the parcel must be positioned at data written by
         * writeToParcel.
         */
        protected AccountTypeBean(Parcel in) {
            readFromParcel(in);
        }


        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is a contract with readFromParcel: moving or inserting one write without
            // the matching read shifts every later value, so a double would be read where a string
            // was written.
            dest.writeString(code);
            dest.writeString(grade);
            dest.writeString(description);
            dest.writeString(name);
            dest.writeDouble(spread);
            dest.writeString(spreadType);
            dest.writeDouble(commission);
            dest.writeDouble(minFunding);
            // Booleans travel as one byte, 1 for true and 0 for false.
            dest.writeByte(isDefault ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel parcel) {
            code = parcel.readString();
            grade = parcel.readString();
            description = parcel.readString();
            name = parcel.readString();
            spread = parcel.readDouble();
            spreadType = parcel.readString();
            commission = parcel.readDouble();
            minFunding = parcel.readDouble();
            // Any nonzero byte reads back as true.
            isDefault = parcel.readByte() != 0;
        }
    }

    /**
     * Four boolean flags, each parceled as one byte in the order readonly, enable, enableDeposit,
     * enableWithdrawal, and read back in that same order.
     */
    public static class SettingBean implements Parcelable, Serializable {

        private boolean readonly;
        private boolean enable;
        private boolean enableDeposit;
        private boolean enableWithdrawal;

        public boolean getEnable() {
            return enable;
        }

        public boolean getEnableDeposit() {
            return enableDeposit;
        }

        public boolean getEnableWithdrawal() {
            return enableWithdrawal;
        }

        public boolean getReadonly() {
            return readonly;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setEnableDeposit(boolean enableDeposit) {
            this.enableDeposit = enableDeposit;
        }

        public void setEnableWithdrawal(boolean enableWithdrawal) {
            this.enableWithdrawal = enableWithdrawal;
        }

        public void setReadonly(boolean readonly) {
            this.readonly = readonly;
        }

        public SettingBean() {
        }

        protected SettingBean(Parcel in) {
            readFromParcel(in);
        }

        public static final Creator<SettingBean> CREATOR = new Creator<SettingBean>() {
            @Override
            public SettingBean createFromParcel(Parcel in) {
                return new SettingBean(in);
            }

            @Override
            public SettingBean[] newArray(int size) {
                return new SettingBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(readonly ? (byte) 1 : (byte) 0);
            dest.writeByte(enable ? (byte) 1 : (byte) 0);
            dest.writeByte(enableDeposit ? (byte) 1 : (byte) 0);
            dest.writeByte(enableWithdrawal ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel parcel) {
            readonly = parcel.readByte() != 0;
            enable = parcel.readByte() != 0;
            enableDeposit = parcel.readByte() != 0;
            enableWithdrawal = parcel.readByte() != 0;
        }
    }

    /**
     * Parcels isDemo as a byte, then id as an int, then name as a string; readFromParcel reads the
     * same three in that order.
     */
    public static class ServerBean implements Parcelable, Serializable {

        private boolean isDemo;
        private int     id;
        private String  name;

        public int getId() {
            return id;
        }

        public boolean getIsDemo() {
            return isDemo;
        }

        public String getName() {
            return name;
        }

        public ServerBean() {}

        protected ServerBean(Parcel in) {
            readFromParcel(in);
        }

        public static final Creator<ServerBean> CREATOR = new Creator<ServerBean>() {
            @Override
            public ServerBean createFromParcel(Parcel in) {
                return new ServerBean(in);
            }

            @Override
            public ServerBean[] newArray(int size) {
                return new ServerBean[size];
            }
        };

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDemo(boolean demo) {
            isDemo = demo;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(isDemo ? (byte) 1 : (byte) 0);
            dest.writeInt(id);
            dest.writeString(name);
        }

        public void readFromParcel(Parcel parcel) {
            isDemo = parcel.readByte() != 0;
            id = parcel.readInt();
            name = parcel.readString();
        }
    }

    /**
     * Money totals plus lastTradeTime; the nine doubles are parceled in declaration order,
     * followed by one long.
     */
    public static class SummaryBean implements Parcelable, Serializable {

        private double equity;
        private double balance;
        private double floating;
        private double deposit;
        private double netDeposit;
        private double withdrawal;
        private double lots;
        private double profit;
        /**
         * Trades is a double, not an int, so it is parceled with writeDouble like the other
         * totals.
         */
        private double trades;
        private long lastTradeTime;

        public double getBalance() {
            return balance;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getEquity() {
            return equity;
        }

        public double getFloating() {
            return floating;
        }

        public long getLastTradeTime() {
            return lastTradeTime;
        }

        public double getLots() {
            return lots;
        }

        public double getNetDeposit() {
            return netDeposit;
        }

        public double getProfit() {
            return profit;
        }

        public double getTrades() {
            return trades;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public SummaryBean() {
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setFloating(double floating) {
            this.floating = floating;
        }

        public void setLastTradeTime(long lastTradeTime) {
            this.lastTradeTime = lastTradeTime;
        }

        public void setLots(double lots) {
            this.lots = lots;
        }

        public void setNetDeposit(double netDeposit) {
            this.netDeposit = netDeposit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setTrades(double trades) {
            this.trades = trades;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }

        /**
         * Delegates to readFromParcel, which must read nine doubles before the long, matching
         * writeToParcel.
         */
        protected SummaryBean(Parcel in) {
            readFromParcel(in);
        }

        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel in) {
                return new SummaryBean(in);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(equity);
            dest.writeDouble(balance);
            dest.writeDouble(floating);
            dest.writeDouble(deposit);
            dest.writeDouble(netDeposit);
            dest.writeDouble(withdrawal);
            dest.writeDouble(lots);
            dest.writeDouble(profit);
            dest.writeDouble(trades);
            // Written last with writeLong; reading it with readDouble would reinterpret the same
            // bits as a wrong value.
            dest.writeLong(lastTradeTime);
        }

        public void readFromParcel(Parcel parcel) {
            equity = parcel.readDouble();
            balance = parcel.readDouble();
            floating = parcel.readDouble();
            deposit = parcel.readDouble();
            netDeposit = parcel.readDouble();
            withdrawal = parcel.readDouble();
            lots = parcel.readDouble();
            profit = parcel.readDouble();
            trades = parcel.readDouble();
            lastTradeTime = parcel.readLong();
        }
    }

    /**
     * A fresh instance has status 0, so isExpired is false until status is set; all nested beans
     * start as null.
     */
    public MaxcoAccountListModel() {

    }

    /**
     * The CREATOR below calls this for each parceled instance; all reading happens in
     * readFromParcel.
     */
    protected MaxcoAccountListModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The platform looks up this field by name to rebuild models, for example when a list of them
     * is read from an Intent or Bundle.
     */
    public static final Creator<MaxcoAccountListModel> CREATOR = new Creator<MaxcoAccountListModel>() {
        @Override
        public MaxcoAccountListModel createFromParcel(Parcel in) {
            return new MaxcoAccountListModel(in);
        }

        @Override
        public MaxcoAccountListModel[] newArray(int size) {
            return new MaxcoAccountListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel line for line, starting with status and ending
        // with isProtocolCompleted.
        dest.writeInt(status);
        dest.writeString(account);
        dest.writeInt(accountIndex);
        // writeParcelable writes the nested bean's class name before its fields, and a null bean
        // is written as a null marker, so a missing accountType, server, setting or summary comes
        // back as null instead of failing.
        dest.writeParcelable(accountType, flags);
        dest.writeString(tradeCurrency);
        dest.writeString(fundCurrency);
        dest.writeDouble(exchangeRate);
        dest.writeParcelable(server, flags);
        dest.writeDouble(leverage);
        dest.writeParcelable(setting, flags);
        dest.writeLong(openTime);
        dest.writeString(group);
        dest.writeParcelable(summary, flags);
        // Written as one byte, 1 for true and 0 for false.
        dest.writeByte(isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(timeZone);
        dest.writeByte(isProtocolCompleted ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel parcel) {
        status = parcel.readInt();
        account = parcel.readString();
        accountIndex = parcel.readInt();
        // The class loader passed here is used to find the nested class and its CREATOR from the
        // name that writeParcelable recorded.
        accountType = parcel.readParcelable(AccountTypeBean.class.getClassLoader());
        tradeCurrency = parcel.readString();
        fundCurrency = parcel.readString();
        exchangeRate = parcel.readDouble();
        server = parcel.readParcelable(ServerBean.class.getClassLoader());
        leverage = parcel.readDouble();
        setting = parcel.readParcelable(SettingBean.class.getClassLoader());
        openTime = parcel.readLong();
        group = parcel.readString();
        summary = parcel.readParcelable(SummaryBean.class.getClassLoader());
        // Any nonzero byte reads back as true, and the same holds for isProtocolCompleted below.
        isDefault = parcel.readByte() != 0;
        timeZone = parcel.readInt();
        isProtocolCompleted = parcel.readByte() != 0;
    }
}
