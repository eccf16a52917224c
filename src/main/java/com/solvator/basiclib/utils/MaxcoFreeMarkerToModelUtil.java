/*
 * Maps chart markers to storable models and back. freeMarkerToModel copies a marker's two points,
 * x-axis labels, colour, type value, edit flag and id, plus the text for text markers, then adds
 * the symbol, time range, user and broker the caller gives. modelToFreeMarker picks the marker
 * class from the type value and restores the same fields. The id is stored as a decimal string, so
 * a marker with id 42 gets graph id "42", and parseInt turns it back into 42.
 */
package com.solvator.basiclib.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvator.basiclib.data.viewmodel.MaxcoChartMarkerModel;
import com.solvator.basiclib.widget.chart.markerView.MaxcoDrawTextMarker;

/**
 * Converts the K-line chart's drawn markers (text, slash, vertical and horizontal lines) to and
 * from the stored {@link MaxcoChartMarkerModel}. The model's type is the marker type's value
 * (0 text, 1 vertical, 2 horizontal, 3 slash).
 */
public class MaxcoFreeMarkerToModelUtil {

    /** Builds a chart marker from a stored model, with its points, labels, edit state and chart (graph id). */
    public static IFreeMarker modelToFreeMarker(Context context, CombinedChart chart, MaxcoChartMarkerModel model) {
        IFreeMarker marker;
        int type = model.getType();
        if (type == IFreeMarker.FreeMarkerType.Text.getValue()) {
            marker = new MaxcoDrawTextMarker(context, chart, model.getLineColor(), model.getText());
        } else if (type == IFreeMarker.FreeMarkerType.Slash.getValue()) {
            marker = new SlashFreeMarker(model.getLineColor());
        } else if (type == IFreeMarker.FreeMarkerType.Vertical.getValue()) {
            marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Vertical, model.getLineColor());
        } else {
            marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Horizontal, model.getLineColor());
        }
        marker.setLeftPoint(new MPPointF(model.getLeftX(), model.getLeftY()));
        marker.setRightPoint(new MPPointF(model.getRightX(), model.getRightY()));
        marker.setLeftXLabel(model.getLeftLabel());
        marker.setRightXLabel(model.getRightLabel());
        marker.setEditEnable(model.isEditable());
        // The graph id must be a decimal int string; null or any other text makes Integer.parseInt
        // throw NumberFormatException out of this method.
        marker.setId(Integer.parseInt(model.getGraphId()));
        return marker;
    }

    /**
     * Builds the stored model of a chart marker for a symbol, time range, user and broker; the
     * marker's id is the graph id of its chart, which the chart's save and load queries match.
     */
    public static MaxcoChartMarkerModel freeMarkerToModel(IFreeMarker marker, String symbol, String timeRange,
                                                          String userId, String brokerId) {
        MaxcoChartMarkerModel model = new MaxcoChartMarkerModel();
        MPPointF left = marker.getLeftPoint();
        MPPointF right = marker.getRightPoint();
        // A missing point leaves that side's coordinates at whatever the new model holds by
        // default, rather than failing.
        if (left != null) {
            model.setLeftX(left.x);
            model.setLeftY(left.y);
        }
        if (right != null) {
            model.setRightX(right.x);
            model.setRightY(right.y);
        }
        model.setLeftLabel(marker.getLeftXLabel());
        model.setRightLabel(marker.getRightXLabel());
        model.setLineColor(marker.getColor());
        model.setType(marker.getType().getValue());
        model.setEditable(marker.isEditEnable());
        model.setGraphId(String.valueOf(marker.getId()));
        // Only text markers carry a string, so other types leave the model's text unset.
        if (marker instanceof MaxcoDrawTextMarker) {
            model.setText(((MaxcoDrawTextMarker) marker).getStringText());
        }
        model.setSymbol(symbol);
        model.setTimeRange(timeRange);
        model.setUserId(userId);
        model.setBrokerId(brokerId);
        return model;
    }
}
