/*
 * Wraps a single nested score object so it can be passed between Android components as a
 * Parcelable. The outer writeToParcel delegates to GradeScoreBean through writeParcelable, and the
 * outer Parcel constructor reads it back with readParcelable, so the nested CREATOR builds the
 * inner object. GradeScoreBean holds six nullable Double values and parcels each one
 * independently.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoGetAccountRatingResponse implements Parcelable {

    private GradeScoreBean GradeScore;

    public MaxcoGetAccountRatingResponse() {
    }

    public GradeScoreBean getGradeScore() {
        return GradeScore;
    }

    public void setGradeScore(GradeScoreBean GradeScore) {
        this.GradeScore = GradeScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, and writes a null
        // marker when GradeScore is null, so an unset score round-trips as null.
        dest.writeParcelable(this.GradeScore, flags);
    }

    protected MaxcoGetAccountRatingResponse(Parcel in) {
        // The class loader of GradeScoreBean is passed so the class name stored by writeParcelable
        // can be resolved to the nested type; readParcelable then calls GradeScoreBean.CREATOR.
        this.GradeScore = in.readParcelable(GradeScoreBean.class.getClassLoader());
    }

    public static final Creator<MaxcoGetAccountRatingResponse> CREATOR = new Creator<MaxcoGetAccountRatingResponse>() {
        @Override
        public MaxcoGetAccountRatingResponse createFromParcel(Parcel source) {
            return new MaxcoGetAccountRatingResponse(source);
        }

        @Override
        public MaxcoGetAccountRatingResponse[] newArray(int size) {
            return new MaxcoGetAccountRatingResponse[size];
        }
    };

    public static class GradeScoreBean implements Parcelable {

        /**
         * Boxed Double rather than double lets each value be null, so an absent value stays
         * distinct from 0.0; callers must null-check before unboxing or they risk a
         * NullPointerException.
         */
        private Double GradeScore;
        private Double TimeWeightedRoi;
        private Double LowerPartialStdDev;
        private Double MaxDrawdown;
        private Double NonluckyProfitRoi;
        private Double FundSize;

        public GradeScoreBean() {
        }

        public Double getFundSize() {
            return FundSize;
        }

        public Double getGradeScore() {
            return GradeScore;
        }

        public Double getLowerPartialStdDev() {
            return LowerPartialStdDev;
        }

        public Double getMaxDrawdown() {
            return MaxDrawdown;
        }

        public Double getNonluckyProfitRoi() {
            return NonluckyProfitRoi;
        }

        public Double getTimeWeightedRoi() {
            return TimeWeightedRoi;
        }

        public void setFundSize(Double FundSize) {
            this.FundSize = FundSize;
        }

        public void setGradeScore(Double GradeScore) {
            this.GradeScore = GradeScore;
        }

        public void setLowerPartialStdDev(Double LowerPartialStdDev) {
            this.LowerPartialStdDev = LowerPartialStdDev;
        }

        public void setMaxDrawdown(Double MaxDrawdown) {
            this.MaxDrawdown = MaxDrawdown;
        }

        public void setNonluckyProfitRoi(Double NonluckyProfitRoi) {
            this.NonluckyProfitRoi = NonluckyProfitRoi;
        }

        public void setTimeWeightedRoi(Double TimeWeightedRoi) {
            this.TimeWeightedRoi = TimeWeightedRoi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue prefixes each entry with a type tag, which is how a null Double survives
            // the round trip; for example a null MaxDrawdown is written as a null tag and read
            // back as null by the matching readValue call.
            dest.writeValue(this.GradeScore);
            dest.writeValue(this.TimeWeightedRoi);
            dest.writeValue(this.LowerPartialStdDev);
            dest.writeValue(this.MaxDrawdown);
            dest.writeValue(this.NonluckyProfitRoi);
            dest.writeValue(this.FundSize);
        }

        protected GradeScoreBean(Parcel in) {
            // Reads must follow the same six-field order as writeToParcel; readValue returns an
            // Object that is either a Double or null, so the cast to Double succeeds in both
            // cases.
            this.GradeScore = (Double) in.readValue(Double.class.getClassLoader());
            this.TimeWeightedRoi = (Double) in.readValue(Double.class.getClassLoader());
            this.LowerPartialStdDev = (Double) in.readValue(Double.class.getClassLoader());
            this.MaxDrawdown = (Double) in.readValue(Double.class.getClassLoader());
            this.NonluckyProfitRoi = (Double) in.readValue(Double.class.getClassLoader());
            this.FundSize = (Double) in.readValue(Double.class.getClassLoader());
        }

        public static final Creator<GradeScoreBean> CREATOR = new Creator<GradeScoreBean>() {
            @Override
            public GradeScoreBean createFromParcel(Parcel source) {
                return new GradeScoreBean(source);
            }

            @Override
            public GradeScoreBean[] newArray(int size) {
                return new GradeScoreBean[size];
            }
        };
    }
}
