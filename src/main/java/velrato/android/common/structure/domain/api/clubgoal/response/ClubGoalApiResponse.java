/*
 * The goals of a club, filled in by its mapper from the response key "result". getResult gives
 * this list to code written against BaseApiResponse. It returns null when the key was absent or
 * its value was not an array.
 */
package velrato.android.common.structure.domain.api.clubgoal.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubgoal.ClubGoalJsonModel;

import java.util.List;

/** The goals of a club, read from the JSON key "result". */
@JsonObject
public class ClubGoalApiResponse extends BaseApiResponse<ClubGoalJsonModel> {

    @JsonField
    public List<ClubGoalJsonModel> result;

    @Override
    public List<ClubGoalJsonModel> getResult() {
        return result;
    }
}
