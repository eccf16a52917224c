/*
 * Date and time pattern strings in Java's pattern-letter syntax, kept as interface constants so
 * callers share one spelling of each format, followed by two plain key strings. Pattern letters
 * are case-sensitive: MM is the month and mm the minute, HH the 24-hour clock and hh the 12-hour
 * clock.
 */
package com.solvator.basiclib.constants;

public interface C {

    String longDateTimeFormat = "yyyy/MM/dd HH:mm";

    String isoDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    String shortIsoTime = "HH:mm";
    String slashDateFormat = "yyyy/MM/dd";
    String slashYearMonthFormat = "yyyy/MM";

    String usDateFormat = "MM/dd/yyyy";

    String monthYearFormat = "MM/yyyy";

    /**
     * The space-separated T is quoted, so it is literal text rather than a pattern letter.
     */
    String isoTDateTimeFormat = "yyyy-MM-dd 'T' HH:mm:ss";

    String longDotDateTimeFormat = "MM.dd.yyyy HH:mm";

    String dashDateTimeFormat = "yyyy-MM-dd HH:mm";
    /**
     * Same text as isoDateFormat below, so both produce identical output.
     */
    String dashDateFormat = "yyyy-MM-dd";
    String slashDateTimeSecFormat = "yyyy/MM/dd HH:mm:ss";

    String shortSlashDateFormat = "yy/MM/dd";
    /**
     * Milliseconds follow a colon rather than a dot, so 9.042 seconds prints as 09:042.
     */
    String slashDateTimeMillisFormat = "yyyy/MM/dd HH:mm:ss:SSS";
    
    String dayMonthNameDateTimeSecFormat = "dd MMM yyyy HH:mm:ss";
    String dayMonthNameDateFormat = "dd MMM yyyy";
    /**
     * d prints the day without padding and dd pads it, so the fifth day appears as 5 here and as
     * 05 in the next pattern.
     */
    String dayMonthNameCommaTimeSecFormat = "d MMM yyyy,HH:mm:ss";
    String dayMonthNameCommaTimeSecPadFormat = "dd MMM yyyy,HH:mm:ss";
    String dayMonthNameFormat = "dd MMM";
    String dayMonthNameYearTimeFormat = "dd MMM yyyy HH:mm";
    String dayMonthNameTimeFormat = "dd MMM HH:mm";
    /**
     * hh is the 12-hour clock, so 14:30 prints as 02:30.
     */
    String dayMonthDotYearTime12Format = "dd MMM.yyyy hh:mm";
    String dayMonthNameCommaHourFormat = "d MMM, H:mm";
    String dayMonthNameCommaTimeFormat = "dd MMM, HH:mm";
    String monthNameFormat = "MMM";
    /**
     * The Chinese characters are not pattern letters and print as literal text; with single M and
     * d, month 3 day 5 prints as 3月5日.
     */
    String chineseMonthDayFormat = "M月d日";
    String dayMonthNameYearCommaTimeSecFormat = "dd MMM yyyy, HH:mm:ss";
    String monthNameYearFormat = "MMM yyyy";
    String dayMonthNameYearCommaTimeFormat = "dd MMM yyyy, HH:mm";
    String chineseMonthDayTimeFormat = "M月d日 HH:mm";
    String chineseYearMonthDayFormat = "yyyy年M月d日";


    String monthDaySlashFormat = "MM/dd";

    String dayFormat = "dd";



    /**
     * 'GMT' is quoted literal text and the +08:00 part has no pattern letters, so this suffix
     * prints unchanged whatever time zone the formatter uses.
     */
    String gmtPlus8DateTimeFormat = "yyyy/MM/dd HH:mm('GMT'+08:00)";
    String shortMonthDayYearFormat = "MMM.d, yyyy";
    String dayMonthNameShortFormat = "d MMM";
    String dayMonthNameYearFormat = "d MMM yyyy";
    String dayMonthNameYearCommaHourAltFormat = "d MMM yyyy, H:mm";
    String chineseMonthDayHourFormat = "M月d日 H:mm";
    String chineseYearMonthDayHourFormat = "yyyy年M月d日 H:mm";
    String dayMonthNameYearCommaHourFormat = "d MMM yyyy, H:mm";
    String minuteFormat = "mm";
    String hourOnlyFormat = "H";
    String dayMonthSlashFormat = "dd/M";
    String compactDateFormat = "yyyyMMdd";
    String shortMonthDayYearTimeFormat = "MMM.d, yyyy HH:mm";
    String monthDayDotFormat = "MM.dd";
    String monthDayDotShortFormat = "M.d";
    String yearFormat = "yyyy";
    String hourFormat = "HH";
    String hourMinuteShortFormat = "H:mm";
    String hourMinuteSecondFormat = "HH:mm:ss";
    /**
     * MMMM gives the full month name and MMM the short form; both follow the formatter's locale.
     */
    String fullMonthDayFormat="MMMM d";
    String fullMonthDayTimeFormat="MMMM d HH:mm";
    String monthDayTimeFormat="MM/dd HH:mm";
    String chineseYearMonthDayTimeFormat="yyyy年M月d日 HH:mm";
    String isoDateFormat="yyyy-MM-dd";

    String typeSecondKey = "TYPE_SECOND";
    String typeMillsKey = "TYPE_MILLS";
}
