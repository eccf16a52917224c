/*
 * A relative layout that frames one content view with a bold title at the top left and a clickable
 * arrow label at the top right that opens a list popup. The title and arrow views are created only
 * inside addContent, which also places the content below the title. setPopupItems builds the popup
 * that the arrow click shows, and the click does nothing until it has run. Colors must be set
 * before addContent, since they are read only when the child views are built.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvator.widget.R;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

/**
 * 图表上面下拉选择框使用的layout
 */
public class FMCustomChartSelectedLayout extends RelativeLayout {

    private TextView          titleText;
    private TextView          arrowText;
    private QMUIListPopup     popup;
    /**
     * Read only in initChildViews; changing a color afterwards does not recolor existing views.
     */
    private int               titleColor = Color.parseColor("#666666");
    private int               arrowColor = Color.parseColor("#333333");

    public QMUIListPopup getPopup() {
        return popup;
    }

    public TextView getArrowText() {
        return arrowText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Replaces the reference only: the view is not added to the layout, and a later addContent
     * overwrites it with a new one.
     */
    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    public void setPopup(QMUIListPopup popup) {
        this.popup = popup;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setArrowText(TextView arrowText) {
        this.arrowText = arrowText;
    }

    /**
     * 初始化布局内的子view
     * @param context
     */
    private void initChildViews(Context context) {
        // Both header views share these margins from dimension resources.
        int leftRightMargin = getResources().getDimensionPixelOffset(R.dimen.x40);
        int topMargin       = getResources().getDimensionPixelOffset(R.dimen.y40);

        //title 文字
        titleText = new TextView(context);
        titleText.setTextSize(20);
        titleText.setTextColor(titleColor);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        // The id lets addContent position the content BELOW the title.
        titleText.setId(R.id.title_text);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_TOP);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        titleParams.leftMargin = leftRightMargin;
        titleParams.topMargin = topMargin;
        titleText.setLayoutParams(titleParams);

        //右上角箭头
        arrowText = new TextView(context);
        arrowText.setTextColor(arrowColor);
        arrowText.setTextSize(16);
        arrowText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_arrow, 0);
        arrowText.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.x10));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(ALIGN_PARENT_RIGHT);
        arrowParams.addRule(ALIGN_PARENT_TOP);
        arrowParams.rightMargin = leftRightMargin;
        arrowParams.topMargin = topMargin;
        arrowText.setLayoutParams(arrowParams);
        arrowText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until setPopupItems runs, so before then a click is ignored.
                if (popup != null)
                    popup.show(v);
            }
        });

        addView(titleText);
        addView(arrowText);
    }

    /**
     * 设置上下弹出popwindow
     * @param items
     * @param onItemClickListener
     */
    public void setPopupItems(final String[] items, AdapterView.OnItemClickListener onItemClickListener) {

        // Each call builds a fresh popup that replaces any earlier one; its rows are plain
        // centered text views built from the captured items array with these paddings.
        final int horPadding = getResources().getDimensionPixelOffset(R.dimen.x30);
        final int verPadding = getResources().getDimensionPixelOffset(R.dimen.y20);
        
        // 初始化弹出窗
        popup = new QMUIListPopup(getContext(), 1, new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = new TextView(parent.getContext());
                textView.setText(items[position]);
                textView.setTextSize(16);
                textView.setPadding(horPadding, verPadding, horPadding, verPadding);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });

        // Popup width is a fixed dimension and its height grows with the item count: 4 items give
        // four times the y80 dimension, and an empty array gives zero height.
        popup.create(getResources().getDimensionPixelOffset(R.dimen.x194),
                getResources().getDimensionPixelOffset(R.dimen.y80) * items.length, onItemClickListener);
    }

    /**
     * 添加内容子view到底部
     * @param view
     */
    public void addContent(View view) {
        // Only one content view is accepted: once any child exists, from an earlier call or from
        // XML, the call returns without adding anything.
        if (getChildCount() > 0)
            return;

        initChildViews(getContext());

        // Existing params must be RelativeLayout.LayoutParams for this cast; with no params, the
        // content fills the layout.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_text);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.y30);
        addView(view, layoutParams);
    }

    /**
     * No constructor creates children; the header appears only when addContent is called.
     */
    public FMCustomChartSelectedLayout(Context context) {
        super(context);
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
