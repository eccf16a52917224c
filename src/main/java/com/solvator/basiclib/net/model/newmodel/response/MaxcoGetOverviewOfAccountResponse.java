/*
 * Holds one flat snapshot of account statistics as plain fields (mostly doubles, five Strings and
 * one boolean), read and written through getters and setters that do no checks and derive nothing.
 * The same object can be flattened into an Android Parcel and rebuilt from one. writeToParcel
 * writes every field in a fixed sequence, the protected Parcel constructor reads them back in that
 * same sequence, and CREATOR gives the platform access to that constructor. The only state is the
 * fields themselves, and no method computes one value from another. The code depends on one rule:
 * the write and read sequences stay in lockstep, field for field and type for type.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets instances travel inside an Intent or Bundle. The platform needs
 * both writeToParcel and a static field named exactly CREATOR to make that work.
 */
public class MaxcoGetOverviewOfAccountResponse implements Parcelable {
    /**
     * Although declared first, this String is written to the Parcel near the end, right after
     * MoneyCloseAll. Its Parcel position is set by writeToParcel, not by declaration order, so
     * moving declarations around changes nothing in the parcelled form.
     */
    private String BestSymbol;
    /**
     * From here through Me, the declarations match the Parcel sequence exactly: thirty doubles
     * written and read one after another, with nothing in between.
     */
    private double FactorProfitEquity;
    private double Roi;
    private double FollowTotalMoney;
    private double FollowProfitMoney;
    /**
     * Values that read as whole counts, such as this one and Orders, are still doubles. A value of
     * 12 comes back from the getter as 12.0, so display code must format it if no decimal point is
     * wanted.
     */
    private double ProfitOrders;
    private double AvgProfitMoney;
    private double MaxLossPips;
    private double Pips;
    private double AvgMoney;
    private double SharpRate;
    private double Orders;
    private double BuyProfitOrders;
    private double AvgLossMoney;
    private double AvgProfitPips;
    private double TimePossessionAverage;
    private double StandardDeviation;
    private double MaxRetracementRate;
    private double LossOrders;
    private double SellProfitOrders;
    private double MaxProfitPips;
    private double AvgLossPips;
    private double FollowProfitPips;
    private double Activity;
    private double FollowRoi;
    private double SelfOpenOrders;
    private double StandardLots;
    private double FollowOPenOrders;
    private double Weeks;
    private double Score;
    private double Me;
    /**
     * LastOpenTime is the first String in the Parcel sequence and sits right after the thirtieth
     * double. The time text is kept exactly as delivered and is never parsed in this class.
     */
    private String LastOpenTime;
    /**
     * From here through Balance, the declarations again match the Parcel sequence exactly:
     * forty-two doubles in a row.
     */
    private double FollowingFollowerCount;
    private double FollowingTraderCount;
    private double FollowPips;
    private double Money;
    private double DepositSum;
    private double WithdrawSum;
    private double AvgStandardLots;
    private double MaxProfitMoney;
    private double MaxLossMoney;
    private double LongStandardLots;
    private double ShortStandardLots;
    private double LongMoney;
    private double ShortMoney;
    private double AvgDayStandardLots;
    private double MaxStandardLots;
    private double SelfRoi;
    private double SelfPips;
    private double SelfMoney;
    private double FollowMoney;
    private double SelfStandardLots;
    private double FollowStandardLots;
    private double SelfOrders;
    private double FollowOrders;
    private double SelfProfitOrders;
    private double SelfLossOrders;
    private double FollowProfitOrders;
    private double FollowLossOrders;
    private double SelfAvgProfitMoney;
    private double FollowAvgProfitMoney;
    private double SelfAvgLossMoney;
    private double FollowAvgLossMoney;
    private double BuyOrders;
    private double BuyLossOrders;
    private double SellOrders;
    private double SellLossOrders;
    private double Swaps;
    private double Commission;
    private double RateProfit;
    private double TimesRead;
    private double DealAmountPerDay;
    private double Equity;
    private double Balance;
    /**
     * CreateTime and BrokerName are the second and third Strings written, directly after Balance
     * and before MoneyCloseAll.
     */
    private String CreateTime;
    private String BrokerName;
    /**
     * After this double, the Parcel holds BestSymbol, which is the one field whose Parcel slot
     * does not follow its declaration.
     */
    private double MoneyCloseAll;
    /**
     * PossibleRisk is the only boolean field, and it defaults to false when nothing sets it.
     */
    private boolean PossibleRisk;
    private double AvgAversionRate;
    private double TradeExpectation;
    private double TimePositionProfitAverage;
    private double TimePositionLossAverage;
    private double SubscriptionCount;// 订阅量
    private double Leverage;//杠杆
    /**
     * RegisterTime is declared last and also parcelled last. A new field should be appended after
     * it in both writeToParcel and the Parcel constructor, so that no existing slot moves.
     */
    private String RegisterTime;


