/*
 * Holds one activity definition as public mutable fields, each bound by @JsonField to a snake_case
 * JSON key that ActivityDefinitionJsonModel$$JsonObjectMapper reads and writes directly. When a
 * key is absent, primitive fields stay at 0 or false, while strings, lists and clubId stay null
 * and are then left out of serialized output.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

/**
 * The mapper creates instances with new ActivityDefinitionJsonModel(), so the class needs its
 * implicit no-argument constructor, and adding only constructors that take arguments would break
 * parsing.
 */
@JsonObject
public class ActivityDefinitionJsonModel implements JsonModel {
    @JsonField(name = "addable")
    public int addable;
    @JsonField(name = "available_on_kiosk")
    public int availableOnKiosk;
    @JsonField(name = "avatar_scale")
    public float avatarScale;
    /**
     * Boxed so that a missing or null club_id stays distinguishable from 0, and serialize skips
     * the key while this is null.
     */
    @JsonField(name = "club_id")
    public Long clubId;
    @JsonField(name = "difficulty")
    public int difficulty;
    @JsonField(name = "duration")
    public long duration;
    @JsonField(name = "equipment")
    public String equipment;
    @JsonField(name = "equipment_keys")
    public List<String> equipmentKeys;
    @JsonField(name = "gps_trackable")
    public int gpsTrackable;
    @JsonField(name = "has_distance")
    public int hasDistance;
    /**
     * The JSON key "id" maps to activityDefinitionId, and "name" maps to activityName, so a key
     * and its field name do not always match.
     */
    @JsonField(name = "id")
    public long activityDefinitionId;
    @JsonField(name = "img")
    public String image;
    @JsonField(name = "instructions")
    public List<String> instructions;
    @JsonField(name = "is_class")
    public int isClass;
    @JsonField(name = "kiosk_rotation")
    public float kioskRotation;
    @JsonField(name = "met")
    public float met;
    @JsonField(name = "name")
    public String activityName;
    @JsonField(name = "order")
    public int order;
    @JsonField(name = "primary_muscle_groups")
    public String primaryMuscleGroups;
    @JsonField(name = "primary_muscle_groups_keys")
    public List<String> primaryMuscleGroupsKeys;
    @JsonField(name = "pro")
    public int pro;
    @JsonField(name = "read_only")
    public int readOnly;
    /**
     * After parsing, these Integer lists can hold null elements, which is why they use boxed
     * Integer rather than a primitive array.
     */
    @JsonField(name = "reps")
    public List<Integer> reps;
    @JsonField(name = "rest_after_exercise")
    public int restAfterExercise;
    @JsonField(name = "rest_period")
    public int restPeriod;
    @JsonField(name = "rest_sets")
    public List<Integer> restSets;
    @JsonField(name = "searchfield")
    public String searchField;
    @JsonField(name = "secondary_muscle_groups")
    public String secondaryMuscleGroups;
    @JsonField(name = "secondary_muscle_groups_keys")
    public List<String> secondaryMuscleGroupsKeys;
    @JsonField(name = "standing_animation")
    public int standingAnimation;
    @JsonField(name = "thumb")
    public String thumb;
    @JsonField(name = "time_based")
    public boolean timeBased;
    @JsonField(name = "time_reps")
    public List<Integer> timeReps;
    @JsonField(name = "type")
    public int type;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField(name = "uses_weights")
    public int usesWeights;
    @JsonField(name = "video")
    public String video;
    @JsonField(name = "yoga_exercise")
    public int yogaExercise;
    @JsonField(name = "youtube_id")
    public String youtubeId;
}
