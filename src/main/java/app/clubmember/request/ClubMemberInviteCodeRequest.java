/*
 * Describes a GET with no body, at API version V1, for a club member's invite code; the path is
 * the member path with invite/code appended.
 */
package app.clubmember.request;

import android.net.Uri;

import app.request.BaseRequest;
import app.request.GetRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ClubMemberInviteCodeRequest extends GetRequest {
    public final long clubId;
    public final long memberId;

    public ClubMemberInviteCodeRequest(long clubId, long memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getPath() {
        Object[] args = {Long.valueOf(this.clubId), Long.valueOf(this.memberId)};
        String format = String.format("club/%s/member/%s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
        // appendEncodedPath adds the segment without percent-encoding, so its slash stays a
        // separator: club 42 and member 7 give club/42/member/7/invite/code.
        String uri = Uri.parse(format).buildUpon().appendEncodedPath("invite/code").build().toString();
        Intrinsics.checkNotNull(uri, "uri.toString()");
        return uri;
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }
}
