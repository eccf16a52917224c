// Stand-in for MPAndroidChart (fork of 3.0.3): line, bar, scatter and candle data shown in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void calcMinMax() {
        // The child data sets are flattened here into one list, in the order line, bar, scatter,
        // candle. The stub inherits getEntryForHighlight from ChartData, so a highlight's data set
        // index counts across this flat list. MPAndroidChart's CombinedData instead picks the
        // child data by the highlight's data index first.
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        for (ChartData<?> data : getAllData()) {
            data.calcMinMax();
            for (Object set : data.getDataSets()) {
                mDataSets.add((IBarLineScatterCandleBubbleDataSet<? extends Entry>) set);
            }
        }
        super.calcMinMax();
    }

    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) data.add(mLineData);
        if (mBarData != null) data.add(mBarData);
        if (mScatterData != null) data.add(mScatterData);
        if (mCandleData != null) data.add(mCandleData);
        return data;
    }

    @Override
    public void notifyDataChanged() {
        if (mLineData != null) mLineData.notifyDataChanged();
        if (mBarData != null) mBarData.notifyDataChanged();
        if (mCandleData != null) mCandleData.notifyDataChanged();
        if (mScatterData != null) mScatterData.notifyDataChanged();
        calcMinMax();
    }
}
