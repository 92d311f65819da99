/*
 * Describes the POST that creates a member in a club at API version V1: the path names the club,
 * and the body is a prebuilt ClubMemberRequestBody returned as it is.
 */
package app.clubmember.request;

import android.net.Uri;

import app.clubmember.body.ClubMemberRequestBody;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ClubMemberCreateRequest extends JsonPostRequest {
    public final long clubId;
    public final ClubMemberRequestBody requestBody;

    public ClubMemberCreateRequest(long clubId, ClubMemberRequestBody requestBody) {
        // A null body fails at construction through Kotlin's parameter null check, so getBody
        // cannot return null.
        if (requestBody == null) {
            Intrinsics.checkNotNullParameter(null, "requestBody");
            throw null;
        }
        this.clubId = clubId;
        this.requestBody = requestBody;
    }

    @Override
    public String getPath() {
        Object[] args = {Long.valueOf(this.clubId)};
        String format = String.format("club/%s/member", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
        Uri.Builder buildUpon = Uri.parse(format).buildUpon();
        // Every create call adds create_inactive_user=1, so for club 42 the path is
        // club/42/member?create_inactive_user=1.
        buildUpon.appendQueryParameter("create_inactive_user", "1");
        String uri = buildUpon.toString();
        Intrinsics.checkNotNull(uri, "uri.toString()");
        return uri;
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return this.requestBody;
    }
}
