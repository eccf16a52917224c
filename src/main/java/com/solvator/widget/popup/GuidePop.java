/*
 * Shows a queue of guide tips one after another, each as a QMUIPopup pointing at its anchor view.
 * Guides are added as GuideBean entries, and show displays the head of the list. Each popup's
 * dismiss listener drops that head and shows the next, so the list empties as the user goes
 * through it. All popups share one inflated root view whose text, button and counter are rewritten
 * per guide. The total beside each index stays the size taken when show was called.
 */
package com.solvator.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.solvator.widget.R;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.LinkedList;

public class GuidePop {

    /**
     * Children of rootView, found once in initView and reused by every guide.
     */
    private TextView contentView,knownView,countView;
    private View dividerView;
    private ImageView rightImageView;
    /**
     * Pending guides. The head is the one on screen and is removed when its popup dismisses.
     */
    private LinkedList<GuideBean> guideBeans = new LinkedList<>();
    private View rootView;
    private Context context;
    private ClickListener clickListener;
    /**
     * Passed to the QMUIPopup constructor for each guide and used as the gravity in addGuide.
     */
    private int popupStyle = 1;
    private boolean autoDismiss = false;//是否自动消失
    private long autoDismissDelay = 10000;
    /**
     * A value of 0 leaves rootView's layout params alone.
     */
    private int width = 0;
    private boolean outsideTouchable = false;


    public GuidePop(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        // rootView is inflated once and moved between popups, so it is detached from its old
        // parent before the next popup takes it.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_guide_layout, null);
        contentView = rootView.findViewById(R.id.guide_tv_content);
        knownView = rootView.findViewById(R.id.guide_tv_known);
        countView = rootView.findViewById(R.id.guide_tv_count);
        dividerView = rootView.findViewById(R.id.verLine);

        rightImageView = rootView.findViewById(R.id.guide_im_right);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // swallow the back key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;

            }
        });
    }

    private GuidePop setCountText(CharSequence countText) {
        // Empty text leaves the counter as it was.
        if (!TextUtils.isEmpty(countText)) {
            countView.setText(countText);
        }
        return this;
    }

    private void showGuide(final GuideBean guideBean, final int count) {
        final QMUIPopup guidePopup = new QMUIPopup(
                new ContextThemeWrapper(context, R.style.guide_popup),
                popupStyle);
        // Once a positive width is applied it stays on rootView. Setting the width back to 0 later
        // does not reset those params.
        if (width > 0) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        guidePopup.setContentView(rootView);
        guidePopup.setOutsideTouchable(outsideTouchable);
        guidePopup.setAnimStyle(3);
        guidePopup.setPopupLeftRightMinMargin(5);
        guidePopup.setPositionOffsetX(guideBean.offsetX);
        guidePopup.setPositionOffsetYWhenTop(guideBean.offsetYWhenTop);
        guidePopup.setPositionOffsetYWhenBottom(guideBean.offsetYWhenBottom);

        // Both the button and the right image dismiss the popup, which advances the queue, and
        // then report the click through onRightViewClick.
        knownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guidePopup.dismiss();
                if (clickListener != null) {
                    clickListener.onRightViewClick(v);
                }
            }
        });

        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guidePopup.dismiss();
                if (clickListener != null) {
                    clickListener.onRightViewClick(v);
                }
            }
        });


        guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Carries the total forward so every later guide shows the same denominator.
            int size = count;

            @Override
            public void onDismiss() {
                // Drops the guide just shown from the head of the list. The shared rootView is
                // then detached from the dismissed popup's container so the next popup can take
                // it.
                guideBeans.remove(0);
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                // The next guide is shown from inside this callback, and the sequence ends when
                // the list is empty.
                if (guideBeans.size() > 0) {
                    showGuide(guideBeans.get(0), size);
                }
            }
        });
        setContent(guideBean.content);
        setKnownText(guideBean.knownText);
        // For three guides added through addGuideAt, the counter reads 1/3, then 2/3, then 3/3 as
        // each one is dismissed.
        setCountText(guideBean.indexText + "/" + count);
        guidePopup.show(guideBean.anchorView);
        if (autoDismiss){
            // Each guide gets its own timer on the current thread's looper, which dismisses this
            // guide's popup after autoDismissDelay milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (guidePopup != null) {
                        guidePopup.dismiss();
                    }
                }
            }, autoDismissDelay);
        }
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public static class GuideBean {
        int gravity;
        View anchorView;
        CharSequence content;
        CharSequence knownText;
        CharSequence indexText;
        int offsetX;
        int offsetYWhenTop;
        int offsetYWhenBottom;

        public GuideBean(int gravity, View anchorView, CharSequence content, CharSequence knownText, CharSequence indexText,
                         int offsetX, int offsetYWhenTop, int offsetYWhenBottom) {
            this.gravity = gravity;
            this.anchorView = anchorView;
            this.content = content;
            this.knownText = knownText;
            this.indexText = indexText;
            this.offsetX = offsetX;
            this.offsetYWhenTop = offsetYWhenTop;
            this.offsetYWhenBottom = offsetYWhenBottom;
        }

    }

    public GuidePop addGuideByResource(View anchor, @StringRes int stringId) {
        return addGuide(anchor, context.getResources().getString(stringId));
    }

    public GuidePop addGuideAt(int gravity, View anchor, CharSequence content) {
        // The index text is the queue size plus one at the moment of adding, so guides are
        // numbered by add order. The known text is empty, which setKnownText ignores, so the
        // button keeps its previous text.
        return addGuideBean(new GuideBean(gravity, anchor, content, "", String.valueOf(guideBeans.size() + 1), 0, 0, 0));
    }

    public GuidePop addGuide(View anchor, CharSequence content) {
        return addGuideAt(popupStyle, anchor, content);
    }


    public GuidePop addGuideBean(GuideBean bean) {
        guideBeans.add(bean);
        return this;
    }

    public TextView getCountView() {
        return countView;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public View getDividerView() {
        return dividerView;
    }

    public TextView getKnownView() {
        return knownView;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAutoDismissDelay(long autoDismissDelay) {this.autoDismissDelay = autoDismissDelay;}

    public interface ClickListener {
        void onRightViewClick(View view);
    }

    public GuidePop setContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setContentMaxWidth(int maxWidth) {
        if (null != contentView) {
            contentView.setMaxWidth(maxWidth);
        }
    }

    public TextView getMessageView() {
        return contentView;
    }

    public TextView getRightView() {
        return knownView;
    }

    public View getVerLine() {
        return dividerView;
    }

    public ImageView getRightImage() {
        return rightImageView;
    }

    /**
     * Forwards to setKnownText, so empty text is ignored here too.
     */
    public GuidePop setButtonText(CharSequence buttonText) {
        return setKnownText(buttonText);
    }

    /**
     * Width of the guide's content in pixels, applied from the next guide shown.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getDirection() {
        return popupStyle;
    }

    /**
     * Writes the same field as setPopupStyle. It is read at each showGuide, so it affects guides
     * shown afterwards.
     */
    public void setDirection(int direction) {
        this.popupStyle = direction;
    }

    public boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public void setPopupStyle(int popupStyle) {
        this.popupStyle = popupStyle;
    }

    public  GuidePop setKnownText(CharSequence knownText) {
        if (!TextUtils.isEmpty(knownText)) {
            knownView.setText(knownText);
        }
        return this;

    }

    public void show() {
        // Does nothing when the queue is empty. Otherwise the current size becomes the total shown
        // in every counter.
        if (guideBeans.size()<=0) {
            return;
        }
        showGuide(guideBeans.get(0), guideBeans.size());
    }
}
