/*
 * Carries the credit history entries found under the JSON key "result", and serves them through
 * the getResults method that BaseApiResponse defines.
 */
package velrato.android.common.structure.domain.api.clubmembercredithistory.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel.ClubMemberCreditHistoryJsonModel;

import java.util.List;

@JsonObject
public class ClubMemberCreditHistoryApiResponse extends BaseApiResponse<ClubMemberCreditHistoryJsonModel> {

    @JsonField(name = "result")
    public List<ClubMemberCreditHistoryJsonModel> results;

    /**
     * Hands back the stored list directly, which is null if "result" was missing or did not hold
     * an array.
     */
    @Override
    public List<ClubMemberCreditHistoryJsonModel> getResults() {
        return results;
    }
}
