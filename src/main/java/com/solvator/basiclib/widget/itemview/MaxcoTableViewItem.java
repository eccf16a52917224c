/*
 * A settings-style row view that inflates one of three layouts into itself and binds its parts:
 * title, icons, content text, right arrow, divider, red dot and a right-side value group. It then
 * configures them from the tableView attributes. The constructor reads the attributes first, picks
 * the layout from them, binds the child views to fields, then applies visibility and text. Every
 * getter and setter works on those bound fields, so none is usable before construction ends. The
 * right arrow also serves as an expand/collapse toggle whose icon follows expandableState.
 */
package com.solvator.basiclib.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.StringUtils;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;

public class MaxcoTableViewItem extends LinearLayout {

    private ConstraintLayout layout_container;
    private ImageView leftImage;
    private TextView mTextTitle;
    private ImageView mImageIcon;
    private TextView mTextContent;
    private ImageView mImageRightArrow;
    private MaxcoDividerLine bottomLine;
    private View mRedDot;
    private Context context;
    /**
     * Tracks whether the row is expanded; setExpandableState keeps the arrow icon in step (up when
     * true, down when false), and the constructor resets it to false to match the down icon it
     * shows.
     */
    private boolean expandableState;

    private ConstraintLayout clValue;
    private ImageView ivFlag;
    private MaxcoPriceTextView pvValue;
    private View viewValueDot;

    public MaxcoTableViewItem(Context context) {
        this(context, null);
    }

    /**
     * Returns the content text as a String, or an empty string when no content view was bound from
     * the layout.
     */
    public String getContent() {
        if (mTextContent != null) {
            return mTextContent.getText().toString();
        } else {
            return "";
        }
    }

    public TextView getContentTextView() {
        return mTextContent;
    }

    public ImageView getImageIcon() {
        return mImageIcon;
    }

