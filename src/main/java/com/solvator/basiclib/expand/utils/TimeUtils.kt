/*
 * Formats epoch times for display and computes period ranges. Every format goes through formatter,
 * which builds a new SimpleDateFormat per call, so no instance is shared between threads. The
 * relative-day formatters rely on startOfDay and daysAgo in the device zone, while the zone ranges
 * share zoneCalendar and endOfTodaySeconds.
 */
package com.solvator.basiclib.expand.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting and period ranges.
 *
 * A "zone" here is a whole-hour UTC offset (the user level from UserManager, e.g. 2 for GMT+2).
 * The *RangeInZone functions return (start, end) in epoch seconds of the zone's wall-clock time read
 * as if it were UTC; [getUtcAdjustedSeconds] then shifts such a time (in milliseconds) back to the
 * real UTC instant. The range functions without a zone work in the device zone and return millis.
 */
object TimeUtils {

    /**
     * Both constants are in milliseconds.
     */
    private const val HOUR = 60 * 60 * 1000L
    private const val DAY = 24 * HOUR

    private fun formatter(pattern: String, locale: Locale, zone: TimeZone = TimeZone.getDefault()) =
        SimpleDateFormat(pattern, locale).apply { timeZone = zone }

    /**
     * Values with fewer than 13 digits are taken as seconds: 1700000000 has 10 digits and becomes
     * 1700000000000, while a 13-digit value passes unchanged.
     */
    private fun toMillis(time: Long): Long = if (time.toString().length < 13) time * 1000 else time

    /** Formats epoch millis with a pattern and locale in the device zone. */
    fun formatWithPattern(millis: Long, pattern: String, locale: Locale): String =
        formatter(pattern, locale).format(Date(millis))

    /** Formats a date with a pattern and locale in the device zone. */
    fun formatWithPattern(date: Date, pattern: String, locale: Locale): String =
        formatter(pattern, locale).format(date)

    /** Formats epoch millis with a pattern in the device zone and default locale. */
    fun formatWithDefaultLocale(millis: Long, pattern: String): String =
        formatter(pattern, Locale.getDefault()).format(Date(millis))

