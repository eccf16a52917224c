/*
 * Mutable holder for one scored item. It keeps a label and a total as CharSequence, so styled text
 * can pass through, plus numeric score, average, weight, ratio and description values. Each value
 * has a plain getter and setter, with no checks and no derived values.
 */
package com.solvator.componenttrade.model.tradeaccount;

public class ScoreItemInfo {
    /**
     * Stays null, like total, until its setter runs; the double fields start at 0.0.
     */
    private CharSequence label;

    private double score;

    private double average;

    private double weight;

    private CharSequence total;

    private double ratio;

    private double description;

    public double getDescription() {
        return description;
    }

    public void setDescription(double description) {
        this.description = description;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public CharSequence getTotal() {
        return this.total;
    }

    public void setTotal(CharSequence total) {
        this.total = total;
    }
}
