/*
 * Keeps flags recording whether a feature was already used or a prompt already shown, in the
 * private preferences file "flag_cache". Callers pass their own keys to the generic string, int
 * and boolean accessors, which open the file from the given context and write with apply().
 * Clearing and size reporting use the application context from Utils.getApp() instead. A null
 * context makes string and int reads return null, boolean reads return false, and writes do
 * nothing.
 */
package com.solvator.basiclib.data.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * 第一次点击某个功能，或者显示提示框
 */
public class MaxcoFirstFlagSharePreference {
	public static final String CACHE_FILE_NAME = "flag_cache";

	public static final int KEYNOTFOUND = -9999;


	/**
	 * 清理缓存
	 */
	public static void clearCache() {
		// Clears every flag in the file, so each one reads as its default again and prompts keyed
		// here behave as if never shown.
		SharedPreferences mSettings = Utils.getApp().getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSettings.edit();
		editor.clear();
		editor.apply();
	}

	/**
	 * @return SP占用空间大小（字节）
	 */
	public static long getSize() {
		SharedPreferences mSettings = Utils.getApp().getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		// Counts only the UTF-8 bytes of the values' text, not the keys; for example, two true
		// flags give "truetrue", which is 8 bytes.
		Map<String, ?> allTokens = mSettings.getAll();
		String s;
		StringBuilder sb = new StringBuilder();
		Map.Entry<String, ?> entry;
		Iterator<? extends Map.Entry<String, ?>> iterator = allTokens.entrySet().iterator();
		while (iterator.hasNext()) {
			entry = iterator.next();
			sb.append(entry.getValue().toString());
			iterator.remove();
		}
		long size = 0;
		try {
			s = sb.toString();
			size = s.getBytes("utf-8").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		LogUtils.d("cache sp size " + size + " byte");
		return size;
	}


	public static String getString(Context context, String key) {
		if (null == context) {
			return null;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		return mSettings.getString(key, null);
	}

	public static void putString(Context context, String key, String value) {
		if (null == context) {
			return;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = mSettings.edit();
		editor.putString(key, value);
		editor.apply();
		LogUtils.d("put key:" + key + "\nvalue:" + value);
	}

	/**
	 * Returns a boxed Integer so that a null context can yield null; a caller that unboxes the
	 * result to int would then throw NullPointerException.
	 */
	public static Integer getInt(Context context, String key, int defaultValue) {
		if (null == context) {
			return null;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final int value = mSettings.getInt(key, defaultValue);
		LogUtils.d("get key:" + key + "\nvalue:" + value);
		return value;
	}

	public static void putInt(Context context, String key, int value) {
		if (null == context) {
			return;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = mSettings.edit();
		editor.putInt(key, value);
		editor.apply();
		LogUtils.d("put key:" + key + "\nvalue:" + value);
	}

    /**
     * An absent flag reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
	    return getBoolean(context,key,false);
    }

	public static boolean getBoolean(Context context, String key,boolean defaultValue) {
		if (null == context) {
			// A null context returns false even when defaultValue is true.
			return false;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final boolean value = mSettings.getBoolean(key, defaultValue);
		LogUtils.d("get key:" + key + "\nvalue:" + value);
		return value;
	}

	public static void putBoolean(Context context, String key, boolean value) {
		if (null == context) {
			return;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = mSettings.edit();
		editor.putBoolean(key, value);
		editor.apply();
		LogUtils.d("put key:" + key + "\nvalue:" + value);
	}


}
