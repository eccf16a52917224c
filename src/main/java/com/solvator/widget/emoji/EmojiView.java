/*
 * Shows the shared emoji list as an eight-column grid beside a delete button and forwards taps to
 * one EmojiListener. The constructor reads the optional delete-button drawables before it builds
 * the layout, so styled values are in place when the views are created. The listener is read at
 * tap time, so it can be set or replaced at any point.
 */
package com.solvator.widget.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.widget.R;

import java.util.ArrayList;

/**
 * emoji选择view
 */
public class EmojiView extends FrameLayout {

    /**
     * These defaults apply when the view is made in code or an attribute is absent; XML values
     * overwrite them before initView runs.
     */
    private int deleteBackgroundRes = R.drawable.widget_shape_emoji_delete;
    private int deleteIconRes = R.drawable.widget_icon_emoji_delete;

    private EmojiListener listener;
    private ArrayList<String> emojis;

    public EmojiView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attribute set, as from the one-argument constructor, the defaults stay and no
        // TypedArray is obtained.
        if(attrs!=null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmojiView,defStyleAttr,0);

            deleteBackgroundRes = typedArray.getResourceId(R.styleable.EmojiView_bg_delete, R.drawable.widget_shape_emoji_delete);
            deleteIconRes = typedArray.getResourceId(R.styleable.EmojiView_icon_delete, R.drawable.widget_icon_emoji_delete);

            typedArray.recycle();
        }
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_emoji_view, this, true);
        GridView grid = root.findViewById(R.id.grid_view);
        LinearLayout delete = root.findViewById(R.id.ll_delete);
        final ImageView icon = root.findViewById(R.id.iv_delete);

        delete.setBackgroundResource(deleteBackgroundRes);
        icon.setImageResource(deleteIconRes);

        // The adapter and the click handler share this list, so a grid position indexes exactly
        // the string that cell shows.
        emojis = EmojiData.getEmojis();
        final BaseAdapter adapter = new EmojiAdapter(getContext(), emojis);
        grid.setAdapter(adapter);
        // With 61 entries, eight columns give seven full rows and a last row of five.
        grid.setNumColumns(8);
        adapter.notifyDataSetChanged();

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that arrive before a listener is set are dropped.
                if (listener != null) {
                    listener.onEmojiClick(emojis.get(position));
                }
            }
        });
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
    }

    public void setEmojiListener(EmojiListener listener) {
        this.listener = listener;
    }
}
