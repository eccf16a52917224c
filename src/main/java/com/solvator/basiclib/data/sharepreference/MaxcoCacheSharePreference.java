/*
 * Stores cached strings, one timestamp and booleans in the private preferences file "fm_cache"
 * through static accessors. Each named getter and setter pair forwards a fixed key to the generic
 * getString, putString, getLong and putLong helpers. Those helpers open the file from the caller's
 * context and write asynchronously with apply(). Clearing and size reporting instead open the file
 * through the application context from Utils.getApp(), so they need no Context argument. Every
 * helper returns null or false, or does nothing, when the context is null.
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
 * 缓存
 */
public class MaxcoCacheSharePreference {
	/**
	 * Name of the preferences file behind every method of this class; renaming it means data
	 * written under the old name is no longer read.
	 */
	public static final String CACHE_FILE_NAME = "fm_cache";

	/**
	 * Key for the user statistics string; TRADER_STATISTICS below is a separate key, so saving one
	 * never overwrites the other.
	 */
	private static final String USER_STATISTICS = "user_statistics";
	private static final String TRADER_STATISTICS = "trader_statistics";

	//行情排序数值
	private static final String FOREXSTRING = "forex";
	private static final String INDICESSTRING = "indices";
	private static final String OILSTRING = "oil";
	private static final String SILVERSTRING = "silver";
	/**
	 * The MT4 keys are distinct from the four keys above, so each quote group keeps its own stored
	 * sort string.
	 */
	private static final String MT4FOREXSTRING = "mt4_forex";
	private static final String MT4INDICESSTRING = "mt4_indices";
	private static final String MT4OILSTRING = "mt4_oil";
	private static final String MT4SILVERSTRING = "mt4_silver";

	//MT4V2用户账户信息
	private static final String MT4V2_ACCOUNT = "mt4v2_account";
	//用户账户信息
	private static final String USER_ACCOUNT_INFO = "user_account_info";

	//中文名称缓存
	private static final String ENGLISH_CHINESE = "english_chinese";
	//中文名称缓存时间
	private static final String ENGLISH_CHINESE_TIME = "english_chinese_TIME";
	//已经查询过的中文名称结果
	private static final String HAVEDFIND_ENGLISH_CHINESE = "havedfind_english_chinese";
	//群组缓存
	private static final String CHAT_ROOM_LIST = "chat_room_list";

	//是否开启你关注的人的微动态推送
	public static final String PUSH_MESSAGE_TURN = "push_message_turn";

	/**
	 * 找不到键时 getLong 返回的默认值
	 */
	public static final int KEYNOTFOUND = -9999;


	/**
	 * Like each String getter below, this returns the value stored under its key, or null when
	 * nothing was saved or the context is null.
	 */
	public static String getFxcmSilverString(Context context) {
		return getString(context, SILVERSTRING);
	}

	/**
	 * Like each save method below, this goes through putString, so later reads in this process see
	 * the new value at once even before it reaches disk.
	 */
	public static void saveFxcmSilverString(Context context, String toSaveString) {
		putString(context, SILVERSTRING, toSaveString);
	}

	public static String getFxcmForesString(Context context) {
		return getString(context, FOREXSTRING);
	}

	public static void saveFxcmForesString(Context context, String toSaveString) {
		putString(context, FOREXSTRING, toSaveString);
	}

	public static String getFxcmIndicesString(Context context) {
		return getString(context, INDICESSTRING);
	}

	public static void saveFxcmIndicesString(Context context, String toSaveString) {
		putString(context, INDICESSTRING, toSaveString);
	}

	public static String getFxcmOilString(Context context) {
		return getString(context, OILSTRING);
	}

	public static void saveFxcmOilString(Context context, String toSaveString) {
		putString(context, OILSTRING, toSaveString);
	}

	public static String getMT4SilverString(Context context) {
		return getString(context, MT4SILVERSTRING);
	}

	public static void saveMT4SilverString(Context context, String toSaveString) {
		putString(context, MT4SILVERSTRING, toSaveString);
	}

	public static String getMT4ForexString(Context context) {
		return getString(context, MT4FOREXSTRING);
	}

	public static void saveMT4ForexString(Context context, String toSaveString) {
		putString(context, MT4FOREXSTRING, toSaveString);
	}

	public static String getMT4IndicesString(Context context) {
		return getString(context, MT4INDICESSTRING);
	}

	public static void saveMT4IndicesString(Context context, String toSaveString) {
		putString(context, MT4INDICESSTRING, toSaveString);
	}

	public static String getMT4OilString(Context context) {
		return getString(context, MT4OILSTRING);
	}

	public static void saveMT4OilString(Context context, String toSaveString) {
		putString(context, MT4OILSTRING, toSaveString);
	}

	public static String readMT4V2AccountInfo(Context context) {
		return getString(context, MT4V2_ACCOUNT);
	}

	public static void saveMT4V2AccountInfo(Context context, String toSaveString) {
		putString(context, MT4V2_ACCOUNT, toSaveString);
	}

	public static String readUserAccountInfo(Context context) {
		return getString(context, USER_ACCOUNT_INFO);
	}

