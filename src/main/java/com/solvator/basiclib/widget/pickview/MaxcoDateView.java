/*
 * Combines three wheel pickers for year, month and day into one date selector. The year and month
 * wheels are filled before the day wheel, because the day list is built from their selected text.
 * Each year or month pick rebuilds the day list. An optional preset date decides what each wheel
 * selects at first. Results are read back by parsing the selected texts, and an attached
 * ScrollView can be stopped from taking drags meant for the wheels.
 */
package com.solvator.basiclib.widget.pickview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.DateUtils;
import com.solvator.basiclib.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * MaxcoPickerView套在一起形成日期选择器
 */
public class MaxcoDateView extends LinearLayout {
    private MaxcoPickerView year;
    private MaxcoPickerView month;
    private MaxcoPickerView day;
    /**
     * Number of years offered by the year wheel. It can be set through the styleable year
     * attribute or through setShowYears.
     */
    private int showYears = 80;
    /**
     * Optional preset stored as {year, month 1 to 12, day 1 to 31}. When it is null, the year
     * wheel selects index 0 and the other wheels select today's month and day.
     */
    private int[] preSetDate = null;
    private Context mContext;
    private ScrollView mScrollView;

    public MaxcoDateView(Context context) {
        this(context, null);
    }

    public MaxcoDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_pick_view_date, this);

        year = root.findViewById(R.id.picker1);
        month = root.findViewById(R.id.picker2);
        day = root.findViewById(R.id.picker3);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.view_pick_view_date, defStyleAttr, 0);
        showYears = a.getInteger(R.styleable.view_pick_view_date_year, showYears);
        a.recycle();

        // Order matters here: fillDay reads the selected year and month, so both of those wheels
        // must hold data first.
        fillYear();
        fillMoth();
        fillDay();

        // A new year or month can change the month's length, so the days are rebuilt. The day
        // selection then resets to the preset day or today's day instead of keeping the user's
        // pick.
        year.setOnPickedListener(new MaxcoPickerView.OnPickedListener() {
            @Override
            public void onPicked(int index, MaxcoPickItem item) {
                fillDay();
            }
        });

        month.setOnPickedListener(new MaxcoPickerView.OnPickedListener() {
            @Override
            public void onPicked(int index, MaxcoPickItem item) {
                fillDay();
            }
        });
    }

    private void fillDay() {
        try {
            final String yearStr = year.getText().getText();
            final String monthStr = month.getText().getText();

            // Wheel months are 1-based text, so one is subtracted before DateUtils is called; for
            // example, month text 2 is passed as 1.
            List<String> days = DateUtils.getDay(Integer.valueOf(yearStr), Integer.valueOf(monthStr) - 1);
            List<MaxcoPickItem> dayItems = new ArrayList<>();
            for (final String v : days) {
                dayItems.add(new MaxcoPickItem() {
                    @Override
                    public String getText() {
                        return v;
                    }
                });
            }
            day.setData(dayItems);

            if (preSetDate != null) {
                // Days are 1-based, so preset day 15 selects index 14.
                day.setSelected(preSetDate[2] - 1);
            } else {
                Calendar c = Calendar.getInstance();
                int d = c.get(Calendar.DAY_OF_MONTH);
                day.setSelected(d - 1);
            }
        } catch (Exception e) {
            LogUtils.i(e.toString());
        }
    }

    private void fillMoth() {
        List<MaxcoPickItem> mData = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            final int monthNumber = i;
            mData.add(new MaxcoPickItem() {
                @Override
                public String getText() {
                    return monthNumber + "";
                }
            });
        }
        month.setData(mData);

        if (preSetDate != null) {
            month.setSelected(preSetDate[1] - 1);
        } else {
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is already 0-based, so it serves directly as the index. The 1-based
            // preset month needs one subtracted instead.
            int m = c.get(Calendar.MONTH);
            month.setSelected(m);
        }
    }

    private void fillYear() {

        List<String> years = DateUtils.getYears(showYears);
        List<MaxcoPickItem> yearItems = new ArrayList<>();

        for (final String v : years) {
            yearItems.add(new MaxcoPickItem() {
                @Override
                public String getText() {
                    return v;
                }
            });
        }
        year.setData(yearItems);

        if (preSetDate != null) {
            // The index is the current year minus the preset year; for example, a preset five
            // years before now gives index 5.
            year.setSelected(DateUtils.getCurrentYear() - preSetDate[0]);
        } else {
            year.setSelected(0);
        }
    }

    /**
     * Returns {year, month 1 to 12, day}, parsed from the selected wheel texts.
     */
    public int[] getYearMonthDay() {
        String yearStr = year.getText().getText();
        String monthStr = month.getText().getText();
        String dayStr = day.getText().getText();
        return new int[]{Integer.valueOf(yearStr), Integer.valueOf(monthStr), Integer.valueOf(dayStr)};
    }

    public String getResult() {
        String yearStr = year.getText().getText();
        String monthStr = month.getText().getText();
        String dayStr = day.getText().getText();
        // The string is joined as year/month/day, and no padding is added here.
        return Integer.valueOf(yearStr) + "/" + Integer.valueOf(monthStr) + "/" + Integer.valueOf(dayStr);
    }

    /**
     * Refills all three wheels in year, month, day order so that the day list matches the preset
     * year and month.
     */
    public void setPreSetDate(int[] preSetDate) {
        this.preSetDate = preSetDate;
        fillYear();
        fillMoth();
        fillDay();
    }

    public int getShowYears() {
        return showYears;
    }

    /**
     * Only the year list is rebuilt; the month and day wheels keep their data.
     */
    public void setShowYears(int showYears) {
        this.showYears = showYears;
        fillYear();
    }

    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mScrollView != null) {
                mScrollView.requestDisallowInterceptTouchEvent(true);
            }
            // Returning false lets the picker still handle the touch. The only effect is asking
            // the ScrollView not to intercept the gesture.
            return false;
        }
    };

    /**
     * The wheels get this touch listener only after this method is called.
     */
    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
        year.setOnTouchListener(onTouchListener);
        month.setOnTouchListener(onTouchListener);
        day.setOnTouchListener(onTouchListener);
    }
}
