/*
 * Shows share targets as icon-and-label items in a RecyclerView that reads this widget's model
 * list. The list starts empty, and getUserShareWidgetModelList hands out the live list. resetData
 * removes the given targets, then installs a grid with one column per remaining item and a new
 * adapter over the same list. A tap stores the entry's ShareName on the item view under SHARE_NAME
 * and passes the view and its position to the listener.
 */
package com.solvator.basiclib.widget.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;

import java.util.ArrayList;
import java.util.List;

public class MaxcoUserShareWidget extends RelativeLayout {
    /**
     * Same tag key value as in MaxcoCommonShareWidget, so listeners can read the ShareName from
     * either widget's items the same way.
     */
    public static final int SHARE_NAME = R.id.user_share_widget_id;

    private RecyclerView recyclerView;
    /**
     * Kept so resetData can build a new layout manager and adapter.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<UserShareWidgetModel> userShareWidgetModelList;

    public MaxcoUserShareWidget(Context context) {
        this(context, null);
    }

    public MaxcoUserShareWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoUserShareWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With a non-null root this attaches the layout to this view, so findViewById on the next
        // line can find the RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.widget_user_share, this);
        recyclerView = findViewById(R.id.recyle_view);

        // Anonymous subclass with two empty seed methods that nothing calls, so the list starts
        // empty.
        userShareWidgetModelList = new ArrayList<UserShareWidgetModel>() {
            private void seedFirstSlot() {
            }

            private void seedSecondSlot() {
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds this list itself, not a copy.
        UserShareWidgetAdapter userShareWidgetAdapter = new UserShareWidgetAdapter(context, userShareWidgetModelList);
        recyclerView.setAdapter(userShareWidgetAdapter);
    }

    /**
     * Returns the index of the first entry with the given ShareName, or -1 when there is none.
     * Enum constants are singletons, so == comparison is enough.
     */
    private int getPosition(MaxcoCommonShareWidget.ShareName shareName) {
        for (int i = 0; i < userShareWidgetModelList.size(); i++) {
            if (userShareWidgetModelList.get(i).shareName == shareName) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the live list. Changes made through it are not announced to the adapter until
     * resetData installs a new adapter.
     */
    public List<UserShareWidgetModel> getUserShareWidgetModelList() {
        return userShareWidgetModelList;
    }

    /**
     * Removes the first entry for each given name and skips names that are not present; a name
     * passed twice removes two entries if two exist. For example, with five entries, removing two
     * gives a span count of 3, so GridLayoutManager, which is vertical by default, lays the three
     * out in a single row of three columns.
     */
    public void resetData(MaxcoCommonShareWidget.ShareName... shareNames) {
        for (MaxcoCommonShareWidget.ShareName shareName : shareNames) {
            int position = getPosition(shareName);
            if (-1 != position) {
                userShareWidgetModelList.remove(position);
            }
        }

        // one column per item; GridLayoutManager needs a span count of at least 1
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,
                Math.max(1, userShareWidgetModelList.size()));
        recyclerView.setLayoutManager(gridLayoutManager);
        // A fresh adapter over the same list makes the RecyclerView rebind every item after the
        // removals.
        UserShareWidgetAdapter userShareWidgetAdapter = new UserShareWidgetAdapter(context, userShareWidgetModelList);
        recyclerView.setAdapter(userShareWidgetAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One share target: its icon and label resources and its ShareName. Unlike the common widget's
     * model, it has no goWhere key.
     */
    public static class UserShareWidgetModel {
        public MaxcoCommonShareWidget.ShareName shareName;
        public int imageRes;
        int showName;

        UserShareWidgetModel(int imageRes, MaxcoCommonShareWidget.ShareName shareName, int showName) {
            this.imageRes = imageRes;
            this.shareName = shareName;
            this.showName = showName;
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped item view and its adapter position; the ShareName is stored on the
         * view's SHARE_NAME tag.
         */
        void onItemClick(View view, int position);
    }

    private class UserShareWidgetAdapter
            extends RecyclerView.Adapter<UserShareWidgetAdapter.ViewHolder> {
        private List<UserShareWidgetModel> models;
        private LayoutInflater inflater;

        public UserShareWidgetAdapter(Context context, List<UserShareWidgetModel> models) {
            this.models = models;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(@NonNull UserShareWidgetAdapter.ViewHolder holder,
                                     int position) {
            UserShareWidgetModel model = models.get(position);
            holder.icon.setImageResource(model.imageRes);
            holder.label.setText(model.showName);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_user_share_widget, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            public ViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.image);
                label = itemView.findViewById(R.id.name);
                itemView.setOnClickListener(view -> onItemClicked(itemView, view));
            }

            private void onItemClicked(View itemView, View view) {
                int position = getAdapterPosition();
                // Clicks that arrive while the position is unknown during an update, or when no
                // listener is set, are ignored.
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // Indexes the outer list, which is the same list the adapter was built with.
                    itemView.setTag(SHARE_NAME, userShareWidgetModelList.get(position).shareName);
                    onItemClickListener.onItemClick(itemView, position);
                }
            }
        }
    }
}
