/*
 * Static helpers for current calendar fields, picker lists of years and days, a countdown of days
 * left out of 30, and conversions between date strings, Date objects and epoch milliseconds. Most
 * methods build a new SimpleDateFormat on every call in the default locale and time zone;
 * numberDateFormat alone fixes GMT+08. Parsing and formatting failures are caught and logged and
 * return a fallback: usually "" or 0, the input string for formatDataYyyyMMdd and
 * formatDataMMddHHmm, and the current time for formatData5 and formatData6. Callers cannot tell
 * such a fallback from a real empty or zero result.
 */
package com.solvator.basiclib.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * 获取当前年份
     *
     * @return
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * 获取当前月份
     *
     * @return
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so January is 0, the same convention getDay expects.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * 获取 day
     *
     * @return
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 从当前年份开始向前查找年份集合
     *
     * @param count 向前查找年份的数量
     * @return
     */
    public static ArrayList<String> getYears(int count) {
        // Returns count + 1 entries in descending order: with current year Y and count 2 the list
        // is Y, Y-1, Y-2. Count 0 gives only Y, and a negative count gives an empty list.
        int start = getCurrentYear();
        int end = start - count;
        ArrayList<String> years = new ArrayList<>();
        for (int i = start; i >= end; i--) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    /**
     * 获取指定年月的所有日期（1 到当月最大天数）
     *
     * @param year  年份
     * @param month 月份（从 0 开始）
     */
    public static ArrayList<String> getDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 keeps the calendar inside the requested month; the lenient Calendar rolls a month
        // value of 12 over into the next year.
        calendar.set(year, month, 1);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // For example, February of a leap year gives 29, and the list holds "1" through "29".
        final int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return new ArrayList<String>() {
            {
                for (int i = 1; i < maxDay + 1; i++) {
                    add("" + i);
                }
            }
        };
    }

    /**
     * 计算 剩余时间天数
     *
     * @param start 起始时间yyyy-MM-dd’T’HH:mm:ss（30天之前）
     */
    public static int calculateDatePoor(String start) {
        // The pattern has no zone, so the string is read as local time in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date startDate = format.parse(start);
            // Long division truncates toward zero. 29.9 elapsed days count as 29, leaving 1. A
            // start 1.5 days in the future gives -1, so the result is 31.
            long mil = (System.currentTimeMillis() - startDate.getTime()) / 1000 / 60 / 60 / 24;
            mil = 30 - mil;
            // After 30 or more full days the countdown stays at 0 rather than going negative.
            if (mil < 0) {
                mil = 0;
            }
            return (int) mil;
        } catch (ParseException e) {
            // Any failure, including a null input, returns 0, the same value as an expired
            // countdown.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算 剩余时间天数
     *
     * @param start 起始时间yyyy/MM/dd HH:mm:ss（30天之前）
     */
    public static int newcalculateDatePoor(String start) {
        // Same countdown as the ISO version, but for the yyyy/MM/dd HH:mm:ss form. Only
        // ParseException is caught here, so a null input throws to the caller.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date startDate = format.parse(start);
            long mil = (System.currentTimeMillis() - startDate.getTime()) / 1000 / 60 / 60 / 24;
            mil = 30 - mil;
            if (mil < 0) {
                mil = 0;
            }
            return (int) mil;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取差值
     *
     * @param start 起始时间yyyy/MM/dd HH:mm:ss
     */
    public static long getDateTimeMIlls(String start) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date startDate = format.parse(start);
            // Raw elapsed milliseconds, negative for a future start; a parse failure gives 0.
            long mil = (System.currentTimeMillis() - startDate.getTime());
            return mil;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 计算 剩余时间天数
     *
     * @param startMils
     * @return
     */
    public static int calculateDatePoor(long startMils) {
        try {
            Date startDate = new Date(startMils);
            // Same countdown rule as the string versions, starting from epoch milliseconds.
            long mil = (System.currentTimeMillis() - startDate.getTime()) / 1000 / 60 / 60 / 24;
            mil = 30 - mil;
            if (mil < 0) {
                mil = 0;
            }
            return (int) mil;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 指定格式
     *
     * @param mis
     * @return
     */
    public static String formatData(DateFormat format, long mis) {
        try {
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is
            // boxed and formatted directly.
            return format.format(mis);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 格式化时间yyyy/MM/dd
     *
     * @param fromat1
     * @return yyyy/MM/dd
     */
    public static String formatData(String fromat1) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
            // Both formats use the default zone, so the wall-clock date is carried over unchanged.
            Date date = sdf1.parse(fromat1);
            return sdf2.format(date);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 格式化时间 yyyy/MM/dd HH:mm:ss
     *
     * @param formatDate
     * @return
     */
    public static String formatDataYYYYMMDDHHmmss(String formatDate) {
        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The output pattern has two spaces between the date and the time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss");
            Date date = bb.parse(formatDate);
            return format.format(date);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss -> yyyy/MM/dd HH:mm，解析失败时返回当前时间的 MM/dd HH:mm
     *
     * @param formatDate
     * @return
     */
    public static String formatData5(String formatDate) {
        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date date = bb.parse(formatDate);
            return format.format(date);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return new SimpleDateFormat("MM/dd HH:mm").format(new Date());
    }

    /**
     * String转成long
     *
     * @param formatDate
     * @return
     */
    public static long formatData6(String formatDate) {
        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date date = bb.parse(formatDate);
            // A bad string falls through to the current time, so it looks like "now" to the
            // caller.
            return date.getTime();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return new Date().getTime();
    }

    /**
     * 将毫秒转yyyy/MM/dd
     *
     * @param time
     * @return
     */
    public static String formatData(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            return format.format(time);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 将毫秒转MM/dd
     *
     * @param time
     * @return
     */
    public static String formatDataMMdd(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd");
            return format.format(time);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * @param dateFormat 时间格式
     * @return 按指定格式的当前时间
     */
    public static String getTimeNow(String dateFormat) {
        try {
            // An invalid pattern makes the constructor throw IllegalArgumentException, which is
            // caught and returns "".
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            String dateString = formatter.format(new Date());
            return dateString;
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * @param timeMillis 时间毫秒数
     */
    public static String getTimeNoS(long timeMillis) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String dateString = formatter.format(timeMillis);
            return dateString;
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }
    /**
     * @param timeMillis 时间毫秒数
     */
    public static String getTimeNoS(long timeMillis, String dateFormat) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            String dateString = formatter.format(timeMillis);
            return dateString;
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * @param timeMillis 时间毫秒数
     */
    public static String formatDateToString(DateFormat dateFormat, long timeMillis) {
        try {
            String dateString = dateFormat.format(new Date(timeMillis));
            return dateString;
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * @return 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeNow2() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            String dateString = formatter.format(curDate);
            return dateString;
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 将时间转为Long
     *
     * @param dateString
     * @return
     */
    public static long formatDateTimeToLong(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // A null or unparsable input returns 0, the epoch itself.
            return sdf.parse(dateString).getTime();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return 0;
    }

    /**
     * 将时间转为Long
     *
     * @param dateString
     * @param format
     * @return
     */
    public static long formatDateTimeToLong(String dateString, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateString).getTime();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return 0;
    }

    /**
     * 格式化时间yyyy-MM-dd’T'HH:mm:ss
     *
     * @param mis
     * @return
     */
    public static String formatDateTime(Date mis) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            return format.format(mis);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 将 yyyy/MM/dd 格式的时间转为对应的毫秒数
     *
     * @param str String yyyy/MM/dd  例如 2017/3/7
     * @return long 对应毫秒数
     */
    public static long parseDataYyyyMmDd(String str) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // The parser is lenient, so out-of-range fields roll over: a month of 13 becomes
            // January of the next year.
            return format.parse(str).getTime();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return 0;
    }

    /**
     * 将 YyyyMmDd 格式化为 YyyyMmDd 的YYYY-MM-dd时间
     * <p>
     * 例如 2017/3/7  -> 2017-03-07
     *
     * @param str 例如 2017/3/7
     * @return str  例如 2017-03-07
     */
    public static String formatDataYyyyMmDdToYyyy_Mm_Dd(String str) {
        try {
            Date data;
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");
            data = fmt.parse(str);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(data);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 把YYYYMMDDHHmmss 格式化为 yyyyMMdd
     *
     * @param date 例如：2017-03-01T09:58:00=2017-03-01
     * @return
     */

    @SuppressLint("SimpleDateFormat")
    public static String formatDataYyyyMMdd(String date) {

        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            Date st = bb.parse(date);
            return format.format(st);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the input comes back unchanged, still carrying its 'T' and time part.
        return date;
    }


    /**
     * 时间戳转换
     * 13位按毫秒、其余按秒解析，转换为 yyyyMMdd
     *
     * @param value
     * @return
     */
    public static String numberDateFormat(String value) {
        return numberDateFormat(value, "yyyyMMdd");
    }

    public static String numberDateFormat(String value, String format) {
        try {
            // The formatter alone uses GMT+08; the default time zone of the process is untouched.
            SimpleDateFormat simpleTimeZoneFormat = new SimpleDateFormat(format);
            simpleTimeZoneFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

            String dateString = "";
            // Only a 13-digit string is read as milliseconds; every other length is read as
            // seconds with Integer.parseInt. Seconds above Integer.MAX_VALUE throw and return "".
            if (value.length() == 13) {
                long mTime = Long.parseLong(value);

                dateString = simpleTimeZoneFormat.format(mTime);
            } else {
                int mTime = Integer.parseInt(value);
                // The 1000L literal widens the product to long before multiplying; for example
                // 1700000000 seconds becomes 1700000000000 ms without int overflow.
                dateString = simpleTimeZoneFormat.format(mTime * 1000L);
            }
            return dateString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 把 YYYYMMDDHHmmss 格式化为 MM-dd HH:mm
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDataMMddHHmm(String date) {
        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

            Date st = bb.parse(date);
            return format.format(st);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the original string, as formatDataYyyyMMdd does.
        return date;
    }


    public static  String formatDataNoT(String datetime){
        try {
            SimpleDateFormat bb = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // Expects the slash form with seconds and keeps only the date part; any failure
            // returns "".
            Date date = bb.parse(datetime);
            return format.format(date);
        }catch (Exception e){
            LogUtils.e(e.toString());
        }
        return "";
    }

    /**
     * 把毫秒数格式化为 MM/dd HH:mm
     */
    public static String formatDataMMddHHmm(long formatData) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
            // Uses the default zone, unlike numberDateFormat.
            return format.format(formatData);
        }catch (Exception e){
            LogUtils.e(e.toString());
        }
        return "";
    }

}
