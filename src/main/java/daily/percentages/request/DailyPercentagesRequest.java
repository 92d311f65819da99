/*
 * Builds the GET path that fetches daily percentage data for a date range, optionally on behalf of
 * another user or club. The two timestamps become day-precision query parameters on
 * "food/daily_percentages", and the two act-as ids are added only when positive. The request
 * reports API version V0.
 */
package daily.percentages.request;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;
import app.fitness.units.Timestamp;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DailyPercentagesRequest extends GetRequest {
    public final Timestamp startDate;
    public final Timestamp endDate;
    public final int actAsUser;
    public final int actAsClub;


    /**
     * Both timestamps are required and are checked before any field is set, so a null date fails
     * here rather than later in getPath; the two int ids need no check and use zero or less to
     * mean "not set".
     */
    public DailyPercentagesRequest(Timestamp startDate, Timestamp endDate, int actAsUser, int actAsClub) {
        if (startDate == null) {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        this.actAsUser = actAsUser;
        this.actAsClub = actAsClub;
    }

    public String getPath() {
        // Each timestamp is turned into a Calendar and formatted as four-digit year, month and day
        // joined by hyphens, using the default locale and time zone of SimpleDateFormat, so the
        // time of day is dropped.
        String startDateString = new SimpleDateFormat("yyyy-MM-dd").format(startDate.toCalendar(startDate).getTime());
        String endDateString = new SimpleDateFormat("yyyy-MM-dd").format(endDate.toCalendar(endDate).getTime());
        Uri.Builder uriBuilder = Uri.parse("food/daily_percentages").buildUpon()
                .appendQueryParameter("begin_date", startDateString)
                .appendQueryParameter("end_date", endDateString);
        // Only positive ids are sent; for example actAsUser 0 with actAsClub 7 adds act_as_club=7
        // and no act_as_user parameter.
        if (actAsUser > 0) {
            uriBuilder.appendQueryParameter("act_as_user", String.valueOf(actAsUser));
        }
        if (actAsClub > 0) {
            uriBuilder.appendQueryParameter("act_as_club", String.valueOf(actAsClub));
        }
        String uriString = uriBuilder.build().toString();
        Intrinsics.checkExpressionValueIsNotNull(uriString, "uriBuilder.build().toString()");
        return uriString;
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }
}
