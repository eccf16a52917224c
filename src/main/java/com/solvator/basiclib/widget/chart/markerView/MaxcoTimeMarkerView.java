/*
 * Shows the time of the highlighted candle in a label under a K-line chart. refreshContent takes
 * the candle index from the entry, or the highlight when the entry is null, reads the matching
 * x-axis string, and formats it by the current time range and the first model's timezone.
 * getOffsetForDrawingAtPoint centers the label on the touch x and pushes it back inside the chart
 * near the edges. setTimeRange must be called before the first refresh, because switching on a
 * null String throws a NullPointerException.
 */
package com.solvator.basiclib.widget.chart.markerView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel;
import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel;
import com.solvator.basiclib.expand.ChartHelperKt;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.DisplayUtils;
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * @desc: 展示当前K线下面的 坐标时间
 */
public class MaxcoTimeMarkerView extends MarkerView {

    protected List<String> xAxisValue = new ArrayList<>();

    private List<MaxcoSymnbolKLineModel> kLineModelList = new ArrayList<>();

    private MaxcoKBaseChart.KLineType lineType;

    /**
     * Side margins in dp, converted to pixels on each use through DisplayUtils.dip2px.
     */
    private float marginLeft = 10;

    private float marginRight = 10;

    private String timeRange;

    private TextView tvContent;
    private Context context;

    public MaxcoTimeMarkerView(Context context,List<String> xAxisValue,List<MaxcoSymnbolKLineModel> kLineModelList,MaxcoKBaseChart.KLineType lineType) {
        super(context, R.layout.view_mp_real_price_marker);

        this.context = context;

        tvContent = findViewById(R.id.tvContent);

        this.xAxisValue = xAxisValue;
        this.kLineModelList=kLineModelList;
        this.lineType = lineType;
    }

    private float getMarginLeft() {
        return DisplayUtils.dip2px(context,marginLeft);
    }

    private float getMarginRight() {
        return DisplayUtils.dip2px(context,marginRight);
    }


    private String formatTime(long millis,String format) {
        // The timezone comes from the first K-line model, or 0 when the list is empty; it is
        // passed along with the device default zone and UTC.
        int timezone = kLineModelList.size() > 0 ? kLineModelList.get(0).getTimezone() : 0;
        return com.solvator.basiclib.expand.utils.TimeUtils.INSTANCE.formatDateInZone(TimeUtils.millis2Date(millis), TimeZone.getDefault(), TimeZone.getTimeZone("UTC"),timezone,format);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int entryIndex;
        if (e!=null){
            entryIndex= (int) e.getX();
        }else {
            // With no entry, the highlight's x value is used as the candle index.
            entryIndex=(int)highlight.getX();
        }
        // Indexes past the end of the axis list leave the label text unchanged, though the base
        // refresh still runs.
        if (entryIndex<xAxisValue.size()){
            String dateString=xAxisValue.get(entryIndex);
            String date=DateUtils.formatDataYYYYMMDDHHmmss(xAxisValue.get(entryIndex));
            // The axis string is first rewritten into the yyyy/MM/dd HH:mm:ss pattern so it can be
            // parsed to milliseconds.
            long millis = TimeUtils.string2Millis(date, "yyyy/MM/dd HH:mm:ss");
            String format;
            // Day, week and month ranges show only the date, minute and 4-hour ranges show day,
            // month and time, and any other range formats the raw axis string.
            switch (timeRange) {
                case "D":
                case "M":
                case "W": {
                    //日周月
                    format = formatTime(millis, "dd MMM yyyy");
                    break;
                }
                case "1":
                case "5":
                case "15":
                case "30":
                case "60":
                case "240": {
                    //分钟线和4小时
                    format = formatTime(millis, "dd MMM HH:mm");
                    break;
                }
                default: {
                    //其他
                    format = DateUtils.formatData5(dateString);
                    break;
                }
            }


            List<MaxcoChartSymbolModel> headModel = ChartHelperKt.loadChartSymbols(getContext());

            // When the second chart symbol is selected, a MACD marker shows an empty, transparent
            // label; all other cases show the time on a solid background.
            if(headModel.size()>1 && headModel.get(1).isSelect()){

                if (lineType == MaxcoKBaseChart.KLineType.MACD) {
                    tvContent.setText("");
                    tvContent.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    tvContent.setText(format);
                    tvContent.setBackgroundColor(getResources().getColor(R.color.color_585858));
                }

            }else {
                tvContent.setText(format);
                tvContent.setBackgroundColor(getResources().getColor(R.color.color_585858));
            }


        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 设置上下左右的偏移
        return new MPPointF(-getWidth() / 2f, 0);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        int width = getWidth();
        ViewGroup pager = getChartView();
        // A y offset of 0 puts the label's top at the touch point.
        offset.y = 0;
        float xOffset = width / 2f;
        // Near the left edge, the offset is raised so the left edge sits at the margin: width 100
        // and posX 30 give -50 + 50 - 30 = -30, so the label starts at the margin.
        if (posX < xOffset) {
            offset.x = offset.x + xOffset - posX + getMarginLeft();
        } else if (posX > pager.getWidth() - xOffset) {
            // Near the right edge, the overflow is subtracted: chart width 400, label width 100
            // and posX 380 give -50 - 30 - margin, so the label ends at 400 minus the margin.
            offset.x = offset.x - (posX - (pager.getWidth() - xOffset)) - getMarginRight();
        }
        return offset;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }
}
