/*
 * Holds one calendar event's values as plain fields, together with a nested EventReminders type
 * that carries each reminder's id, owning event id, minutes and method. Outside this package an
 * event can only be built through the seven-argument constructor and then changed through
 * setAdvanceTime. Every other setter, and the no-argument constructor, is package-private, so only
 * package code fills the remaining fields one by one. Nothing is checked or derived: values are
 * stored and returned exactly as given, and toString prints every field.
 */
package com.selveria.componentsocial.calendar;

import java.util.List;

public class CalendarEvent {

    /**
     * Stays 0 until package code calls setId; the public constructor never sets it, and the same
     * holds for calId.
     */
    private long id;
    private long calId;

    private String title;
    private String description;
    private String eventLocation;
    private int displayColor;
    private int status;

    private long start;
    private long end;
    private String duration;
    private String eventTimeZone;
    private String eventEndTimeZone;
    /**
     * Kept as an int rather than a boolean; whatever number setAllDay receives is stored
     * unchanged.
     */
    private int allDay;
    private int accessLevel;
    private int availability;

    /**
     * An int, not a boolean, like hasAttendeeData; any value passed to the setter is kept as is.
     */
    private int hasAlarm;
    private String rRule;
    private String rDate;

    private int hasAttendeeData;
    private long lastDate;
    private String organizer;
    private String isOrganizer;

    /**
     * The only field with a public setter, so callers outside the package can change it after
     * construction.
     */
    private int advanceTime;

    /**
     * Null until setReminders is called. getReminders returns this same list, not a copy, so a
     * caller's changes to it show up in this event.
     */
    private List<EventReminders> reminders;

    public long getEnd() {
        return end;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public int getAllDay() {
        return allDay;
    }

    public int getAvailability() {
        return availability;
    }

    public String getDescription() {
        return description;
    }

    public long getCalId() {
        return calId;
    }

    public int getDisplayColor() {
        return displayColor;
    }

    public String getDuration() {
        return duration;
    }

    public String getEventEndTimeZone() {
        return eventEndTimeZone;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public int getHasAttendeeData() {
        return hasAttendeeData;
    }

    public int getHasAlarm() {
        return hasAlarm;
    }

    public long getId() {
        return id;
    }

    public String getIsOrganizer() {
        return isOrganizer;
    }

    public String getOrganizer() {
        return organizer;
    }

    public long getLastDate() {
        return lastDate;
    }

    public String getRDate() {
        return rDate;
    }

    public String getTitle() {
        return title;
    }

    public List<EventReminders> getReminders() {
        return reminders;
    }

    public String getRRule() {
        return rRule;
    }

    public long getStart() {
        return start;
    }

    public int getStatus() {
        return status;
    }

    public void setAdvanceTime(int advanceTime) {
        this.advanceTime = advanceTime;
    }

    void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    void setCalId(long calId) {
        this.calId = calId;
    }

    void setAvailability(int availability) {
        this.availability = availability;
    }

    void setDescription(String description) {
        this.description = description;
    }

    void setDisplayColor(int displayColor) {
        this.displayColor = displayColor;
    }

    void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    void setDuration(String duration) {
        this.duration = duration;
    }

    void setEnd(long end) {
        this.end = end;
    }

    void setEventEndTimeZone(String eventEndTimeZone) {
        this.eventEndTimeZone = eventEndTimeZone;
    }

    void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    void setHasAlarm(int hasAlarm) {
        this.hasAlarm = hasAlarm;
    }

    void setId(long id) {
        this.id = id;
    }

    void setHasAttendeeData(int hasAttendeeData) {
        this.hasAttendeeData = hasAttendeeData;
    }

    void setIsOrganizer(String isOrganizer) {
        this.isOrganizer = isOrganizer;
    }

    void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    void setStart(long start) {
        this.start = start;
    }

    void setRRule(String rRule) {
        this.rRule = rRule;
    }

    void setRDate(String rDate) {
        this.rDate = rDate;
    }

    void setReminders(List<EventReminders> reminders) {
        this.reminders = reminders;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field at 0 or null, for package code that then fills the fields through the
     * setters.
     */
    CalendarEvent() {

    }

    /**
     * Sets only these seven fields; id, calId, duration, both time zones, the int flags and
     * reminders keep 0 or null. Start and end are stored as given, with no check on their order.
     */
    public CalendarEvent(String title, String description, String eventLocation, long start, long end, int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    @Override
    public String toString() {
        // Labels calId as "calID". A null string prints as 'null' inside the quotes, and a null
        // reminders list prints as null.
        return "CalendarEvent{" +
                "id=" + id +
                ", calID=" + calId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", eventLocation='" + eventLocation + '\'' +
                ", displayColor=" + displayColor +
                ", status=" + status +
                ", start=" + start +
                ", end=" + end +
                ", duration='" + duration + '\'' +
                ", eventTimeZone='" + eventTimeZone + '\'' +
                ", eventEndTimeZone='" + eventEndTimeZone + '\'' +
                ", allDay=" + allDay +
                ", accessLevel=" + accessLevel +
                ", availability=" + availability +
                ", hasAlarm=" + hasAlarm +
                ", rRule='" + rRule + '\'' +
                ", rDate='" + rDate + '\'' +
                ", hasAttendeeData=" + hasAttendeeData +
                ", lastDate=" + lastDate +
                ", organizer='" + organizer + '\'' +
                ", isOrganizer='" + isOrganizer + '\'' +
                ", advanceTime=" + advanceTime +
                ", reminders=" + reminders +
                '}';
    }

    /**
     * Package-private, so only code in this package can name it, and its setters are
     * package-private as well. With no declared constructor, every field starts at 0 until set.
     * Nothing here ties eventId to a CalendarEvent's id, and since there is no toString override,
     * elements print in Object's default form inside CalendarEvent.toString.
     */
    static class EventReminders {

        private long id;
        private long eventId;

        private int minutes;

        private int method;

        public long getEventId() {
            return eventId;
        }

        public long getId() {
            return id;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getMethod() {
            return method;
        }

        void setId(long id) {
            this.id = id;
        }

        void setEventId(long eventId) {
            this.eventId = eventId;
        }

        void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        void setMethod(int method) {
            this.method = method;
        }

    }

}
