/*
 * Parses community post text that mixes custom tags of the form [[type,text,id]] with http or ftp
 * links into display text plus a list of index ranges, and converts between that tag markup and
 * editable spans. formatData strips each tag down to its middle text, turns each link into a
 * spaced TARGET marker and records every piece as a PositionData in a FormatData;
 * formatDataWithoutLink does the same but leaves links as text. dealLinkWithText then rewrites the
 * link markers for plain display. fmlTagCoverToText turns tags into MaxcoDataSpan ranges for
 * editing, and textCoverToFml puts the markup back before sending.
 */
package com.solvator.basiclib.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.solvator.basiclib.R;
import com.solvator.basiclib.data.viewmodel.span.MaxcoDataSpan;
import com.solvator.basiclib.data.viewmodel.span.MaxcoDataSpanViewModel;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.net.model.newmodel.response.feed.MaxcoFileBean;
import com.solvator.basiclib.widget.textview.MaxcoSuperExpandTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * 社区内容处理：自定义标签、链接解析
 */
public class StringFormatHelper {

    /**
     * Matches one bracketed token without whitespace, such as [smile]. It is lazy, so adjacent
     * tokens match separately.
     */
    public static final String regexp_emotion = "\\[(\\S+?)\\]";
    /**
     * A custom tag is a numeric type followed by two comma-separated fields, the last of them
     * non-empty. The lazy groups stop at the first closing "]]".
     */
    public static final String regexp_custom = "\\[\\[(\\d+),(.*?),(.+?)\\]\\]";

    /**
     * Matches either a custom tag or an http, https, ftp or ftps link. Scanning reaches a tag's
     * opening brackets before any URL inside it, so such a URL is consumed as part of the tag.
     */
    public static final String regexp_custom_all = "\\[\\[(\\d+),(.*?),(.+?)\\]\\]|(ht|f)tp(s?)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?";

    /**
     * 处理link
     *
     * @param positionData
     * @return
     */
    public static SpannableStringBuilder dealLinkWithText(FormatData positionData) {

        // Entries are handled in list order, and formatData puts all links first, then tags. Each
        // index is shifted by offset, which rises by one for every entry that passes the bounds
        // check, whatever its type. Only type 1 ranges are rewritten: start to end minus one,
        // which for a formatData link covers exactly the TARGET marker, becomes "[" plus the
        // social_text_target string plus "]". A null list leaves the content unchanged.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(positionData.getFormatedContent());
        List<FormatData.PositionData> pdList = positionData.getPositionDatas();
        int offset = 0;
        if (pdList != null) {
            for (FormatData.PositionData p : pdList) {
                if (ssb.length() >= p.getEnd() - 1 + offset) {
                    if (p.getType() == 1) {//关键字tag
                        ssb = ssb.replace(p.getStart() + offset, p.getEnd() - 1 + offset, new StringBuilder().append("[").append(ResUtils.getString2(R.string.social_text_target)).append("]").toString());
                    }
                    offset++;
                }
            }
        }
        addEmotions(ssb);


        return ssb;
    }

    public static void addEmotions(SpannableStringBuilder string) {
    }

    /**
     * 解析自定义词汇、链接、@关系
     * *
     *
     * @param words
     * @param isNeedLinkFilter true表示需要过滤数据
     */
    public static FormatData formatData(CharSequence words, boolean isNeedLinkFilter) {
        // Delegates with position building on, so any non-empty input yields a position list.
        return formatData(words, isNeedLinkFilter, true);
    }


    //获取文字，无文字时获取图片、视频文字
    public static String formatDataWithText(String content, List<MaxcoFileBean> list) {
        // Empty or null content falls back to media labels. Otherwise the display string from
        // formatData and dealLinkWithText is returned, with spans dropped by toString.
        if (TextUtils.isEmpty(content)) {
            return formatImageText(list);
        }

        FormatData formatData = formatData(content, true, true);
        SpannableStringBuilder ssb = StringFormatHelper.dealLinkWithText(formatData);
        return ssb.toString();
    }