    /**
     * This constructor leaves every double at 0.0, PossibleRisk false and every String null.
     * Because of that, a value the source never supplied cannot be told apart from a genuine zero,
     * and nothing checks that any setter was called.
     */
    public MaxcoGetOverviewOfAccountResponse() {
    }

    /**
     * The getters and setters below are plain field access with no validation. Negative, NaN or
     * infinite doubles and null Strings are stored as given and later parcelled unchanged.
     */
    public double getActivity() {
        return Activity;
    }

    /**
     * Fields start with a capital letter, so the lowercase parameter does not shadow the field and
     * the assignment needs no this prefix.
     */
    public void setActivity(double activity) {
        Activity = activity;
    }

    public double getAvgAversionRate() {
        return AvgAversionRate;
    }

    public void setAvgAversionRate(double avgAversionRate) {
        AvgAversionRate = avgAversionRate;
    }

    /**
     * Averages such as this one are not computed from the totals held here. The getter returns
     * exactly what was last set or unparcelled.
     */
    public double getAvgDayStandardLots() {
        return AvgDayStandardLots;
    }

    public void setAvgDayStandardLots(double avgDayStandardLots) {
        AvgDayStandardLots = avgDayStandardLots;
    }

    public double getAvgLossMoney() {
        return AvgLossMoney;
    }

    public void setAvgLossMoney(double avgLossMoney) {
        AvgLossMoney = avgLossMoney;
    }

    public double getAvgLossPips() {
        return AvgLossPips;
    }

    public void setAvgLossPips(double avgLossPips) {
        AvgLossPips = avgLossPips;
    }

    public double getAvgMoney() {
        return AvgMoney;
    }

    public void setAvgMoney(double avgMoney) {
        AvgMoney = avgMoney;
    }

    public double getAvgProfitMoney() {
        return AvgProfitMoney;
    }

    public void setAvgProfitMoney(double avgProfitMoney) {
        AvgProfitMoney = avgProfitMoney;
    }

    public double getAvgProfitPips() {
        return AvgProfitPips;
    }

    public void setAvgProfitPips(double avgProfitPips) {
        AvgProfitPips = avgProfitPips;
    }

    public double getAvgStandardLots() {
        return AvgStandardLots;
    }

    public void setAvgStandardLots(double avgStandardLots) {
        AvgStandardLots = avgStandardLots;
    }

    /**
     * Balance is returned exactly as stored; it is not derived from DepositSum, WithdrawSum or
     * Equity, which are separate fields.
     */
    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    /**
     * This getter returns null when the value was never set, because String fields have no other
     * default.
     */
    public String getBestSymbol() {
        return BestSymbol;
    }

    public void setBestSymbol(String bestSymbol) {
        BestSymbol = bestSymbol;
    }

    /**
     * This getter returns the String reference the field holds. Null comes back when neither the
     * setter nor the Parcel supplied a value.
     */
    public String getBrokerName() {
        return BrokerName;
    }

    public void setBrokerName(String brokerName) {
        BrokerName = brokerName;
    }

    public double getBuyLossOrders() {
        return BuyLossOrders;
    }

