/*
 * Field holder that its mapper fills from a JSON object and writes back, reading and setting the
 * public fields directly.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class AchievementDefinitionJsonModel implements JsonModel {

    /**
     * Carried under the JSON key "id", not under a key built from this field's name.
     */
    @JsonField
    public String achievementId;

    @JsonField
    public String name;

    @JsonField
    public String urlId;

    @JsonField
    public String thumb;

    @JsonField
    public int points;

    @JsonField
    public int hidden;

    @Nullable
    @JsonField
    public String type;

    @Nullable
    @JsonField
    public String achievedMessage;

    @JsonField
    public String hint;
}
