/*
 * Reads and writes privacy settings through the inherited source on the path user/current/privacy.
 * get sends a UserPrivacyRequest and hands a Func1 to b that reduces each ApiResponse through
 * mapToUserPrivacyJsonModel. put sends the model in a UserPrivacyPutRequest and returns the
 * ApiResponse unchanged.
 */
package fitness.android.common.structure.domain.api.userprivacy.requester;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;
import velrato.android.common.structure.domain.api.userprivacy.response.UserPrivacyApiResponse;

import app.workout.model.DataUtils;
import app.android.common.structure.data.api.requester.ApiRequester;
import app.network.ApiResponse;
import g.a.b.f.b.c.privacy.request.UserPrivacyPutRequest;
import g.a.b.f.b.c.privacy.request.UserPrivacyRequest;

import rx.Single;
import rx.functions.Func1;

import org.json.JSONObject;

public final class UserPrivacyRequester extends ApiRequester {
    /**
     * Returns null for an unsuccessful response. It also returns null, after logging, for any
     * exception on the way, such as a failed cast to TimestampResult or a missing "result" key.
     * The "result" value is read as a string and then parsed a second time by LoganSquare.
     */
    public final UserPrivacyJsonModel mapToUserPrivacyJsonModel(ApiResponse response) {
        try {
            if (!response.isSuccess()) {
                return null;
            }
            return LoganSquare.parse(new JSONObject(((app.timestamp.result.TimestampResult) response).responseText).getString("result"), UserPrivacyApiResponse.class).privacySettings;
        } catch (Exception e) {
            DataUtils.logException(e);
            return null;
        }
    }

    public final Single<UserPrivacyJsonModel> get() {
        Single single = source.execute(new UserPrivacyRequest()).b(new Func1() {
            @Override
            public Object call(Object o) {
                ApiResponse response = (ApiResponse) o;
                return mapToUserPrivacyJsonModel(response);
            }
        });
        return single;
    }

    public final Single<ApiResponse> put(UserPrivacyJsonModel userPrivacyJsonModel) {
        Single<ApiResponse> single = (Single) source.execute(new UserPrivacyPutRequest(userPrivacyJsonModel));
        return single;
    }
}
