/*
 * A Realm-persisted chart marker. It holds two endpoints as left and right x/y floats, a label for
 * each side, text, line colour, symbol, time range, owning user id, broker id, an int type, a
 * graph id and an editable flag. Realm stores the instance fields, and the accessors read or write
 * them without any checks. The static no-login string sits outside any stored record and is shared
 * by the whole process.
 */
package com.solvator.basiclib.data.viewmodel;

import io.realm.RealmObject;

public class MaxcoChartMarkerModel extends RealmObject {
    /**
     * Realm ignores static fields, so this value is not stored. It starts as "no_login", and a
     * call to setsNoLoginString changes it for every caller in the process.
     */
    private static String S_NO_LOGIN_STRING = "no_login";
    private float leftX;
    private float leftY;
    private float rightX;
    private float rightY;
    private String symbol;
    private String text;
    private String leftLabel;
    private String rightLabel;
    private int lineColor;
    private String timeRange;
    private String userId;
    private int type;
    /**
     * New markers get graph id "0" unless setGraphId is called.
     */
    private String graphId = "0";
    /**
     * Defaults to false; it is read through isEditable and written through setEditable.
     */
    private boolean isEditable;
    private String brokerId;

    public static String getsNoLoginString() {
        return S_NO_LOGIN_STRING;
    }

    public static void setsNoLoginString(String sNoLoginString) {
        S_NO_LOGIN_STRING = sNoLoginString;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public String getGraphId() {
        return graphId;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public float getLeftX() {
        return leftX;
    }

    public float getLeftY() {
        return leftY;
    }

    public int getLineColor() {
        return lineColor;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public float getRightX() {
        return rightX;
    }

    public float getRightY() {
        return rightY;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getText() {
        return text;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setGraphId(String graphId) {
        this.graphId = graphId;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public void setLeftX(float leftX) {
        this.leftX = leftX;
    }

    public void setLeftY(float leftY) {
        this.leftY = leftY;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public void setRightX(float rightX) {
        this.rightX = rightX;
    }

    public void setRightY(float rightY) {
        this.rightY = rightY;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