    public void setBuyLossOrders(double buyLossOrders) {
        BuyLossOrders = buyLossOrders;
    }

    public double getBuyOrders() {
        return BuyOrders;
    }

    public void setBuyOrders(double buyOrders) {
        BuyOrders = buyOrders;
    }

    public double getBuyProfitOrders() {
        return BuyProfitOrders;
    }

    public void setBuyProfitOrders(double buyProfitOrders) {
        BuyProfitOrders = buyProfitOrders;
    }

    public double getCommission() {
        return Commission;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    /**
     * The time is handed back as raw text, so any parsing or time-zone handling is up to the
     * caller.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public double getDealAmountPerDay() {
        return DealAmountPerDay;
    }

    public void setDealAmountPerDay(double dealAmountPerDay) {
        DealAmountPerDay = dealAmountPerDay;
    }

    /**
     * DepositSum is independent of Balance and Equity. Changing any one of them through its setter
     * leaves the others as they were.
     */
    public double getDepositSum() {
        return DepositSum;
    }

    public void setDepositSum(double depositSum) {
        DepositSum = depositSum;
    }

    public double getEquity() {
        return Equity;
    }

    public void setEquity(double equity) {
        Equity = equity;
    }

    public double getFactorProfitEquity() {
        return FactorProfitEquity;
    }

    public void setFactorProfitEquity(double factorProfitEquity) {
        FactorProfitEquity = factorProfitEquity;
    }

    public double getFollowAvgLossMoney() {
        return FollowAvgLossMoney;
    }

    public void setFollowAvgLossMoney(double followAvgLossMoney) {
        FollowAvgLossMoney = followAvgLossMoney;
    }

    public double getFollowAvgProfitMoney() {
        return FollowAvgProfitMoney;
    }

    public void setFollowAvgProfitMoney(double followAvgProfitMoney) {
        FollowAvgProfitMoney = followAvgProfitMoney;
    }

    public double getFollowLossOrders() {
        return FollowLossOrders;
    }

    public void setFollowLossOrders(double followLossOrders) {
        FollowLossOrders = followLossOrders;
    }

    public double getFollowMoney() {
        return FollowMoney;
    }

    public void setFollowMoney(double followMoney) {
        FollowMoney = followMoney;
    }

    /**
     * The accessor names keep the field's spelling, including the capital P, so renaming the field
     * means renaming both accessors as well.
     */
    public double getFollowOPenOrders() {
        return FollowOPenOrders;
    }

    public void setFollowOPenOrders(double followOPenOrders) {
        FollowOPenOrders = followOPenOrders;
    }

    public double getFollowOrders() {
        return FollowOrders;
    }

    public void setFollowOrders(double followOrders) {
        FollowOrders = followOrders;
    }

    public double getFollowPips() {
        return FollowPips;
    }

    public void setFollowPips(double followPips) {
        FollowPips = followPips;
    }

    public double getFollowProfitMoney() {
        return FollowProfitMoney;
    }

    public void setFollowProfitMoney(double followProfitMoney) {
        FollowProfitMoney = followProfitMoney;
    }

    public double getFollowProfitOrders() {
        return FollowProfitOrders;
    }

    public void setFollowProfitOrders(double followProfitOrders) {
        FollowProfitOrders = followProfitOrders;
    }

    public double getFollowProfitPips() {
        return FollowProfitPips;
    }

    public void setFollowProfitPips(double followProfitPips) {
        FollowProfitPips = followProfitPips;
    }

    public double getFollowRoi() {
        return FollowRoi;
    }

    public void setFollowRoi(double followRoi) {
        FollowRoi = followRoi;
    }

    public double getFollowStandardLots() {
        return FollowStandardLots;
    }

    public void setFollowStandardLots(double followStandardLots) {
        FollowStandardLots = followStandardLots;
    }

    public double getFollowTotalMoney() {
        return FollowTotalMoney;
    }

    public void setFollowTotalMoney(double followTotalMoney) {
        FollowTotalMoney = followTotalMoney;
    }

    public double getFollowingFollowerCount() {
        return FollowingFollowerCount;
    }

    public void setFollowingFollowerCount(double followingFollowerCount) {
        FollowingFollowerCount = followingFollowerCount;
    }

    public double getFollowingTraderCount() {
        return FollowingTraderCount;
    }

    public void setFollowingTraderCount(double followingTraderCount) {
        FollowingTraderCount = followingTraderCount;
    }

    public String getLastOpenTime() {
        return LastOpenTime;
    }

    public void setLastOpenTime(String lastOpenTime) {
        LastOpenTime = lastOpenTime;
    }

    /**
     * Leverage is returned as a bare double, with no ratio formatting or bounds applied here.
     */
    public double getLeverage() {
        return Leverage;
    }

    public void setLeverage(double leverage) {
        Leverage = leverage;
    }

    /**
     * Long and short figures are separate fields. Nothing checks their sum against Money.
     */
    public double getLongMoney() {
        return LongMoney;
    }

    public void setLongMoney(double longMoney) {
        LongMoney = longMoney;
    }

    public double getLongStandardLots() {
        return LongStandardLots;
    }

    public void setLongStandardLots(double longStandardLots) {
        LongStandardLots = longStandardLots;
    }

    public double getLossOrders() {
        return LossOrders;
    }

    public void setLossOrders(double lossOrders) {
        LossOrders = lossOrders;
    }

    public double getMaxLossMoney() {
        return MaxLossMoney;
    }

    public void setMaxLossMoney(double maxLossMoney) {
        MaxLossMoney = maxLossMoney;
    }

    public double getMaxLossPips() {
        return MaxLossPips;
    }

    public void setMaxLossPips(double maxLossPips) {
        MaxLossPips = maxLossPips;
    }

    public double getMaxProfitMoney() {
        return MaxProfitMoney;
    }

    public void setMaxProfitMoney(double maxProfitMoney) {
        MaxProfitMoney = maxProfitMoney;
    }

    public double getMaxProfitPips() {
        return MaxProfitPips;
    }

    public void setMaxProfitPips(double maxProfitPips) {
        MaxProfitPips = maxProfitPips;
    }

    public double getMaxRetracementRate() {
        return MaxRetracementRate;
    }

    public void setMaxRetracementRate(double maxRetracementRate) {
        MaxRetracementRate = maxRetracementRate;
    }

    public double getMaxStandardLots() {
        return MaxStandardLots;
    }

    public void setMaxStandardLots(double maxStandardLots) {
        MaxStandardLots = maxStandardLots;
    }

    public double getMe() {
        return Me;
    }

    public void setMe(double me) {
        Me = me;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getMoneyCloseAll() {
        return MoneyCloseAll;
    }

    public void setMoneyCloseAll(double moneyCloseAll) {
        MoneyCloseAll = moneyCloseAll;
    }

    /**
     * Orders is not kept consistent with ProfitOrders plus LossOrders, or with BuyOrders plus
     * SellOrders; each of these is set on its own.
     */
    public double getOrders() {
        return Orders;
    }

    public void setOrders(double orders) {
        Orders = orders;
    }

    public double getPips() {
        return Pips;
    }

    public void setPips(double pips) {
        Pips = pips;
    }

    public double getProfitOrders() {
        return ProfitOrders;
    }

    public void setProfitOrders(double profitOrders) {
        ProfitOrders = profitOrders;
    }

    public double getRateProfit() {
        return RateProfit;
    }

    public void setRateProfit(double rateProfit) {
        RateProfit = rateProfit;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String registerTime) {
        RegisterTime = registerTime;
    }

    /**
     * Rates are returned exactly as stored; this class does not scale them to or from percentages.
     */
    public double getRoi() {
        return Roi;
    }

    public void setRoi(double roi) {
        Roi = roi;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }

    public double getSelfAvgLossMoney() {
        return SelfAvgLossMoney;
    }

    public void setSelfAvgLossMoney(double selfAvgLossMoney) {
        SelfAvgLossMoney = selfAvgLossMoney;
    }

    public double getSelfAvgProfitMoney() {
        return SelfAvgProfitMoney;
    }

    public void setSelfAvgProfitMoney(double selfAvgProfitMoney) {
        SelfAvgProfitMoney = selfAvgProfitMoney;
    }

    public double getSelfLossOrders() {
        return SelfLossOrders;
    }

    public void setSelfLossOrders(double selfLossOrders) {
        SelfLossOrders = selfLossOrders;
    }

    public double getSelfMoney() {
        return SelfMoney;
    }

    public void setSelfMoney(double selfMoney) {
        SelfMoney = selfMoney;
    }

    public double getSelfOpenOrders() {
        return SelfOpenOrders;
    }

    public void setSelfOpenOrders(double selfOpenOrders) {
        SelfOpenOrders = selfOpenOrders;
    }

    /**
     * The Self and Follow fields are also independent of the combined ones. SelfOrders plus
     * FollowOrders is not checked against Orders.
     */
    public double getSelfOrders() {
        return SelfOrders;
    }

    public void setSelfOrders(double selfOrders) {
        SelfOrders = selfOrders;
    }

    public double getSelfPips() {
        return SelfPips;
    }

    public void setSelfPips(double selfPips) {
        SelfPips = selfPips;
    }

    public double getSelfProfitOrders() {
        return SelfProfitOrders;
    }

    public void setSelfProfitOrders(double selfProfitOrders) {
        SelfProfitOrders = selfProfitOrders;
    }

    public double getSelfRoi() {
        return SelfRoi;
    }

    public void setSelfRoi(double selfRoi) {
        SelfRoi = selfRoi;
    }

    public double getSelfStandardLots() {
        return SelfStandardLots;
    }

    public void setSelfStandardLots(double selfStandardLots) {
        SelfStandardLots = selfStandardLots;
    }

    public double getSellLossOrders() {
        return SellLossOrders;
    }

    public void setSellLossOrders(double sellLossOrders) {
        SellLossOrders = sellLossOrders;
    }

    public double getSellOrders() {
        return SellOrders;
    }

    public void setSellOrders(double sellOrders) {
        SellOrders = sellOrders;
    }

    public double getSellProfitOrders() {
        return SellProfitOrders;
    }

    public void setSellProfitOrders(double sellProfitOrders) {
        SellProfitOrders = sellProfitOrders;
    }

    public double getSharpRate() {
        return SharpRate;
    }

    public void setSharpRate(double sharpRate) {
        SharpRate = sharpRate;
    }

    public double getShortMoney() {
        return ShortMoney;
    }

    public void setShortMoney(double shortMoney) {
        ShortMoney = shortMoney;
    }

    public double getShortStandardLots() {
        return ShortStandardLots;
    }

    public void setShortStandardLots(double shortStandardLots) {
        ShortStandardLots = shortStandardLots;
    }

    public double getStandardDeviation() {
        return StandardDeviation;
    }

    public void setStandardDeviation(double standardDeviation) {
        StandardDeviation = standardDeviation;
    }

    public double getStandardLots() {
        return StandardLots;
    }

    public void setStandardLots(double standardLots) {
        StandardLots = standardLots;
    }

    public double getSubscriptionCount() {
        return SubscriptionCount;
    }

    public void setSubscriptionCount(double subscriptionCount) {
        SubscriptionCount = subscriptionCount;
    }

    /**
     * Swaps and Commission are held as given, with no sign convention enforced, so a caller must
     * not assume whether costs are positive or negative.
     */
    public double getSwaps() {
        return Swaps;
    }

    public void setSwaps(double swaps) {
        Swaps = swaps;
    }

    public double getTimePositionLossAverage() {
        return TimePositionLossAverage;
    }

    public void setTimePositionLossAverage(double timePositionLossAverage) {
        TimePositionLossAverage = timePositionLossAverage;
    }

    public double getTimePositionProfitAverage() {
        return TimePositionProfitAverage;
    }

    public void setTimePositionProfitAverage(double timePositionProfitAverage) {
        TimePositionProfitAverage = timePositionProfitAverage;
    }

    public double getTimePossessionAverage() {
        return TimePossessionAverage;
    }

    public void setTimePossessionAverage(double timePossessionAverage) {
        TimePossessionAverage = timePossessionAverage;
    }

    public double getTimesRead() {
        return TimesRead;
    }

    public void setTimesRead(double timesRead) {
        TimesRead = timesRead;
    }

    public double getTradeExpectation() {
        return TradeExpectation;
    }

    public void setTradeExpectation(double tradeExpectation) {
        TradeExpectation = tradeExpectation;
    }

    public double getWeeks() {
        return Weeks;
    }

    public void setWeeks(double weeks) {
        Weeks = weeks;
    }

    public double getWithdrawSum() {
        return WithdrawSum;
    }

    public void setWithdrawSum(double withdrawSum) {
        WithdrawSum = withdrawSum;
    }

    /**
     * This getter uses the is prefix because the field is a boolean. It is the only accessor pair
     * here that is not on a double or a String.
     */
    public boolean isPossibleRisk() {
        return PossibleRisk;
    }

    public void setPossibleRisk(boolean possibleRisk) {
        PossibleRisk = possibleRisk;
    }


    /**
     * Returning 0 declares that the flattened form carries no file descriptors. That holds because
     * only doubles, Strings and one byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The flags argument does not affect the output; the same sequence is written in every case.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcelled format. The Parcel constructor reads it in the same order
        // with matching types, and a mismatch shifts every later value instead of raising an
        // error.
        dest.writeDouble(this.FactorProfitEquity);
        dest.writeDouble(this.Roi);
        dest.writeDouble(this.FollowTotalMoney);
        dest.writeDouble(this.FollowProfitMoney);
        dest.writeDouble(this.ProfitOrders);
        dest.writeDouble(this.AvgProfitMoney);
        dest.writeDouble(this.MaxLossPips);
        dest.writeDouble(this.Pips);
        dest.writeDouble(this.AvgMoney);
        dest.writeDouble(this.SharpRate);
        dest.writeDouble(this.Orders);
        dest.writeDouble(this.BuyProfitOrders);
        dest.writeDouble(this.AvgLossMoney);
        dest.writeDouble(this.AvgProfitPips);
        dest.writeDouble(this.TimePossessionAverage);
        dest.writeDouble(this.StandardDeviation);
        dest.writeDouble(this.MaxRetracementRate);
        dest.writeDouble(this.LossOrders);
        dest.writeDouble(this.SellProfitOrders);
        dest.writeDouble(this.MaxProfitPips);
        dest.writeDouble(this.AvgLossPips);
        dest.writeDouble(this.FollowProfitPips);
        dest.writeDouble(this.Activity);
        dest.writeDouble(this.FollowRoi);
        dest.writeDouble(this.SelfOpenOrders);
        dest.writeDouble(this.StandardLots);
        dest.writeDouble(this.FollowOPenOrders);
        dest.writeDouble(this.Weeks);
        dest.writeDouble(this.Score);
        dest.writeDouble(this.Me);
        // writeString accepts null, so an unset time is carried across and read back as null.
        dest.writeString(this.LastOpenTime);
        dest.writeDouble(this.FollowingFollowerCount);
        dest.writeDouble(this.FollowingTraderCount);
        dest.writeDouble(this.FollowPips);
        dest.writeDouble(this.Money);
        dest.writeDouble(this.DepositSum);
        dest.writeDouble(this.WithdrawSum);
        dest.writeDouble(this.AvgStandardLots);
        dest.writeDouble(this.MaxProfitMoney);
        dest.writeDouble(this.MaxLossMoney);
        dest.writeDouble(this.LongStandardLots);
        dest.writeDouble(this.ShortStandardLots);
        dest.writeDouble(this.LongMoney);
        dest.writeDouble(this.ShortMoney);
        dest.writeDouble(this.AvgDayStandardLots);
        dest.writeDouble(this.MaxStandardLots);
        dest.writeDouble(this.SelfRoi);
        dest.writeDouble(this.SelfPips);
        dest.writeDouble(this.SelfMoney);
        dest.writeDouble(this.FollowMoney);
        dest.writeDouble(this.SelfStandardLots);
        dest.writeDouble(this.FollowStandardLots);
        dest.writeDouble(this.SelfOrders);
        dest.writeDouble(this.FollowOrders);
        dest.writeDouble(this.SelfProfitOrders);
        dest.writeDouble(this.SelfLossOrders);
        dest.writeDouble(this.FollowProfitOrders);
        dest.writeDouble(this.FollowLossOrders);
        dest.writeDouble(this.SelfAvgProfitMoney);
        dest.writeDouble(this.FollowAvgProfitMoney);
        dest.writeDouble(this.SelfAvgLossMoney);
        dest.writeDouble(this.FollowAvgLossMoney);
        dest.writeDouble(this.BuyOrders);
        dest.writeDouble(this.BuyLossOrders);
        dest.writeDouble(this.SellOrders);
        dest.writeDouble(this.SellLossOrders);
        dest.writeDouble(this.Swaps);
        dest.writeDouble(this.Commission);
        dest.writeDouble(this.RateProfit);
        dest.writeDouble(this.TimesRead);
        dest.writeDouble(this.DealAmountPerDay);
        dest.writeDouble(this.Equity);
        dest.writeDouble(this.Balance);
        dest.writeString(this.CreateTime);
        dest.writeString(this.BrokerName);
        dest.writeDouble(this.MoneyCloseAll);
        // BestSymbol is written here, out of its declaration position, and the constructor reads
        // it at the same spot.
        dest.writeString(this.BestSymbol);
        // The ternary turns the boolean into a byte, 1 for true and 0 for false, because the value
        // is written as a single byte.
        dest.writeByte(this.PossibleRisk ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.AvgAversionRate);
        dest.writeDouble(this.TradeExpectation);
        dest.writeDouble(this.TimePositionProfitAverage);
        dest.writeDouble(this.TimePositionLossAverage);
        dest.writeDouble(this.SubscriptionCount);
        dest.writeDouble(this.Leverage);
        // The last write must stay paired with the last read in the constructor. Anything added
        // after it must be read after RegisterTime there too.
        dest.writeString(this.RegisterTime);
    }


    /**
     * This constructor rebuilds an instance by consuming values from the Parcel in the same order
     * writeToParcel produced them. CREATOR calls it, and being protected, it is not part of the
     * public way to construct the class.
     */
    protected MaxcoGetOverviewOfAccountResponse(Parcel in) {
        // Each read takes the next slot, so these assignments must keep the write order. Swapping
        // two of the double reads would silently swap their values, because both slots have the
        // same type.
        this.FactorProfitEquity = in.readDouble();
        this.Roi = in.readDouble();
        this.FollowTotalMoney = in.readDouble();
        this.FollowProfitMoney = in.readDouble();
        this.ProfitOrders = in.readDouble();
        this.AvgProfitMoney = in.readDouble();
        this.MaxLossPips = in.readDouble();
        this.Pips = in.readDouble();
        this.AvgMoney = in.readDouble();
        this.SharpRate = in.readDouble();
        this.Orders = in.readDouble();
        this.BuyProfitOrders = in.readDouble();
        this.AvgLossMoney = in.readDouble();
        this.AvgProfitPips = in.readDouble();
        this.TimePossessionAverage = in.readDouble();
        this.StandardDeviation = in.readDouble();
        this.MaxRetracementRate = in.readDouble();
        this.LossOrders = in.readDouble();
        this.SellProfitOrders = in.readDouble();
        this.MaxProfitPips = in.readDouble();
        this.AvgLossPips = in.readDouble();
        this.FollowProfitPips = in.readDouble();
        this.Activity = in.readDouble();
        this.FollowRoi = in.readDouble();
        this.SelfOpenOrders = in.readDouble();
        this.StandardLots = in.readDouble();
        this.FollowOPenOrders = in.readDouble();
        this.Weeks = in.readDouble();
        this.Score = in.readDouble();
        this.Me = in.readDouble();
        // This is the first String read, in the thirty-first slot, matching the writeString of
        // LastOpenTime.
        this.LastOpenTime = in.readString();
        this.FollowingFollowerCount = in.readDouble();
        this.FollowingTraderCount = in.readDouble();
        this.FollowPips = in.readDouble();
        this.Money = in.readDouble();
        this.DepositSum = in.readDouble();
        this.WithdrawSum = in.readDouble();
        this.AvgStandardLots = in.readDouble();
        this.MaxProfitMoney = in.readDouble();
        this.MaxLossMoney = in.readDouble();
        this.LongStandardLots = in.readDouble();
        this.ShortStandardLots = in.readDouble();
        this.LongMoney = in.readDouble();
        this.ShortMoney = in.readDouble();
        this.AvgDayStandardLots = in.readDouble();
        this.MaxStandardLots = in.readDouble();
        this.SelfRoi = in.readDouble();
        this.SelfPips = in.readDouble();
        this.SelfMoney = in.readDouble();
        this.FollowMoney = in.readDouble();
        this.SelfStandardLots = in.readDouble();
        this.FollowStandardLots = in.readDouble();
        this.SelfOrders = in.readDouble();
        this.FollowOrders = in.readDouble();
        this.SelfProfitOrders = in.readDouble();
        this.SelfLossOrders = in.readDouble();
        this.FollowProfitOrders = in.readDouble();
        this.FollowLossOrders = in.readDouble();
        this.SelfAvgProfitMoney = in.readDouble();
        this.FollowAvgProfitMoney = in.readDouble();
        this.SelfAvgLossMoney = in.readDouble();
        this.FollowAvgLossMoney = in.readDouble();
        this.BuyOrders = in.readDouble();
        this.BuyLossOrders = in.readDouble();
        this.SellOrders = in.readDouble();
        this.SellLossOrders = in.readDouble();
        this.Swaps = in.readDouble();
        this.Commission = in.readDouble();
        this.RateProfit = in.readDouble();
        this.TimesRead = in.readDouble();
        this.DealAmountPerDay = in.readDouble();
        this.Equity = in.readDouble();
        this.Balance = in.readDouble();
        // CreateTime and BrokerName come back right after Balance, in the same order they were
        // written.
        this.CreateTime = in.readString();
        this.BrokerName = in.readString();
        this.MoneyCloseAll = in.readDouble();
        // BestSymbol is read after MoneyCloseAll, which mirrors its write position rather than its
        // declaration.
        this.BestSymbol = in.readString();
        // Any nonzero byte becomes true. So the 1 written for true reads back as true, and the 0
        // for false reads back as false.
        this.PossibleRisk = in.readByte() != 0;
        this.AvgAversionRate = in.readDouble();
        this.TradeExpectation = in.readDouble();
        this.TimePositionProfitAverage = in.readDouble();
        this.TimePositionLossAverage = in.readDouble();
        this.SubscriptionCount = in.readDouble();
        this.Leverage = in.readDouble();
        // This final read matches the final write. A field appended to writeToParcel needs a read
        // added after this one.
        this.RegisterTime = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling.
     * Without it, reading this type from a Parcel fails at runtime.
     */
    public static final Creator<MaxcoGetOverviewOfAccountResponse> CREATOR = new Creator<MaxcoGetOverviewOfAccountResponse>() {
        // createFromParcel delegates to the protected constructor, which consumes the fields
        // starting from the source's current position.
        @Override public MaxcoGetOverviewOfAccountResponse createFromParcel(Parcel source) {return new MaxcoGetOverviewOfAccountResponse(source);}

        // newArray returns an array of the requested size whose slots are all null, ready to be
        // filled by the caller.
        @Override public MaxcoGetOverviewOfAccountResponse[] newArray(int size) {return new MaxcoGetOverviewOfAccountResponse[size];}
    };
}
