/*
 * Swaps app text at runtime: loadStrings parses a strings.xml stream and, only if the whole parse
 * succeeds, replaces the contents of the shared StringResources singleton. wrap returns a Context
 * whose Resources look each string id up by entry name in that singleton first and fall back to
 * the packaged text. Every wrapper holds that same singleton, which loading and clearing change in
 * place.
 */
package com.solvator.basiclib.utils.dynamic;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Xml;

import com.solvator.basiclib.utils.dynamic.internal.StringResources;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态下发的文案：从下载的 strings.xml 读入 StringResources，并能包装 Context，
 * 使其 Resources 按资源名优先返回动态文案，没有时返回包内的文案。
 */
public class DynamicStrings {

    public StringResources getStringResources() {
        return StringResources.getInstance();
    }

    /**
     * 读入 Android strings.xml 格式的文件（&lt;string name="..."&gt;...&lt;/string&gt;），替换现有的动态文案
     */
    public void loadStrings(InputStream inputStream) {
        // Entries are collected here and copied in only after the loop, so a stream that fails
        // halfway leaves the current texts untouched. A name that appears twice keeps its last
        // value.
        Map<String, CharSequence> strings = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    // Leaves the parser on this element's closing tag, so the next() below moves
                    // past it.
                    String value = readText(parser);
                    // readText never returns null, so only a missing name skips an entry; an empty
                    // element stores an empty string.
                    if (name != null && value != null) {
                        strings.put(name, unescape(value));
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        StringResources resources = getStringResources();
        resources.strings.clear();
        resources.strings.putAll(strings);
    }

    public void clearStrings() {
        getStringResources().clearStrings();
    }

    public Context wrap(Context base) {
        return new DynamicContext(base, getStringResources());
    }

    private static String readText(XmlPullParser parser) throws Exception {
        StringBuilder text = new StringBuilder();
        // At a START_TAG the depth is that element's own, and its matching END_TAG reports the
        // same depth, which ends the loop. Text inside nested tags is joined without the markup,
        // so Hi <b>you</b> reads as Hi you.
        int depth = parser.getDepth();
        int event = parser.next();
        while (event != XmlPullParser.END_DOCUMENT
                && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        return text.toString();
    }

    private static String unescape(String value) {
        // Turns strings.xml backslash escapes into plain characters, for example Don\'t into Don't
        // and \n into a line break.
        return value.replace("\\'", "'").replace("\\\"", "\"").replace("\\n", "\n");
    }

    private static class DynamicContext extends ContextWrapper {
        private final StringResources strings;
        private Resources resources;

        DynamicContext(Context base, StringResources strings) {
            super(base);
            this.strings = strings;
        }

        @Override
        public Resources getResources() {
            if (resources == null) {
                resources = new DynamicResources(super.getResources(), strings);
            }
            return resources;
        }
    }

    @SuppressWarnings("deprecation")
    private static class DynamicResources extends Resources {
        private final StringResources strings;

        DynamicResources(Resources base, StringResources strings) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            this.strings = strings;
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            CharSequence text = dynamicText(id);
            return text != null ? text : super.getText(id);
        }

        @Override
        public CharSequence getText(int id, CharSequence def) {
            CharSequence text = dynamicText(id);
            return text != null ? text : super.getText(id, def);
        }

        private CharSequence dynamicText(int id) {
            try {
                // The id becomes its entry name, such as app_title for R.string.app_title, before
                // the lookup. An id the resources do not know throws NotFoundException, which
                // counts as no dynamic text.
                return strings.getText(getResourceEntryName(id));
            } catch (NotFoundException e) {
                return null;
            }
        }
    }
}