    //获取图片、视频文字
    public static String formatImageText(List<MaxcoFileBean> imageList) {
        // index is shared by both loops, so videos are labelled first and images fill the
        // remaining slots, up to three labels in total. Example: two videos and three images give
        // two video labels, one image label and the ellipsis, since the size of 5 exceeds 3. The
        // ellipsis depends only on list size, so four files of other types give just the ellipsis.
        int imageNumber = 3;//最多只展示三个图片或者视频

        int index = 0;

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (imageList != null && imageList.size() > 0) {
            for (MaxcoFileBean avatarBean : imageList) {
                if (avatarBean.getContentType().contains("video") && index < imageNumber) {
                    ++index;
                    ssb.append(ResUtils.getString2(R.string.social_videos_blog_body));
                }
            }
        }
        if (imageList != null && imageList.size() > 0) {
            for (MaxcoFileBean avatarBean : imageList) {
                if (avatarBean.getContentType().contains("image") && index < imageNumber) {
                    ++index;
                    ssb.append(ResUtils.getString2(R.string.social_photos_blog_body));
                }
            }
        }

        if (imageList != null && imageList.size() > imageNumber) {
            ssb.append(ResUtils.getString2(R.string.social_ellipsis));
        }

        return ssb.toString();
    }

    /**
     * 解析自定义词汇、链接、@关系
     * *
     *
     * @param words
     * @param isNeedLinkFilter true表示需要过滤数据
     */
    public static FormatData formatData(CharSequence words, boolean isNeedLinkFilter, boolean checkIsNeedBuildPosition) {
        // Empty or null input returns a FormatData whose formatedContent is "" and whose origin
        // and position list are null.
        FormatData formatData = new FormatData();
        StringBuilder remnant = new StringBuilder();
        if (TextUtils.isEmpty(words)) {
            return formatData;
        }
        // prevEnd marks where the next plain-text copy starts and lastEnd the end of the latest
        // match. remnant is the output, so its current length is where the next piece lands, and
        // the position indexes refer to the output, not the input.
        int prevEnd = 0;
        int lastEnd = 0;
        List<FormatData.PositionData> posList = new ArrayList<>();
        List<FormatData.PositionData> posListReal = new ArrayList<>();
        // linkP is case-insensitive but linkOnly is not. A link with an uppercase scheme therefore
        // enters the loop but fails the check below, and it is skipped without advancing prevEnd.
        Pattern linkP = Pattern.compile(regexp_custom_all, Pattern.CASE_INSENSITIVE);
        Pattern patternCustom = Pattern.compile(regexp_custom, Pattern.CASE_INSENSITIVE);
        Pattern linkOnly = Pattern.compile("(ht|f)tp(s?)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?");
        Matcher matcher = linkP.matcher(words);
        while (matcher.find()) {
            int start = matcher.start();
            lastEnd = matcher.end();
            remnant.append(words.toString().substring(prevEnd, start));
            String string = matcher.group();
            Matcher linkM = patternCustom.matcher(string);
            if (linkM.find()) { // 目前只针对自定义链接
                // 去掉标签的方括号
                string = string.replaceAll("\\[\\[", "").replaceAll("\\]\\]", "");
                // Example: "hi [[4,Tom,123]] x" yields the fields "4", "Tom" and "123".
                // getRealContent gives "Tom," and the trailing comma is cut, so "Tom" lands at 3
                // to 6 as a TYPE_MENTION with extra "123" and dateType "4", and the output is "hi
                // Tom x".
                String[] linkedStr = string.split(",");
                //数据至少由三段组成，类型，字符串前缀，字符串后缀
                if (linkedStr.length >= 3) {
                    // split drops trailing empty strings, so a tag such as [[1,a,,]] yields only
                    // two fields. It fails the three-field check and is removed with nothing
                    // appended.
                    if ("4".equals(linkedStr[0])) {
                        // With isNeedLinkFilter false, a type 4 tag is removed from the output and
                        // gets no position entry.
                        if (isNeedLinkFilter) {
                            // Middle fields are joined back with commas, so [[2,a,b,99]] shows
                            // "a,b". The substring strips only the comma that getRealContent adds
                            // after the last field.
                            String realContent = getRealContent(linkedStr).toString();
                            if (realContent.length() != 0) {
                                realContent = realContent.substring(0, realContent.length() - 1);
                            }
                            if (checkIsNeedBuildPosition) {
                                int start1 = remnant.length();
                                int end1 = remnant.length() + realContent.length();
                                // The last field becomes extra, and the first field, the numeric
                                // type, becomes dateType.
                                String eID = linkedStr[linkedStr.length - 1];
                                String dateType = linkedStr[0];
                                FormatData.PositionData positionData = new FormatData.PositionData(start1, end1,
                                        realContent, FormatData.PositionData.TYPE_MENTION,
                                        eID, dateType);
                                posList.add(positionData);
                            }
                            remnant.append(realContent);
                        }
                    } else {
                        // Every type other than 4 is kept whatever isNeedLinkFilter says, and it
                        // is recorded as TYPE_CUSTOM.
                        String realContent = getRealContent(linkedStr).toString();
                        if (realContent.length() != 0) {
                            realContent = realContent.substring(0, realContent.length() - 1);
                        }

                        if (checkIsNeedBuildPosition) {
                            int start1 = remnant.length();
                            int end1 = remnant.length() + realContent.length();
                            String eID = linkedStr[linkedStr.length - 1];
                            String dateType = linkedStr[0];
                            FormatData.PositionData positionData = new FormatData.PositionData(start1, end1,
                                    realContent, FormatData.PositionData.TYPE_CUSTOM,
                                    eID, dateType);
                            posList.add(positionData);
                        }
                        remnant.append(realContent);
                    }
                }
            } else {
                if (!linkOnly.matcher(string).find()) {
                    continue;
                }
                FormatData.PositionData positionData;
                if (checkIsNeedBuildPosition) {
                    // The link is replaced by TARGET with one space on each side. start skips the
                    // leading space and end lands one past the trailing space. Example: with a
                    // remnant length of 3 and a TARGET of length 4, the added text spans 3 to 9
                    // and the position is 4 to 9. url keeps the full matched link.
                    int start1 = remnant.length() + 1;//url前后各占一个空格
                    int end1 = remnant.length() + 2 + MaxcoSuperExpandTextView.TARGET.length();
                    String link = matcher.group();

                    positionData = new FormatData.PositionData(start1, end1, link,
                            FormatData.PositionData.TYPE_URL);
                    posListReal.add(positionData);
                }

                remnant.append(" " + MaxcoSuperExpandTextView.TARGET + " ");
            }
            prevEnd = lastEnd;
        }
        // Link entries are already in posListReal, so tag entries follow them and the list is not
        // in text order.
        if (checkIsNeedBuildPosition) {
            posListReal.addAll(posList);
        }
        // Text after lastEnd is copied. With no match, lastEnd stays 0 and the input is returned
        // unchanged.
        remnant.append(words.toString().substring(lastEnd));

        String formatContent = remnant.toString();
        formatData.setFormatedContent(formatContent);//过滤后的所有数据
        // The origin is the same StringBuilder that formatedContent was built from, so both carry
        // the same text.
        formatData.setFormatedContentOrigin(remnant);//过滤后的所有数据，
        if (checkIsNeedBuildPosition) {
            formatData.setPositionDatas(posListReal);
        }
        return formatData;
    }