    /** Parses "yyyy-MM-dd HH:mm:ss" (device zone) to epoch millis; 0 when it cannot be parsed. */
    fun parseDateTimeMillis(text: String?): Long {
        // Null, blank and unparseable text all give 0, which formatFeedTime then renders as an
        // empty string.
        if (text.isNullOrBlank()) return 0
        return try {
            formatter("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(text.trim())?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Formats [date] as wall-clock time in [targetZone] moved by [offsetHours] hours.
     * [sourceZone] is the zone the date was read in; the instant itself does not depend on it.
     * E.g. an order time with (default, UTC, 2) shows server time GMT+2.
     */
    fun formatDateInZone(date: Date, sourceZone: TimeZone, targetZone: TimeZone, offsetHours: Int?, pattern: String): String =
        formatter(pattern, Locale.ENGLISH, targetZone).format(Date(date.time + (offsetHours ?: 0) * HOUR))

    /** As [formatDateInZone] with the pattern "dd MMM yyyy, HH:mm:ss". */
    fun formatDateTimeInZones(date: Date, sourceZone: TimeZone, targetZone: TimeZone, offsetHours: Int?): String =
        formatDateInZone(date, sourceZone, targetZone, offsetHours, "dd MMM yyyy, HH:mm:ss")

    /** As [formatDateInZone] with the pattern "yyyy/MM/dd HH:mm:ss". */
    fun formatDateWithTimeZone(date: Date, sourceZone: TimeZone, targetZone: TimeZone, offsetHours: Int?): String =
        formatDateInZone(date, sourceZone, targetZone, offsetHours, "yyyy/MM/dd HH:mm:ss")

    /** Formats [date] as wall-clock time at UTC+[offsetHours]. */
    fun dateInUtcOffset(date: Date, offsetHours: Int?, pattern: String): String =
        formatDateInZone(date, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), offsetHours, pattern)

    /** Shifts a zone wall-clock time read as UTC (millis) back to the real instant (millis). */
    fun getUtcAdjustedSeconds(millis: Long, zone: Int?): Long = millis - (zone ?: 0) * HOUR

    /** Whole hours from now until [millis] (negative when it is in the past), e.g. the server's offset. */
    fun getHoursUntil(millis: Long): Int =
        Math.round((millis - System.currentTimeMillis()) / HOUR.toDouble()).toInt()

    /**
     * Feed time: "Just now" under a minute, "n min ago" under an hour, "n h ago" today-ish (under
     * 24 h), otherwise "dd MMM yyyy". Seconds or millis are accepted.
     */
    fun formatFeedTime(time: Long?): String {
        // Null, zero and negative times give an empty string.
        if (time == null || time <= 0) return ""
        val millis = toMillis(time)
        // A time in the future gives a negative diff and so "Just now".
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < 60 * 1000L -> "Just now"
            // Integer division truncates, so 119 seconds shows as "1 min ago".
            diff < HOUR -> "${diff / (60 * 1000L)} min ago"
            // Also truncated: 5 h 59 min shows as "5 h ago"; from 24 h on the date is shown,
            // whatever the calendar day.
            diff < DAY -> "${diff / HOUR} h ago"
            else -> formatter("dd MMM yyyy", Locale.ENGLISH).format(Date(millis))
        }
    }

    /**
     * A null Int stays null and gives an empty string.
     */
    fun formatFeedTime(time: Int?): String = formatFeedTime(time?.toLong())

    /** [formatFeedTime] for a numeric text, or a "yyyy-MM-dd HH:mm:ss" text. */
    fun formatFeedTime(time: String?): String {
        if (time.isNullOrBlank()) return ""
        // A plain number is read as seconds or millis through toMillis; any other text has "T"
        // swapped for a space to fit the parse pattern, and text that still fails to parse gives 0
        // and so an empty string.
        val number = time.trim().toLongOrNull()
        return formatFeedTime(number ?: parseDateTimeMillis(time.replace("T", " ")))
    }

    /** Duration in seconds as "HH:mm:ss", or "mm:ss" under an hour; e.g. 75 -> "01:15". */
    fun formatDurationHms(seconds: Long?): String {
        // Null counts as 0, which gives "00:00".
        val s = seconds ?: 0
        val h = s / 3600
        // For 3725 seconds: h = 1, m = 125 / 60 = 2, sec = 5, giving "01:02:05".
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, sec)
        else String.format(Locale.ENGLISH, "%02d:%02d", m, sec)
    }

    fun formatDurationHms(seconds: Int?): String = formatDurationHms(seconds?.toLong())

    /**
     * Text that is not a whole number becomes null and so "00:00".
     */
    fun formatDurationHms(seconds: String?): String = formatDurationHms(seconds?.trim()?.toLongOrNull())

    /** Day of a message: "HH:mm" today, "Yesterday" for yesterday, otherwise "dd/MM/yyyy". */
    fun formatRelativeDate(millis: Long): String {
        val m = toMillis(millis)
        // A future day gives a negative count and falls to the full date.
        return when (daysAgo(m)) {
            0 -> formatter("HH:mm", Locale.ENGLISH).format(Date(m))
            1 -> "Yesterday"
            else -> formatter("dd/MM/yyyy", Locale.ENGLISH).format(Date(m))
        }
    }

    /** Time of a message: "HH:mm" today, "Yesterday HH:mm", otherwise "dd/MM/yyyy HH:mm". */
    fun formatRelativeDateTime(millis: Long): String {
        val m = toMillis(millis)
        // The time text is formatted once and reused by the first two branches.
        val time = formatter("HH:mm", Locale.ENGLISH).format(Date(m))
        return when (daysAgo(m)) {
            0 -> time
            1 -> "Yesterday $time"
            else -> formatter("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(Date(m))
        }
    }

    private fun startOfDay(cal: Calendar): Calendar = cal.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Both times are cut to midnight in the device zone and the gap is rounded, not truncated, so
     * a 23- or 25-hour day across a daylight-saving change still counts as one day.
     */
    private fun daysAgo(millis: Long): Int {
        val today = startOfDay(Calendar.getInstance()).timeInMillis
        val day = startOfDay(Calendar.getInstance().apply { timeInMillis = millis }).timeInMillis
        return Math.round((today - day) / DAY.toDouble()).toInt()
    }

    // ---- ranges in the device zone, {start, end} in millis ----

    /** Today from 00:00:00.000 to 23:59:59.999. */
    fun getTodayRange(): LongArray {
        // The end is start plus one day minus 1 ms, that is start + 86399999.
        val start = startOfDay(Calendar.getInstance()).timeInMillis
        return longArrayOf(start, start + DAY - 1)
    }

    fun getYesterdayRange(): LongArray {
        val start = startOfDay(Calendar.getInstance()).timeInMillis - DAY
        return longArrayOf(start, start + DAY - 1)
    }

    /** Monday 00:00 of this week to the end of today. */
    fun getThisWeekRange(): LongArray {
        val cal = startOfDay(Calendar.getInstance())
        val dow = cal.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday 1 and Monday 2, so Wednesday (4) steps back 2 days and Sunday
        // steps back 6 to reach Monday.
        val back = if (dow == Calendar.SUNDAY) 6 else dow - Calendar.MONDAY
        cal.add(Calendar.DAY_OF_MONTH, -back)
        return longArrayOf(cal.timeInMillis, getTodayRange()[1])
    }

    /** The 1st of this month 00:00 to the end of today. */
    fun getThisMonthRange(): LongArray {
        val cal = startOfDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }
        return longArrayOf(cal.timeInMillis, getTodayRange()[1])
    }

