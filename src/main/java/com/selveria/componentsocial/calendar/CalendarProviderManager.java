/*
 * Keeps one app-owned local calendar in the Android calendar provider and reads and writes its
 * events and reminders through the ContentResolver. getCalendarId looks that calendar up and
 * creates it only when the lookup finds nothing, and insertEvent relies on this before it writes
 * anything. insertEvent writes an event row built by fillEventValues, then adds one alert reminder
 * to the new event id. queryEvents reads every event of a calendar id and then runs one reminder
 * query per event. The static account fields are shared by the lookup, the creation and
 * deleteCalendars, so changing one changes which calendar all three act on.
 */
package com.selveria.componentsocial.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 操作calendarprovider类
 */
public class CalendarProviderManager {
    private static String calendarName = "SAMPLECO_NAME";
    /**
     * Used as ACCOUNT_NAME and as OWNER_ACCOUNT on creation, and matched on both in
     * queryCalendarId. If these drift apart, the lookup misses and a new calendar is created on
     * every call.
     */
    private static String accountName = "SAMPLECO";
    private static String packageName = "com.android.boohee";
    private static String calendarDisplayName = "SAMPLECO" + "账户";
    /**
     * One static buffer reused by every buildRrule call.
     */
    private static StringBuilder sharedBuilder = new StringBuilder();

