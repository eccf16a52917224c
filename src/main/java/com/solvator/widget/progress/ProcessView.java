/*
 * Vertical LinearLayout that turns a list of strings into a column of ProcessChildView steps.
 * Items and the selected index are collected through chainable add calls and setSelectedIndex, but
 * only buildChildViews creates the children, so it must run after the items are in place. Steps
 * before the selected one are marked done, the selected one current and later ones pending; with
 * no selection every step is done.
 */
package com.solvator.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public class ProcessView extends LinearLayout {
    /**
     * 需要显示的字符串
     */
    private ArrayList<CharSequence> items = new ArrayList<>();
    /**
     * 哪个一个处于edit状态
     */
    private int selectedIndex = -1;

    public ProcessView(Context context) {
        super(context);
        initView();
    }

    public ProcessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * Appends an item and leaves the current selection unchanged.
     */
    public ProcessView addItem(@NonNull CharSequence s) {
        return addItemSelectable(s, false);
    }

    /**
     * 添加一项
     *
     * @param s          要显示的文本
     * @param isSelected 设置状态
     * @return
     */
    public ProcessView addItemSelectable(@NonNull CharSequence s, boolean isSelected) {
        if (isSelected) {
            // The new item's index is the list size before insertion; a later selected item
            // replaces an earlier one.
            selectedIndex = items.size();
        }
        items.add(s);
        return this;
    }

    /**
     * 加入
     *
     * @param list
     * @return
     */
    public ProcessView addItems(Collection<? extends CharSequence> list) {
        // Passing -1 keeps the current selection, because setSelectedIndex ignores out-of-range
        // values.
        return addItemsSelected(list, -1);
    }

    public ProcessView addItemsSelected(Collection<? extends CharSequence> list, int index) {
        // Items are appended first, so the index is checked against the larger list, e.g. two old
        // and three new items accept indexes 0 to 4.
        items.addAll(list);
        setSelectedIndex(index);
        return this;
    }

    /**
     * 构建childview
     */
    public void buildChildViews() {
        // Each call appends a full new set of children; views already added are not removed.
        for (int i = 0; i < items.size(); i++) {
            int statusType;
            if (selectedIndex == i) {
                statusType = 1;
            } else if (selectedIndex < i && selectedIndex >= 0) {
                statusType = 2;
            } else {
                statusType = 0;
            }
            //创建childView
            ProcessChildView processChildView = new ProcessChildView(getContext());
            CharSequence charSequence = items.get(i);
            int positionType;
            // The first item is position 0 even when it is also the last, so a single item draws
            // only the lower line.
            if (i == 0) {
                positionType = 0;
            } else if (i == items.size() - 1) {
                positionType = 2;
            } else {
                positionType = 1;
            }
            processChildView.setParameters(charSequence, positionType, statusType);
            addView(processChildView);
        }
    }

    /**
     * 设置选中
     *
     * @param index
     */
    public ProcessView setSelectedIndex(int index) {
        // Out-of-range indexes, including -1, are ignored and the previous selection stays.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
    }
}
