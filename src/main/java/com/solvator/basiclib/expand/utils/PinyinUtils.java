/*
 * Converts a string to lowercase, toneless pinyin with pinyin4j, one character at a time.
 * Whitespace is dropped, and characters outside the code range 19968–40869 (and ASCII letters) are
 * copied unchanged. Any other character is replaced by its first pinyin reading, or '#' if the
 * lookup throws. A result that ends up empty becomes "#".
 */
package com.solvator.basiclib.expand.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 拼音转换相关工具类
 */
public class PinyinUtils {

    /**
     * 获取传入字符串所对应的拼音
     *
     * @param input 传入字符串
     * @return 拼音
     */
    public static String toPinyin(String input) {
        // The format is built on every call; lowercase and no tone marks apply to every converted
        // character.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        StringBuilder sb = new StringBuilder();
        String temp;

        // The input must not be null, because `toCharArray` is called on it directly.
        for (char aChar : input.toCharArray()) {
            if (Character.isWhitespace(aChar)) {
                // 排除空格
                continue;
            }
            // ASCII letters and any character below 19968 or above 40869 are appended as they are.
            // For example, "A b1" becomes "Ab1".
            if ((aChar >= 'a' && aChar <= 'z') || (aChar >= 'A' && aChar <= 'Z') || aChar < 19968 || aChar > 40869) {
                // 正常符号
                sb.append(aChar);
                continue;
            }
            // Only the first reading is used for characters with several pronunciations.
            try {
                // 取第一个
                temp = PinyinHelper.toHanyuPinyinStringArray(aChar, format)[0];
            } catch (Exception e) {
                e.printStackTrace();
                // 捕捉"未知拼音"异常
                temp = "#";
            }
            // 追加
            sb.append(temp);
        }

        temp = sb.toString();
        // Empty or whitespace-only input produces "#" rather than an empty string.
        if (TextUtils.isEmpty(temp)) {
            temp = "#";
        }
        return temp;
    }


}