	public static void saveUserAccountInfo(Context context, String toSaveString) {
		putString(context, USER_ACCOUNT_INFO, toSaveString);
	}

	public static String getEnglishCHineseList(Context context) {
		return getString(context, ENGLISH_CHINESE);
	}

	public static void saveEnglishCHineseList(Context context, String toSaveString) {
		putString(context, ENGLISH_CHINESE, toSaveString);
	}

	/**
	 * Returns KEYNOTFOUND (-9999) when no time was saved and null when the context is null, so
	 * callers must check for both before using it as a time.
	 */
	public static Long getEnglishCHineseListTime(Context context) {
		return getLong(context, ENGLISH_CHINESE_TIME);
	}

	/**
	 * The parameter carries a long time value despite its name; it is boxed to Long for putLong.
	 */
	public static void saveEnglishCHineseListTime(Context context, long toSaveString) {
		putLong(context, ENGLISH_CHINESE_TIME, toSaveString);
	}

	public static String getHavedFindEnglishCHineseList(Context context) {
		return getString(context, HAVEDFIND_ENGLISH_CHINESE);
	}

	public static void saveHavedFindEnglishCHineseList(Context context, String toSaveString) {
		putString(context, HAVEDFIND_ENGLISH_CHINESE, toSaveString);
	}

	/**
	 * 清除中文名称和已经搜索的结果
	 */
	public static void clearChineseListCache() {
		// Uses the application context, so no caller Context is needed; the three removals share
		// one editor, so the list, its time and the looked-up results are dropped together in one
		// apply().
		SharedPreferences mSettings = Utils.getApp().getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSettings.edit();
		editor.remove(ENGLISH_CHINESE_TIME);
		editor.remove(ENGLISH_CHINESE);
		editor.remove(HAVEDFIND_ENGLISH_CHINESE);
		editor.apply();
	}

	public static void saveChatRoomList(Context context, String toSaveString) {
		putString(context, CHAT_ROOM_LIST, toSaveString);
	}

	public static String getChatRoomList(Context context) {
		return getString(context, CHAT_ROOM_LIST);
	}

	/**
	 * 清理缓存
	 */
	public static void clearCache() {
		// Removes every key in fm_cache, including account info, statistics and the chat room
		// list, not only the name caches.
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
		// Only values are measured; keys add nothing. Example: values "abc" and Boolean true
		// become "abctrue", which is 7 UTF-8 bytes, and a common Chinese character counts as 3
		// bytes.
		Map<String, ?> allTokens = mSettings.getAll();
		String s;
		StringBuilder sb = new StringBuilder();
		Map.Entry<String, ?> entry;
		Iterator<? extends Map.Entry<String, ?>> iterator = allTokens.entrySet().iterator();
		while (iterator.hasNext()) {
			entry = iterator.next();
			// Each value is appended by its toString form, so numbers and booleans are counted as
			// their text.
			sb.append(entry.getValue().toString());
			iterator.remove();
		}
		long size = 0;
		try {
			s = sb.toString();
			// If the encoding lookup throws, size stays 0 and the stack trace is printed.
			size = s.getBytes("utf-8").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		LogUtils.d("cache sp size " + size + " byte");
		return size;
	}

	public static String getTraderStatistics(Context context) {
		return getString(context, TRADER_STATISTICS);
	}

	public static void saveTraderStatistics(Context context, String toSaveString) {
		putString(context, TRADER_STATISTICS, toSaveString);
	}

	public static String getUserStatistics(Context context) {
		return getString(context, USER_STATISTICS);
	}

	public static void saveUserStatistics(Context context, String toSaveString) {
		putString(context, USER_STATISTICS, toSaveString);
	}

	/**
	 * Generic reader; because the default is null, callers cannot tell an absent key from a null
	 * context.
	 */
	public static String getString(Context context, String key) {
		if (null == context) {
			return null;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		return mSettings.getString(key, null);
	}

	public static Long getLong(Context context, String key) {
		if (null == context) {
			return null;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		// A missing key yields KEYNOTFOUND (-9999), so a stored -9999 cannot be told apart from no
		// value.
		final Long value = mSettings.getLong(key, KEYNOTFOUND);
		LogUtils.d("get key:" + key + "\nvalue:" + value);
		return value;
	}

	public static void putString(Context context, String key, String value) {
		if (null == context) {
			return;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = mSettings.edit();
		editor.putString(key, value);
		// apply() updates the in-memory copy at once and writes to disk in the background.
		editor.apply();
		LogUtils.d("put key:" + key + "\nvalue:" + value);
	}

	public static void putLong(Context context, String key, Long value) {
		if (null == context) {
			return;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = mSettings.edit();
		// The boxed Long is unboxed here when it is written.
		editor.putLong(key, value);
		editor.apply();
		LogUtils.d("put key:" + key + "\nvalue:" + value);
	}

	/**
	 * A null context returns false even when defaultBool is true.
	 */
	public static boolean getBoolean(Context context, String key, boolean defaultBool) {
		if (null == context) {
			return false;
		}
		SharedPreferences mSettings = context.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE);
		final boolean value = mSettings.getBoolean(key, defaultBool);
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