    /**
     * 获取用户的CalendarID
     */
    public static long getCalendarId(Context context) {
        // Any non-negative id counts as found, including 0. Only -1 means no matching calendar.
        long calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            // This can still return -1 when the provider insert yields no URI, so callers must
            // check for a negative id.
            return createLocalCalendar(context);
        }
    }

    /**
     * 创建事件并添加一条提醒
     */
    public static int insertEvent(Context context, CalendarEvent event) {
        // Fails with IllegalArgumentException before any provider access when context is null.
        checkContext(context);

        long calId = getCalendarId(context);

        if (calId < 0) return -1;

        Uri uriEvents = Events.CONTENT_URI;
        Uri uriReminders = Reminders.CONTENT_URI;

        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, calId);
        // Adds the times, the text fields, the fixed defaults and, when present, the recurrence
        // rule.
        fillEventValues(event, values);

        Uri uri = null;
        Uri newReminder = null;

        try {
            uri = context.getContentResolver().insert(uriEvents, values);
        } catch (Exception e) {
            // Any exception thrown by the provider on the event insert becomes the -1 result.
            return -1;
        }

        if (uri == null) {
            return -1;
        }
        // The new event id is the last path segment of the returned URI.
        long eventId = ContentUris.parseId(uri);

        ContentValues reminderValues = new ContentValues();
        reminderValues.put(Reminders.EVENT_ID, eventId);
        // MINUTES counts back from DTSTART. An advance time of 10 raises the alert 10 minutes
        // before the event starts.
        reminderValues.put(Reminders.MINUTES, event.getAdvanceTime());
        reminderValues.put(Reminders.METHOD, Reminders.METHOD_ALERT);

        try {
            newReminder = context.getContentResolver().insert(uriReminders, reminderValues);
        } catch (Exception e) {
            // A failure here returns -1 even though the event row from the first insert stays in
            // the provider.
            return -1;
        }

        if (newReminder == null) {
            return -1;
        }

        // 0 means both the event row and its reminder row were written.
        return 0;
    }

    /**
     * 查询用户的CalendarID，不存在为-1
     */
    private static long queryCalendarId(Context context) {
        String[] projection = new String[]{
                Calendars._ID,
                Calendars.ACCOUNT_NAME,
                Calendars.CALENDAR_DISPLAY_NAME,
                Calendars.OWNER_ACCOUNT};

        // The three values fill the three placeholders in order: account name, local account type,
        // then owner account, which must equal the account name.
        String[] selectionArgs = new String[]{accountName, CalendarContract.ACCOUNT_TYPE_LOCAL, accountName};
        Cursor calCursor =
                context.getContentResolver().
                        query(Calendars.CONTENT_URI,
                                projection,
                                "((" + Calendars.ACCOUNT_NAME + " = ?) AND (" + Calendars.ACCOUNT_TYPE + " = ?) AND ("
                                        + Calendars.OWNER_ACCOUNT + " = ?))",
                                selectionArgs,
                                null);

        // A null cursor is reported as no calendar.
        if (calCursor == null) return -1;

        try {
            // With zero rows it returns -1. The finally block still closes the cursor.
            if (calCursor.getCount() <= 0) return -1;
            calCursor.moveToFirst();
            // Only the first matching row is used. getInt narrows the id to int before it is
            // widened back to long.
            return calCursor.getInt(calCursor.getColumnIndex(Calendars._ID));
        } finally {
            if (calCursor!=null){
                calCursor.close();
            }

        }
    }

    /**
     * 检查context
     */
    public static void checkContext(Context context) {
        if (context == null)
            throw new IllegalArgumentException("context can not be null");
    }

    /**
     * 创建本地日历
     */
    private static long createLocalCalendar(Context context) {
        Uri calUri = Calendars.CONTENT_URI;

        ContentValues values = new ContentValues();
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(Calendars.NAME, calendarName);
        values.put(Calendars.ACCOUNT_NAME, accountName);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        int color = Color.parseColor("#515bd4");
        values.put(Calendars.CALENDAR_COLOR, color);
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.VISIBLE, 1);
        // The calendar's time zone is the device default at the moment of creation.
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(Calendars.CAN_MODIFY_TIME_ZONE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.OWNER_ACCOUNT, accountName);
        values.put(Calendars.CAN_ORGANIZER_RESPOND, 1);
        values.put(Calendars.MAX_REMINDERS, 8);
        values.put(Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        values.put(Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        values.put(Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");

        // CALLER_IS_SYNCADAPTER together with the account name and type parameters is what lets
        // the provider accept a Calendars insert for this local account. A plain insert on
        // Calendars.CONTENT_URI is refused.
        Uri calAccountUri = calUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();

        // There is no try/catch here, so provider exceptions propagate through getCalendarId to
        // its caller.
        Uri result = context.getContentResolver().insert(calAccountUri, values);

        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 删除对应id的事件
     */
    public static int deleteEvent(Context context, long eventId) {
        checkContext(context);
        Uri uriEvents = Events.CONTENT_URI;
        Uri uriReminders = Reminders.CONTENT_URI;

        String[] selectionArgs = new String[]{String.valueOf(eventId)};

        int deleted = 0;
        // The event row is deleted by _ID, then its reminders by EVENT_ID, and the two row counts
        // are summed.
        deleted += context.getContentResolver().delete(uriEvents,
                "(" + Events._ID + " = ?)",
                selectionArgs);
        deleted += context.getContentResolver().delete(uriReminders,
                "(" + Reminders.EVENT_ID + " = ?)",
                selectionArgs);
        // Integer halving of the sum. One event with one reminder gives (1+1)/2 = 1, one event
        // with no reminder gives (1+0)/2 = 0, and one event with three reminders gives (1+3)/2 =
        // 2.
        deleted = deleted / 2;
        return deleted;
    }

    /**
     * 删除本地日历
     */
    public static int deleteCalendars(Context context) {
        checkContext(context);
        Uri calUri = Calendars.CONTENT_URI;

        String[] selectionArgs = new String[]{accountName, CalendarContract.ACCOUNT_TYPE_LOCAL};

        int deleted = 0;
        // Matches on account name and local type only, not on owner account, and returns the
        // provider's count of deleted calendars.
        deleted += context.getContentResolver().delete(
                calUri,
                "((" + Calendars.ACCOUNT_NAME + " = ?) AND (" + Calendars.ACCOUNT_TYPE + " = ?))",
                selectionArgs);
        return deleted;
    }

    /**
     * The recurrence rule as given; start and end are not part of it.
     */
    private static String buildRrule(String rrule, long start, long end) {
        // Clearing first keeps text from the previous call out of the result; only the rule text
        // is returned, since the event's start and end are stored in DTSTART and DTEND.
        sharedBuilder.delete(0, sharedBuilder.length());
        return sharedBuilder
                .append(rrule).toString();
    }

    /**
     * 该时间段内是否存在title一致的事件
     */
    public static boolean hasInstance(Context context, long start, long end, String title) {
        String[] projection = new String[]{
                Instances.BEGIN,
                Instances.END,
                Instances.TITLE};
        // Instances.query expands recurring events into occurrences between start and end in
        // milliseconds. The title is passed as a search term, so rows whose text only partly
        // matches can come back.
        Cursor cursor =
                Instances.query(context.getContentResolver(), projection,
                        start, end, title);
        boolean hasEvent = false;

        // Only the first returned instance is checked, with an exact equals on its title. A later
        // exact match behind a partial first match is not seen.
        if (cursor != null && cursor.moveToFirst()) {
            hasEvent = cursor.getString(cursor.getColumnIndex(Instances.TITLE)).
                    equals(title);
        }

        if (cursor!=null){
            cursor.close();
        }

        return hasEvent;
    }

    /**
     * Returns null when the provider gives no cursor, an empty list when the calendar has no
     * events, and otherwise one CalendarEvent per event row with its reminders attached.
     */
    public static List<CalendarEvent> queryEvents(Context context, long calId) {
        checkContext(context);

        String[] eProjection = new String[]{
                Events.CALENDAR_ID,
                Events.TITLE,
                Events.DESCRIPTION,
                Events.EVENT_LOCATION,
                Events.DISPLAY_COLOR,
                Events.STATUS,
                Events.DTSTART,
                Events.DTEND,
                Events.DURATION,
                Events.EVENT_TIMEZONE,
                Events.EVENT_END_TIMEZONE,
                Events.ALL_DAY,
                Events.ACCESS_LEVEL,
                Events.AVAILABILITY,
                Events.HAS_ALARM,
                Events.RRULE,
                Events.RDATE,
                Events.HAS_ATTENDEE_DATA,
                Events.LAST_DATE,
                Events.ORGANIZER,
                Events.IS_ORGANIZER,
                Events._ID
        };

        Uri uriEvents = Events.CONTENT_URI;
        Uri uriReminders = Reminders.CONTENT_URI;
        String[] selectionArgs = new String[]{String.valueOf(calId)};

        Cursor eventsCursor =
                context.getContentResolver().
                        query(uriEvents,
                                eProjection,
                                "(" + Events.CALENDAR_ID + " = ?)", selectionArgs, null);
        List<CalendarEvent> events = null;

        if (eventsCursor == null) return null;

        events = new ArrayList<>();
        if (eventsCursor.moveToFirst()) {
            do {
                CalendarEvent event = new CalendarEvent();
                // The event is added to the list before its fields are read, so it stays in the
                // result even when its reminder query is skipped below.
                events.add(event);

                event.setId(eventsCursor.getLong(eventsCursor.getColumnIndex(Events._ID)));
                event.setCalId(eventsCursor.getLong(eventsCursor.getColumnIndex(Events.CALENDAR_ID)));
                event.setTitle(eventsCursor.getString(eventsCursor.getColumnIndex(Events.TITLE)));
                event.setDescription(eventsCursor.getString(eventsCursor.getColumnIndex(Events.DESCRIPTION)));
                event.setEventLocation(eventsCursor.getString(eventsCursor.getColumnIndex(Events.EVENT_LOCATION)));
                event.setDisplayColor(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.DISPLAY_COLOR)));
                event.setStatus(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.STATUS)));
                event.setStart(eventsCursor.getLong(eventsCursor.getColumnIndex(Events.DTSTART)));
                event.setEnd(eventsCursor.getLong(eventsCursor.getColumnIndex(Events.DTEND)));

                event.setDuration(eventsCursor.getString(eventsCursor.getColumnIndex(Events.DURATION)));
                event.setEventTimeZone(eventsCursor.getString(eventsCursor.getColumnIndex(Events.EVENT_TIMEZONE)));
                event.setEventEndTimeZone(eventsCursor.getString(eventsCursor.getColumnIndex(Events.EVENT_END_TIMEZONE)));

                event.setAllDay(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.ALL_DAY)));
                event.setAccessLevel(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.ACCESS_LEVEL)));

                event.setAvailability(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.AVAILABILITY)));
                event.setHasAlarm(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.HAS_ALARM)));

                event.setRRule(eventsCursor.getString(eventsCursor.getColumnIndex(Events.RRULE)));
                event.setRDate(eventsCursor.getString(eventsCursor.getColumnIndex(Events.RDATE)));

                event.setHasAttendeeData(eventsCursor.getInt(eventsCursor.getColumnIndex(Events.HAS_ATTENDEE_DATA)));
                event.setLastDate(eventsCursor.getLong(eventsCursor.getColumnIndex(Events.LAST_DATE)));
                event.setOrganizer(eventsCursor.getString(eventsCursor.getColumnIndex(Events.ORGANIZER)));
                event.setIsOrganizer(eventsCursor.getString(eventsCursor.getColumnIndex(Events.IS_ORGANIZER)));

                String[] rProjection = new String[]{
                        Reminders._ID,
                        Reminders.EVENT_ID,
                        Reminders.MINUTES,
                        Reminders.METHOD
                };
                // Uses the id just read from the row, so reminders are matched per event, at the
                // cost of one query per event.
                String[] rSelectionArgs = new String[]{String.valueOf(event.getId())};
                Cursor remindersCursor = context.getContentResolver().
                        query(uriReminders,
                                rProjection,
                                "(" + Reminders.EVENT_ID + " = ?)", rSelectionArgs, null);

                // Inside do-while, continue jumps to the moveToNext condition, so the loop goes on
                // and this event gets no reminders.
                if (remindersCursor == null) continue;

                try {
                    if (remindersCursor.moveToFirst()) {
                        List<CalendarEvent.EventReminders> reminders = new ArrayList<>();
                        do {
                            CalendarEvent.EventReminders eventReminders = new CalendarEvent.EventReminders();
                            reminders.add(eventReminders);

                            eventReminders.setId(remindersCursor.getLong(
                                    remindersCursor.getColumnIndex(Reminders._ID)));
                            eventReminders.setEventId(remindersCursor.getLong(
                                    remindersCursor.getColumnIndex(Reminders.EVENT_ID)));
                            eventReminders.setMethod(remindersCursor.getInt(
                                    remindersCursor.getColumnIndex(Reminders.METHOD)));
                            eventReminders.setMinutes(remindersCursor.getInt(
                                    remindersCursor.getColumnIndex(Reminders.MINUTES)));
                        } while (remindersCursor.moveToNext());
                        // setReminders is called only when at least one reminder row exists.
                        // Otherwise the event keeps CalendarEvent's own default.
                        event.setReminders(reminders);
                    }
                }finally {
                    if (remindersCursor!=null){
                        remindersCursor.close();
                    }

                }
            } while (eventsCursor.moveToNext());
        }

        eventsCursor.close();

        return events;
    }

    /**
     * 添加事件时使用的默认值
     */
    private static void fillEventValues(CalendarEvent event, ContentValues values) {
        // DTSTART and DTEND are taken as given, in milliseconds since the epoch.
        values.put(Events.DTSTART, event.getStart());
        values.put(Events.DTEND, event.getEnd());

        values.put(Events.TITLE, event.getTitle());
        values.put(Events.DESCRIPTION, event.getDescription());
        values.put(Events.EVENT_LOCATION, event.getEventLocation());
        // The event time zone is always the device default; nothing on the event sets it.
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        values.put(Events.ACCESS_LEVEL, Events.ACCESS_DEFAULT);
        // Every inserted event is tentative, busy, default access and HAS_ALARM = 1, which matches
        // the reminder that insertEvent adds afterwards.
        values.put(Events.STATUS, Events.STATUS_TENTATIVE);
        values.put(Events.HAS_ALARM, 1);
        values.put(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);

        // Skips an empty rule and the literal text "null", so RRULE is set only from real rule
        // text.
        if (!TextUtils.isEmpty(event.getRRule()) && !event.getRRule().equals("null")) {
            values.put(Events.RRULE, buildRrule(event.getRRule(),
                    event.getStart(), event.getEnd()));
        }
    }
}
