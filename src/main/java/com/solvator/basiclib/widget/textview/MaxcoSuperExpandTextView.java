/*
 * Renders post text that collapses to a set number of lines and expands on tap, with tappable
 * links, mentions and tagged ranges. setContent turns HTML into plain text, waits for a measured
 * width, and then setRealContent runs StringFormatHelper and lays the text out with a
 * DynamicLayout to count its lines. dealLink builds a SpannableStringBuilder holding either the
 * truncated text plus an expand suffix or the full text plus a collapse suffix, adds click spans
 * from the parsed position data and calls setText. startClickAnimation changes currentLines and
 * rebuilds the text on each animation frame. LocalLinkMovementMethod routes touches to those
 * spans, the view's click listener or a long-press copy popup.
 */
package com.solvator.basiclib.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.DynamicLayout;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvator.basiclib.R;
import com.solvator.basiclib.base.BaseActivity;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.basemodel.SimpleValueResponse;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.utils.StringFormatHelper;
import com.solvator.basiclib.utils.ToastUtils;
import com.solvator.basiclib.webview.WebviewUrlHelper;
import com.solvator.widget.popup.CopyPop;

import java.util.List;
import java.util.Locale;

/**
 * 可伸缩
 * 处理@ 和 话题
 */
public class MaxcoSuperExpandTextView extends AppCompatTextView {

    public static final String IMAGE_TARGET = "图";
    public static final String Space = " ";
    /**
     * Default suffix labels are read from string resources when the class loads, and init reads
     * them again whenever XML attributes are present.
     */
    public static String TEXT_CONTRACT = ResUtils.getString2(R.string.social_contract);
    public static String TEXT_EXPEND = ResUtils.getString2(R.string.social_expend);
    public static String TEXT_TARGET = ResUtils.getString2(R.string.social_text_target);
    public static String TARGET = new StringBuilder(IMAGE_TARGET).append(TEXT_TARGET).toString();

    //显示收起
    private boolean mNeedContract = true;
    //显示展开
    private boolean mNeedExpend = true;

    //是否需要显示[动画],默认true
    private boolean mNeedAnimation = true;

    //收起 展开 文本内容
    private String mExpandString = TEXT_EXPEND;
    private String mContractString = TEXT_CONTRACT;
    //行结束 开始 展开显示标签
    private String mEndExpandContent;

    //收起 展开 文本颜色
    private int mExpandTextColor;
    //结束 文本颜色
    private int mEndExpandTextColor;
    private int mContractTextColor;

    //链接文本颜色
    private int mLinkTextColor;
    //行结束 链接图片
    private Drawable mLinkDrawable = null;
    //文本内容
    private CharSequence mContent = "";

    /**
     * Parsed result of the current content; getFitPosition reads formatedContent from it, so
     * setRealContent must set it before dealLink runs.
     */
    private StringFormatHelper.FormatData mFormatData;
    /**
     * Layout used only to count lines and find line breaks in the parsed text; the text actually
     * drawn comes from setText.
     */
    private DynamicLayout mDynamicLayout;
    /**
     * The view's own paint, so widths measured here match the widths the TextView draws with.
     */
    private TextPaint mPaint;
    //展示行数
    private int mLimitLines;
    /**
     * Text width in pixels, computed once in setContent from the view width minus compound
     * padding; later size changes do not update it.
     */
    private int mWidth;
    //当前行数
    private int currentLines;
    //实际展示的行数
    private int mLineCount;
    /**
     * Context used to start screens from span clicks; the type 41 tag branch casts it to
     * BaseActivity.
     */
    private Context mContext;
    /**
     * Passed to StringFormatHelper.formatData together with the text on every rebuild.
     */
    private boolean mNeedAt = true;

    private boolean mNeedTop = false;
    private boolean mNeedElite = false;
    /**
     * Inserted at the front of the finished builder, after every span has been placed.
     */
    private CharSequence prefix = "";//前缀
    /**
     * When true, the long-press cleanup puts back the background the view had when its movement
     * method was created; otherwise it removes the background.
     */
    private boolean originBackground = false;

    /**
     * Called after the expand span's own handling, in addition to it and never instead of it.
     */
    private OnBurryListener onBurryListener;

    public void setOnBurryListenerr(OnBurryListener onBurryListener) {
        this.onBurryListener = onBurryListener;
    }
    public interface OnBurryListener {

        void OnBurryClick();

    }

    /**
     * Creates a new movement method instance, so a click listener given earlier through
     * setOnClickListener stays on the old instance; set the listener after this call.
     */
    public void setOriginBackground(boolean originBackground) {
        this.originBackground = originBackground;
        setMovementMethod(LocalLinkMovementMethod.getInstance(this, originBackground));
    }

