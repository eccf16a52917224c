/*
 * Describes one edit to chart markers: a MoveType, left and right points with their labels, a
 * graph id, a list of IFreeMarker objects and an edit flag. Each accessor reads or replaces a
 * single field, with no checks.
 */
package com.solvator.basiclib.data.viewmodel;

import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class MaxcoMoveModel {
    private String leftLabel;
    private String rightLabel;
    private int graphId;
    private MPPointF leftPoint;
    private MPPointF rightPoint;
    private MoveType type;
    /**
     * Starts as an empty list rather than null. The setters replace the reference without copying,
     * so the caller and this model share one list, and passing null makes both getters return
     * null.
     */
    private List<IFreeMarker> freeMarkers = new ArrayList<>();
    /**
     * Edits are allowed by default until setEditEnable(false) is called.
     */
    private boolean editEnable = true;

    /**
     * getFreeMarker and getFreeMarkers return the same field, and setFreeMarker and setFreeMarkers
     * both assign it.
     */
    public List<IFreeMarker> getFreeMarker() {
        return freeMarkers;
    }

    public List<IFreeMarker> getFreeMarkers() {
        return freeMarkers;
    }

    public int getGraphId() {
        return graphId;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public MPPointF getLeftPoint() {
        return leftPoint;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public MPPointF getRightPoint() {
        return rightPoint;
    }

    public MoveType getType() {
        return type;
    }

    public boolean isEditEnable() {
        return editEnable;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    public void setFreeMarker(List<IFreeMarker> freeMarker) {
        freeMarkers = freeMarker;
    }

    public void setFreeMarkers(List<IFreeMarker> freeMarkers) {
        this.freeMarkers = freeMarkers;
    }

    public void setGraphId(int graphId) {
        this.graphId = graphId;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public void setLeftPoint(MPPointF leftPoint) {
        this.leftPoint = leftPoint;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public void setRightPoint(MPPointF rightPoint) {
        this.rightPoint = rightPoint;
    }

    public void setType(MoveType type) {
        this.type = type;
    }

    /**
     * The kind of change the model carries: add, delete or move a marker, or clear them.
     */
    public enum MoveType {
        ADD,
        DELETE,
        MOVE,
        CLEAR
    }
}