    //过滤类型在指定列表中的标签
    public static String filterFml(String content, List<String> fmlTypes) {
        // Empty or null content returns an empty string before fmlTypes is read.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Pattern patternCustom = Pattern.compile(regexp_custom, Pattern.CASE_INSENSITIVE);

        Matcher matcherOrigin = patternCustom.matcher(content);
        StringBuilder builder = new StringBuilder();
        int lastStart = 0;
        // Tags whose type is in fmlTypes are dropped, and so are tags with fewer than three
        // fields. Other tags are kept verbatim and plain text is copied unchanged. Example: with
        // fmlTypes ["4"], "a[[4,Tom,1]]b[[2,x,9]]" becomes "ab[[2,x,9]]".
        while (matcherOrigin.find()) {
            int start = matcherOrigin.start();
            int end = matcherOrigin.end();
            builder.append(content.substring(lastStart, start));
            lastStart = end;

            String fml = matcherOrigin.group();
            String[] fmlAttrs = fml.replaceAll("\\[\\[", "").replaceAll("\\]\\]", "").split(",");

            if (fmlAttrs.length >= 3 && !fmlTypes.contains(fmlAttrs[0])) {
                builder.append(fml);
            }
        }

        builder.append(content.substring(lastStart));
        content = builder.toString();
        return content;
    }


