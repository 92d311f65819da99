/*
 * Field holder for four int values exchanged as JSON; with no boxed types, a missing value cannot
 * be told apart from 0.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class AchievementInstanceJsonModel implements JsonModel {

    @JsonField
    public int achId;

    @JsonField
    public int timestampAchieved;

    @JsonField
    public int progress;

    @JsonField
    public int deleted;

}
