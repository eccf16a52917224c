// Stand-in for MPAndroidChart (fork of 3.0.3): builds legend entries from the data sets and draws them in a row or column.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;
    protected List<LegendEntry> computedEntries = new ArrayList<>(16);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public Paint getFormPaint() {
        return mLegendFormPaint;
    }

    /** One entry per data set (per slice for a pie); the fork's special legend colours win. */
    public void computeLegend(ChartData<?> data) {
        if (!mLegend.isLegendCustom()) {
            computedEntries.clear();
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet dataSet = data.getDataSetByIndex(i);
                List<Integer> clrs = dataSet.getColors();
                if (dataSet instanceof BaseDataSet && ((BaseDataSet) dataSet).getSpecialLegendColors() != null) {
                    clrs = ((BaseDataSet) dataSet).getSpecialLegendColors();
                }
                if (dataSet instanceof IPieDataSet) {
                    IPieDataSet pds = (IPieDataSet) dataSet;
                    for (int j = 0; j < clrs.size() && j < pds.getEntryCount(); j++) {
                        PieEntry pe = pds.getEntryForIndex(j);
                        computedEntries.add(new LegendEntry(pe.getLabel(), dataSet.getForm(), dataSet.getFormSize(),
                                dataSet.getFormLineWidth(), dataSet.getFormLineDashEffect(), clrs.get(j)));
                    }
                } else {
                    // A non-pie set gets one entry with only its first colour, unlike
                    // MPAndroidChart, which adds one entry per colour and uses stack labels for
                    // stacked bar sets.
                    computedEntries.add(new LegendEntry(dataSet.getLabel(), dataSet.getForm(), dataSet.getFormSize(),
                            dataSet.getFormLineWidth(), dataSet.getFormLineDashEffect(), clrs.isEmpty() ? 0 : clrs.get(0)));
                }
            }
            // The legend's extra entries are not appended here, unlike MPAndroidChart, which adds
            // them after the computed ones.
            mLegend.setEntries(computedEntries);
        }
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler);
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float labelLineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float ySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        LegendEntry[] entries = mLegend.getEntries();
        float width = mViewPortHandler.getChartWidth();
        float height = mViewPortHandler.getChartHeight();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (width - mLegend.mNeededWidth) / 2f + mLegend.getXOffset();
                break;
            case RIGHT:
                // Right alignment here ignores the X offset, and the bottom and center cases below
                // ignore the Y offset, unlike MPAndroidChart, which subtracts these offsets.
                x = width - mLegend.mNeededWidth;
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = mLegend.getYOffset();
                break;
            case CENTER:
                y = (height - mLegend.mNeededHeight) / 2f;
                break;
            default:
                y = height - mLegend.mNeededHeight;
        }
        float startX = x;
        // Entries go in one row or column with no wrapping and always left to right, unlike
        // MPAndroidChart, which breaks long rows into lines and honours the legend direction.
        for (LegendEntry e : entries) {
            float formY = y + labelLineHeight / 2f;
            // EMPTY takes no space here, and an entry's own form size is ignored, unlike
            // MPAndroidChart, where EMPTY keeps the form's room and an entry's form size overrides
            // the legend's.
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                drawForm(c, x, formY, e, formSize);
                x += formSize + formToText;
            }
            if (e.label != null) {
                c.drawText(e.label, x, y + labelLineHeight - mLegendLabelPaint.getFontMetrics().descent, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                x = startX;
                y += labelLineHeight + ySpace;
            } else {
                x += xSpace;
            }
        }
    }

    protected void drawForm(Canvas c, float x, float y, LegendEntry entry, float formSize) {
        if (entry.formColor == 0x00112233 || entry.formColor == 0x00112234 || entry.formColor == 0) return;
        Legend.LegendForm form = entry.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : entry.form;
        float half = formSize / 2f;
        mLegendFormPaint.setColor(entry.formColor);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
        switch (form) {
            case CIRCLE:
                c.drawCircle(x + half, y, half, mLegendFormPaint);
                break;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                // The entry's own line width and dash effect are ignored here, unlike
                // MPAndroidChart, which uses them when they are set.
                mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(mLegend.getFormLineWidth()));
                c.drawLine(x, y, x + formSize, y, mLegendFormPaint);
                break;
            case SQUARE_HOLO:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                c.drawRect(x, y - half, x + formSize, y + half, mLegendFormPaint);
                break;
            case TRIANGLE:
                Path p = new Path();
                p.moveTo(x + half, y - half);
                p.lineTo(x + formSize, y + half);
                p.lineTo(x, y + half);
                p.close();
                c.drawPath(p, mLegendFormPaint);
                break;
            default:
                c.drawRect(x, y - half, x + formSize, y + half, mLegendFormPaint);
        }
    }
}