    public static FormatData formatDataWithoutLink(CharSequence words, boolean isNeedLinkFilter, boolean checkIsNeedBuildPosition) {
        // Tag handling matches formatData, but only custom tags are matched, so links stay as
        // plain text and no TYPE_URL entries are made.
        FormatData formatData = new FormatData();
        StringBuilder remnant = new StringBuilder();
        if (TextUtils.isEmpty(words)) {
            return formatData;
        }
        int prevEnd = 0;
        List<FormatData.PositionData> posList = new ArrayList<FormatData.PositionData>();
        List<FormatData.PositionData> posListReal = new ArrayList<FormatData.PositionData>();
        Pattern patternCustom = Pattern.compile(regexp_custom, Pattern.CASE_INSENSITIVE);
        Matcher matcherOrigin = patternCustom.matcher(words);
        while (matcherOrigin.find()) {
            // linker匹配的word
            int start = matcherOrigin.start();
            int end = matcherOrigin.end();
            remnant.append(words.toString().substring(prevEnd, start));
            // prevEnd advances on every tag. A tag with fewer than three fields, or a type 4 tag
            // with isNeedLinkFilter false, is therefore removed with nothing in its place.
            prevEnd = end;
            String string = matcherOrigin.group();

            string = string.replaceAll("\\[\\[", "").replaceAll("\\]\\]", "");
            String[] linkedStr = string.split(",");
            //数据至少由三段组成，类型，字符串前缀，字符串后缀
            if (linkedStr.length >= 3) {
                if ("4".equals(linkedStr[0])) {
                    if (isNeedLinkFilter) {
                        String addressee = getRealContent(linkedStr).toString();
                        if (addressee.length() != 0) {
                            addressee = addressee.substring(0, addressee.length() - 1);
                        }

                        if (checkIsNeedBuildPosition) {
                            int start1 = remnant.length();
                            int end1 = remnant.length() + addressee.length();
                            String eID = linkedStr[linkedStr.length - 1];
                            String dateType = linkedStr[0];
                            FormatData.PositionData positionData = new FormatData.PositionData(start1, end1,
                                    addressee, FormatData.PositionData.TYPE_MENTION,
                                    eID, dateType);
                            posList.add(positionData);
                        }
                        remnant.append(addressee);
                    }
                } else {
                    String addressee = getRealContent(linkedStr).toString();
                    if (addressee.length() != 0) {
                        addressee = addressee.substring(0, addressee.length() - 1);
                    }

                    if (checkIsNeedBuildPosition) {
                        int start1 = remnant.length();
                        int end1 = remnant.length() + addressee.length();
                        String eID = linkedStr[linkedStr.length - 1];
                        String dateType = linkedStr[0];
                        FormatData.PositionData positionData = new FormatData.PositionData(start1, end1,
                                addressee, FormatData.PositionData.TYPE_CUSTOM,
                                eID, dateType);
                        posList.add(positionData);
                    }
                    remnant.append(addressee);
                }
            }
        }
        if (checkIsNeedBuildPosition) {
            posListReal.addAll(posList);
        }
        remnant.append(words.toString().substring(prevEnd));

        formatData.setFormatedContent(remnant.toString());
        formatData.setFormatedContentOrigin(remnant);
        if (checkIsNeedBuildPosition) {
            formatData.setPositionDatas(posListReal);
        }
        return formatData;
    }


