package app.android.common.structure.domain.api.lorvabex.requester;

import app.barcode.source.BarcodeRepository;
import app.network.ApiResponse;
import app.request.JsonPostRequest;
import app.timestamp.result.TimestampResult;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.functions.Func1;

/**
 * Coach calls: links a club member to a coach as one of the coach's clients (POST to the coach's
 * client list, club/%s/coach/%s/clients, which the client list is read from).
 */
public class LorvaBexRequester extends BarcodeRepository {

    public Single<ApiResponse> postClubMemberCoach(final long clubId, final long memberId, final long coachMemberId) {
        JsonPostRequest request = new JsonPostRequest() {
            @Override
            public String getPath() {
                return "club/" + clubId + "/coach/" + coachMemberId + "/clients";
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject().put("member_id", memberId);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        return source.fetch(request).map(new Func1<TimestampResult, ApiResponse>() {
            @Override
            public ApiResponse call(TimestampResult result) {
                return result;
            }
        });
    }
}
