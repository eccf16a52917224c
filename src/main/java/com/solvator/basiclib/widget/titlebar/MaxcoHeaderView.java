/*
 * A title bar that inflates a header layout into this LinearLayout: a back area, a main title as
 * text or image, a right-hand subtitle used as an action, a small title, a left text and a share
 * icon. The constructor reads styled attributes to set the first titles, the subtitle background,
 * whether the back icon and subtitle show, and the enabled and disabled subtitle colors. By
 * default a back tap goes to onClick, which calls onBackPressed on a bound activity or finishes
 * the hosting activity; callers can swap in their own listener. Other setters change text, color,
 * visibility or enabled state of single parts afterwards.
 */
package com.solvator.basiclib.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

public class MaxcoHeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Default title text sizes in sp; initView converts them to pixels as the fallbacks for the
     * main_size and sub_size attributes.
     */
    public static final int DEFAULT_MAIN_SIZE = 16;
    public static final int DEFAULT_SUB_SIZE = 14;
    /**
     * Subtitle colors that setRightButtonEnable switches between; both are read in initView from
     * the same attribute.
     */
    private int enableColor;
    private int disableColor;
    private Context mContext;
    private ImageView mImage;
    private TextView mTextMainTitle;
    private TextView mTextSubtitle;
    private TextView mTextLeft;
    private TextView mTextSmallTitle;

    private RelativeLayout mContainerSubtitle;
    private ImageView imageViewMainTitle;
    private ImageView mIvShare;
    private RelativeLayout mBackContainer;
    /**
     * Reported by isRightButtonEnable and changed only by setRightButtonEnable; it does not block
     * clicks by itself.
     */
    private boolean rightButtonEnable = false;
    /**
     * Optional. When set and not finishing, back taps call its onBackPressed instead of finishing
     * the view's context.
     */
    private Activity mBindActivity;

    public MaxcoHeaderView(Context context) {
        this(context, null);
    }

    public MaxcoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search only the header.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_header, this);
        mImage = (ImageView) mView.findViewById(R.id.view_header_image_back);
        mTextLeft = (TextView) mView.findViewById(R.id.view_header_text_left);
        mTextMainTitle = (TextView) mView.findViewById(R.id.view_header_text_maintitle);
        mTextSubtitle = (TextView) mView.findViewById(R.id.view_header_text_subtitle);
        mTextSmallTitle = (TextView) mView.findViewById(R.id.view_header_text_smalltitle);
        mBackContainer = (RelativeLayout) mView.findViewById(R.id.back_container);
        mContainerSubtitle = (RelativeLayout) mView.findViewById(R.id.view_header_text_subtitle_container);
        imageViewMainTitle = (ImageView) mView.findViewById(R.id.view_head_title_image);
        mIvShare = (ImageView) mView.findViewById(R.id.iv_share);

        // defStyleAttr is the default style attribute; no default style resource is given.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.headerView, defStyleAttr, 0);
        int defTextMain = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MAIN_SIZE, getResources()
                .getDisplayMetrics());
        int defSubtitle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_SUB_SIZE, getResources()
                .getDisplayMetrics());
        ta.getDimensionPixelSize(R.styleable.headerView_main_size, defTextMain);
        ta.getDimensionPixelSize(R.styleable.headerView_sub_size, defSubtitle);

        // The literal attribute text is the fallback. If the attribute holds a resource id and
        // ResUtils.getString2 returns non-empty text for it, that text wins. Plain text gives id 0
        // and is used as is.
        int format = R.styleable.headerView_main_title;
        String viewTitle = ta.getString(format);
        int mainTitleId = ta.getResourceId(format, 0);
        String mainTitle = viewTitle;
        if (mainTitleId != 0 && !TextUtils.isEmpty(ResUtils.getString2(mainTitleId))) {
            mainTitle = ResUtils.getString2(mainTitleId);
        }
        // Same rule as the main title: a non-empty resource lookup overrides the literal string.
        int format3 = R.styleable.headerView_sub_title;
        String viewSubtitle = ta.getString(format3);
        int subtitleId = ta.getResourceId(format3, 0);
        String subtitle = viewSubtitle;
        if (subtitleId != 0 && !TextUtils.isEmpty(ResUtils.getString2(subtitleId))) {
            subtitle = ResUtils.getString2(subtitleId);
        }

        // Both images fall back to the transport mipmap when the attribute is absent.
        int subtitleBackground = ta.getResourceId(R.styleable.headerView_sub_backgroud, R.mipmap.transport);
        int mainTitleImg = ta.getResourceId(R.styleable.headerView_main_image, R.mipmap.transport);

        // The subtitle is hidden by default and the back icon is shown by default. The flags map
        // to VISIBLE or GONE, and GONE also frees the layout space.
        boolean subtitleShow = ta.getBoolean(R.styleable.headerView_sub_show, false);
        boolean backShow = ta.getBoolean(R.styleable.headerView_sub_back_icon, true);
        int sub_show = subtitleShow ? View.VISIBLE : View.GONE;
        int back_show = backShow ? View.VISIBLE : View.GONE;
        int subtitleTextColor = R.styleable.headerView_sub_title_color;
        // Both colors read the same attribute, so when it is set, enabled and disabled colors are
        // equal. Only the defaults differ: orange versus third_text_color.
        enableColor = ta.getColor(subtitleTextColor, ResUtils.getColor(R.color.main_color_orange));
        disableColor = ta.getColor(subtitleTextColor, ResUtils.getColor(R.color.third_text_color));


        mImage.setVisibility(back_show);
        // The view itself is the default listener for both the back icon and its container.
        mImage.setOnClickListener(this);
        mBackContainer.setOnClickListener(this);
        mTextMainTitle.setText(mainTitle);
        mTextSubtitle.setText(subtitle);
        mTextSubtitle.setBackgroundResource(subtitleBackground);
        mTextSubtitle.setTextColor(enableColor);
        mTextSubtitle.setVisibility(sub_show);
        imageViewMainTitle.setImageResource(mainTitleImg);

        // The TypedArray is recycled after its last read and must not be touched afterwards.
        ta.recycle();
    }

    /**
     * Same effect as setBindActivity.
     */
    public void bindActivity(Activity activity) {
        mBindActivity = activity;
    }

    public TextView getLeftText() {
        return mTextLeft;
    }

    /**
     * Leading and trailing whitespace is trimmed here, unlike getSubtitleText.
     */
    public String getMainTitle() {
        return mTextMainTitle.getText().toString().trim();
    }

    public ImageView getShare() {
        return mIvShare;
    }

    public TextView getSubTitle() {
        return mTextSubtitle;
    }

    public String getSubtitleText() {
        return mTextSubtitle.getText().toString();
    }

    /**
     * The argument is a boxed Boolean; passing null throws a NullPointerException when it is
     * unboxed.
     */
    public void hideBack(Boolean hide) {
        if (mBackContainer != null) {
            int visibility = hide ? View.GONE : View.VISIBLE;
            mBackContainer.setVisibility(visibility);
        }
    }

    /**
     * Hides the whole back container. hideBackImage hides only the icon and leaves the container
     * tappable.
     */
    public void hideBackBtn() {
        if (mBackContainer != null) {
            mBackContainer.setVisibility(View.GONE);
        }
    }

    public void hideBackImage() {
        if (mImage != null) {
            mImage.setVisibility(View.GONE);
        }
    }

    /**
     * Paints the back_ground_layout view white. setBackgroundColors paints the same view, so
     * whichever runs last wins.
     */
    public void hideBottomLine() {
        findViewById(R.id.back_ground_layout).setBackgroundColor(ResUtils.getColor(R.color.white));
    }

    public boolean isMainImageShow() {
        return imageViewMainTitle.getVisibility() == View.VISIBLE;
    }

    public boolean isRightButtonEnable() {
        return rightButtonEnable;
    }

    @Override
    public void onClick(View v) {
        // With no bound activity, or one already finishing, the context is finished only when it
        // is an Activity; otherwise the tap does nothing.
        if (mBindActivity == null || mBindActivity.isFinishing()) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            mBindActivity.onBackPressed();
        }
    }

    /**
     * Replaces the default onClick handling on both the icon and the container, the same as
     * setOnBackClickListener.
     */
    public void setBackImageClickListener(OnClickListener clickListener) {
        mImage.setOnClickListener(null);
        mBackContainer.setOnClickListener(null);
        mImage.setOnClickListener(clickListener);
        mBackContainer.setOnClickListener(clickListener);
    }

    public void setBackImageResources(int resId) {
        if (mImage != null) {
            mImage.setImageResource(resId);
        }
    }

    /**
     * Takes a color resource id resolved through ResUtils.getColor, not an ARGB value.
     */
    public void setBackgroundColors(@ColorRes int color) {
        findViewById(R.id.back_ground_layout).setBackgroundColor(ResUtils.getColor(color));
    }

    public void setBindActivity(Activity bindActivity) {
        mBindActivity = bindActivity;
    }

    public void setMainImage(int resId) {
        imageViewMainTitle.setImageResource(resId);
    }

    public void setMainTitle(int title) {
        mTextMainTitle.setText(title);
    }

    public void setMainTitle(String title) {
        mTextMainTitle.setText(title);
    }

    public void setMainTitleVisibility(int visibility) {
        mTextMainTitle.setVisibility(visibility);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mImage.setOnClickListener(listener);
        mBackContainer.setOnClickListener(listener);
    }

    public void setOnMainTitleClickListener(OnClickListener listener) {
        mTextMainTitle.setOnClickListener(listener);
    }

    public void setOperateClickListener(OnClickListener listener) {
        mContainerSubtitle.setOnClickListener(listener);
    }

    /**
     * Enables only the container, not the subtitle text, and uses fixed orange or third_text_color
     * resources, ignoring the attribute colors. rightButtonEnable is left unchanged.
     */
    public void setOperateEnable(boolean enable) {
        mContainerSubtitle.setEnabled(enable);
        int color = enable ? R.color.main_color_orange : R.color.third_text_color;
        setSubtitleTextColor(color);
    }

    /**
     * Unlike setOperateEnable, this enables or disables both the subtitle text and its container
     * and uses the attribute-derived colors.
     */
    public void setRightButtonEnable(boolean rightButtonEnable) {
        this.rightButtonEnable = rightButtonEnable;
        mTextSubtitle.setEnabled(rightButtonEnable);
        mContainerSubtitle.setEnabled(rightButtonEnable);
        if (rightButtonEnable) {
            mTextSubtitle.setTextColor(enableColor);
        } else {
            mTextSubtitle.setTextColor(disableColor);
        }
    }

    public void setShareVisible(int visible) {
        mIvShare.setVisibility(visible);
    }

    /**
     * Each call makes the small title visible again.
     */
    public void setSmallTitle(String title) {
        mTextSmallTitle.setVisibility(View.VISIBLE);
        mTextSmallTitle.setText(title);
    }

    public void setSubtitleBackground(int subtitleBackgroud) {
        mTextSubtitle.setBackgroundResource(subtitleBackgroud);
    }

    /**
     * Shows the subtitle and puts the listener on the text itself; setOperateClickListener puts
     * one on the surrounding container instead.
     */
    public void setSubtitleOnClick(OnClickListener listener) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setOnClickListener(listener);
    }

    public void setSubtitleText(int subtitle) {
        mTextSubtitle.setText(subtitle);
    }

    public void setSubtitleText(CharSequence subtitle) {
        mTextSubtitle.setText(subtitle);
    }

    /**
     * color is a resolved color int passed straight to setTextColor, unlike setSubtitleTextColor,
     * which takes a resource id.
     */
    public void setSubtitleTextAndColor(int textId, int color) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setText(textId);
        mTextSubtitle.setTextColor(color);
    }

    public void setSubtitleTextAndColor(String text, int color) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setText(text);
        mTextSubtitle.setTextColor(color);
    }

    /**
     * id is a color resource id resolved through ResUtils.getColor.
     */
    public void setSubtitleTextColor(int id) {
        mTextSubtitle.setTextColor(ResUtils.getColor(id));
    }

    public void setSubtitleVisible(int visible) {
        mTextSubtitle.setVisibility(visible);
    }

    public void showBackImage() {
        if (mImage != null) {
            mImage.setVisibility(View.VISIBLE);
        }
    }

    public void showMainImage(boolean show) {
        imageViewMainTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