    /**
     * Returns the same content TextView as getContentTextView and getTextContent.
     */
    public TextView getIntroduce() {
        return mTextContent;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getRightArrow() {
        return mImageRightArrow;
    }

    public TextView getTextContent() {
        return mTextContent;
    }

    public TextView getTitle() {
        return mTextTitle;
    }

    public ImageView getmImageRightArrow() {
        return mImageRightArrow;
    }

    public View getmRedDot() {
        return mRedDot;
    }

    public CharSequence getmTextTitle() {
        return mTextTitle.getText();
    }

    public boolean isExpandableState() {
        return expandableState;
    }

    /**
     * Sets the content text and forces the view visible, so content hidden earlier shows again; it
     * behaves like setContent(CharSequence).
     */
    public void mTextContent(CharSequence mTextContent) {
        this.mTextContent.setText(mTextContent);
        this.mTextContent.setVisibility(VISIBLE);
    }

    public void mTextContentColor(int color) {
        mTextContent.setTextColor(color);
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    public void setContent(int strId) {
        this.mTextContent.setText(strId);
        this.mTextContent.setVisibility(VISIBLE);
    }

    /**
     * Only the arrow's icon changes here, not its visibility; if the arrow is GONE,
     * showRightArrow(true) is still needed to see it.
     */
    public void setExpandableState(boolean expandableState) {
        this.expandableState = expandableState;
        mImageRightArrow.setImageResource(expandableState ? R.mipmap.icon_up_14x8 : R.mipmap.icon_down_14x8);
    }

    public void setLeftImageParams(int w, int h) {
        mImageIcon.setVisibility(VISIBLE);
        // Overwrites the width and height, in pixels, in the left image's existing layout params
        // and sets them back so the new size is laid out.
        ViewGroup.LayoutParams params = leftImage.getLayoutParams();
        params.height = h;
        params.width = w;
        leftImage.setLayoutParams(params);
    }

    /**
     * Shows the value group and sets the price text; the flag icon is visible only when isPlus is
     * true and is GONE otherwise, so it frees its space. The CharSequence overload below does the
     * same for styled text.
     */
    public void setRightValue(String value, boolean isPlus) {
        clValue.setVisibility(VISIBLE);
        pvValue.setText(value);

        if (isPlus) {
            ivFlag.setVisibility(VISIBLE);
        } else {
            ivFlag.setVisibility(GONE);
        }
    }

    public void setRightValue(CharSequence value, boolean isPlus) {
        clValue.setVisibility(VISIBLE);
        pvValue.setText(value);

        if (isPlus) {
            ivFlag.setVisibility(VISIBLE);
        } else {
            ivFlag.setVisibility(GONE);
        }
    }

    public void setTitle(int strId) {
        this.mTextTitle.setText(strId);
        this.mTextTitle.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        mTextTitle.setTextColor(color);
    }

    public void setValueFlagRes(@DrawableRes int res) {
        ivFlag.setImageResource(res);
    }

    public void setValueVisible(boolean isVisible) {
        if (isVisible) {
            clValue.setVisibility(VISIBLE);
        } else {
            clValue.setVisibility(GONE);
        }
    }

    public void setmImageRightArrow(ImageView mImageRightArrow) {
        this.mImageRightArrow = mImageRightArrow;
    }

    public void setmRedDot(View mRedDot) {
        this.mRedDot = mRedDot;
    }

    /**
     * Switches the red dot between VISIBLE and GONE, so a hidden dot takes no room in the row.
     */
    public void showRedDot(boolean ifShow) {
        if (ifShow) {
            mRedDot.setVisibility(View.VISIBLE);
        } else {
            mRedDot.setVisibility(View.GONE);
        }
    }

    public void showRightArrow(boolean show) {
        int vis = show ? VISIBLE : GONE;
        mImageRightArrow.setVisibility(vis);
    }

    public void showValueDot(boolean show){
        if (show) {
            viewValueDot.setVisibility(VISIBLE);
        } else {
            viewValueDot.setVisibility(GONE);
        }
    }

    public MaxcoTableViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute values are read into locals first, because they decide which layout is inflated
     * before any child view exists. The obtained attributes include the defStyleAttr, so themed
     * defaults also apply. A row with both showRightIcon and showDownIcon set throws
     * IllegalArgumentException.
     */
    public MaxcoTableViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.tableView, defStyleAttr, 0);
        // getIndexCount covers only attributes actually present, so any attribute left out keeps
        // the local default declared below.
        final int N = typedArray.getIndexCount();
        // -1 marks that no image was given; only a real resource id makes the left image visible
        // further down.
        int image = -1;
        String title = "";
        boolean showRightIcon = false;
        boolean showLine = false;
        boolean left_with_icon = false;
        boolean left_with_title = false;
        boolean showDownIcon = false;
        int maxLength = 0;
        int visible = 0;//0可见，4占位不可见，8不占位不可见

        int titleRes;//title资源
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.tableView_image) {
                image = typedArray.getResourceId(attr, -1);
            } else if (attr == R.styleable.tableView_title) {
                title = typedArray.getString(attr);

                // If the title refers to a string resource, the text ResUtils.getString2 returns
                // for that id replaces the raw string, but only when non-empty. A literal title
                // has no resource id, so this yields 0 and the raw string stays.
                titleRes = typedArray.getResourceId(attr, 0);
                if (titleRes > 0 && !TextUtils.isEmpty(ResUtils.getString2(titleRes))) {
                    title = ResUtils.getString2(titleRes);
                }
            } else if (attr == R.styleable.tableView_showRightIcon) {
                showRightIcon = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.tableView_show_line) {
                showLine = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.tableView_left_with_icon) {
                left_with_icon = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.tableView_left_with_title) {
                left_with_title = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.tableView_max_length) {
                maxLength = typedArray.getInt(attr, 0);
            } else if (attr == R.styleable.tableView_visible) {
                visible = typedArray.getInteger(attr, 0);
            }else if (attr == R.styleable.tableView_showDownIcon) {
                showDownIcon = typedArray.getBoolean(attr, false);
            }
        }

        //一个条目只能显示右侧箭头或者展开收起按钮
        if (showRightIcon && showDownIcon) throw new IllegalArgumentException("showRightIcon and showDownIcon can not all be true.");


        // A variant layout is chosen only when show_line is true together with left_with_icon or
        // left_with_title; otherwise the plain layout below is inflated. Because inflate attaches
        // into this row, the lookups that follow search the row itself.
        View view = null;
        if (showLine) {
            if (left_with_icon) {
                view = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_icon, this);
            }
            if (left_with_title) {
                view = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_title, this);
            }
        }

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_table_view_item, this);
        }

        layout_container = view.findViewById(R.id.layout_container);
        leftImage = view.findViewById(R.id.table_image);
        mTextTitle = (TextView) view.findViewById(R.id.table_view1);
        mImageIcon = (ImageView) view.findViewById(R.id.table_view2);
        mTextContent = (TextView) view.findViewById(R.id.table_view3);
        mImageRightArrow = (ImageView) view.findViewById(R.id.table_view4);
        bottomLine = view.findViewById(R.id.bottom_line);
        mRedDot = view.findViewById(R.id.red_dot);

        clValue = view.findViewById(R.id.cl_value);
        ivFlag = view.findViewById(R.id.iv_flag);
        pvValue = view.findViewById(R.id.pv_value);
        viewValueDot = view.findViewById(R.id.view_value_dot);

        // A positive max_length caps the content width in ems, e.g. 10 allows roughly ten letter
        // widths. The default of 0 leaves the layout's own width rules.
        if (maxLength > 0) {
            mTextContent.setMaxEms(maxLength);
        }

        bottomLine.setVisibility(showLine ? VISIBLE : GONE);
        // Only 0, 4 and 8 are acted on; any other value leaves the container's visibility as the
        // layout defines it.
        if (visible==0){
            layout_container.setVisibility(VISIBLE);
        }else if (4==visible){
            layout_container.setVisibility(INVISIBLE);
        }else if (8==visible){
            layout_container.setVisibility(GONE);
        }

        if (image != -1) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageResource(image);
        }
        // A blank title leaves the title view's text and visibility as the layout sets them.
        if (!StringUtils.isBlank(title)) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(VISIBLE);
        }
        mTextContent.setVisibility(VISIBLE);

        // showRightIcon alone decides whether the arrow shows. showDownIcon then swaps in the down
        // icon and shows it; the two never clash because the earlier check rejects both being
        // true.
        int visibility = showRightIcon ? VISIBLE : GONE;
        mImageRightArrow.setVisibility(visibility);

        if (showDownIcon){
            mImageRightArrow.setImageResource(R.mipmap.icon_down_14x8);
            mImageRightArrow.setVisibility(VISIBLE);
        }

        expandableState = false;

        typedArray.recycle();
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        this.mTextContent.setText(content);
        this.mTextContent.setVisibility(VISIBLE);
    }

    /**
     * 设置标题内容
     */
    public void setTitle(CharSequence title) {
        this.mTextTitle.setText(title);
        this.mTextTitle.setVisibility(VISIBLE);
    }

    public void setContent(CharSequence content){
        this.mTextContent.setText(content);
        this.mTextContent.setVisibility(VISIBLE);
    }
}
