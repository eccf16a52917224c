// Stand-in for the QMUI 1.x list popup (com.qmuiteam.qmui.widget.popup.QMUIListPopup): a QMUIPopup
// whose content is a ListView over the caller's adapter, at the width and at most the height given
// to create(); a click on a row goes to the caller's listener.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class QMUIListPopup extends QMUIPopup {
    private final BaseAdapter mAdapter;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        super(context, direction);
        mAdapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setLayoutParams(generateLayoutParam(width, maxHeight));
        setContentView(listView);
    }
}