    /** The whole previous calendar month. */
    fun getLastMonthRange(): LongArray {
        val cal = startOfDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The end is taken before moving back: one millisecond before the 1st of this month.
        val end = cal.timeInMillis - 1
        cal.add(Calendar.MONTH, -1)
        return longArrayOf(cal.timeInMillis, end)
    }

    /** Three months back from today 00:00 to the end of today. */
    fun getLastThreeMonthsRange(): LongArray {
        // Calendar.add clamps the day, so the 31st moved into a 30-day month lands on the 30th.
        val cal = startOfDay(Calendar.getInstance()).apply { add(Calendar.MONTH, -3) }
        return longArrayOf(cal.timeInMillis, getTodayRange()[1])
    }

    // ---- ranges in a UTC-offset zone, (start, end) in seconds (see the class comment) ----

    private fun zoneCalendar(zone: Int?): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // A UTC calendar whose instant is moved forward by the zone's hours, so its fields
            // read the zone's wall clock: with zone 2 at 23:00 UTC they read 01:00 of the next
            // day.
            timeInMillis = System.currentTimeMillis() + (zone ?: 0) * HOUR
        }

    /**
     * Midnight of the zone's today in seconds, read as UTC, plus 86399 seconds gives 23:59:59.
     */
    private fun endOfTodaySeconds(zone: Int?): Long = startOfDay(zoneCalendar(zone)).timeInMillis / 1000 + 24 * 3600 - 1

    /** Monday 00:00 of the current week in the zone up to the end of today. */
    fun getWeekToDateRangeInZone(zone: Int?): Pair<Long, Long> {
        val cal = startOfDay(zoneCalendar(zone))
        val dow = cal.get(Calendar.DAY_OF_WEEK)
        // Same Monday rule as getThisWeekRange, applied to the zone calendar.
        cal.add(Calendar.DAY_OF_MONTH, -(if (dow == Calendar.SUNDAY) 6 else dow - Calendar.MONDAY))
        return Pair(cal.timeInMillis / 1000, endOfTodaySeconds(zone))
    }

    /** The last 7 days in the zone: 00:00 six days ago up to the end of today. */
    fun getWeekRangeInZone(zone: Int?): Pair<Long, Long> {
        // Going back 6 days makes today the seventh day of the range.
        val cal = startOfDay(zoneCalendar(zone)).apply { add(Calendar.DAY_OF_MONTH, -6) }
        return Pair(cal.timeInMillis / 1000, endOfTodaySeconds(zone))
    }

    /** One month back from today 00:00 in the zone up to the end of today. */
    fun getMonthRangeEndInZone(zone: Int?): Pair<Long, Long> = getRecentMonthsRangeInZone(1, zone)

    /** [months] months back from today 00:00 in the zone up to the end of today. */
    fun getRecentMonthsRangeInZone(months: Int, zone: Int?): Pair<Long, Long> {
        // A null zone means offset 0 throughout, so the range is in UTC days; months clamp as in
        // getLastThreeMonthsRange.
        val cal = startOfDay(zoneCalendar(zone)).apply { add(Calendar.MONTH, -months) }
        return Pair(cal.timeInMillis / 1000, endOfTodaySeconds(zone))
    }
}