    /**
     * 获取customRegixp自定义正则
     *
     * @param text
     * @return
     */
    public static List<StringFormatHelper.CustomeRegexpData> getCustomeRegexp(CharSequence text, String key) {
        // Each result holds the type, the middle fields with their trailing comma left in place
        // ("Tom," from [[4,Tom,123]]) and the last field. An empty or null key returns every tag.
        // Otherwise only tags whose type string equals key are returned, so "04" does not match
        // "4".
        Pattern patternCustom = Pattern.compile(regexp_custom, Pattern.CASE_INSENSITIVE);
        Matcher linkedStrMatcher = patternCustom.matcher(text);
        List<StringFormatHelper.CustomeRegexpData> list = new ArrayList<>();
        while (linkedStrMatcher.find()) {
            String string = linkedStrMatcher.group();
            String[] linkedStr = string.replaceAll("\\[\\[", "").replaceAll("\\]\\]", "").split(",");

            //数据至少由三段组成，类型，字符串前缀，字符串后缀
            if (linkedStr.length >= 3) {
                String typeId = linkedStr[0];
                String text1 = getRealContent(linkedStr).toString();
                if (!TextUtils.isEmpty(key)) {
                    if (key.equals(typeId)) {
                        list.add(new StringFormatHelper.CustomeRegexpData(typeId, text1, linkedStr[linkedStr.length - 1]));
                    }
                } else {
                    list.add(new StringFormatHelper.CustomeRegexpData(typeId, text1, linkedStr[linkedStr.length - 1]));
                }
            }
        }
        return list;
    }

    /**
     * Holds the three values that getCustomeRegexp extracts: xxxA the type, xxxB the middle text
     * with its trailing comma, and xxxC the last field.
     */
    public static class CustomeRegexpData {
        private String xxxA;
        private String xxxB;
        private String xxxC;

        public CustomeRegexpData(String xxxA, String xxxB, String xxxC) {
            this.xxxA = xxxA;
            this.xxxB = xxxB;
            this.xxxC = xxxC;
        }

        public String getXxxA() {
            return xxxA;
        }

        public String getXxxB() {
            return xxxB;
        }

        public String getXxxC() {
            return xxxC;
        }

        public void setXxxA(String xxxA) {
            this.xxxA = xxxA;
        }

        public void setXxxB(String xxxB) {
            this.xxxB = xxxB;
        }

        public void setXxxC(String xxxC) {
            this.xxxC = xxxC;
        }
    }


