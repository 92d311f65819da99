/*
 * Holds the list of club member credit entries that arrives under the JSON key "result", and
 * exposes it through the BaseApiResponse contract.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel.ClubMemberCreditJsonModel;

import java.util.List;

@JsonObject
public class ClubMemberCreditApiResponse extends BaseApiResponse<ClubMemberCreditJsonModel> {

    @JsonField(name = "result")
    public List<ClubMemberCreditJsonModel> results;

    /**
     * Returns the field as it is, which is null when the key was absent or its value was not an
     * array.
     */
    @Override
    public List<ClubMemberCreditJsonModel> getResults() {
        return results;
    }
}
