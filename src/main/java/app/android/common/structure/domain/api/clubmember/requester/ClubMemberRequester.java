package app.android.common.structure.domain.api.clubmember.requester;

import app.barcode.source.BarcodeRepository;
import app.clubmember.body.ClubMemberRequestBody;
import app.clubmember.request.ClubMemberCreateRequest;
import app.clubmember.request.ClubMemberDeactivateRequest;
import app.clubmember.request.ClubMemberInviteCodeRequest;
import app.clubmember.request.ClubMemberInviteEmailRequest;
import app.clubmember.request.ClubMemberUpdateRequest;
import app.workout.model.CountingOnSubscribe;
import java.util.List;
import app.network.ApiResponse;
import app.timestamp.result.TimestampResult;

import rx.Single;
import rx.functions.Func1;

/** Club member calls: creates a member of a club (POST club/%s/member), updates or deactivates one (club/%s/member/%s). */
public class ClubMemberRequester extends BarcodeRepository {

    public Single<ApiResponse> postClubMember(long clubId, ClubMemberRequestBody body) {
        return source.fetch(new ClubMemberCreateRequest(clubId, body)).map(new Func1<TimestampResult, ApiResponse>() {
            @Override
            public ApiResponse call(TimestampResult result) {
                return result;
            }
        });
    }

    public Single<ApiResponse> deactivateClubMember(long clubId, long memberId) {
        return source.fetch(new ClubMemberDeactivateRequest(clubId, memberId)).map(new Func1<TimestampResult, ApiResponse>() {
            @Override
            public ApiResponse call(TimestampResult result) {
                return result;
            }
        });
    }

    public Single<TimestampResult> put(long clubId, long memberId, ClubMemberRequestBody body) {
        return source.fetch(new ClubMemberUpdateRequest(clubId, memberId, body));
    }

    /** The member's update (PUT club/%s/member/%s), answered as its API response. */
    public h2.i<ApiResponse> updateClubMember(long clubId, long memberId, ClubMemberRequestBody body) {
        return source.fetch(new ClubMemberUpdateRequest(clubId, memberId, body)).b(result -> (ApiResponse) result);
    }

    /** The member's invite code (GET club/%s/member/%s/invite/code). */
    public h2.i<ApiResponse> getInviteCode(long clubId, long memberId) {
        return source.fetch(new ClubMemberInviteCodeRequest(clubId, memberId)).b(result -> (ApiResponse) result);
    }

    /** Has the server send the member the invite e-mail (club/%s/member/%s/invite). */
    public h2.i<ApiResponse> sendActivationEmail(long clubId, long memberId) {
        return source.fetch(new ClubMemberInviteEmailRequest(clubId, memberId)).b(result -> (ApiResponse) result);
    }

    /** The requests run together; the result counts them (as combineResults). */
    @SuppressWarnings("unchecked")
    public Single<Number> executeMultipleRequests(List<Single<Integer>> requests) {
        return h2.Single.create(new CountingOnSubscribe(requests));
    }
}