    /**
     * Joins every field except the first and last, each followed by a comma, so ["2","a","b","99"]
     * gives "a,b,". Callers trim that final comma.
     */
    private static StringBuilder getRealContent(String[] linkedStr) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < linkedStr.length; i++) {
            if (i != 0 && i != linkedStr.length - 1) {
                builder.append(linkedStr[i]).append(",");
            }
        }
        return builder;
    }

    /**
     * 文本转换正则，用于发表过程中发送的文字
     *
     * @param builder
     * @return
     */
    public static String textCoverToFml(SpannableStringBuilder builder) {

        // Spans are read once, and each range is then replaced with its bound tag markup.
        // Positions are read from the builder right before each replace, because earlier
        // replacements move later spans. replace changes the passed builder itself, so the
        // caller's text is converted too.
        int textLength = builder.length();
        MaxcoDataSpan[] spans = builder.getSpans(0, textLength, MaxcoDataSpan.class);
        for (final MaxcoDataSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            builder = builder.replace(spanStart, spanEnd, span.bindingData().getData());
        }
        return builder.toString();
    }

    /**
     * 转换正则为可识别文字
     *
     * @param content
     * @return
     */
    public static SpannableStringBuilder fmlTagCoverToText(String content) {

        // Each matched tag is cut out of the builder, and the span's display text is inserted in
        // its place under a MaxcoDataSpan. That span's data is the original tag, so textCoverToFml
        // can restore it. The visible text is the middle fields without the trailing comma.
        // indexOf searches from 0 case-sensitively, so the first remaining copy of identical tag
        // text is the one replaced.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        String regx = "\\[\\[(\\d+),(.*?),(.+?)\\]\\]";
        Pattern pattern = Pattern.compile(regx);

        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            String sth = matcher.group();
            int index = StringsKt.indexOf(builder, sth, 0, false);
            builder.replace(index, index + sth.length(), "");
            List<StringFormatHelper.CustomeRegexpData> dataList = StringFormatHelper.getCustomeRegexp(sth, "");
            if (dataList == null || dataList.isEmpty()) {
                continue;
            }
            MaxcoDataSpanViewModel viewModel = new MaxcoDataSpanViewModel();
            viewModel.setSpan(dataList.get(0).xxxB.substring(0, dataList.get(0).xxxB.length() - 1));
            viewModel.setData(matcher.group());

            MaxcoDataSpan dataSpan = new MaxcoDataSpan(viewModel);
            SpannableString s = SpannableString.valueOf(dataSpan.spannedText());
            builder.insert(index, s);
            builder.setSpan(dataSpan, index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * 富文本格式化期贷展示，和发表时传递参数封装
     */
    public static class FormatData {
        /**
         * formatedContent starts as "", so even an empty parse returns a non-null string. The
         * origin and positionDatas stay null until set.
         */
        public String formatedContent = "";
        public CharSequence formatedContentOrigin;
        public List<PositionData> positionDatas;

        public String getFormatedContent() {
            return formatedContent;
        }

        public CharSequence getFormatedContentOrigin() {
            return formatedContentOrigin;
        }

        public List<PositionData> getPositionDatas() {
            return positionDatas;
        }

        public void setFormatedContent(String formatedContent) {
            this.formatedContent = formatedContent;
        }

        public void setFormatedContentOrigin(CharSequence formatedContentOrigin) {
            this.formatedContentOrigin = formatedContentOrigin;
        }

        public void setPositionDatas(List<PositionData> positionDatas) {
            this.positionDatas = positionDatas;
        }

        /**
         * Index range in the formatted output for one link or tag. start is inclusive; for tags,
         * end is start plus the visible text length.
         */
        public static class PositionData {
            public static final int TYPE_URL = 1;
            public static final int TYPE_MENTION = 2;
            public static final int TYPE_CUSTOM = 4;

            public int start;
            public int end;
            /**
             * For tags, url holds the visible text rather than a link; only TYPE_URL entries carry
             * the matched link.
             */
            public String url;
            public int type;//1：链接，2：问候，4:自定义链接
            public String extra;//扩展字段

            public String getDateType() {
                return dateType;
            }

            public void setDateType(String dateType) {
                this.dateType = dateType;
            }

            /**
             * Set from the tag's first field, the numeric type as a string. Link entries use the
             * four-argument constructor, so their dateType and extra are null.
             */
            public String dateType;

            public PositionData(int start, int end, String url, int tagtype) {
                this.start = start;
                this.end = end;
                this.url = url;
                this.type = tagtype;
            }

            public PositionData(int start, int end, String url, int tagtype, String extra, String dateType) {

                this.start = start;
                this.end = end;
                this.url = url;
                this.type = tagtype;
                this.extra = extra;
                this.dateType = dateType;
            }

            public int getEnd() {
                return end;
            }

            public String getExtra() {
                return extra;
            }

            public int getStart() {
                return start;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }

}
