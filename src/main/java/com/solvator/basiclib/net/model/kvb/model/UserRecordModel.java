/*
 * Holds one user account record as mutable state: login and group, access flags, passwords and OTP
 * secret, contact and address details, dates, leverage and agent link, and balance, credit and
 * equity figures. Every field is public and also has a plain getter and setter, so callers may
 * read or write either way and both see the same value. No constructor is declared, so a new
 * instance starts with 0 for int fields, 0.0 for double fields and null for String fields until
 * something sets them. toString prints every field but masks the four secret ones.
 */
package com.solvator.basiclib.net.model.kvb.model;

/**
 * A plain data holder with no logic linking fields, so Balance, Credit and the equity figures are
 * never recomputed from one another here.
 */
public class UserRecordModel {
    public int    Login;
    public String Group;
    public String Password;
    /**
     * The Enable flags are ints rather than booleans, and nothing here checks their range, so any
     * int value is kept as given.
     */
    public int    Enable;
    public int    EnableChangePassword;
    public int    EnableReadOnly;
    public int    EnableOTP;
    /**
     * PasswordInvestor, PasswordPhone, Password and OTPSecret are stored as plain Strings exactly
     * as set; only toString hides them.
     */
    public String PasswordInvestor;
    public String PasswordPhone;
    public String Name;
    public String Country;
    public String City;
    public String State;
    public String ZipCode;
    public String Address;
    public String LeadSource;
    public String Phone;
    public String Email;
    public String Comment;
    /**
     * Id is a String separate from the int Login, and nothing in this class keeps the two
     * consistent.
     */
    public String Id;
    public String Status;
    /**
     * Regdate, LastDate and Timestamp are ints with no conversion applied in this class, so they
     * keep whatever unit the setter was given.
     */
    public int    Regdate;
    public int    LastDate;
    public int    Leverage;
    public int    AgentAccount;
    public int    Timestamp;
    /**
     * LastIp is held as a single int, not a String, so any dotted text form has to be produced
     * outside this class.
     */
    public int    LastIp;
    /**
     * Monetary figures are doubles, so sums of them carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double Balance;
    public double PrevMonthBalance;
    public double PrevBalance;
    public double Credit;
    public double InterestRate;
    public double Taxes;
    public double PrevMonthEquity;
    public double PrevEquity;
    /**
     * PublicKey is printed in full by toString, unlike OTPSecret.
     */
    public String PublicKey;
    public int    SendReports;
    public String OTPSecret;
    public int    Mqid;
    public int    UserColor;
    /**
     * ApiData is a free-form String with no parsing here; toString prints it whole inside quotes.
     */
    public String ApiData;

    /**
     * The getters below only return the matching public field, with no copies, checks or side
     * effects.
     */
    public int getLogin() {
        return Login;
    }

    public String getGroup() {
        return Group;
    }

    public String getPassword() {
        return Password;
    }

    public int getEnable() {
        return Enable;
    }

    public int getEnableChangePassword() {
        return EnableChangePassword;
    }

    public int getEnableReadOnly() {
        return EnableReadOnly;
    }

    public int getEnableOTP() {
        return EnableOTP;
    }

    public String getPasswordInvestor() {
        return PasswordInvestor;
    }

    public String getPasswordPhone() {
        return PasswordPhone;
    }

    public String getName() {
        return Name;
    }

    public String getCountry() {
        return Country;
    }

    public String getCity() {
        return City;
    }

