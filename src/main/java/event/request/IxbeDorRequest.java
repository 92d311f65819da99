/*
 * Builds the GET path for one event in a club, in one of two shapes. With a timestamp, the event
 * is addressed by its date: club id plus the date formatted in English. Without one, it is
 * addressed by guid under ".../details". Either shape can carry a schedule_id query parameter, and
 * the request uses API version V0.
 */
package event.request;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;
import app.fitness.units.Timestamp;
import app.progress.detail.model.DateFormatter.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Get the event details of an event in a club
 */
public final class IxbeDorRequest extends GetRequest {
    /**
     * A non-null timestamp selects the date-based path, and eventGuid is then not used.
     */
    public final Timestamp timestamp;
    public final long clubId;
    public final String eventGuid;
    /**
     * Boxed so that null can mean "no schedule_id parameter".
     */
    public final Long scheduleId;


    /**
     * No argument is checked for null here, since either the timestamp or the guid may be the
     * absent one.
     */
    public IxbeDorRequest(long clubId, Timestamp timestamp, Long scheduleId, String eventGuid) {
        this.clubId = clubId;
        this.timestamp = timestamp;
        this.scheduleId = scheduleId;
        this.eventGuid = eventGuid;
    }

    public String getPath() {
        Uri.Builder uriBuilder;
        Object[] objArr;
        if (timestamp != null) {
            DateFormat dateFormat = DateFormat._1970_01_01_SLASHED;
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
            // The pattern comes from DateFormat._1970_01_01_SLASHED with Locale.ENGLISH; the boxed
            // millis are accepted because DateFormat.format(Object) treats a Number as epoch
            // milliseconds.
            String formattedDate = new SimpleDateFormat(dateFormat.getFormat(), locale).format(Long.valueOf(timestamp.getMillis()));
            Intrinsics.checkExpressionValueIsNotNull(formattedDate, "SimpleDateFormat(dateFor\u2026.format(timestamp.millis)");
            objArr = new Object[]{Long.valueOf(clubId), formattedDate};
            String format = String.format("club/%s/event/%s", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            uriBuilder = Uri.parse(format).buildUpon();
            Intrinsics.checkExpressionValueIsNotNull(uriBuilder, "Uri.parse(String.format(\u2026 dateString)).buildUpon()");
        } else {
            // For clubId 3 and guid "g1" this builds "club/3/event/g1/details"; with scheduleId 8
            // the final path becomes "club/3/event/g1/details?schedule_id=8".
            objArr = new Object[]{Long.valueOf(clubId), eventGuid};
            String format = String.format("club/%s/event/%s/details", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            uriBuilder = Uri.parse(format).buildUpon();
            Intrinsics.checkExpressionValueIsNotNull(uriBuilder, "Uri.parse(String.format(…, eventGuid)).buildUpon()");
        }
        // Read once into a local so that the null check and the unboxing use the same value.
        Long scheduleId = this.scheduleId;
        if (scheduleId != null) {
            uriBuilder.appendQueryParameter("schedule_id", String.valueOf(scheduleId.longValue()));
        }
        String uriString = uriBuilder.build().toString();
        Intrinsics.checkExpressionValueIsNotNull(uriString, "uri.build().toString()");
        return uriString;
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }
}
