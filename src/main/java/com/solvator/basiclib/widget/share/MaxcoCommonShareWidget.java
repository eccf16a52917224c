/*
 * Shows a horizontal row of share targets, each an icon and a label, in a RecyclerView whose
 * adapter reads the same list the widget edits. The list starts with an IM entry and an OTHERS
 * entry. addCopyLink, addSaveToPhone, addItem, clearAll, hideIm and initPlatForm change the list,
 * but only some of them refresh the adapter, so build() pushes any pending changes. A tap looks up
 * the tapped entry by adapter position, stores its ShareName on the item view under SHARE_NAME and
 * hands both to the registered listener.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.databinding.ViewCommonWidgetUserShareBinding;
import com.solvator.basiclib.expand.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MaxcoCommonShareWidget extends RelativeLayout {
    /**
     * View-tag key under which a tapped item's ShareName is stored before the listener runs; the
     * user-share widget uses the same resource id.
     */
    public static final int SHARE_NAME = R.id.user_share_widget_id;

    private ViewCommonWidgetUserShareBinding mBinding;
    private OnItemClickListener onItemClickListener;
    private CommonShareWidgetAdapter commonShareWidgetAdapter;

    /**
     * Backing list, shared by reference with the adapter, so edits made here appear once
     * notifyDataSetChanged is called.
     */
    private List<CommonShareWidgetModel> commonShareWidgetModelList;
    /**
     * The IM entry created in the constructor. hideIm removes this exact instance, because the
     * model does not override equals and removal matches by reference.
     */
    private CommonShareWidgetModel imItem;

    public MaxcoCommonShareWidget(Context context) {
        this(context, null);
    }

    public MaxcoCommonShareWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoCommonShareWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout and attaches it to this view; the binding gives direct access to its
        // recyclerView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_widget_user_share, this, true);
        // Anonymous ArrayList subclass whose instance initializer fills the list as it is created.
        // The three seed methods have empty bodies, so the list starts as [IM, OTHERS], with IM
        // also kept in imItem.
        commonShareWidgetModelList = new ArrayList<CommonShareWidgetModel>() {
            {
                imItem = new CommonShareWidgetModel(R.mipmap.icon_share_logo_im_big, ShareName.IM, R.string.share_im_text, "FMSharePlateformIM");
                add(imItem);
                seedFirstSlot();
                seedSecondSlot();
                seedThirdSlot();
                add(new CommonShareWidgetModel(R.mipmap.icon_share_logo_more_big, ShareName.OTHERS, R.string.share_others_text, "FMSharePlateformOther"));
            }

            private void seedFirstSlot() {
            }

            private void seedSecondSlot() {
            }

            private void seedThirdSlot() {
            }
        };
        // Horizontal and not reversed, so entries run along one row in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps this very list, not a copy, which is how later list edits reach it.
        commonShareWidgetAdapter = new CommonShareWidgetAdapter(context, commonShareWidgetModelList);
        mBinding.recyclerView.setAdapter(commonShareWidgetAdapter);
    }

    /**
     * Inserts a COPY_LINK entry at position and shifts later entries right. The check passes when
     * position <= size: with size 2, position 2 appends at the end, while position 3 is skipped. A
     * negative position also passes the check, and ArrayList.add then throws. The adapter is
     * refreshed in every case that does not throw.
     */
    public void addCopyLink(int position) {
        if (commonShareWidgetModelList.size() > position - 1) {
            commonShareWidgetModelList.add(position, new CommonShareWidgetModel(R.mipmap.icon_share_copy_link, ShareName
                    .COPY_LINK, R.string.copy_link, "FMSharePlateformCopyLink"));
        }
        commonShareWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a COPY_LINK or OTHERS entry; any other ShareName leaves the list unchanged. It
     * returns this for chaining and does not refresh the adapter, so end the chain with build().
     */
    public MaxcoCommonShareWidget addItem(ShareName shareName) {
        if (shareName == ShareName.COPY_LINK) {
            commonShareWidgetModelList.add(new CommonShareWidgetModel(R.mipmap.icon_share_copy_link, ShareName
                    .COPY_LINK, R.string.copy_link, "FMSharePlateformCopyLink"));
        } else if (shareName == ShareName.OTHERS) {
            commonShareWidgetModelList.add(new CommonShareWidgetModel(R.mipmap.icon_share_logo_more_big, ShareName.OTHERS, R
                    .string.share_others_text, "FMSharePlateformOther"));
        }
        return this;
    }

    /**
     * Uses the same insert rule as addCopyLink, placing a SAVE entry at position.
     */
    public void addSaveToPhone(int position) {
        if (commonShareWidgetModelList.size() > position - 1) {
            commonShareWidgetModelList.add(position,
                    new CommonShareWidgetModel(R.mipmap.icon_share_save, ShareName.SAVE, R.string.chat_followme_save_to_phone, "FMSharePlateformSaveToPhone"));
        }
        commonShareWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Pushes list changes made without a refresh, such as those from addItem or hideIm, to the
     * RecyclerView.
     */
    public void build() {
        commonShareWidgetAdapter.notifyDataSetChanged();
    }

    public void clearAll() {
        commonShareWidgetModelList.clear();
        commonShareWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Returns ResUtils.format applied to the goWhere string of the first entry whose ShareName
     * matches, or an empty string when no entry matches.
     */
    public String getShareNameByType(ShareName shareName) {
        for (CommonShareWidgetModel commonShareWidgetModel : commonShareWidgetModelList) {
            if (commonShareWidgetModel.shareName.equals(shareName)) {
                return ResUtils.format(commonShareWidgetModel.goWhere);
            }
        }
        return "";
    }

    /**
     * Removes the constructor's IM instance without refreshing the adapter. An IM entry added
     * later by initPlatForm is a different object, so it is not removed.
     */
    public void hideIm() {
        commonShareWidgetModelList.remove(imItem);
    }

    /**
     * Replaces the whole list. It is cleared, then gets a new IM entry only when platform contains
     * the value 6, so the result is either empty or [IM].
     */
    public void initPlatForm(List<Integer> platform) {
        commonShareWidgetModelList.clear();
        if (platform.contains(6)) {
            commonShareWidgetModelList.add(new CommonShareWidgetModel(R.mipmap.icon_share_logo_im_big, ShareName.IM, R
                    .string.share_im_text, "FMSharePlateformIM"));
        }
        for (Integer plat : platform) {
            plat.intValue();
        }
        // Refreshes through whichever adapter the RecyclerView currently holds, and skips the
        // refresh when it holds none.
        if (mBinding.recyclerView.getAdapter() != null) {
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One share target: its icon and label resources, its ShareName, and the goWhere key that
     * getShareNameByType passes to ResUtils.format.
     */
    public static class CommonShareWidgetModel {
        public ShareName shareName;
        public int imageRes;
        int showName;
        String goWhere;

        CommonShareWidgetModel(int imageRes, ShareName shareName, int showName, String goWhere) {
            this.imageRes = imageRes;
            this.shareName = shareName;
            this.showName = showName;
            this.goWhere = goWhere;
        }
    }

    /**
     * Binds each model to an item view, reading the list it was given, which is the widget's own
     * list.
     */
    private class CommonShareWidgetAdapter
            extends RecyclerView.Adapter<CommonShareWidgetAdapter.ViewHolder> {
        private List<CommonShareWidgetModel> models;
        private LayoutInflater inflater;

        public CommonShareWidgetAdapter(Context context, List<CommonShareWidgetModel> models) {
            this.models = models;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(@NonNull CommonShareWidgetAdapter.ViewHolder holder,
                                     int position) {
            CommonShareWidgetModel model = models.get(position);
            holder.icon.setImageResource(model.imageRes);
            holder.label.setText(model.showName);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_common_share_widget, parent, false);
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
                // The click listener is attached once per holder and the position is read at click
                // time, so a recycled holder reports the entry it currently shows.
                itemView.setOnClickListener(view -> onItemClicked(itemView, view));
            }

            private void onItemClicked(View itemView, View view) {
                // getAdapterPosition returns NO_POSITION while the adapter is updating. Such
                // clicks are dropped, as are clicks when no listener is set.
                int position = getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // Reads from the outer list, which is the same object as models here.
                    CommonShareWidgetModel commonShareWidgetModel =
                            commonShareWidgetModelList.get(position);
                    // The tag is set before the callback so the listener can read the ShareName
                    // back with getTag(SHARE_NAME).
                    itemView.setTag(SHARE_NAME, commonShareWidgetModel.shareName);
                    onItemClickListener.onItemClick(itemView, commonShareWidgetModel.shareName);
                }
            }
        }
    }

    /**
     * Receives the tapped item view and its ShareName.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ShareName shareName);
    }

    public enum ShareName {
        SAVE,
        COPY_LINK,
        QQ,
        WECHAT,
        SINA,
        QQZONE,
        WECHAT_ZONE,
        IM,
        FACEBOOK,
        TWITTER,
        TELEGRAM,
        WHATSAPP,
        FACEBOOK_MESSAGER,
        LINE,
        EMAIL,
        MESSAGE,
        OTHERS
    }
}
