/*
 * Turns Timestamps into display strings. format builds a SimpleDateFormat from a DateFormat
 * pattern and a locale, and applies it to the timestamp's milliseconds. format$default fills in
 * English when the mask marks the locale as omitted. formatRelativeDate gives a relative day
 * phrase for today, tomorrow or yesterday, and otherwise a weekday-day-month string in the device
 * locale with its first letter capitalised.
 */
package app.progress.detail.model;

import android.text.format.DateUtils;

import app.fitness.units.Timestamp;
import app.workout.model.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    /** Set by the view component (AppComponentImpl); not read by the formatter. */
    public app.core.common.structure.data.AppModule appModule;

    /**
     * Only the value 4 in mask is checked, so dateFormat and timestamp must always be supplied.
     */
    public static String format$default(DateFormatter formatter, DateFormat dateFormat, Timestamp timestamp, Locale locale, int mask) {
        // an omitted locale falls back to English
        if ((mask & 4) != 0) {
            locale = Locale.ENGLISH;
            Intrinsics.checkNotNull(locale, "Locale.ENGLISH");
        }
        return formatter.format(dateFormat, timestamp, locale);
    }

    public final String format(DateFormat dateFormat, Timestamp timestamp, Locale locale) {
        if (dateFormat == null) {
            Intrinsics.checkNotNullParameter(null, "dateFormat");
            throw null;
        } else if (timestamp == null) {
            Intrinsics.checkNotNullParameter(null, "timestamp");
            throw null;
        } else if (locale == null) {
            Intrinsics.checkNotNullParameter(null, "locale");
            throw null;
        } else {
            // A new SimpleDateFormat is built on each call, and the millis are boxed because
            // DateFormat.format(Object) accepts a Number.
            String format = new SimpleDateFormat(dateFormat.getFormat(), locale).format(Long.valueOf(timestamp.getMillis()));
            Intrinsics.checkNotNull(format, "SimpleDateFormat(dateFor\u2026.format(timestamp.millis)");
            return format;
        }
    }

    public final String formatRelativeDate(Timestamp timestamp) {
        if (timestamp == null) {
            Intrinsics.checkNotNullParameter(null, "timestamp");
            throw null;
        } else if (timestamp.isToday() || timestamp.isTomorrow() || timestamp.isYesterday()) {
            // The minimum resolution of one day (86400000 ms) makes DateUtils return day phrases
            // rather than hours or minutes.
            String charSequence = DateUtils.getRelativeTimeSpanString(timestamp.getMillis(), System.currentTimeMillis(), 86400000, 32768).toString();
            Intrinsics.checkNotNull(charSequence, "timestamp.toRelativeTimeStingInDays()");
            return charSequence;
        } else {
            DateFormat dateFormat = DateFormat._THURSDAY_1_JANUARY;
            Locale deviceLocale = DataUtils.getDeviceLocale();
            Intrinsics.checkNotNull(deviceLocale, "Language.getSupportedDeviceLocale()");
            String formatted = format(dateFormat, timestamp, deviceLocale);
            // Some locales write day names in lower case, so in French "jeudi 1 janvier" becomes
            // "Jeudi 1 janvier".
            char firstLetter = Character.toUpperCase(formatted.charAt(0));
            String rest = formatted.substring(1);
            Intrinsics.checkNotNull(rest, "(this as java.lang.String).substring(startIndex)");
            return String.valueOf(firstLetter) + rest;
        }
    }

    /**
     * Each pattern is a SimpleDateFormat pattern. For 1 January 1970 in English, _1_JAN gives "1
     * Jan" and _1970_01_01_SLASHED gives "1970/01/01".
     */
    public enum DateFormat {
        _1_JAN("d MMM"),
        _1_JAN_70("d MMM yy"),
        _1_JAN_1970("d MMM y"),
        _1_JANUARY_1970("d MMMM y"),
        _1_01_1970_HYPHENATED("d-M-y"),
        _01_01_1970_HYPHENATED("dd-MM-yyyy"),
        _1970_01_01_HYPHENATED("yyyy-MM-dd"),
        _1970_01_01_SLASHED("yyyy/MM/dd"),
        _THURSDAY_1_JANUARY("EEEE d MMMM"),
        _JANUARY_1("MMMM d");

        public final String format;

        DateFormat(String str) {
            this.format = str;
        }

        public final String getFormat() {
            return this.format;
        }
    }
}
