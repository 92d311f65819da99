/*
 * Represents a point in time as a count in a given TimeUnit. Every calendar question converts the
 * count to milliseconds with getMillis and builds a fresh Calendar in the default time zone and
 * locale. The factories fromMillis, fromSeconds and now choose the unit. Day, week, month and year
 * tests compare calendar fields of two instances. The start, noon and end helpers keep the date
 * and replace the time of day through withTime, always returning millisecond-based instances.
 */
package app.fitness.units;

import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Timestamp implements Serializable {

    /**
     * This holds the raw count in unit, so it is seconds for instances made by fromSeconds; call
     * getMillis for milliseconds.
     */
    public final long millis;

    public final TimeUnit unit;

    public Timestamp(long value, TimeUnit mUnit) {
        this.millis = value;
        this.unit = mUnit;
    }

    /**
     * Keeps the calendar date in the default time zone and overwrites the time-of-day fields. The
     * result is in milliseconds whatever this instance's unit is.
     */
    public final Timestamp withTime(int hour, int minute, int second, int milli) {
        Calendar c = toCalendar(this);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, milli);
        return new Timestamp(c.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public boolean isAfter(Timestamp other) {

        return toCalendar(this).after(toCalendar(other));
    }

    public boolean isBefore(Timestamp other) {

        return toCalendar(this).before(toCalendar(other));
    }

    /**
     * Converts the argument, not this instance. Each call returns a new Calendar, so callers can
     * change it without affecting others.
     */
    public final Calendar toCalendar(Timestamp timeStamp) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeStamp.getMillis());
        return date;
    }

    /**
     * Shifts the current time by one day and compares only day of year and year, so any time on
     * tomorrow's date matches.
     */
    public boolean isTomorrow() {

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Timestamp tomorrow = new Timestamp(now.getTimeInMillis(), TimeUnit.MILLISECONDS);
        return isSameDay(tomorrow);
    }

    public boolean isYesterday() {

        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, -1);
        Timestamp yesterday = new Timestamp(now.getTimeInMillis(), TimeUnit.MILLISECONDS);
        return isSameDay(yesterday);
    }

    /**
     * Uses Calendar numbering, where Sunday is 1 and Saturday is 7.
     */
    public int getDayOfWeek() {
        Calendar cal = toCalendar(this);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public boolean isToday() {

        return isSameDay(now());
    }

    public int getDayOfMonth() {
        Calendar cal = toCalendar(this);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Compares whole seconds, so a time later within the current second does not count as being in
     * the future.
     */
    public boolean isInFuture() {
        Timestamp now = Timestamp.now();
        return this.getSeconds() > now.getSeconds();
    }

    public boolean isThisWeek() {
        Timestamp now = Timestamp.now();
        return isSameWeek(now);
    }

    public boolean isThisYear() {
        Timestamp now = Timestamp.now();
        return now.getYear() == getYear();
    }

    public Timestamp startOfDay() {
        return withTime(0, 0, 0, 0);
    }

    public Timestamp noon() {
        return withTime(12, 0, 0, 0);
    }

    /**
     * Ends at 23:59:59.000, so times within the final second of the day are after this value.
     */
    public Timestamp endOfDay() {
        return withTime(23, 59, 59, 0);
    }

    /**
     * Moves to the locale's first weekday within the same calendar week, then to midnight of that
     * day.
     */
    public Timestamp startOfWeek() {
        Calendar date = toCalendar(this);
        int firstDayOfTheWeek = date.getFirstDayOfWeek();
        date.set(Calendar.DAY_OF_WEEK, firstDayOfTheWeek);
        Timestamp firstDayOfTheWeekTimeStamp = new Timestamp(date.getTimeInMillis(), TimeUnit.MILLISECONDS);
        return firstDayOfTheWeekTimeStamp.startOfDay();
    }

    public Timestamp endOfWeek() {
        Calendar date = toCalendar(this);
        int firstDayOfTheWeek = date.getFirstDayOfWeek();
        // Targets the first weekday plus six. For example, Sunday (1) plus six gives Saturday (7).
        date.set(Calendar.DAY_OF_WEEK, firstDayOfTheWeek + 6);
        Timestamp lastDayOfTheWeekTimeStamp = new Timestamp(date.getTimeInMillis(), TimeUnit.MILLISECONDS);
        return lastDayOfTheWeekTimeStamp.endOfDay();
    }

    public String getRelativeTimeString() {

        // Builds the relative text against the current time with a minimum resolution of 0 and
        // abbreviated fields.
        return DateUtils.getRelativeTimeSpanString(getMillis(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_ALL).toString();
    }

    public long getMillis() {

        // Converts the stored count through its unit. For example, 90 stored with SECONDS gives
        // 90000.
        return unit.toMillis(millis);
    }

    public long getSeconds() {

        return unit.toSeconds(millis);
    }

    /** The time in seconds, the unit the sync requests send as sync_from. */
    public long getTimestamp() {
        return getSeconds();
    }

    public int getYear() {
        Calendar cal = toCalendar(this);
        return cal.get(Calendar.YEAR);
    }

    /** Whether this time falls in the current calendar year. */
    public boolean isCurrentYear() {
        return getYear() == now().getYear();
    }

    public static Timestamp fromMillis(long value) {

        return new Timestamp(value, TimeUnit.MILLISECONDS);
    }

    /**
     * Keeps the count in seconds; the conversion to milliseconds happens only in getMillis.
     */
    public static Timestamp fromSeconds(long value) {
        return new Timestamp(value, TimeUnit.SECONDS);
    }

    public static Timestamp fromEpochSeconds(long value) {
        return fromSeconds(value);
    }

    public static Timestamp now() {

        return new Timestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Compares the midnights of both dates, so the time of day does not matter, and the absolute
     * value makes the argument order irrelevant. For example, midnights three days apart give 3
     * either way.
     */
    public int daysBetween(Timestamp other) {

        // rounded, as days around a daylight saving change are not 24 hours long
        return Math.abs((int) Math.round((startOfDay().getMillis() - other.startOfDay().getMillis()) / 86400000.0));
    }

    /**
     * Both day of year and year must match; day of year alone would also match the same date in
     * another year.
     */
    public boolean isSameDay(Timestamp other) {

        boolean isSameDay = toCalendar(other).get(Calendar.DAY_OF_YEAR) ==
                toCalendar(this).get(Calendar.DAY_OF_YEAR);

        boolean isSameYear = toCalendar(other).get(Calendar.YEAR) ==
                getYear();

        return isSameDay && isSameYear;
    }

    /**
     * Months are 0-based Calendar values, but only equality is tested here.
     */
    public boolean isSameMonth(Timestamp other) {

        boolean isSameMonth = getMonth(other) ==
                toCalendar(this).get(Calendar.MONTH);

        boolean isSameYear = toCalendar(other).get(Calendar.YEAR) ==
                getYear();

        return isSameMonth && isSameYear;
    }

    /**
     * The week number and calendar year must both match, and week numbers follow the default
     * locale's week rules.
     */
    public boolean isSameWeek(Timestamp other) {

        boolean isSameWeek = toCalendar(other).get(Calendar.WEEK_OF_YEAR) ==
                toCalendar(this).get(Calendar.WEEK_OF_YEAR);

        boolean isSameYear = toCalendar(other).get(Calendar.YEAR) ==
                toCalendar(this).get(Calendar.YEAR);

        return isSameWeek && isSameYear;
    }

    public final int getMonth(Timestamp timeStamp) {
        return toCalendar(timeStamp).get(Calendar.MONTH);
    }

    @Override
    public String toString() {

        // Date.toString renders in the default time zone.
        return toDate().toString();
    }

    public Date toDate() {

        return new Date(getMillis());
    }
}
