/*
 * GET request, on API version 1, for one member's credit history of a single service type,
 * starting at a given time.
 */
package app.club.credit.history.request;

import app.fitness.units.Timestamp;
import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

public final class ClubMemberCreditHistoryRequest extends GetRequest {

    public final long clubId;
    public final long memberId;

    public final String serviceType;

    public final Timestamp timestampFrom;

    public ClubMemberCreditHistoryRequest(
            long clubId,
            long memberId,
            String serviceType,
            Timestamp timestampFrom) {
        this.clubId = clubId;
        this.memberId = memberId;
        this.serviceType = serviceType;
        this.timestampFrom = timestampFrom;
    }

    @Override
    public String getBaseUrl() {
        // timestampFrom must not be null and is sent in seconds; for clubId 7, memberId 42,
        // serviceType "x" and a timestamp of 1000 seconds the result is
        // club/7/member/42/credit/x/history?timestamp_from=1000.
        return String.format(
                "club/%s/member/%s/credit/%s/history?timestamp_from=%s",
                clubId, memberId, serviceType, timestampFrom.getSeconds());
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