    public String getState() {
        return State;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getLeadSource() {
        return LeadSource;
    }

    public String getPhone() {
        return Phone;
    }

    public String getEmail() {
        return Email;
    }

    public String getComment() {
        return Comment;
    }

    public String getId() {
        return Id;
    }

    public String getStatus() {
        return Status;
    }

    public int getRegdate() {
        return Regdate;
    }

    public int getLastDate() {
        return LastDate;
    }

    public int getLeverage() {
        return Leverage;
    }

    public int getAgentAccount() {
        return AgentAccount;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public int getLastIp() {
        return LastIp;
    }

    public double getBalance() {
        return Balance;
    }

    public double getPrevMonthBalance() {
        return PrevMonthBalance;
    }

    public double getPrevBalance() {
        return PrevBalance;
    }

    public double getCredit() {
        return Credit;
    }

    public double getInterestRate() {
        return InterestRate;
    }

    public double getTaxes() {
        return Taxes;
    }

    public double getPrevMonthEquity() {
        return PrevMonthEquity;
    }

    public double getPrevEquity() {
        return PrevEquity;
    }

    public String getPublicKey() {
        return PublicKey;
    }

    public int getSendReports() {
        return SendReports;
    }

    public String getOTPSecret() {
        return OTPSecret;
    }

    public int getMqid() {
        return Mqid;
    }

    public int getUserColor() {
        return UserColor;
    }

    public String getApiData() {
        return ApiData;
    }

    /**
     * The setters assign directly with no validation; the last call wins, and passing null for a
     * String field stores null.
     */
    public void setLogin(int login) {
        Login = login;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setEnableChangePassword(int enableChangePassword) {
        EnableChangePassword = enableChangePassword;
    }

    public void setEnableReadOnly(int enableReadOnly) {
        EnableReadOnly = enableReadOnly;
    }

    public void setEnableOTP(int enableOTP) {
        EnableOTP = enableOTP;
    }

    public void setPasswordInvestor(String passwordInvestor) {
        PasswordInvestor = passwordInvestor;
    }

    public void setPasswordPhone(String passwordPhone) {
        PasswordPhone = passwordPhone;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setState(String state) {
        State = state;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setLeadSource(String leadSource) {
        LeadSource = leadSource;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setRegdate(int regdate) {
        Regdate = regdate;
    }

    public void setLastDate(int lastDate) {
        LastDate = lastDate;
    }

    public void setLeverage(int leverage) {
        Leverage = leverage;
    }

    public void setAgentAccount(int agentAccount) {
        AgentAccount = agentAccount;
    }

    public void setTimestamp(int timestamp) {
        Timestamp = timestamp;
    }

    public void setLastIp(int lastIp) {
        LastIp = lastIp;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public void setPrevMonthBalance(double prevMonthBalance) {
        PrevMonthBalance = prevMonthBalance;
    }

    public void setPrevBalance(double prevBalance) {
        PrevBalance = prevBalance;
    }

    public void setCredit(double credit) {
        Credit = credit;
    }

    public void setInterestRate(double interestRate) {
        InterestRate = interestRate;
    }

    public void setTaxes(double taxes) {
        Taxes = taxes;
    }

    public void setPrevMonthEquity(double prevMonthEquity) {
        PrevMonthEquity = prevMonthEquity;
    }

    public void setPrevEquity(double prevEquity) {
        PrevEquity = prevEquity;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }

    public void setSendReports(int sendReports) {
        SendReports = sendReports;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setOTPSecret(String OTPSecret) {
        this.OTPSecret = OTPSecret;
    }

    public void setMqid(int mqid) {
        Mqid = mqid;
    }

    public void setUserColor(int userColor) {
        UserColor = userColor;
    }

    public void setApiData(String apiData) {
        ApiData = apiData;
    }

    /**
     * Builds a one-line dump of all fields in declaration order.
     */
    @Override
    public String toString() {
        // Password, PasswordInvestor, PasswordPhone and OTPSecret always print as '***' whatever
        // their value, even null, so the output does not reveal them; every other String prints
        // inside quotes, with null shown as 'null', e.g. a fresh instance gives Group='null' and
        // Balance=0.0.
        return "UserRecordModel{" +
                "Login=" + Login +
                ", Group='" + Group + '\'' +
                ", Password='***'" +
                ", Enable=" + Enable +
                ", EnableChangePassword=" + EnableChangePassword +
                ", EnableReadOnly=" + EnableReadOnly +
                ", EnableOTP=" + EnableOTP +
                ", PasswordInvestor='***'" +
                ", PasswordPhone='***'" +
                ", Name='" + Name + '\'' +
                ", Country='" + Country + '\'' +
                ", City='" + City + '\'' +
                ", State='" + State + '\'' +
                ", ZipCode='" + ZipCode + '\'' +
                ", Address='" + Address + '\'' +
                ", LeadSource='" + LeadSource + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", Comment='" + Comment + '\'' +
                ", Id='" + Id + '\'' +
                ", Status='" + Status + '\'' +
                ", Regdate=" + Regdate +
                ", LastDate=" + LastDate +
                ", Leverage=" + Leverage +
                ", AgentAccount=" + AgentAccount +
                ", Timestamp=" + Timestamp +
                ", LastIp=" + LastIp +
                ", Balance=" + Balance +
                ", PrevMonthBalance=" + PrevMonthBalance +
                ", PrevBalance=" + PrevBalance +
                ", Credit=" + Credit +
                ", InterestRate=" + InterestRate +
                ", Taxes=" + Taxes +
                ", PrevMonthEquity=" + PrevMonthEquity +
                ", PrevEquity=" + PrevEquity +
                ", PublicKey='" + PublicKey + '\'' +
                ", SendReports=" + SendReports +
                ", OTPSecret='***'" +
                ", Mqid=" + Mqid +
                ", UserColor=" + UserColor +
                ", ApiData='" + ApiData + '\'' +
                '}';
    }
}
