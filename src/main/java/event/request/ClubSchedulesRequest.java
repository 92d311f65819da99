/*
 * Builds the GET path that lists every schedule of one club by putting the club id into
 * "club/%s/schedules", using API version V0.
 */
package event.request;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Get all schedules of a club
 */
public final class ClubSchedulesRequest extends GetRequest {
    public final long clubId;

    public ClubSchedulesRequest(long clubId) {
        this.clubId = clubId;
    }

    public String getPath() {
        Object[] objArr = new Object[]{Long.valueOf(clubId)};
        // For clubId 42 this yields "club/42/schedules"; the id is boxed so %s prints its decimal
        // form.
        String format = String.format("club/%s/schedules", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        // The formatted path is parsed as a Uri and turned back into a string, so it holds no
        // query part.
        String uriString = Uri.parse(format).toString();
        Intrinsics.checkExpressionValueIsNotNull(uriString, "Uri.parse(String.format(…ULES, clubId)).toString()");
        return uriString;
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }
}
