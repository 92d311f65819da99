/*
 * Carries a preview of one activity, both as a JSON model whose keys the companion mapper writes
 * and reads and as a Serializable value. The static projection is a fixed array of nine column
 * names, built when the class loads.
 */
package velrato.android.common.structure.domain.api.rentator.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.activity.sync.ActivityInstanceTable;
import app.db.activitydefinition.ActivityDefinitionTable;

import java.io.Serializable;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ActivityPreview implements Serializable {

    /**
     * Assigned once in the static block below, so it is set before any code can read it.
     */
    public static final String[] projection;

    @JsonField
    public int actId;

    @JsonField
    public String thumbnail;

    /**
     * duration and steps start at 0, and they keep 0 when the JSON omits them or holds null.
     */
    @JsonField
    public int duration = 0;

    @JsonField
    public int steps = 0;

    @JsonField
    public String name;

    @JsonField
    public String activityType;

    @JsonField
    public String reps;

    // Columns selected when loading activity previews
    static {
        ActivityInstanceTable.COMPANION.getActivityInstanceIdColumn();
        ActivityDefinitionTable.Companion.getActivityDefinitionIdColumn();
        ActivityDefinitionTable.Companion.getThumbnailColumn();
        ActivityDefinitionTable.Companion.getNameColumn();
        ActivityDefinitionTable.Companion.getActivityTypeColumn();
        ActivityInstanceTable.COMPANION.getRepsColumn();
        ActivityInstanceTable.COMPANION.getDurationColumn();
        ActivityInstanceTable.COMPANION.getStepsColumn();
        projection = new String[]{"_id", "actinstid", "actdefid", "thumbnail", "name", "activitytype", "reps", "duration",
                "steps"};
    }
}
