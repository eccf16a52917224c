/*
 * Supplies a GridView with one cell per string in a caller-supplied list. Cell views are recycled,
 * and each one keeps a holder in its tag, so its TextView is looked up only when the view is first
 * inflated. The list is held by reference, so later changes to it appear once the adapter is
 * notified.
 */
package com.solvator.widget.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvator.widget.R;

import java.util.List;

/**
 * 表情gridview适配器
 */
public class EmojiAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    public EmojiAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts if entries are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.widget_item_emoji_view, null);
            holder = new Holder();
            holder.emojiText = convertView.findViewById(R.id.tv_emoji);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.emojiText.setText(items.get(position));
        return convertView;
    }

    private class Holder {
        TextView emojiText;
    }
}