    public void setmNeedElite(boolean mNeedElite) {
        this.mNeedElite = mNeedElite;
    }

    public void setmNeedTop(boolean mNeedTop) {
        this.mNeedTop = mNeedTop;
    }

    public void setPrefix(CharSequence prefix) {
        this.prefix = prefix;
    }
    /**
     * 默认显示行数
     */
    private static final int DEF_MAX_LINE = 5;

    public void setNeedContract(boolean mNeedContract) {
        this.mNeedContract = mNeedContract;
    }

    public interface OnExpandSpanClickListener{
        void OnExpandSpanClick();
    }
    public interface OnExtractSpanClickListener {

        void onExtractSpanClick();

    }

    private OnExpandSpanClickListener onExpandSpanClickListener;

    private OnExtractSpanClickListener mOnExtractSpanClickListener;

    public void setOnExpandSpanClickListener(OnExpandSpanClickListener onExpandSpanClickListener){
        this.onExpandSpanClickListener = onExpandSpanClickListener;
    }
    public void setOnExtractSpanClickListener(OnExtractSpanClickListener onExtractSpanClickListener) {
        this.mOnExtractSpanClickListener = onExtractSpanClickListener;
    }

    /**
     * Reapplies a finite maxLines value when one is set; when none is set (-1 or
     * Integer.MAX_VALUE) it picks 4 lines if expansion is off and 100 if it is on.
     */
    public void setNeedExpend(boolean mNeedExpend) {
        this.mNeedExpend = mNeedExpend;
        if (getMaxLines() != -1 && getMaxLines() != Integer.MAX_VALUE) {
            setMaxLines(getMaxLines());
        } else {
            if (!mNeedExpend) {
                setMaxLines(4);
            }else {
                //默认不限制
                setMaxLines(100);
            }
        }
    }

    public boolean isNeedContract() {
        return mNeedContract;
    }

    public boolean isNeedExpend() {
        return mNeedExpend;
    }

    /**
     * True while the text is collapsed, that is while fewer lines are shown than the layout holds.
     */
    public boolean isHide() {
        return currentLines < mLineCount;
    }

    public String getExpandString() {
        return mExpandString;
    }

    public String getContractString() {
        return mContractString;
    }

    public void setmNeedAnimation(boolean mNeedAnimation) {
        this.mNeedAnimation = mNeedAnimation;
    }

    public boolean ismNeedAnimation() {
        return mNeedAnimation;
    }

    //点击收起 展开标签文本
    public void setExpandString(String mExpandString) {
        this.mExpandString = mExpandString;
    }

    public void setContractString(String mContractString) {
        this.mContractString = mContractString;
    }

    /**
     * 收起展开 前面显示的文本
     *
     * @param mEndExpandContent 显示文本
     */
    public void setEndExpendContent(String mEndExpandContent) {
        // Rebuilding through setContent also resets currentLines to the limit, so changing this
        // label collapses expanded text again.
        this.mEndExpandContent = mEndExpandContent;
        if (mContent != null) {
            if (!TextUtils.isEmpty(mContent)) {
                setContent(mContent.toString());
            } else {
                setContent("");
            }
        }
    }

    /**
     * The movement method returns true for every DOWN and UP it handles, so the listener is kept
     * there and called on an UP outside any link; the view's own listener is used only when
     * another movement method is set.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        if (getMovementMethod() instanceof LocalLinkMovementMethod){
            ((LocalLinkMovementMethod) getMovementMethod()).setOnClickListener(onClickListener);
        }else {
            super.setOnClickListener(onClickListener);
        }
    }

    /**
     * When true, a touch-down outside links schedules the copy popup to appear after a long press.
     */
    private boolean needShowCopyView = true;

    public void setNeedShowCopyView(boolean needShowCopyView) {
        this.needShowCopyView = needShowCopyView;
    }

    public boolean isNeedShowCopyView() {
        return needShowCopyView;
    }

    /**
     * Gets the built text after the link spans are placed and before the prefix is inserted; what
     * it returns replaces the builder.
     */
    public interface SetTextViewContentListener{
        SpannableStringBuilder onSetTextViewContentListener(SpannableStringBuilder append);
    }

    private SetTextViewContentListener setTextViewContentListener;

    public void setSetTextViewContentListener(SetTextViewContentListener setTextViewContentListener) {
        this.setTextViewContentListener = setTextViewContentListener;
    }

    public SetTextViewContentListener getSetTextViewContentListener() {
        return setTextViewContentListener;
    }

