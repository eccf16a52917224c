/*
 * Holds one evaluation entry for a brand: ids for broker, brand, brand user, subject and label, an
 * evaluation count and type, a score, standard lots and a user type. Each field has a plain getter
 * and setter that stores and returns the value with no checks. toString renders all eleven fields
 * on one line.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoEvaluationBrandBean {

    private int BrokerId;
    private String BrandName;
    /**
     * SubjectId is a String while the other ids are ints, so it can hold non-numeric text and
     * defaults to null instead of 0.
     */
    private String SubjectId;
    private int BrandUserId;
    private int BrandId;
    private int EvaluationCount;
    private int EvaluationType;
    /**
     * Score and StandardLots are doubles, so toString prints them in Java's default double form,
     * such as 4.5 or 0.0.
     */
    private double Score;
    private double StandardLots;
    private int UserType;
    private int LabelId;

    public int getBrokerId() {
        return BrokerId;
    }

    public void setBrokerId(int BrokerId) {
        this.BrokerId = BrokerId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    public int getBrandUserId() {
        return BrandUserId;
    }

    public void setBrandUserId(int BrandUserId) {
        this.BrandUserId = BrandUserId;
    }

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int BrandId) {
        this.BrandId = BrandId;
    }

    public int getEvaluationCount() {
        return EvaluationCount;
    }

    public void setEvaluationCount(int EvaluationCount) {
        this.EvaluationCount = EvaluationCount;
    }

    public int getEvaluationType() {
        return EvaluationType;
    }

    public void setEvaluationType(int EvaluationType) {
        this.EvaluationType = EvaluationType;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public double getStandardLots() {
        return StandardLots;
    }

    public void setStandardLots(double StandardLots) {
        this.StandardLots = StandardLots;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getLabelId() {
        return LabelId;
    }

    public void setLabelId(int LabelId) {
        this.LabelId = LabelId;
    }

    /**
     * The text opens with the fixed label EvaluationBrokerBean and wraps the two string fields in
     * single quotes; a null string prints as 'null'. For example, BrandName A with Score 4.5
     * yields ..., BrandName='A', ..., Score=4.5, ...
     */
    @Override
    public String toString() {
        return "EvaluationBrokerBean{" +
                "BrokerId=" + BrokerId +
                ", BrandName='" + BrandName + '\'' +
                ", SubjectId='" + SubjectId + '\'' +
                ", BrandUserId=" + BrandUserId +
                ", BrandId=" + BrandId +
                ", EvaluationCount=" + EvaluationCount +
                ", EvaluationType=" + EvaluationType +
                ", Score=" + Score +
                ", StandardLots=" + StandardLots +
                ", UserType=" + UserType +
                ", LabelId=" + LabelId +
                '}';
    }
}
