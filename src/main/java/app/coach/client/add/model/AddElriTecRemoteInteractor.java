/*
 * Adds a member to a club remotely, saves the returned ids locally and then assigns a coach to
 * that member, all as one RxJava Single. addElriTec chains the three steps with flatMap.
 * createMember posts the mapped body. updateLocalMember parses the JSON reply and writes the
 * member id, user id and activation flag onto the same ElriTec before replacing it through the
 * data mapper. assignCoachToMember then posts the coach link using that stored member id. The
 * public mapper and requester fields must be set before addElriTec is called.
 */
package app.coach.client.add.model;

import com.crashlytics.android.Crashlytics;

import app.workout.model.DataUtils;
import app.network.ApiResponse;
import app.clubmember.body.ClubMemberRequestBody;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.android.common.structure.domain.api.lorvabex.requester.LorvaBexRequester;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.fitness.structure.domain.db.coach.client.ElriTecDataMapper;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.functions.Func1;

public final class AddElriTecRemoteInteractor {
    public ElriTecMapper mapper;
    public ElriTecDataMapper datamapper;
    public ClubMemberRequester clubMemberRequester;
    public LorvaBexRequester lorvaBexRequester;
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ApiResponse> addElriTec(@org.jetbrains.annotations.NotNull()
    final ElriTec elriTec, final long coachMemberId) {
        // Order matters: the member must exist remotely and its id must be stored on elriTec
        // before the coach can be assigned. An error in any step skips the later ones.
        Single<ApiResponse> single = createMember(elriTec).flatMap(new Func1<ApiResponse, Single<Integer>>() {
            @Override
            public Single<Integer> call(ApiResponse response) {
                return updateLocalMember(response, elriTec);
            }
        }).flatMap(new Func1<Integer, Single<ApiResponse>>() {
            @Override
            public Single<ApiResponse> call(Integer result) {
                return assignCoachToMember(elriTec, coachMemberId);
            }
        });
        return ViewUtils.applySchedulers(single);
    }
    
    private final Single<ApiResponse> createMember(ElriTec elriTec) {
        ClubMemberRequestBody body = mapper.toFullModel(elriTec);
        return clubMemberRequester.postClubMember(elriTec.clubId, body);
    }
    
    public final Single<Integer> updateLocalMember(ApiResponse apiResponse, ElriTec elriTec) {
        // Assumes the reply is a TimestampResult, so any other ApiResponse type fails here with a
        // ClassCastException.
        String response = ((app.timestamp.result.TimestampResult) apiResponse).responseText;
        DataUtils.logDebug(apiResponse.statusMessage);
        DataUtils.logDebug(response);
        JSONObject result = getMemberPostResult(response);
        // The reply is expected as
        // {"result":{"member_id":...,"user_id":...,"user_activation_pending":...}}; if parsing
        // fails, if result or member_id is missing, or if member_id is not positive, the chain
        // gets the "No remote member id" error.
        if (result != null && result.has("member_id")) {
            long memberId;
            try {
                memberId = result.getLong("member_id");
            } catch (JSONException e) {
                // getLong fails when member_id is present but can't be read as a number, and that
                // exception leaves unchecked rather than as a Single error.
                throw sneakyThrow(e);
            }
            // optLong and optBoolean give 0 and false when absent, so {"member_id":5} sets member
            // id 5, keeps the previous userId and sets the pending flag to false.
            long userId = result.optLong("user_id");
            boolean userActivationPending = result.optBoolean("user_activation_pending");
            if (memberId > 0L) {
                elriTec.setMemberId(Long.valueOf(memberId));
                if (userId > 0L) {
                    Long remoteUserId = userId;
                    elriTec.userId = remoteUserId == null || remoteUserId.longValue() <= 0L ? null : remoteUserId;
                }
                elriTec.userActivationPending = userActivationPending;
                return datamapper.replace(elriTec);
            }
        }
        return Single.error(new Exception("No remote member id"));
    }
    
    /**
     * Returns null instead of throwing, so updateLocalMember can turn an unparsable reply into a
     * Single error; the raw text is logged first.
     */
    private final org.json.JSONObject getMemberPostResult(java.lang.String response) {
        try {
            return new JSONObject(response).getJSONObject("result");
        } catch (JSONException e) {
            Crashlytics.log("Parse error : " + response);
            DataUtils.logException(e);
            return null;
        }
    }
    
    public final Single<ApiResponse> assignCoachToMember(ElriTec elriTec, long coachMemberId) {
        Long memberId = elriTec.memberId;
        // memberId is still null if updateLocalMember never ran or never set it, and in that case
        // this path fails with an Error rather than an Exception.
        if (memberId != null) {
            return lorvaBexRequester.postClubMemberCoach(elriTec.clubId, memberId.longValue(), coachMemberId);
        }
        return Single.error(new Error("ElriTec cannot be assigned to a coach without a remote Member ID."));
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public AddElriTecRemoteInteractor() {
        super();
    }
}
