/*
 * Base adapter that supplies item views for an auto-wrapping tab view: subclasses report the
 * count, create each view and bind it by position, while the optional list backs getItem.
 */
package com.solvator.basiclib.widget.autowraptabview;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class MaxcoAutoWrapAdapter<T> {
    protected List<T> datas;

    /**
     * The count is independent of datas, so each subclass decides whether it follows the list
     * size.
     */
    public abstract int getItemCount();

    /**
     * Returns null while no list is set; otherwise List.get throws for a position outside the
     * list.
     */
    public T getItem(int pos) {
        if (datas != null) {
            return datas.get( pos );
        }
        return null;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItem.
     */
    public void setDatas(List<T> mDatas) {
        this.datas = mDatas;
    }

    public abstract View createView(Context context, int position);

    /**
     * 如果需要对View做一些操作，比如设置值之类的，可以重写此方法
     */
    public abstract void onBindView(View v, int position);

    public MaxcoAutoWrapAdapter() {
    }

    public MaxcoAutoWrapAdapter(List<T> list) {
        super();
        this.datas = list;
    }
}
