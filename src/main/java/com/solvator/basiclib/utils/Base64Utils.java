/*
 * decode maps null and malformed text to an empty array, and decodeToString reads those bytes as
 * UTF-8, so bad input becomes an empty string rather than an exception.
 */
package com.solvator.basiclib.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 decoding (default Android flags). Bad input gives an empty result.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        if (text == null) return new byte[0];
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String decodeToString(String text) {
        return new String(decode(text), StandardCharsets.UTF_8);
    }
}
