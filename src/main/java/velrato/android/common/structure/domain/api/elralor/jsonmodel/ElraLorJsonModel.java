/*
 * Holds one ElraLorJsonModel record as plain public fields, which its mapper fills and reads
 * directly by name. The mapper uses snake_case keys, for example repeatNr under "repeat_nr" and
 * actDays under "act_days". Flag-like fields are ints, not booleans, and are read and written as
 * numbers.
 */
package velrato.android.common.structure.domain.api.elralor.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import app.paging.json.JsonModel;

import java.util.List;

@JsonObject
public class ElraLorJsonModel implements JsonModel {
    @JsonField
    public long id;
    @JsonField
    public String name;
    @Nullable
    @JsonField
    public String thumb;
    @JsonField
    public int goal;
    @JsonField
    public int difficulty;
    @JsonField
    public String description;
    @JsonField
    public int repeatNr;
    @JsonField
    public int pro;
    @JsonField
    public int daysPerWeek;
    @JsonField
    public int privacySetting;
    @Nullable
    @JsonField
    public String equipment;
    @JsonField
    public List<String> equipmentKeys;
    @JsonField
    public List<String> dayNames;
    @JsonField
    public int order;
    @JsonField
    public int duration;
    @Nullable
    @JsonField
    public List<List<ActivityJsonModel>> actDays;
    /**
     * A boxed Long, so an absent or JSON null club id stays null instead of becoming 0. The mapper
     * leaves it out on write while it is null.
     */
    @Nullable
    @JsonField
    public Long clubId;
    @JsonField
    public int isCustom;
    @JsonField
    public int isPublic;
    @JsonField
    public int isCircuitTraining;
    @JsonField
    public int timestampEdit;
    @JsonField
    public int deleted;
    @JsonField
    public int regOnly;
}
