/*
 * A row view with a title, a switch button and an optional bottom divider, inflated from one fixed
 * layout into itself. The constructor binds the three child views first, then reads the shared
 * tableView attributes for the title and show_line. The setters and getters work only on the views
 * bound there. Callers read or listen to the switch through getSwitch.
 */
package com.solvator.basiclib.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton;

public class MaxcoTableViewSwitchItem extends LinearLayout {

    private TextView mTextTitle;
    private MaxcoSwitchButton mSwitch;
    private Context context;
    private MaxcoDividerLine bottomLine;

    public MaxcoTableViewSwitchItem(Context context) {
        this(context, null);
    }

    public MaxcoDividerLine getDividerLine() {
        return bottomLine;
    }

    public MaxcoSwitchButton getSwitch() {
        return mSwitch;
    }

    public TextView getTitle() {
        return mTextTitle;
    }

    /**
     * 设置是否显示line
     */
    public void setBottomLineVisibility(int visibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it
        // directly to the divider.
        bottomLine.setVisibility(visibility);
    }

    public void setTitle(int strId) {
        this.mTextTitle.setText(strId);
        this.mTextTitle.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        mTextTitle.setTextColor(color);
    }

    public MaxcoTableViewSwitchItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoTableViewSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_table_view_switch_item, this);
        mTextTitle = (TextView) view.findViewById(R.id.table_view1);
        mSwitch = (MaxcoSwitchButton) view.findViewById(R.id.item_switch_button);
        bottomLine = (MaxcoDividerLine) view.findViewById(R.id.bottom_line);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.tableView, defStyleAttr, 0);
        String title = typedArray.getString(R.styleable.tableView_title);
        // A string-resource title is resolved through ResUtils.getString2 and replaces the raw
        // text only when that result is non-empty; a literal title has resource id 0 and is used
        // as written.
        int titleRes = typedArray.getResourceId(R.styleable.tableView_title, 0);
        //title资源
        if (titleRes != 0 && !TextUtils.isEmpty(ResUtils.getString2(titleRes))) {
            title = ResUtils.getString2(titleRes);
        }

        // The divider stays GONE unless show_line is true.
        boolean showLine = typedArray.getBoolean(R.styleable.tableView_show_line, false);
        bottomLine.setVisibility(showLine ? VISIBLE : GONE);

        // A blank or absent title leaves the title view's text and visibility as the layout
        // defines them.
        if (!StringUtils.isBlank(title)) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(VISIBLE);
        }

        typedArray.recycle();
    }

    /**
     * 设置标题内容
     */
    public void setTitle(CharSequence title) {
        this.mTextTitle.setText(title);
        this.mTextTitle.setVisibility(VISIBLE);
    }
}
