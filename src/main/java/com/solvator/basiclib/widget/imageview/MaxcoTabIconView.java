/*
 * Shows one bottom-tab icon that switches between an unselected and a selected image, with a badge
 * dot attached to the icon. Each state has a local drawable taken from XML attributes and an
 * optional remote URL. When a URL is set, Glide loads it with the local drawable as placeholder
 * and error image; otherwise the drawable is shown directly. isSelected decides which URL setter
 * repaints at once, and isShowRefresh makes setSelected skip the image swap until stopRefresh
 * clears the flag and applies the selected state again.
 */
package com.solvator.basiclib.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.GlideApp;
import com.solvator.basiclib.widget.badgeview.MaxcoBadgeView;

public class MaxcoTabIconView extends LinearLayout {
    public static final String TAG = MaxcoTabIconView.class.getSimpleName();
    private ImageView mImageView;
    /**
     * Color resource IDs, not color values; being static, one assignment applies to every
     * instance.
     */
    public static int textColor = R.color.third_text_color;
    public static int textSelectColor = R.color.main_color_orange;
    private MaxcoBadgeView mMaxcoBadgeView;

    /*
     * 当前是否为选中状态
     * */
    private boolean isSelected = false;
    /*
     * 是否展示转圈动画
     * */
    private boolean isShowRefresh = false;
    /*
     * 未点击图标资源
     * */
    private int imageUnSelect;
    /*
     * 点击后图标资源
     * */
    private int imageSelect;

    /**
     * Remote icon URLs that take precedence over the matching drawable IDs once set; they stay
     * null until a setter receives a non-empty URL.
     */
    private String imageUnSelectUrl;
    private String imageSelectUrl;

    public MaxcoTabIconView(Context context) {
        this(context,null);

    }

    public MaxcoTabIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Returns to the unselected look: the URL image if one was set, else the unselected drawable.
     * The badge and isShowRefresh are left unchanged.
     */
    public void reset() {

        isSelected = false;

        if (TextUtils.isEmpty(imageUnSelectUrl)){
            mImageView.setImageResource(imageUnSelect);
        }else {
            // The local drawable is placeholder and error image, so the tab never goes blank while
            // loading or after a failed load. DATA caches the fetched source bytes on disk.
            GlideApp
                    .with(this)
                    .load(imageUnSelectUrl)
                    .error(imageUnSelect)
                    .placeholder(imageUnSelect)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mImageView);
        }




    }


    public void setBadgeView(boolean isShow) {
        // The badge is created in the constructor, so this guard only matters if that step is
        // changed.
        if (mMaxcoBadgeView == null) {
            return;
        }
        if (isShow) {
            mMaxcoBadgeView.show();
        } else {
            mMaxcoBadgeView.hide();
        }
    }

    /**
     * 设置图片宽高
     *
     * @param size 16:9
     */
    public void setImageSize(String size) {
        // Only "width:height" strings are parsed; the width is derived from the image's current
        // height, which the constructor sets. For example, a height of 100 px with "16:9" gives
        // 100 * 16 / 9 = 177.7, truncated to 177.
        if (!TextUtils.isEmpty(size) && size.contains(":")) {
            try {
                String[] split = size.split(":");
                int size1 = Integer.parseInt(split[0]);
                int size2 = Integer.parseInt(split[1]);
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                layoutParams.width = (int) ((1.0f * layoutParams.height * size1) / size2);
                mImageView.setLayoutParams(layoutParams);
            } catch (Exception ignored) {

            }

        }
    }

    /*
     * 设置选中状态图标
     * @param imageUrl 选中状态图标地址
     * */
    public void setSelectImage(String imageUrl) {
        // An empty URL is ignored rather than clearing the stored one, so the remote image cannot
        // be removed through this method.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        imageSelectUrl = imageUrl;

        // Repaints only while selected; otherwise the new URL is used by the next setSelected
        // call.
        if (isSelected){

            if (TextUtils.isEmpty(imageSelectUrl)){
                mImageView.setImageResource(imageSelect);
            }else {
                GlideApp
                        .with(this)
                        .load(imageSelectUrl)
                        .error(imageSelect)
                        .placeholder(imageSelect)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mImageView);
            }
        }

    }

    /**
     * Marks the tab selected and shows the selected image, unless a refresh is in progress. In
     * that case the image is left as it is and stopRefresh later applies it.
     */
    public void setSelected() {
        isSelected = true;
        if (!isShowRefresh) {

            if (TextUtils.isEmpty(imageSelectUrl)){
                mImageView.setImageResource(imageSelect);
            }else {
                GlideApp
                        .with(this)
                        .load(imageSelectUrl)
                        .error(imageSelect)
                        .placeholder(imageSelect)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mImageView);
            }

        } else {
            showRefresh();
        }
    }

    public void playAnimation() {
    }

    /**
     * Mirror of setSelectImage for the unselected state: it stores the URL and repaints only while
     * not selected.
     */
    public void setUnselectImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        imageUnSelectUrl = imageUrl;

        if (!isSelected){

            if (TextUtils.isEmpty(imageUnSelectUrl)){
                mImageView.setImageResource(imageUnSelect);
            }else {
                GlideApp
                        .with(this)
                        .load(imageUnSelectUrl)
                        .error(imageUnSelect)
                        .placeholder(imageUnSelect)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mImageView);
            }
        }
    }

    public MaxcoTabIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both drawables fall back to R.mipmap.transport when the attribute is absent. The
        // TypedArray is recycled as soon as the IDs are read.
        TypedArray tabIconView = context.obtainStyledAttributes(attrs, R.styleable.tab_icon_view);
        imageUnSelect = tabIconView.getResourceId(R.styleable.tab_icon_view_image, R.mipmap.transport);
        imageSelect = tabIconView.getResourceId(R.styleable.tab_icon_view_image_select, R.mipmap.transport);
        tabIconView.recycle();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setPadding(0, ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y22), 0, ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // The icon has a fixed size taken from dimension resources and is centered in a wrapper.
        // setImageSize later rescales its width from this height.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x56), ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y56));
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Weight 1 lets the wrapper take the space left inside the vertical layout after padding.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        relativeLayout.setLayoutParams(lp);
        relativeLayout.setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mImageView.setLayoutParams(relativeLayoutParams);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        relativeLayout.addView(mImageView);
        addView(relativeLayout);
        mImageView.setClickable(false);
        mImageView.setImageResource(imageUnSelect);

        // The badge is attached to the image itself and starts hidden until setBadgeView(true).
        mMaxcoBadgeView = new MaxcoBadgeView(context, mImageView);
        mMaxcoBadgeView.setBadgeMargin(0);
        mMaxcoBadgeView.setRadius(5);
        mMaxcoBadgeView.hide();
    }


    /*
     * 展示刷新中动画
     * */
    public void showRefresh() {
        // Only raises the flag; the image shown is not changed here.
        isShowRefresh = true;
    }

    public void setAnimationJson(String path) {
    }

    /*
     * 停止转圈动画
     * */
    public void stopRefresh() {
        // Clearing the flag before setSelected is required, since setSelected would otherwise take
        // the refresh branch again. The tab always ends up selected, even if it was not selected
        // before.
        isShowRefresh = false;
        setSelected();
    }

    public void setShowAnimator(boolean showAnimator) {

    }

    public void setText(String text) {

    }
    public void hideAnimator() {

    }
}
