/*
 * Holds a map from string names to text, plus a static cache of instances keyed by tag. The
 * no-argument getInstance uses the default tag "StringResources" and creates an instance with an
 * empty map on first use.
 */
package com.solvator.basiclib.utils.dynamic.internal;

import com.blankj.utilcode.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StringResources {
    /**
     * 常驻缓存
     */
    private static final Map<String, StringResources> STRING_UTILS_MAP = new HashMap<>();

    public Map<String, CharSequence> strings;


    public CharSequence getText(String name) {
        // A null or empty map yields null, just as a name that is not found does.
        if (strings == null || strings.isEmpty()) {
            return null;
        }
        return strings.get(name);
    }

    public static StringResources getInstance() {
        return getInstance("");
    }

    /**
     * Entries are copied into the instance's own HashMap, so an immutable argument such as
     * emptyMap still leaves a map that can be cleared.
     */
    StringResources(Map<String, CharSequence> strings) {
        if (null == this.strings) {
            this.strings = new HashMap<>();
        }
        this.strings.clear();
        this.strings.putAll(strings);
    }

    public boolean has(String resource) {
        return strings.containsKey(resource);
    }

    public void clearStrings() {
        strings.clear();
    }

    private static StringResources getInstance(String tag) {
        // Null and empty tags both fall back to the default tag.
        if (StringUtils.isEmpty(tag)) {
            tag = "StringResources";
        }
        StringResources stringResources = STRING_UTILS_MAP.get(tag);
        if (stringResources == null) {
            synchronized (StringResources.class) {
                // The map is checked again under the lock so that two threads racing on the same
                // tag do not each create and store an instance.
                stringResources = STRING_UTILS_MAP.get(tag);
                if (stringResources == null) {
                    stringResources = new StringResources(Collections.<String, CharSequence>emptyMap());
                    STRING_UTILS_MAP.put(tag, stringResources);
                }
            }
        }
        return stringResources;
    }
}