    /**
     * Html.fromHtml followed by toString keeps only the plain text, so any markup spans are
     * dropped before formatting.
     */
    public void setContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            s = Html.fromHtml(s).toString();
        } else {
            s = "";
        }
        mContent = s;
        //设置当前行数为默认行数
        currentLines = mLimitLines;
        // The width is read only once; after it is set, later calls go straight to setRealContent.
        if (mWidth == 0 && getWidth() > 0) {
            mWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        }
        // Until layout has given the view a width, the call is posted again on each frame, so the
        // text appears only after the first measure.
        if (mWidth == 0) {
            //当没有获取到宽度的时候，延时执行
            final String finalS = s;
            post(() -> setContent(finalS));
        } else {
            setRealContent(s);
        }
    }

    /**
     * 解析内容，并根据实际行数决定是否折叠显示
     *
     * @param s
     */
    private SpannableStringBuilder setRealContent(CharSequence s) {


        // Splits the text into formatedContent and position data for links, mentions and tags.
        mFormatData = StringFormatHelper.formatData(s, mNeedAt);


        // The spacing multiplier 1.2 and includePad true must match the spacing of the drawn text,
        // or the line count will differ from what is shown.
        mDynamicLayout = new DynamicLayout(mFormatData.formatedContent, mPaint, mWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, .0f, true);
        //拿到实际行数
        mLineCount = mDynamicLayout.getLineCount();

        // Text is truncated only when expansion is on and the layout has more lines than the
        // limit, for example 7 lines against a limit of 5.
        if (mNeedExpend && mLineCount > mLimitLines) {
            return dealLink(mFormatData, true);
        } else {
            return dealLink(mFormatData, false);
        }

    }

    //展开后末尾显示的收起文本
    private String getExpandEndContent() {
        // An empty label falls back to the resource default and is stored, so the fallback lasts
        // for later calls.
        if (TextUtils.isEmpty(mContractString)) {
            mContractString = TEXT_CONTRACT;
        }
        if (TextUtils.isEmpty(mEndExpandContent)) {
            return String.format(Locale.getDefault(), "  %s", mContractString);
        } else {
            return String.format(Locale.getDefault(), "  %s  %s", mEndExpandContent, mContractString);
        }
    }


    //折叠时末尾显示的展开文本
    private String getHideEndContent() {
        // With end ellipsizing the suffix is only the dots, and dealLink then adds no click span
        // to it.
        if (getEllipsize() == TextUtils.TruncateAt.END) {
            return "...";
        }
        if (TextUtils.isEmpty(mExpandString)) {
            mExpandString = TEXT_EXPEND;
        }
        if (TextUtils.isEmpty(mEndExpandContent)) {
            return String.format(Locale.getDefault(), "...  %s", mExpandString);
        } else {
            return String.format(Locale.getDefault(), "...  %s  %s", mEndExpandContent, mExpandString);
        }
    }

    /**
     * Builds the text to display: the truncated or full content plus a suffix, then clickable
     * spans from the position data, and finally sets it on the view. The limited flag says the
     * content is longer than the line limit and expansion is on.
     */
    private SpannableStringBuilder dealLink(StringFormatHelper.FormatData data, boolean limited) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (limited) {
            // Collapsed, or part way through an animation: the content is cut at the end of line
            // currentLines-1, counting from zero, and the expand suffix is added.
            if (currentLines < mLineCount) {
                //非最后一行
                int lineCount = currentLines - 1;
                //获取指定行的最后一个字符所在位置
                int lineEnd = mDynamicLayout.getLineEnd(lineCount);
                int lineStart = mDynamicLayout.getLineStart(lineCount);
                float width = mDynamicLayout.getLineWidth(lineCount);

                String hideEndContent = getHideEndContent();
                // The suffix width is measured so getFitPosition can remove enough characters from
                // the last shown line to make room for it.
                float widthExtract = mPaint.measureText(hideEndContent);
                //默认保留0个空格
                lineEnd = getFitPosition(lineEnd, lineStart, width, widthExtract, .0f);
                //获取删减后的content
                String fitContent = data.formatedContent.substring(0, lineEnd);
                // A trailing newline is removed so the suffix stays on the last shown line and
                // does not move to a new line.
                if (fitContent.endsWith("\n")) {
                    fitContent = fitContent.substring(0, fitContent.length() - 1);
                }
                builder.append(fitContent);
                //添加展开后缀
                builder.append(hideEndContent);
                if (getEllipsize() != TextUtils.TruncateAt.END) {
                    // The two extra characters are the spaces between the end label and the expand
                    // label; with the end label "abc" and the expand label "more" the span covers
                    // the last 3+2+4 = 9 characters, "abc  more".
                    int endExpandLength = TextUtils.isEmpty(mEndExpandContent) ? 0 : mEndExpandContent.length() + 2;
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (onExpandSpanClickListener != null) {
                                onExpandSpanClickListener.OnExpandSpanClick();
                            } else {
                                startClickAnimation();
                            }
                            if(onBurryListener != null){
                                onBurryListener.OnBurryClick();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mExpandTextColor);
                            ds.setUnderlineText(false);
                        }
                    }, builder.length() - mExpandString.length() - endExpandLength, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                // All lines are shown, so the full content is used and a collapse suffix is added
                // when collapsing is allowed.
                builder.append(data.formatedContent);
                if (mNeedContract) {
                    builder.append(getExpandEndContent());
                    // Same span range rule as the expand suffix: the contract label, plus the end
                    // label and its two spaces when an end label is set.
                    int endExpandLength = TextUtils.isEmpty(mEndExpandContent) ? 0 : mEndExpandContent.length() + 2;
                    int len = TextUtils.isEmpty(mContractString) ? 0 : mContractString.length();
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (mOnExtractSpanClickListener != null) {
                                mOnExtractSpanClickListener.onExtractSpanClick();
                            } else {
                                startClickAnimation();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContractTextColor);
                            ds.setUnderlineText(false);
                        }
                    }, builder.length() - len - endExpandLength, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (!TextUtils.isEmpty(mEndExpandContent)) {
                    // When collapsing is off, only the end label is appended, colored but not
                    // clickable.
                    builder.append(mEndExpandContent);
                    builder.setSpan(new ForegroundColorSpan(mEndExpandTextColor), builder.length() - mEndExpandContent.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // The content fits within the limit, or expansion is off: full text, with the colored
            // end label if one is set.
            builder.append(data.formatedContent);
            if (!TextUtils.isEmpty(mEndExpandContent)) {
                builder.append(mEndExpandContent);
                builder.setSpan(new ForegroundColorSpan(mEndExpandTextColor), builder.length() - mEndExpandContent.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Positions index formatedContent, which matches the start of the builder because any
        // prefix is inserted only later.
        List<StringFormatHelper.FormatData.PositionData> positionDatas = data.getPositionDatas();
        if (positionDatas != null) {
            for (StringFormatHelper.FormatData.PositionData positionData : positionDatas) {
                // Ranges that run past the built text are skipped, so spans never point beyond its
                // end.
                if (builder.length() >= positionData.getEnd()) {
                    // Type 1 is a link: its first character is drawn as the link icon and the URL
                    // span starts one character later.
                    if (positionData.getType() == 1) {
                        //链接
                        if (mNeedExpend && limited) {
                            // The visible content length: when collapsed it is the built length
                            // minus the suffix, otherwise the full content length.
                            int limitLength = currentLines < mLineCount ? builder.length() - getHideEndContent().length() : data.formatedContent.length();
                            if (positionData.getStart() < limitLength) {
                                //需要展开
                                builder.setSpan(new SelfImageSpan(mLinkDrawable, ImageSpan.ALIGN_BASELINE), positionData.getStart(), positionData.getStart() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                // When collapsed, a link cut by the truncation point ends its span
                                // at that point; a link that ends before that point keeps its own
                                // end.
                                int end = positionData.getEnd();
                                if (currentLines < mLineCount) {
                                    if (limitLength > positionData.getStart() + 1 && limitLength < positionData.getEnd()) {
                                        end = limitLength;
                                    }
                                }
                                // The URL span is added only when at least one character after the
                                // icon is still visible.
                                if (positionData.getStart() + 1 < limitLength) {
                                    addUrl(builder, positionData, end);
                                }
                            }
                        } else {
                            builder.setSpan(new SelfImageSpan(mLinkDrawable, ImageSpan.ALIGN_BASELINE), positionData.getStart(), positionData.getStart() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            addUrl(builder, positionData, positionData.getEnd());
                        }
                    } else {
                        if (mNeedExpend && limited) {
                            // Mentions and tags use the same visible length and are cut at the
                            // truncation point in the same way, but they have no icon character.
                            int limitLength = currentLines < mLineCount ? builder.length() - getHideEndContent().length() : data.formatedContent.length();
                            if (positionData.getStart() < limitLength) {
                                int end = positionData.getEnd();
                                if (currentLines < mLineCount) {
                                    if (limitLength < positionData.getEnd()) {
                                        end = limitLength;
                                    }
                                }
                                // Type 2 opens a mention; every other non-link type is handled as
                                // a tag.
                                if (positionData.getType() == 2) {
                                    //@信息
                                    addMention(builder, positionData, end);
                                } else {
                                    addMarket(builder, positionData, end);
                                }
                            }
                        } else {
                            if (positionData.getType() == 2) {
                                //@信息
                                addMention(builder, positionData, positionData.getEnd());
                            } else {
                                addMarket(builder, positionData, positionData.getEnd());
                            }
                        }
                    }
                }
            }
        }

        addEmotions(builder);
        // Runs after every span has been placed, so the listener sees the spans and may return a
        // different builder.
        if (setTextViewContentListener != null) {
            builder = setTextViewContentListener.onSetTextViewContentListener(builder);
        }
        // Inserting the prefix at position 0 moves every existing span forward by the prefix
        // length.
        if(!TextUtils.isEmpty(prefix)){
            builder.insert(0,prefix);
        }
        // setRealContent returns the builder too, so startClickAnimation can pass it to setText
        // again.
        setText(builder);
        // A transparent highlight hides the selection that the movement method sets over a link on
        // touch-down.
        setHighlightColor(0x00000000);
        return builder;
    }

    private void addEmotions(SpannableStringBuilder builder) {

    }

    /**
     * 处理超链接
     *
     * @param builder
     * @param positionData
     * @param end
     */
    private void addUrl(SpannableStringBuilder builder, StringFormatHelper.FormatData.PositionData positionData, int end) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                    String url = positionData.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // Only a leading "www" is handled; other addresses are passed on
                        // unchanged.
                        if (url.startsWith("www")) {
                            url = "http://" + url;
                        }
                        ActivityRouterHelper.openWebPage(url);
                    }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color and underline are set; unlike the suffix spans,
                // super.updateDrawState is not called.
                ds.setColor(mLinkTextColor);
                ds.setUnderlineText(false);
            }
        }, positionData.getStart() + 1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 处理点击@信息
     * 跳转到 用户个人主页
     *
     * @param builder
     * @param positionData
     * @param end
     */
    private void addMention(SpannableStringBuilder builder, StringFormatHelper.FormatData.PositionData positionData, int end) {
        // Covers the whole mention range, starting at its first character.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String extra = positionData.getExtra();
                if (!TextUtils.isEmpty(extra)) {
                    // The extra value is parsed as an int and passed to
                    // ActivityRouterHelper.openTraderDetailByUser; an empty extra does nothing.
                    ActivityRouterHelper.openTraderDetailByUser(mContext, Integer.parseInt(extra));
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mLinkTextColor);
                ds.setUnderlineText(false);
            }
        }, positionData.getStart(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    //所有标签 的点击操作
    private void addMarket(SpannableStringBuilder builder, StringFormatHelper.FormatData.PositionData positionData, int end) {
        // Chooses the action from the tag's dateType string, and the action uses its url or extra
        // field; an unknown type does nothing.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type "2" runs no action for either a url or an extra value.
                if ("2".equals(positionData.dateType)) {
                    //暂不处理
                    if (!TextUtils.isEmpty(positionData.url)) {
                    } else if (!TextUtils.isEmpty(positionData.getExtra())) {
                    }
                } else if ("1".equals(positionData.dateType)) {
                    //跳转到话题集合
                    ARouter.getInstance().build("/social/topicgather")
                            .withInt("id", Integer.parseInt(positionData.extra))
                            .withString("pageSource", "index/hottopic/recommend")
                            .navigation(mContext);

                } else if ("41".equals(positionData.dateType)) {

                    // Type "41" requests a reply from the API on the RxUtils schedulers, bound to
                    // the BaseActivity lifecycle, and shows the returned value as a toast.
                    HttpManager.socialApi.helpMessageAnswer(positionData.extra)
                            .compose(RxUtils.applySchedulers())
                            .compose(((BaseActivity) mContext).bindToLifecycle())
                            .subscribe(response -> showHelpMessage(response), throwable -> handleHelpMessageError(throwable));
                } else if ("42".equals(positionData.dateType)) {
                    //内部webview打开
                    WebviewUrlHelper.openUrl(mContext, positionData.extra);
                } else if ("43".equals(positionData.dateType)) {
                    //调用系统浏览器打开网页
                    try {
                        // Type "43" opens the extra value as a URI with ACTION_VIEW; any
                        // exception, such as no app being able to handle it, is caught and
                        // ignored.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(positionData.extra));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        //忽略无法打开的链接
                    }

                } else if ("5".equals(positionData.dateType)) {
                    //信息流跳转
                    ActivityRouterHelper.openTopicGather(mContext, Integer.parseInt(positionData.extra), "信息流");
                }
            }

            // Request errors are caught and ignored, so a failed request shows nothing to the
            // user.
            private void handleHelpMessageError(Throwable throwable) throws Exception {
                //忽略错误
            }

            // The toast is shown only when the response, its data and its value are all present
            // and the value is not empty.
            private void showHelpMessage(Response<SimpleValueResponse> response) throws Exception {
                if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getValue())) {
                    ToastUtils.show(response.getData().getValue());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mLinkTextColor);
                ds.setUnderlineText(false);
            }
        }, positionData.getStart(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 获取字符串最适合的位置
     *
     * @param lineEnd
     * @param lineStart
     * @param widthContent
     * @param widthExtract
     * @param widthSpace
     * @return
     */
    private int getFitPosition(int lineEnd, int lineStart, float widthContent, float widthExtract, float widthSpace) {
        // Guesses how many characters fit by scaling the line's character count by the share of
        // its width left after the suffix and padding. Example: line characters 100 to 140 (40
        // characters), line width 400, suffix width 80 and padding 0 give (320 * 40 / 400) = 32,
        // so it tries to cut at 132.
        int length = lineEnd - lineStart;
        int calculateLength = (int) ((widthContent - (widthExtract + widthSpace)) * length / widthContent);
        // If nothing fits, the whole line is kept and the suffix goes after it.
        if (calculateLength <= 0) {
            return lineEnd;
        }
        String subContent = mFormatData.formatedContent.substring(lineStart, lineStart + calculateLength);
        //宽度超出时，增加预留宽度再计算一次
        float content = mPaint.measureText(subContent);

        // The measured guess is compared with the room left after the suffix only; the padding
        // affects just the next guess.
        if (content <= (widthContent - widthExtract)) {
            return lineStart + calculateLength;
        }

        // When the guess is still too wide, the width of one more space is added to the padding
        // and the guess is made again. With a space width of 5 the example becomes (315 * 40 /
        // 400) = 31. This repeats until the text fits or the guess drops to zero.
        return getFitPosition(lineEnd, lineStart, widthContent, widthExtract, widthSpace + mPaint.measureText(" "));
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        if (attrs != null) {
            // Attributes are read only when XML attributes are given; code-built views keep the
            // field defaults, including mNeedContract set to true.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SuperExpandTextView, defStyle, 0);
            //初始化显示最大行数，默认显示五行
            mLimitLines = a.getInt(R.styleable.SuperExpandTextView_ep_max_line, DEF_MAX_LINE);
            //检查是否需要扩展
            mNeedExpend = a.getBoolean(R.styleable.SuperExpandTextView_ep_need_expand, true);
            //检查是否需要显示@
            mNeedAt = a.getBoolean(R.styleable.SuperExpandTextView_ep_need_at, true);
            //是否需要收起
            mNeedContract = a.getBoolean(R.styleable.SuperExpandTextView_ep_need_contract, false);
            //是否需要动画
            mNeedAnimation = a.getBoolean(R.styleable.SuperExpandTextView_ep_need_animation, true);

            // A literal string is read first, and a string resource, when one is given and is not
            // empty, takes its place.
            int index = R.styleable.SuperExpandTextView_ep_contract_text;
            mContractString = a.getString(index);
            int indexId = a.getResourceId(index, 0);
            if (indexId != 0 && !TextUtils.isEmpty(ResUtils.getString2(indexId))) {
                mContractString = ResUtils.getString2(indexId);
            }
            int expandIndex = R.styleable.SuperExpandTextView_ep_expand_text;
            mExpandString = a.getString(expandIndex);
            int expandIndexId = a.getResourceId(expandIndex, 0);

            if (expandIndexId != 0 && !TextUtils.isEmpty(ResUtils.getString2(expandIndexId))) {
                mExpandString = ResUtils.getString2(expandIndexId);
            }
            //重新读取默认文本
            TEXT_CONTRACT = ResUtils.getString2(R.string.social_contract);
            // The static defaults are refreshed here so the fallbacks below match the current
            // resources.
            TEXT_EXPEND = ResUtils.getString2(R.string.social_expend);
            TEXT_TARGET = ResUtils.getString2(R.string.social_text_target);
            TARGET = new StringBuilder(IMAGE_TARGET).append(TEXT_TARGET).toString();
            // Empty or missing labels fall back to these defaults, so the suffix builders and span
            // ranges never work on a null label.
            if (TextUtils.isEmpty(mExpandString)) {
                mExpandString = TEXT_EXPEND;
            }
            if (TextUtils.isEmpty(mContractString)) {
                mContractString = TEXT_CONTRACT;
            }
            int expandColorIndex = R.styleable.SuperExpandTextView_ep_expand_color;
            // Both the expand color and the end label color are read from the expand color
            // attribute.
            mExpandTextColor = a.getColor(expandColorIndex, Color.parseColor("#999999"));

            mEndExpandTextColor = a.getColor(expandColorIndex, Color.parseColor("#999999"));

            int contractColorIndex = R.styleable.SuperExpandTextView_ep_contract_color;
            mContractTextColor = a.getColor(contractColorIndex, Color.parseColor("#999999"));

            // The default link color comes from a color resource rather than a literal value.
            mLinkTextColor = a.getColor(R.styleable.SuperExpandTextView_ep_link_color, ResUtils.getColor(R.color.color_456199));

            mLinkDrawable =  ResUtils.getDrawable2(a.getResourceId(R.styleable.SuperExpandTextView_ep_link_res, R.mipmap.link));
            // Starting collapsed: currentLines equals the limit until the first expand.
            currentLines = mLimitLines;

            a.recycle();
        } else {
            // Without attributes the link icon and the default line limit are set; colors keep
            // their field defaults.
            mLinkDrawable = ResUtils.getDrawable2(R.mipmap.link);
            mLimitLines = DEF_MAX_LINE;
            currentLines = mLimitLines;
        }
        // Stored for both branches, since span click handlers start screens through it.
        mContext = context;
        mPaint = getPaint();       // 获取一个Paint对象。
        // Changes the style of the view's own paint, which affects how the view draws its text as
        // well as how it is measured.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE); // 设置样式为填充并描边
        // ImageSpan draws a drawable within its bounds, and SelfImageSpan centers the icon using
        // bounds.bottom, so a 30 by 30 pixel size must be set before any link span draws it.
        mLinkDrawable.setBounds(0, 0, 30, 30);

    }

    private void startClickAnimation() {
        // Expands when collapsed and collapses when fully shown; collapsing happens only if
        // mNeedContract is set.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1.0f);
        //改成展开模式
        boolean isShow = currentLines < mLineCount;
        // Each animation frame sets currentLines and rebuilds the whole text through
        // setRealContent.
        if (mNeedAnimation) {
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                if (isShow) {
                    // Expanding with a limit of 5 and 12 total lines: at value 0.5 this gives 5 +
                    // (int) 3.5 = 8 lines, and at 1.0 it gives 12, which turns off the collapsed
                    // branch in dealLink.
                    currentLines = mLimitLines + (int) (value * (mLineCount - mLimitLines));
                } else {
                    if (mNeedContract) {
                        // Collapsing runs the same steps in reverse: at 0.5 it shows 8 lines and
                        // at 1.0 it shows 5. Without mNeedContract the count stays the same and
                        // each frame only rebuilds the same text.
                        currentLines = mLimitLines + (int) ((1 - value) * (mLineCount - mLimitLines));
                    }
                }
                setText(setRealContent(mContent));
            });
            // Takes 100 ms, so a few rebuilds happen in a row.
            animator.setDuration(100);
            animator.start();
        } else {
            if (isShow) {
                // This sum equals mLineCount, so all lines are shown.
                currentLines = mLimitLines + mLineCount - mLimitLines;
            } else {
                if (mNeedContract) {
                    currentLines = mLimitLines;
                }
            }
            setText(setRealContent(mContent));
        }
    }

    public MaxcoSuperExpandTextView(Context context) {
        this(context, null);
    }

    public MaxcoSuperExpandTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MaxcoSuperExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // super runs before init, so mPaint and the other attribute fields are set up only after
        // the base constructor returns.
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr); //初始化属性。
        // The movement method captures getBackground() now, so a background set later is not what
        // the long-press cleanup restores.
        setMovementMethod(LocalLinkMovementMethod.getInstance(this,originBackground)); //添加对链接的处理
    }

    /**
     * Set by the movement method when a touch lands on a clickable span.
     */
    boolean linkHit;

    /**
     * Handles link taps, plain taps and long presses for one view; it replaces
     * LinkMovementMethod's default handling, and Touch.onTouchEvent is called only when the touch
     * misses every link.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * Delay in milliseconds from touch-down to showing the copy popup.
         */
        private final long LONG_CLICK_TOUCH_SLOP = 500;
        private LongClickRunnable longClickRunnable;
        private Drawable background;
        private MaxcoSuperExpandTextView rootView;
        /**
         * Chooses the background to restore when a pending long press is cleared.
         */
        private Boolean originBackground;
        private View.OnClickListener onClickListener;

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public LocalLinkMovementMethod(MaxcoSuperExpandTextView rootView,Boolean originBackground) {
            this.rootView = rootView;
            // Keeps the background the view has at the time this method is created.
            background = rootView.getBackground();
            this.originBackground = originBackground;
        }

        static LocalLinkMovementMethod sInstance;

        /**
         * Returns a new instance on every call; sInstance holds only the most recently created
         * one, and each view keeps its own.
         */
        public static LocalLinkMovementMethod getInstance(MaxcoSuperExpandTextView rootView,Boolean originBackground) {
            sInstance = new LocalLinkMovementMethod(rootView,originBackground);

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only DOWN and UP are handled. MOVE leaves a pending long press in place, while other
            // actions such as CANCEL clear it, and all of these return false.
            boolean isClickEvent = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN;

            if (!isClickEvent) {
                if (action != MotionEvent.ACTION_MOVE) {
                    clearLongClickStatus(widget);
                }
                return false;
            }
            // Touch coordinates are turned into layout coordinates by removing the padding and
            // adding the scroll offset, so that they can be mapped to a character offset.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Finds clickable spans that cover the touched character; these include the suffix
            // spans, links, mentions and tags.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                //超链接点击
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span found is run, on UP; DOWN selects its range instead, and
                    // that selection is drawn without color.
                    link[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Touches that land on a link return true without starting a long press or calling
                // the view's click listener.
                if (widget instanceof MaxcoSuperExpandTextView)
                    ((MaxcoSuperExpandTextView) widget).linkHit = true;

                return true;
            } else {
                // Outside links, any selection left from a link touch is cleared before the touch
                // is passed on for scrolling.
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);

                //处理点击事件, 保持原有点击事件
                if (action == MotionEvent.ACTION_UP) {
                    // An UP before the 500 ms timer cancels the pending long press, so the copy
                    // popup does not appear after a quick tap.
                    if (longClickRunnable != null && rootView != null && rootView.needShowCopyView) {
                        clearLongClickStatus(widget);
                    }
                    // Runs the listener given through the view's setOnClickListener override.
                    if (onClickListener != null) {
                        onClickListener.onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    if (rootView != null && rootView.needShowCopyView) {
                        // Stores the runnable while posting it, so clearLongClickStatus can remove
                        // it later.
                        widget.postDelayed(longClickRunnable = new LongClickRunnable(widget), LONG_CLICK_TOUCH_SLOP);
                    }
                }
                return true;
            }
        }

        /**
         * LongClick逻辑
         */
        class LongClickRunnable implements Runnable {
            /**
             * The view whose touch started the long press; the popup is shown on it.
             */
            private View targetView;

            public LongClickRunnable(View view) {
                targetView = view;
            }

            @Override
            public void run() {
                // Clearing first drops the stored runnable and resets the background before the
                // popup opens.
                clearLongClickStatus(targetView);

                // Shows the copy popup on the view, using the changeBackground option and a
                // highlight color from resources.
                CopyPop highlightedText = new CopyPop(targetView.getContext());
                highlightedText.setChangeBackground(true)
                        .setHighlightColor(ResUtils.getColor(R.color.background_color))
                        .show2(targetView);

            }
        }

        //清除长按状态
        private void clearLongClickStatus(View view) {
            // Does nothing unless a long press is pending, so the background is only reset while a
            // runnable is queued.
            if (longClickRunnable != null) {
                if (originBackground) {
                    view.setBackground(background);
                } else {
                    view.setBackground(null);
                }
                // Removing the callback stops the popup when the press ends before the delay.
                view.removeCallbacks(longClickRunnable);
                longClickRunnable = null;
            }
        }
    }

    /**
     * Image span that draws the link icon centered on the text rather than sitting on the
     * baseline.
     */
    public static class SelfImageSpan extends ImageSpan {
        private Drawable drawable;

        public SelfImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
            drawable = b;
        }

        @Override
        public Drawable getDrawable() {
            // Returns the drawable given to the constructor, which is mLinkDrawable for every span
            // created in this class.
            return drawable;
        }
        /**
         * 通过调整y的坐标使icon居中显示
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end
                , float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

            // y is the baseline, so half of (y + descent) + (y + ascent) is the middle of the
            // text, and half the icon height is then subtracted. Example: y 50, ascent -40,
            // descent 10 gives (60 + 10) / 2 = 35, minus 30 / 2 gives 20, so the icon covers 20 to
            // 50.
            int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 -
                    drawable.getBounds().bottom / 2;

            // The save and restore pair limits the translate to this icon only.
            canvas.save();

            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Does the same as tapping the suffix: it collapses the text when it is already fully shown
     * and mNeedContract is set.
     */
    public void expand() {
        startClickAnimation();
    }
}
